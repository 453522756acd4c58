/*
 * Checks the upload screen after a dubbing. The test stores a PCM clip and a score file for each
 * of three sentence ids at the Constants.Extra paths, then opens BUploadAudioAty with the first
 * level's bean and RecordId 0. It checks the scores and clips the server received, the total
 * shown, the result handed back and the jump to ListeningActivity. BGuideAtyTest.playFirstLevel()
 * runs first to supply the level bean.
 */
package com.calvirix.activity.Mainline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.FileIOUtils;
import com.calvirix.bean.GetGameLevelListBean;
import com.syvotix.talkshowone.R;
import com.utils.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class BUploadAudioAtyTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void everyClipIsUploadedAndTheServersTotalIsShown() throws IOException {
        // the first level's play screen stores its video (201); the learner recorded its three lines
        GetGameLevelListBean.GameLevelListBean level = BGuideAtyTest.playFirstLevel().getIntent().getParcelableExtra("KEY_GAME_LV_DATA");
        // Score files hold plain decimal text; ids 1 to 3 get 80, 90 and 100.
        int[] scores = {80, 90, 100};
        for (int vid = 1; vid <= 3; vid++) {
            // Each clip's last byte is its id, so the copies fetched from the server below can be
            // told apart.
            FileIOUtils.writeFileFromBytesByStream(Constants.Extra.getFileVideoPcm(vid), new byte[]{1, 2, 3, (byte) vid});
            FileIOUtils.writeFileFromString(Constants.Extra.getFileVideoScore(vid), String.valueOf(scores[vid - 1]));
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BUploadAudioAty.class)
                .putExtra("mGameLevelListBean", level).putExtra("RecordId", 0).putExtra("bundle", new Bundle());
        BUploadAudioAty upload = Robolectric.buildActivity(BUploadAudioAty.class, open).setup().get();

        TextView total = upload.findViewById(R.id.defen_fen);
        // The total appears only after the uploads and the server's reply; an empty text means not
        // yet.
        Backends.await(() -> total.getText().length() > 0);
        // 90.0 is the mean of 80, 90 and 100, that is 270 / 3.
        assertEquals("90.0", total.getText().toString());
        // The scores go out as one JSON map keyed by sentence id in string form.
        assertEquals(Map.of("1", "80", "2", "90", "3", "100"), backends.scoresSent("api/Action", "VoiceJson"));
        for (int vid = 1; vid <= 3; vid++) {
            // Each clip is fetched back from the test server under record 7001 to show that its
            // bytes arrived unchanged.
            try (InputStream clip = new URL(backends.server.url() + "/files/game/7001/" + vid + ".pcm").openStream()) {
                assertArrayEquals(new byte[]{1, 2, 3, (byte) vid}, clip.readAllBytes());
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        // The result carries the server's record id 7001 in place of the 0 passed in.
        assertEquals(7001, shadowOf(upload).getResultIntent().getIntExtra("RecordId", 0));

        upload.findViewById(R.id.tv_right).performClick();
        Intent listening = shadowOf(upload).getNextStartedActivity();
        assertEquals(ListeningActivity.class.getName(), listening.getComponent().getClassName());
        // The listening screen gets the same record id as coid inside its bundle.
        assertEquals(7001, listening.getBundleExtra("bundle").getInt("coid"));
    }
}

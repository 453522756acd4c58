/*
 * Tests for the dubbing result screen. The first test writes, for video 201, three recorded clips
 * with IDs 2011 to 2013, each with a PCM file and a score file, and passes open counts in the
 * Intent. It then checks the score and scores sent to SumbitMyVoice, the ranking and counts shown
 * from the reply, and that sharing opens a chooser and posts a share count. The second test starts
 * the screen with no recordings and checks that nothing is submitted.
 */
package com.calvirix.spokenlanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.calvirix.ApiImpls;
import com.calvirix.constants.Constants;
import com.syvotix.talkshowone.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class SpokenDubbingResultActivityTest {
    @Rule
    public final Backends backends = new Backends();

    private static String text(SpokenDubbingResultActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    @Test
    public void theSubmittedDubbingGetsTheScoreTheServerComputedAndItsPosterCanBeShared() {
        ApiImpls.register();
        new Constants().setVideoID("201");
        // The recordings folder is deleted first so clip files left by another test are not picked
        // up.
        FileUtils.delete(Constants.CDCARD_PATH_PICTRUE + Constants.RECOID_AUDIO_DIR);
        HashMap<Integer, Integer> opens = new HashMap<>();
        int[] scores = {80, 90, 100};
        for (int i = 0; i < 3; i++) {
            int vid = 2011 + i;
            // Each clip gets 3200 zero bytes of PCM and a score file holding its number, 80, 90 or
            // 100.
            FileIOUtils.writeFileFromBytesByStream(Constants.Extra.getFileVideoPcm(vid), new byte[3200]);
            FileIOUtils.writeFileFromString(Constants.Extra.getFileVideoScore(vid), String.valueOf(scores[i]));
            // Each clip is marked as opened 2 times, so the three clips total 6, the "openTime"
            // value checked below.
            opens.put(vid, 2);
        }
        Intent submitted = new Intent(RuntimeEnvironment.getApplication(), SpokenDubbingResultActivity.class)
                .putExtra("title", "Hello, Friends").putExtra("openFrequencyMap", opens);
        SpokenDubbingResultActivity result = Robolectric.buildActivity(SpokenDubbingResultActivity.class, submitted)
                .setup().get();
        Backends.settle();

        // 90 equals the mean of the three clip scores, (80 + 90 + 100) / 3.
        assertEquals("90分", text(result, R.id.tv_score));
        // The request's "json" field must carry each clip's score keyed by its clip ID, both as
        // strings.
        assertEquals(Map.of("2011", "80", "2012", "90", "2013", "100"), backends.scoresSent("api/KouYuXiu/SumbitMyVoice", "json"));
        assertEquals("33%", text(result, R.id.currentRanking));
        assertEquals("6", text(result, R.id.openTime));
        assertEquals("已有3位学员发布配音作品", text(result, R.id.tv_publishNum));

        // Sharing first opens the chooser. The share-count POST may come later, so the test waits
        // for it.
        result.findViewById(R.id.iv_shareWechat).performClick();
        Backends.settle();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Backends.await(() -> backends.server.requests.contains("POST /api/DistributionEntrance/UpdateDEShares"));
        assertTrue(backends.server.requests.contains("POST /api/KouYuXiu/SumbitMyVoice"));
    }

    @Test
    public void withoutRecordingsNothingIsSubmitted() {
        ApiImpls.register();
        new Constants().setVideoID("201");
        FileUtils.delete(Constants.CDCARD_PATH_PICTRUE + Constants.RECOID_AUDIO_DIR);
        Intent submitted = new Intent(RuntimeEnvironment.getApplication(), SpokenDubbingResultActivity.class)
                .putExtra("title", "Hello, Friends").putExtra("openFrequencyMap", new HashMap<Integer, Integer>());
        Robolectric.buildActivity(SpokenDubbingResultActivity.class, submitted).setup();
        Backends.settle();

        // With an empty open-count map and no recording files, the screen makes no submit request.
        assertFalse(backends.server.requests.contains("POST /api/KouYuXiu/SumbitMyVoice"));
    }
}

/*
 * Drives the dubbing practice screen end to end. speak() grants the recording and storage
 * permissions and feeds Robolectric's AudioRecord a synthetic tone. The test then opens the video
 * screen through VideoActivityTest.openVideo(), follows the practice intent it starts, records
 * each of the three sentence pages and submits to reach the result screen. close() runs after the
 * test and tears down the audio source and both activity controllers that the test stored in its
 * fields.
 */
package com.calvirix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.calvirix.spokenlanguage.SpokenDubbingResultActivity;
import com.syvotix.talkshowone.R;
import com.utils.Constants;

import java.util.HashMap;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class VideoPalyVoiceActivityTest {
    @Rule
    public final Backends backends = new Backends();
    private ActivityController<VideoActivity> video;
    private ActivityController<VideoPalyVoiceActivity> controller;

    /** The microphone hears a loud tone. */
    static void speak() {
        // Static so other tests can reuse it; every AudioRecord read returns this tone until
        // clearSource() is called.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean isBlocking) {
                // Writes 16-bit little-endian samples two bytes at a time; the i + 1 bound keeps
                // each pair inside the requested range, so an odd trailing byte is left as it was.
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    // A square wave whose sign flips every 32 bytes, that is every 16 samples: i =
                    // 0..30 gives 8000 and i = 32..62 gives -8000. The phase follows the absolute
                    // index i, not i - offset.
                    short sample = (short) (i % 64 < 32 ? 8000 : -8000);
                    // Low byte first: 8000 is 0x1F40, so buffer[i] gets 0x40 and buffer[i + 1]
                    // gets 0x1F.
                    buffer[i] = (byte) sample;
                    buffer[i + 1] = (byte) (sample >> 8);
                }
                // Reports the whole request as filled, even when size is odd.
                return size;
            }
        });
    }

    @After
    public void close() {
        // Removing the source keeps the tone from reaching other tests in the same JVM.
        ShadowAudioRecord.clearSource();
        video.pause().stop().destroy();
        controller.pause().stop().destroy();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void everySentenceMustBeRecordedBeforeTheDubbingCanBeSubmitted() {
        speak();
        // Clears earlier recordings so the completed count starts at 0.
        FileUtils.delete(Constants.CDCARD_PATH_PICTRUE + Constants.RECOID_AUDIO_DIR);
        video = VideoActivityTest.openVideo();
        video.get().findViewById(R.id.other_start_learn).performClick();
        // The practice screen is built from the exact intent the video screen started, so it
        // receives whatever extras the video screen passes.
        controller = Robolectric.buildActivity(VideoPalyVoiceActivity.class,
                shadowOf(video.get()).getNextStartedActivity()).setup();
        VideoPalyVoiceActivity practice = controller.get();
        View content = practice.findViewById(R.id.image_voice_content);
        // An exact 1000 x 1600 measure and layout make the ViewPager create its page views, which
        // findViewWithTag below needs.
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1000, 1600);
        ViewPager pager = content.findViewById(R.id.adv_pager);
        assertEquals("0", practice.mCurrentComplete.getText().toString());

        for (int i = 0; i < 3; i++) {
            assertFalse(practice.media_submit_tv.isEnabled());
            // false jumps without a smooth-scroll animation, so the page is current at once.
            pager.setCurrentItem(i, false);
            // Each sentence page carries the tag 2011 + i, so the first page is 2011.
            View page = pager.findViewWithTag(2011 + i);
            page.findViewById(R.id.iv_record).performClick();
            String done = String.valueOf(i + 1);
            // Recording and scoring finish asynchronously; the counter reaching i + 1 shows that
            // this sentence was counted.
            Backends.await(() -> practice.mCurrentComplete.getText().toString().equals(done));
            // The steady tone from speak() earns the top score.
            assertEquals("100分", text(page, R.id.tv_scores_num));
        }
        // Submit enables only once all three sentences are recorded, which was checked before each
        // recording above.
        assertTrue(practice.media_submit_tv.isEnabled());

        practice.media_submit_tv.performClick();
        Intent result = shadowOf(practice).getNextStartedActivity();
        assertEquals(SpokenDubbingResultActivity.class.getName(), result.getComponent().getClassName());
        // The map handed to the result screen holds 1 under the key 2012.
        HashMap<?, ?> opens = (HashMap<?, ?>) result.getSerializableExtra("openFrequencyMap");
        assertEquals(1, opens.get(2012));
    }
}

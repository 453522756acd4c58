/*
 * Checks GetPCM on a media file that holds a video track followed by an AAC audio track. Both
 * decode2(), which returns the PCM, and decode(), which writes it to a file in external storage,
 * must yield the audio track's samples only. Robolectric's MediaExtractor and MediaCodec shadows
 * are registered so that decoding runs without a device.
 */
package com.calvirix.iflytek.speechevaluation;

import static org.junit.Assert.assertArrayEquals;

import android.media.MediaFormat;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class GetPCMTest {

    @Test
    public void onlyTheAudioTrackIsDecodedAndAllItsPcmComesBack() throws IOException {
        // Robolectric's codec host: this "AAC decoder" turns each coded byte into one 16-bit PCM sample.
        ShadowMediaCodec.addDecoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(64, 128, (in, out) -> {
            // Each coded byte becomes a little-endian 16-bit sample: the byte itself, then a zero
            // high byte.
            while (in.hasRemaining()) {
                out.put(in.get());
                out.put((byte) 0);
            }
        }));
        String path = "/storage/emulated/0/lesson.m4a";
        // 300 coded bytes give 600 PCM bytes: pcm[2 * i] = i, and the odd bytes keep their default
        // 0.
        byte[] aac = new byte[300];
        byte[] pcm = new byte[600];
        for (int i = 0; i < aac.length; i++) {
            aac[i] = (byte) i;
            pcm[2 * i] = (byte) i;
        }
        // The video track comes first, so GetPCM must pick the audio track by its format rather
        // than take track 0.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[100]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createAudioFormat("audio/mp4a-latm", 16000, 1), aac);

        assertArrayEquals(pcm, new GetPCM(path).decode2());
        // decode() writes the same PCM to its file
        new GetPCM(path).decode();
        // A fresh GetPCM runs decode(); the file name means "decoded pcm".
        assertArrayEquals(pcm, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "解码的pcm.pcm").toPath()));
    }
}

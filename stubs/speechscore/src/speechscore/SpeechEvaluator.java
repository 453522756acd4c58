/*
 * Stand-in for the outside speech-scoring engine, which cannot be had here: a plain scorer fed by
 * the recording. It does not recognise words; it scores how much of the sentence's expected
 * speaking time the recording is voiced, so silence scores 0 and a full reading 100.
 */
package speechscore;

public final class SpeechEvaluator {
    /** A 20 ms frame counts as voiced above this RMS (16-bit samples). */
    private static final double VOICED_RMS = 500;
    /** Expected speaking time per word, in seconds. */
    private static final double SECONDS_PER_WORD = 0.3;

    private SpeechEvaluator() {
    }

    /**
     * @param text       the sentence that was read
     * @param pcm        the recording: 16-bit little-endian mono PCM
     * @param sampleRate samples per second of the recording
     * @return a score from 0 to 100
     */
    public static float evaluate(String text, byte[] pcm, int sampleRate) {
        int frame = sampleRate / 50;
        int voicedFrames = 0;
        for (int start = 0; start + frame * 2 <= pcm.length; start += frame * 2) {
            double sum = 0;
            for (int i = start; i < start + frame * 2; i += 2) {
                short sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
                sum += (double) sample * sample;
            }
            if (Math.sqrt(sum / frame) > VOICED_RMS) {
                voicedFrames++;
            }
        }
        int words = text == null || text.trim().isEmpty() ? 1 : text.trim().split("\\s+").length;
        double expected = words * SECONDS_PER_WORD;
        return (float) Math.min(100, Math.round(voicedFrames * 0.02 / expected * 100));
    }
}

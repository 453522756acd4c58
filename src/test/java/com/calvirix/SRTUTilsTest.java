/*
 * Checks subtitle lookup by play time against three entries, the last two overlapping between 3000
 * and 3250 ms. The expected indexes show that a time inside one entry returns that entry, and a
 * time past every entry returns -1.
 */
package com.calvirix;

import static org.junit.Assert.assertEquals;

import com.calvirix.srt.SRT;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SRTUTilsTest {

    private static SRT srt(int begin, int end) {
        SRT srt = new SRT();
        srt.setBeginTime(begin);
        srt.setEndTime(end);
        return srt;
    }

    @Test
    public void findsTheSubtitleWhoseOpenIntervalHoldsThePlayTime() {
        List<SRT> list = Arrays.asList(srt(0, 1500), srt(1500, 3250), srt(3000, 4000));

        assertEquals(0, SRTUTils.getVoiceIndex(list, 1));
        assertEquals(1, SRTUTils.getVoiceIndex(list, 2000));
        // both bounds are exclusive
        assertEquals(-1, SRTUTils.getVoiceIndex(list, 1500));
        // overlapping entries: the first one wins
        assertEquals(1, SRTUTils.getVoiceIndex(list, 3100));
        assertEquals(-1, SRTUTils.getVoiceIndex(list, 5000));
    }
}

/*
 * Finds which subtitle covers a playback time.
 */
package com.calvirix;

import com.calvirix.srt.SRT;

import java.util.List;

public class SRTUTils {


    //当前播放时间点 播放到哪个字幕
    public static  int getVoiceIndex(List<SRT> list,int cutTime) {
        int voiceIndex = -1;

        for (int i = 0; i < list.size(); i++) {
            SRT subtitleData = list.get(i);
            int beginTime = subtitleData.getBeginTime();
            int endTime = subtitleData.getEndTime();
            // Both bounds are exclusive. With begin 1000 and end 2000, times 1000 and 2000 miss
            // this entry. The first match wins; with no match the result is -1.
            if (cutTime > beginTime && cutTime < endTime) {
                voiceIndex = i;
                break;
            }
        }

        return voiceIndex;
    }

}

/*
 * Groups the user's own record, the challenge list and the video info of one leaderboard.
 */
package com.calvirix.bean;

import java.util.List;

public class Charts {
    public ChartsMyLearn MyLearing;
    public List<ChartsList> ChallengeList;
    public ChartsInfo VideoInfo;

}

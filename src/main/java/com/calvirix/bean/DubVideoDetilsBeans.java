/*
 * Combines a video's details, the user's own record and the challenge list in one Serializable
 * object.
 */
package com.calvirix.bean;

import java.io.Serializable;
import java.util.List;

public class DubVideoDetilsBeans implements Serializable {
    public CourseFirstPage QuestionInfo;
    public ChartsMyLearn  MyLearing;
    public List<ChartsList> ChallengeList;
}

/*
 * Carries the title and image of the video a leaderboard belongs to.
 */
package com.calvirix.bean;

public class ChartsInfo {
    public String VideoImg;
    public String VideoTitle;
}

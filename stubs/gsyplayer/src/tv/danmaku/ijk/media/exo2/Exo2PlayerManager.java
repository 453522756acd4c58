/*
 * Stand-in for GSYVideoPlayer's Exo2PlayerManager (GSYVideoPlayer and ijk are not served here): the
 * ExoPlayer kernel's name for PlayerFactory.setPlayManager. The stand-in plays through Android's
 * MediaPlayer whichever kernel is named.
 */
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}

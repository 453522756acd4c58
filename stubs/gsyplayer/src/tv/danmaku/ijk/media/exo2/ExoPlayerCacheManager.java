/*
 * Stand-in for GSYVideoPlayer's ExoPlayerCacheManager (GSYVideoPlayer and ijk are not served here):
 * the ExoPlayer cache's name for CacheFactory.setCacheManager. Nothing is cached here.
 */
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}

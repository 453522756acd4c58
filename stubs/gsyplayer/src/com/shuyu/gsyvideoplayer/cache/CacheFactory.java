/*
 * Stand-in for GSYVideoPlayer's CacheFactory (GSYVideoPlayer and ijk are not served here): keeps the
 * cache manager class the app chooses. This stand-in plays every url through Android's MediaPlayer,
 * which reads the source directly, so the choice changes nothing.
 */
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {

    private static Class<?> sCacheManager;

    public static void setCacheManager(Class<?> cacheManager) {
        sCacheManager = cacheManager;
    }

    public static Class<?> getCacheManager() {
        return sCacheManager;
    }
}

/*
 * Stand-in for GSYVideoPlayer's GSYVideoType (GSYVideoPlayer and ijk are not served here): the global
 * show type (how the picture fits the player: whole picture inside it, or filling it and cropped) and
 * the render type.
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    /** The whole picture inside the player, keeping its aspect ratio. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** The picture fills the player, keeping its aspect ratio; what overflows is cropped. */
    public static final int SCREEN_TYPE_FULL = 4;

    public static final int TEXTURE = 0;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return sShowType;
    }

    public static void setShowType(int showType) {
        sShowType = showType;
    }

    /** Always TEXTURE: the player views of this stand-in draw on a TextureView. */
    public static int getRenderType() {
        return TEXTURE;
    }
}

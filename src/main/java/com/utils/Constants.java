/*
 * Gathers app-wide server roots, storage paths and the state of the video being dubbed. The
 * current video id lives in the "video_info" preferences and its name and image in ACache, so all
 * three persist across launches. The setters are instance methods, so callers create a Constants
 * just to write them. Extra derives each sentence's recording and score files from the stored id,
 * and Config tracks the resumed activity.
 */
package com.utils;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.calvirix.ACache;
import com.syvotix.baselib.network.S;

import java.io.File;

/**
 * 应用常量：服务器地址、录音目录，以及当前配音视频
 */
public class Constants {
    /**
     * 测试模式：HttpUtil 把测试服务器的地址换成下面的正式地址
     */
    public static boolean test = false;
    /**
     * vivo 应用商店的渠道包：渠道号固定，不再从 OpenInstall、友盟渠道里取
     */
    public static boolean IS_VIVO = false;
    public static final String SYVOTIX_IES = "https://ies.tutoring.example";
    public static final String SYVOTIX_www = "https://www.tutoring.example";
    /**
     * 视频、配音等相对路径的前缀
     */
    public static final String SYVOTIX_VIDEO = S.SYVOTIX_video;
    /**
     * 按 Action 分派的旧接口；以 "?" 结尾，HttpUtil.post 直接在后面接 "&..."
     */
    public static final String GATEGORY_IP = "https://api.example/api/Action?";
    /**
     * Every storage path below starts from this directory, which ends with a separator.
     */
    public static final String CDCARD_PATH_PICTRUE = S.SDCARDSyvotix + File.separator;
    /**
     * 下载的课件
     */
    public static final String SD_PDF = CDCARD_PATH_PICTRUE + "pdf" + File.separator;
    /**
     * 配音录音目录：CDCARD_PATH_PICTRUE + RECOID_AUDIO_DIR + 视频 id，每句一个 VID.pcm，分数在其下的 score 目录
     */
    public static final String RECOID_AUDIO_DIR = S.audioRecordDubbingDir + File.separator;

    /**
     * 当前视频的字幕地址
     */
    public static String STR_PATH;

    /**
     * 当前视频 id，与 SPUtil 的 "video_info" / "video_id" 是同一个值
     */
    public static int getVideoID() {
        return SPUtil.getSpUtil("video_info", Context.MODE_PRIVATE).getSPValue("video_id", 0);
    }

    public void setVideoID(String id) {
        // trim runs before parsing, so " 201 " stores 201. A non-numeric id throws before anything
        // is written.
        SPUtil.getSpUtil("video_info", Context.MODE_PRIVATE).putSPValue("video_id", Integer.parseInt(id.trim()));
    }

    public void setVideoName(String name) {
        ACache.get(Utils.getApp()).put("video_name", name);
    }

    public void setVideoImg(String img) {
        ACache.get(Utils.getApp()).put("video_img", img);
    }

    /**
     * 登录用户与当前视频每句的录音、分数文件
     */
    public static class Extra {
        public static int getUId() {
            return UserUtils.getUIDNew();
        }

        public static String getName() {
            return SPStaticUtils.getString("UserName");
        }

        public static String getPic() {
            return SPStaticUtils.getString("HeadImage");
        }

        public static File getFileVideoPcm(int vid) {
            // For stored video 201 and sentence 3 this gives the dubbing directory plus
            // "201/3.pcm". The video id is read from preferences on each call, so a later
            // setVideoID changes the file.
            return new File(CDCARD_PATH_PICTRUE + RECOID_AUDIO_DIR + getVideoID(), vid + ".pcm");
        }

        public static File getFileVideoScore(int vid) {
            // Uses the same video directory plus a score subfolder, with a file named only by the
            // sentence id and no extension.
            return new File(CDCARD_PATH_PICTRUE + RECOID_AUDIO_DIR + getVideoID() + File.separator + "score", String.valueOf(vid));
        }
    }

    /**
     * 前台的页面：onResume 时记下，onPause 时清掉
     */
    public static class Config {
        public static Activity onResumeActivity;

        public static void setonResumeActivity(Activity activity) {
            onResumeActivity = activity;
        }

        public static void setonPauseActivity(Activity activity) {
            // Comparing by identity means a late onPause from the previous activity does not clear
            // an activity that has already resumed.
            if (onResumeActivity == activity) {
                onResumeActivity = null;
            }
        }
    }

    /**
     * 头像等占屏幕宽度的比例
     */
    public static class ExtraPixel {
        public static final double ROUNDIMAGE_PX = 0.12;
        public static final double ROUNDIMAGE_PX_1 = 0.1;
    }
}

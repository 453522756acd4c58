/*
 * Applies the classroom's visual theme to a root UI holder, reading background image, background
 * color, shade flag and room type from the RoomInfo singleton, and class-start state from
 * RoomSession. One lazily created instance is shared. Its setBackgroundUI entry point runs the
 * background, top-bar clock, speed-mode and top-right toolbar styling in that order.
 * isDeepColorMode is the common switch: when it is true the styling methods pick the white/dark
 * resources, and otherwise the "_black" variants. Background images load asynchronously through
 * Glide, while colors are applied at once.
 */
package com.zalnotra.skin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.classroomsdk.utils.TKLog;
import com.zalnotra.R;
import com.zalnotra.room.RoomInfo;
import com.zalnotra.room.RoomSession;
import com.zalnotra.ui.holder.TKBaseRootHolder;

public class SkinUtil {
    private static SkinUtil mInstance;
    String TAG="SkinUtil";
    private DownloadCallBack downloadCallBack;

    /**
     * The whole check-and-create runs under the class lock, so concurrent first calls still
     * produce a single instance; every later call also takes the lock.
     */
    public static SkinUtil getInstance() {
        synchronized (SkinUtil.class) {
            if (mInstance == null) {
                mInstance = new SkinUtil();
            }
            return mInstance;
        }
    }

    /**
     * With neither image nor color configured, the default dark theme applies. Otherwise the shade
     * flag decides: "0" gives true, and "1" or any other number gives false. A null or non-numeric
     * value makes parseInt throw, which is caught and falls through to true. Example: color
     * "#FFFFFF" with shade "1" yields false, the light theme.
     */
    public boolean isDeepColorMode() {
        if (TextUtils.isEmpty(RoomInfo.getInstance().getBackgroundimg()) && TextUtils.isEmpty(RoomInfo.getInstance().getBackgroundcolor())) {
            return true;
        } else {
            try {
                return (Integer.parseInt(RoomInfo.getInstance().getShadeicon()) == 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }


    /**
     * Callers pass the result straight to Color.parseColor, which throws IllegalArgumentException
     * for a string it cannot parse. There is no catch here or in those callers.
     */
    public String getBackgroundColor() {
        if (TextUtils.isEmpty(RoomInfo.getInstance().getBackgroundcolor())) {
            return "#000000";
        }
        return RoomInfo.getInstance().getBackgroundcolor();
    }

    /**
     * Holds one callback; each call replaces the previous one.
     */
    public void setDownloadCallBack(DownloadCallBack downloadCallBack) {
        this.downloadCallBack = downloadCallBack;
    }

    /**
     * Reads RoomInfo and RoomSession at call time, so calling it again after either changes
     * re-skins the whole holder.
     */
    public void setBackgroundUI(TKBaseRootHolder rootUI) {
        setClassBackground(rootUI);
        setTopBarTimeUi(rootUI);
        setSpeedModeUI(rootUI);
        setTopRightUI(rootUI);
    }

    /**
     * Unlike the holder version, the color goes on rootView while an image goes into ivBg. When
     * switching from color to image, the old root color stays behind the image.
     */
    public void setBackgroundUI(View rootView, ImageView ivBg) {
        if (TextUtils.isEmpty(RoomInfo.getInstance().getBackgroundimg())) {
            rootView.setBackgroundColor(Color.parseColor(getBackgroundColor()));
        } else {
            Glide.with(ivBg).setDefaultRequestOptions(new RequestOptions().fitCenter()).load(RoomInfo.getInstance().getBackgroundimg()).into(ivBg);
        }
    }

    /**
     * In the color case the color is set as the background of the image view itself, not of the
     * root layout.
     */
    public void setClassBackground(TKBaseRootHolder rootUI) {
        String url = RoomInfo.getInstance().getBackgroundimg();
        if (TextUtils.isEmpty(url)) {
            TKLog.d(TAG,"setBackgroundColor:");
            rootUI.iv_root_bg.setBackgroundColor(Color.parseColor(getBackgroundColor()));
        } else {
            TKLog.d(TAG,"setBackgroundImage:"+url);
            // Both listener callbacks return false, so Glide continues its default handling: it
            // sets the drawable on the target on success and clears it on failure. Nothing else
            // reacts to the outcome.
            Glide.with(rootUI.iv_root_bg).setDefaultRequestOptions(new RequestOptions().fitCenter()).load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(rootUI.iv_root_bg);
        }


    }

    /**
     * Each of the eleven toolbar controls gets a paired resource, with light-theme names ending in
     * "_black". A control added to one branch must be added to the other, or it keeps whichever
     * theme was applied last.
     */
    public void setTopRightUI(TKBaseRootHolder rootUI) {
        if (isDeepColorMode()) {
            rootUI.cb_member_list.setBackgroundResource(R.drawable.tk_selector_member_list);
            rootUI.cb_file_person_media_list.setBackgroundResource(R.drawable.tk_selector_file_person_media_list);
            rootUI.share.setBackgroundResource(R.drawable.tk_selector_share);
            rootUI.cb_tool_case.setBackgroundResource(R.drawable.tk_selector_tool_case);
            rootUI.cb_control.setBackgroundResource(R.drawable.tk_selector_control);
            rootUI.cb_choose_photo.setBackgroundResource(R.drawable.tk_selector_choose_photo);
            rootUI.eye_protection.setBackgroundResource(R.drawable.tk_selector_eye_protection);
            rootUI.cb_setting.setBackgroundResource(R.drawable.tk_selector_setting_protection);
            rootUI.img_back.setImageResource(R.drawable.icon_back_white);
            rootUI.flipCamera.setImageResource(R.drawable.tk_flip_camera);
            rootUI.playBackList.setBackgroundResource(R.drawable.tk_selector_playback_list);

        } else {
            rootUI.cb_member_list.setBackgroundResource(R.drawable.tk_selector_member_list_black);
            rootUI.cb_file_person_media_list.setBackgroundResource(R.drawable.tk_selector_file_person_media_list_black);
            rootUI.share.setBackgroundResource(R.drawable.tk_selector_share_black);
            rootUI.cb_tool_case.setBackgroundResource(R.drawable.tk_selector_tool_case_black);
            rootUI.cb_control.setBackgroundResource(R.drawable.tk_selector_control_black);
            rootUI.cb_choose_photo.setBackgroundResource(R.drawable.tk_selector_choose_photo_black);
            rootUI.eye_protection.setBackgroundResource(R.drawable.tk_selector_eye_protection_black);
            rootUI.cb_setting.setBackgroundResource(R.drawable.tk_selector_setting_protection_black);
            rootUI.img_back.setImageResource(R.drawable.icon_back_black);
            rootUI.flipCamera.setImageResource(R.drawable.tk_flip_camera_black);
            rootUI.playBackList.setBackgroundResource(R.drawable.tk_selector_playback_list_black);
        }
    }

    /**
     * Two-branch choice between the white and "_black" speed-mode resources.
     */
    public void setSpeedModeUI(TKBaseRootHolder rootUI) {
        if (isDeepColorMode()) {
            rootUI.cb_speed_mode.setBackgroundResource(R.drawable.tk_select_speed);
        } else {
            rootUI.cb_speed_mode.setBackgroundResource(R.drawable.tk_select_speed_black);
        }
    }

    /**
     * Hour, minute and second fields plus the two separators between them are shown or hidden
     * together.
     */
    public void setTimeVisibility(TKBaseRootHolder rootUI,int visibility){
        rootUI.txt_hour.setVisibility(visibility);
        rootUI.txt_mao_01.setVisibility(visibility);
        rootUI.txt_min.setVisibility(visibility);
        rootUI.txt_mao_02.setVisibility(visibility);
        rootUI.txt_ss.setVisibility(visibility);
    }

    /**
     * Only room type 4 swaps between the status label and the clock digits: during class it hides
     * the label, and before class it hides the digits and shows the label. For other room types
     * the label's visibility is left as it was, and before class the digits' visibility is left as
     * it was. Clock icon by state: dark theme uses tk_classing_clock while in class and gray
     * before; light theme uses green and red.
     */
    public void setTopBarTimeUi(TKBaseRootHolder rootUI) {
        Context ctx = rootUI.tv_statue.getContext();
        if (isDeepColorMode()) {
            if (RoomSession.isClassBegin) {
                setTimeVisibility(rootUI,View.VISIBLE);
                if (RoomInfo.getInstance().getRoomType() == 4) {
                    rootUI.tv_statue.setVisibility(View.GONE);
                }
                rootUI.view_statue.setBackgroundResource(R.drawable.tk_classing_clock);
                rootUI.txt_hour.setTextColor(Color.WHITE);
                rootUI.txt_mao_01.setTextColor(Color.WHITE);
                rootUI.txt_min.setTextColor(Color.WHITE);
                rootUI.txt_mao_02.setTextColor(Color.WHITE);
                rootUI.txt_ss.setTextColor(Color.WHITE);
            }else{
                if (RoomInfo.getInstance().getRoomType() == 4) {
                    setTimeVisibility(rootUI,View.GONE);
                    rootUI.tv_statue.setVisibility(View.VISIBLE);
                }
                rootUI.tv_statue.setTextColor(Color.WHITE);
                rootUI.view_statue.setBackgroundResource(R.drawable.tk_classing_clock_gray);
            }
        } else {
            if (RoomSession.isClassBegin) {
                setTimeVisibility(rootUI,View.VISIBLE);
                if (RoomInfo.getInstance().getRoomType() == 4) {
                    rootUI.tv_statue.setVisibility(View.GONE);
                }
                rootUI.view_statue.setBackgroundResource(R.drawable.tk_classing_clock_green);
                // Uses the fixed color resource for the light theme; Context.getColor(int) needs
                // API level 23 or later.
                rootUI.txt_hour.setTextColor(ctx.getColor(R.color.color_ff232325));
                rootUI.txt_mao_01.setTextColor(ctx.getColor(R.color.color_ff232325));
                rootUI.txt_min.setTextColor(ctx.getColor(R.color.color_ff232325));
                rootUI.txt_mao_02.setTextColor(ctx.getColor(R.color.color_ff232325));
                rootUI.txt_ss.setTextColor(ctx.getColor(R.color.color_ff232325));
            }else{
                if (RoomInfo.getInstance().getRoomType() == 4) {
                    setTimeVisibility(rootUI,View.GONE);
                    rootUI.tv_statue.setVisibility(View.VISIBLE);
                }
                rootUI.tv_statue.setTextColor(ctx.getColor(R.color.color_ff232325));
                rootUI.view_statue.setBackgroundResource(R.drawable.tk_classing_clock_red);
            }
        }
    }

    private void setTimeTextColor() {

    }

    /**
     * A single no-argument notification; nothing about the download is passed.
     */
    public interface DownloadCallBack {

        void onSuccess();
    }


}

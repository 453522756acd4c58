/*
 * Plays a spoken-lesson video with subtitles, then opens the practice screen when playback
 * completes. onCreate turns off double tap, the start button and seeking. prepareAndStart then
 * loads the cached video URL, subtitle URL and title into the player, registers callbacks and
 * starts playback. The checkbox toggles Chinese subtitles through showChinese.
 * VideoSpokenPlayActivityL_ViewBinding assigns the view fields, and it must have run before
 * onCreate touches mVideoView.
 */
package com.calvirix;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.ToastUtils;
import com.calvirix.constants.Constants;
import com.calvirix.mvp.BaseVActivity;
import com.calvirix.srt.SRT;
import com.calvirix.view.BCustomView.SpeedSrtVideoView;
import com.utils.MyLogUtil;

import java.util.ArrayList;

@Deprecated
public class VideoSpokenPlayActivityL extends BaseVActivity<PlayVideoPresenter> {
    /**
     * Package-private so the binding class can assign it. unbind sets it back to null.
     */
    SpeedSrtVideoView mVideoView;
    TextView mBackvideo;
    TextView mTitlevideo;
    androidx.appcompat.widget.AppCompatCheckBox mEnorCh;

    private final float mSpeed = 1.0f;


    /**
     * Subtitles held in memory. When the list is empty, setPrepare loads subtitles from the cached
     * URL instead.
     */
    private final ArrayList<SRT> mSrtList = new ArrayList<>();

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_videospokenplay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //屏蔽双击事件和开始按钮
        mVideoView.getPlayer().setEnableDoubleClickEvent(false);
        mVideoView.getPlayer().getStartButton().setVisibility(View.GONE);

        //禁止拖动进度条
        mVideoView.setShowBigStartView(true);
        // With seeking off, playback reaches onAutoComplete only by running to its end, and that
        // callback moves on to practice.
        mVideoView.enableSeek(false);
        mVideoView.getPlayer().isShowPlayButton(false);
        mVideoView.getPlayer().setThumbPlay(false);
        prepareAndStart();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a view field that has already been cleared by unbind.
        if (mVideoView != null) {
            mVideoView.release();
        }
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backvideo:
                onBackPressed();
                break;
            case R.id.EnorCh:
                // The break sits inside the instanceof test, so a view with this id that is not a
                // CheckBox just leaves the switch.
                if (view instanceof android.widget.CheckBox) {
                    CheckBox checkBox = (CheckBox) view;
                    EnorCh(checkBox.isChecked());
                    break;
                }
        }
    }

    private void EnorCh(boolean z) {
        mVideoView.showChinese(z);
    }

    private void prepareAndStart() {
        // setPrepare must run before start, because start plays whatever URL setUp received.
        setPrepare();

        mVideoView.setOnCallBackListener(new SpeedSrtVideoView.CallBack() {
            @Override
            public void onClickStartIcon(String s, Object... objects) {
                super.onClickStartIcon(s, objects);
            }

            @Override
            public void onClickStop(String s, Object... objects) {
                super.onClickStop(s, objects);
            }

            @Override
            public void onClickResume(String s, Object... objects) {
                super.onClickResume(s, objects);
            }

            @Override
            public void onPlayError(String s, Object... objects) {
                super.onPlayError(s, objects);
                MyLogUtil.i("onPlayError: ");
                // A playback error only logs and shows a long toast; the activity stays open.
                ToastUtils.showLong("请重试~");
            }

            @Override
            public void onPrepared(String s, Object... objects) {
                super.onPrepared(s, objects);
            }

            //播放完成后跳转至练习页
            @Override
            public void onAutoComplete(String s, Object... objects) {
                super.onAutoComplete(s, objects);
                // Releases the player before opening the practice screen.
                mVideoView.release();
                toAWithBundle(VideoSpokenPracticeActivity.class);
            }
        });

        mVideoView.start();
    }

    private void setPrepare() {
        // The cached video path is appended to Constants.SYVOTIX_www to form the full URL. The
        // subtitle path and the title are also read from the cache, where VideoActivity put them.
        ACache aCache = ACache.get(getApplicationContext());
        String str = aCache.getAsString("video_url");
        String mUrl = Constants.SYVOTIX_www + str;
        String srtUrl = aCache.getAsString("video_srt");
        // The title is read through ACache.get(this), not the application context used for the two
        // reads above.
        String mName = ACache.get(this).getAsString("video_name");
        mVideoView.setUp(mUrl, true, mName);

        if (!mSrtList.isEmpty()) {
            mVideoView.showSrtFromList(mSrtList);
        } else {
            mVideoView.showSrtFromUr(srtUrl);
        }

        // If setting the speed fails, the error is logged and preparation carries on.
        try {
            mVideoView.getPlayer().setSpeedPlaying(mSpeed, true);
        } catch (Exception e) {
            e.printStackTrace();
            MyLogUtil.i("prepareAndStart: message=" + e.getMessage());
        }
    }
}

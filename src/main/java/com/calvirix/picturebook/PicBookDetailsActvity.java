/*
 * Shows a picture book as flip pages, plays each page's narration with a looping background track,
 * and highlights the page text in step with the narration. Pages come from the intent or, when
 * none are passed, from a network request, and both routes end in initPager, which builds the flip
 * view and adapter after short delays and then creates both MediaPlayers. Every page turn (swipe,
 * page picker or auto-turn timer) updates selectedPosition, records it in mNewReadedSet and calls
 * changePage to reload the narration; the prepared callback restarts playback and a 0-to-100
 * ValueAnimator whose value drives setWordTextColor. selectedPosition, the animator and the saved
 * play time are shared by all these paths, so selectedPosition must be set before changePage runs.
 */
package com.calvirix.picturebook;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calvirix.AnalysisUtils;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.calvirix.picturebook.bean.BookPicBean;
import com.calvirix.picturebook.bean.PicBookDetailBean;
import com.calvirix.picturebook.bean.ReadFinishEvent;
import com.calvirix.picturebook.bean.UpdateReadedpicEvent;
import com.calvirix.picturebook.event.FinishOhterPicbookNotHomeEvent;
import com.calvirix.picturebook.event.RecoedEvent;
import com.calvirix.picturebook.flip.PicBookDetailAdapter;
import com.calvirix.picturebook.flip.view.FlipCards;
import com.calvirix.picturebook.flip.view.FlipViewController;
import com.calvirix.picturebook.pop.PickbookReadAginPop;
import com.calvirix.picturebook.pop.SelectPicBookPicPop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PicBookDetailsActvity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Narration player for the current page; created once in initMedioPlay, reset and reloaded by
     * changePage, released and set to null in onDestroy.
     */
    protected MediaPlayer mPlayer;
    protected boolean isPlaying;
    /**
     * True from the narration's onPrepared callback until the next changePage or initMedioPlay;
     * onResume only restarts a prepared player, and playOrStop only restarts the text animation
     * when it is set.
     */
    boolean isPrepre = false;
    /**
     * Set when narration completes on the last page; sent as is_play to analytics and, in
     * onDestroy, makes the posted set cover every page.
     */
    private boolean isFinished;

    private Timer mTimer;

    /**
     * Narration length in ms from getDuration; startAnimal does nothing while it is 0, and it
     * becomes the animator's duration.
     */
    private int duration;
    private int appScreenWidth;
    private int appScreenHeight;
    private int id;
    private String name;

    private boolean isEnglish;
    private Handler mPreHandler;
    /**
     * Set when the last page's narration completes so onResume does not restart it; cleared by
     * playOrStop and changePage.
     */
    public boolean isLastPageAndFinish;
    private MediaPlayer mBackgroundMediaPlay;
    private boolean isBackgroundPrepre;
    private boolean isBackgroundPlaying;
    private LinearLayout mLLtMain;

    private boolean unReadHelper;
    /**
     * Indices of pages seen, stored as strings; "-1" marks a removed empty first page. Its size
     * over the page count is the completion figure in onDestroy.
     */
    private HashSet<String> mNewReadedSet;
    /**
     * Wall-clock start time, used by onDestroy to compute whole seconds spent.
     */
    private long beginTime;

    public ImageView mIVbg;
    private PicBookDetailAdapter picBookDetailAdapter;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView, since window features cannot be
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; the two @Subscribe handlers at the end of
        // the class receive events only in between.
        EventBus.getDefault().register(this);
        mNewReadedSet = new HashSet<>();
        // selectedPosition still holds its default 0 here, so page "0" counts as read from the
        // start.
        mNewReadedSet.add(selectedPosition + "");
        beginTime = System.currentTimeMillis();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_picbook_detail);
        mLLtMain = (LinearLayout) findViewById(R.id.llt_main);
        mDatas = new ArrayList<>();
        // id and name stay 0 and null when no BookBean extra is given; the request in
        // getPicListData and the later reads of mBookBean.PName rely on this extra.
        mBookBean = (BookPicBean) getIntent().getSerializableExtra("BookBean");
        if (mBookBean != null) {
            id = mBookBean.ID;
            name = mBookBean.PName;
            setTitle(mBookBean.PName + "(绘本详情)");
        }
        mIVbg = findViewById(R.id.iv_background);
        RecordUtils.recordData(new RecoedEvent(1L, 2, id));
        // Pages passed in by the caller; a null extra becomes an empty list so initView falls back
        // to fetching them by id.
        mDatas = (List<PicBookDetailBean>) getIntent().getSerializableExtra("bean");
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        initView();
    }

    private int selectedPosition;
    private final int currentLine = -1;

    private void initView() {
        mIvFinish = (ImageView) findViewById(R.id.iv_finish);
        mIvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With pages already present the pager is built now; otherwise getPicListData fetches them
        // and calls initPager itself on success.
        if (mDatas != null && mDatas.size() > 0) {
            initPager();
        } else {
            getPicListData();
        }
    }


    /**
     * Must run after mDatas is filled. It drops an empty first page, then schedules work on the
     * main thread: image preloading at 100 ms, adapter, listeners and both players at 300 ms, and
     * two adapter refreshes at 400 and 550 ms. The goActivity listener is attached right away
     * since flipView already exists.
     */
    public void initPager() {
        // Called before the adapter is built so the adapter never sees the dropped page; the
        // result picks which setAdapter overload is used below.
        boolean isHasSplash = removiewSplashDate();
        flipView = new FlipViewController(PicBookDetailsActvity.this, 1);
        Handler hehand = new Handler();
        hehand.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Warms the disk cache for every page background at the current size of mIVbg so
                // later page turns can load it from cache.
                for (int i = 0; i < mDatas.size(); i++) {
                    Glide.with(PicBookDetailsActvity.this).load(mDatas.get(i).getBackgroundImg()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).preload(mIVbg.getWidth(), mIVbg.getHeight());
                }
            }
        }, 100);
        mPreHandler = new Handler();
        mPreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // mBookBean must be non-null here, because PName is read from it.
                picBookDetailAdapter = new PicBookDetailAdapter(PicBookDetailsActvity.this, mDatas, mBookBean.PName, mIvFinish);
                if (!isHasSplash) {
                    flipView.setAdapter(picBookDetailAdapter);
                    selectedPosition = 0;
                    mNewReadedSet.add(selectedPosition + "");
                } else {
                    if (mDatas.size() >= 1) {
                        flipView.setAdapter(picBookDetailAdapter, 0);
                        selectedPosition = 0;
                        // When the stored flag is false (its default), page 0 is marked read; the
                        // next statement adds the same entry again, so either way "0" ends up in
                        // the set.
                        if (!SPStaticUtils.getBoolean("IS_FIRST_PAGE_TATISTICS", false)) {
                            mNewReadedSet.add(0 + "");
                        }
                        mNewReadedSet.add(selectedPosition + "");
                    }
                }
                // The flip view joins the layout only now, after it has an adapter.
                mLLtMain.addView(flipView);
                flipView.setOnViewFlipListener(new FlipViewController.ViewFlipListener() {
                    @Override
                    public void onViewFlipped(View view, int position) {
                        LogUtils.e("sdsdsdsd");
                        // The listener can fire again for the page already shown; only a real
                        // change records the page, saves and cancels the text animation, zeroes
                        // the saved play time and reloads narration through changePage.
                        if (selectedPosition != position) {
                            selectedPosition = position;
                            mNewReadedSet.add(selectedPosition + "");
                            stopAnimato();
                            currentPalayTime = 0;
                            changePage();
                        }
                        // The finish button follows each page's isShowButtom flag and is hidden
                        // for the whole flip by onViewFlipping.
                        if (mDatas.get(position).isShowButtom) {
                            mIvFinish.setVisibility(View.VISIBLE);
                        } else {
                            mIvFinish.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onViewFlipping() {
                        mIvFinish.setVisibility(View.INVISIBLE);
                    }
                });

                picBookDetailAdapter.setOnClickDetailListener(new PicBookDetailAdapter.OnClickDetailListener() {
                    @Override
                    public void playBtn(int position) {
                        playOrStop();
                    }

                    @Override
                    public void changelanague(int position) {
                        // Without an animator the fraction is 0, so after a language switch the
                        // text is drawn with nothing highlighted; with one, its current 0–100
                        // value is scaled, e.g. 37 gives 0.37.
                        int currentValue = 0;
                        if (valueAnimator == null) {
                        } else {
                            currentValue = (int) valueAnimator.getAnimatedValue();
                        }
                        double elapsedTime = currentValue / 100.00;
                        LogUtils.e("kkk:" + currentValue);
                        ScrollView scroolview = (ScrollView) flipView.getSelectedView().findViewById(R.id.scroolview);
                        setWordTextColor(elapsedTime, scroolview);
                    }

                    @Override
                    public void changeSpeek(int position) {
                        if (PicBookDetailsActvity.this.mDatas != null) {
                            // Speed follows the current page's isSlow flag: 0.75 when slow, 1.0
                            // otherwise; the view is refreshed only if the player accepted the new
                            // speed.
                            if (PicBookDetailsActvity.this.mDatas.get(selectedPosition).isSlow) {
                                if (setPlaySpeed(0.75f)) {
                                    afterChangeSpeekView();
                                }

                            } else {
                                if (setPlaySpeed(1.0f)) {
                                    afterChangeSpeekView();
                                }

                            }
                        }
                    }

                    @Override
                    public void clickMoore(int position, View anchor) {
                        showPop(position, anchor);
                    }
                });
                // Background player first, then narration; both load asynchronously and start
                // themselves in their prepared callbacks.
                initBackGroundMedioPlay();
                initMedioPlay();
            }
        }, 300);
        // Screen size feeds the synthetic swipe coordinates in moveToNext and moveToBefore.
        appScreenHeight = ScreenUtils.getAppScreenHeight();
        appScreenWidth = ScreenUtils.getAppScreenWidth();
        Handler nn = new Handler();
        nn.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the 300 ms setup has not run yet the adapter is null and this pass is
                // skipped.
                if (mDatas != null && picBookDetailAdapter != null) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        // Each pass inverts every item's isTestNoting and rebinds through
                        // notifyDataSetChanged; after both passes, at 400 and 550 ms, the flag is
                        // back where it started.
                        mDatas.get(i).isTestNoting = !mDatas.get(i).isTestNoting;
                    }
                    picBookDetailAdapter.notifyDataSetChanged();
                }

            }
        }, 400);
        Handler nn2 = new Handler();
        nn2.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mDatas != null && picBookDetailAdapter != null) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).isTestNoting = !mDatas.get(i).isTestNoting;
                    }
                    picBookDetailAdapter.notifyDataSetChanged();
                }

            }
        }, 550);
        flipView.setOnGoActivityListeren(new FlipCards.GoActivityListeren() {
            @Override
            public void goBefore() {
                // Flipping back past the first page closes the activity; going past the last page
                // does nothing here.
                finish();
            }

            @Override
            public void goNest() {
            }
        });
    }

    /**
     * Called after a speed change succeeds. Re-reads the duration, resumes or starts the text
     * animation without resetting it, and shows the playing icon.
     */
    public void afterChangeSpeekView() {
        if (mDatas != null && mDatas.size() > 0) {
            {
                duration = mPlayer.getDuration();
                startAnimal(false);
                ImageView iv_play_buttom = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_play_buttom);
                iv_play_buttom.setImageResource(R.drawable.icon_playing);
                // isPlaying is set on every page, not only the current one, so any page the
                // adapter binds shows the same state.
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).isPlaying = true;
                }
            }

        }
    }

    /**
     * Returns false if the player throws while the speed is set; callers then skip the view
     * refresh, and the exception is only logged.
     */
    private boolean setPlaySpeed(float f) {
        try {
            PlaybackParams pp = mPlayer.getPlaybackParams();
            pp.setSpeed(f);
            mPlayer.setPlaybackParams(pp);
            return true;

        } catch (Exception e) {
            LogUtils.e("picbookdetail", "setPlaySpeed: ", e);
            return false;
        }

    }

    //移除为空的presaplhData
    public boolean removiewSplashDate() {
        // Only index 0 is checked: it is removed when both its Chinese and English text are empty,
        // and "-1" is added to the read set. E.g. pages [empty, A, B] become [A, B] and the method
        // returns true.
        if (mDatas != null && mDatas.size() > 0) {
            PicBookDetailBean picBookDetailBean = mDatas.get(0);
            if (TextUtils.isEmpty(picBookDetailBean.getChinese()) && TextUtils.isEmpty(picBookDetailBean.getEnglish())) {
                mDatas.remove(0);
                if (mNewReadedSet != null) {
                    mNewReadedSet.add("-1");
                }
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    SelectPicBookPicPop selectPicBookPicPop;

    /**
     * Marks only the given page as selected so the picker highlights it, then opens the picker
     * with a slide from the top.
     */
    public void showPop(int position, View anchor) {
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).isSelected = (position == i);
        }
        selectPicBookPicPop = new SelectPicBookPicPop(this, name, mDatas);
        selectPicBookPicPop.setOnItemClickSelectedListener(new SelectPicBookPicPop.OnItemClickSelectedListener() {
            @Override
            public void onClick(int position) {
                // Picking the current page does nothing; any other page is recorded as read, shown
                // with setSelection, and its narration reloaded after selectedPosition is updated,
                // since changePage reads it.
                if (selectedPosition != position) {
                    mNewReadedSet.add(position + "");
                    flipView.setSelection(position);
                    selectedPosition = position;
                    stopAnimato();
                    currentPalayTime = 0;
                    changePage();
                }
            }
        });
        selectPicBookPicPop.setOnOpenMusicListener(new SelectPicBookPicPop.OpenMusicListener() {
            @Override
            public void onBackgroudMusic(boolean isPlay) {
                playOrStopBackGround(isPlay);
            }
        });

        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        // The anchor view is hidden while the picker is open and shown again on
                        // dismiss.
                        if (anchor != null) {
                            anchor.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        if (anchor != null) {
                            anchor.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .asCustom(selectPicBookPicPop)
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // flipView is null until initPager runs, which may come after a network request.
        if (flipView != null) {
            flipView.onResume();
        }
        // Narration restarts only if prepared, currently paused and not ended on the last page;
        // startAnimal(false) resumes the text from the play time saved in onPause.
        if (mPlayer != null && isPrepre && !mPlayer.isPlaying() && !isLastPageAndFinish) {
            if (isPrepre) {
                mPlayer.start();
                startAnimal(false);
            }
            mDatas.get(selectedPosition).isPlaying = true;
            isPlaying = true;
            ImageView iv_play_buttom = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_play_buttom);
            iv_play_buttom.setImageResource(R.drawable.icon_playing);
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).isPlaying = true;
            }
        }

        // isBackgroundPlaying is set true even when the track is not yet prepared; its own
        // onPrepared callback starts it.
        if (mBackgroundMediaPlay != null && !mBackgroundMediaPlay.isPlaying()) {
            if (isBackgroundPrepre) {
                mBackgroundMediaPlay.start();
            }
            isBackgroundPlaying = true;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (flipView != null) {
            flipView.onPause();
        }
        // Pausing also saves the animator's play time through stopAnimato so onResume continues
        // the highlight from the same point.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            stopAnimato();

            mDatas.get(selectedPosition).isPlaying = false;
            ImageView iv_play_buttom = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_play_buttom);
            iv_play_buttom.setImageResource(R.drawable.icon_stoping);
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).isPlaying = false;
            }
            isPlaying = false;
        }
        if (mBackgroundMediaPlay != null && mBackgroundMediaPlay.isPlaying()) {
            mBackgroundMediaPlay.pause();
            isBackgroundPlaying = false;
        }
    }


    public FlipViewController flipView;

    public BookPicBean mBookBean;

    /**
     * Toggles narration from the page's play button. The pending auto-turn timer is cancelled
     * first, so a page that just finished is not flipped while the user pauses or replays it.
     */
    public void playOrStop() {
        isLastPageAndFinish = false;
        onPauseMoveTimer();
        if (mPlayer == null) {
            // No player yet: create one, which loads and starts the current page on its own.
            initMedioPlay();
        } else if (mPlayer.isPlaying()) {
            mPlayer.pause();
            stopAnimato();
            ImageView iv_play_buttom = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_play_buttom);
            iv_play_buttom.setImageResource(R.drawable.icon_stoping);
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).isPlaying = false;
            }
        } else {
            // Resumes narration; the animation restarts only once prepared, continuing from the
            // saved play time.
            mPlayer.start();
            if (isPrepre) {
                duration = mPlayer.getDuration();
                startAnimal(false);
            }
            ImageView iv_play_buttom = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_play_buttom);
            iv_play_buttom.setImageResource(R.drawable.icon_playing);
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).isPlaying = true;
            }
        }
    }

    public void playOrStopBackGround(boolean isPlay) {
        if (mPlayer == null) {
            if (isPlay) {
                initBackGroundMedioPlay();
            }
        } else if (mBackgroundMediaPlay.isPlaying()) {
            if (!isPlay) {
                mBackgroundMediaPlay.pause();
            }
        } else {
            if (isPlay) {
                mBackgroundMediaPlay.start();
            }
        }
    }

    /**
     * Reloads narration for selectedPosition, which callers must set first. myLine returns to 0 so
     * scroll tracking starts over on the new page. Does nothing while mPlayer is null; the player
     * created later reads selectedPosition itself.
     */
    public void changePage() {
        myLine = 0;
        isLastPageAndFinish = false;
        if (mPlayer != null) {
            // reset returns the player to its idle state, which setDataSource requires before a
            // new source can be set.
            mPlayer.reset();
            try {
                isPrepre = false;
                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                this.currentPalayTime = 0;
                initMediaSetting();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Creates the narration player once; later pages reuse it through changePage.
     */
    public void initMedioPlay() {
        if (mPlayer == null) {
            isPrepre = false;
            mPlayer = new MediaPlayer();
            initMediaSetting();
        }
    }

    /**
     * Loads the current page's record into mPlayer and prepares it asynchronously. Each call
     * registers the listeners again, so every load gets the same prepared, error and completion
     * handling.
     */
    public void initMediaSetting() {
        try {
            mPlayer.setDataSource(mDatas.get(selectedPosition).getRecord());
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Speed is applied first, which may already start an animation through
                    // afterChangeSpeekView; startAnimal(true) then replaces any existing animator
                    // with a new one from 0, so each load ends with the highlight starting over.
                    isPrepre = true;
                    isPlaying = true;
                    if (PicBookDetailsActvity.this.mDatas != null) {
                        if (PicBookDetailsActvity.this.mDatas.get(selectedPosition).isSlow) {
                            if (setPlaySpeed(0.75f)) {
                                afterChangeSpeekView();
                            }

                        } else {
                            if (setPlaySpeed(1.0f)) {
                                afterChangeSpeekView();
                            }

                        }
                    }
                    mPlayer.start();
                    duration = mPlayer.getDuration();
                    startAnimal(true);
                    ImageView iv_play_buttom = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_play_buttom);
                    iv_play_buttom.setImageResource(R.drawable.icon_playing);
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).isPlaying = true;
                    }
                }
            });
            mPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {

                }
            });
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error handled, so the completion listener is not
                    // called for it.
                    LogUtils.e("播放错误");
                    return true;
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageView iv_play_buttom = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_play_buttom);
                    iv_play_buttom.setImageResource(R.drawable.icon_stoping);
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).isPlaying = false;
                    }

                    // Pages before the last start the 1 s auto-turn timer when the auto-change
                    // preference allows it (default true); the last page marks the book finished.
                    if (selectedPosition != mDatas.size() - 1) {
                        if (SPStaticUtils.getBoolean("IS_AUTO_CHANGE_APGE", true)) {
                            startMoveTimer();
                        }
                    } else {
                        isFinished = true;

                        UpdateReadedpicEvent event = new UpdateReadedpicEvent();
                        event.set = mNewReadedSet;
                        // event.set is the same HashSet as mNewReadedSet, so filling it here also
                        // changes what onDestroy counts. With fewer entries than pages it is
                        // replaced by every index; e.g. 5 pages with {"0","2"} become {"0".."4"}.
                        if (event.set.size() < mDatas.size()) {
                            event.set.clear();
                            for (int i = 0; i < mDatas.size(); i++) {
                                event.set.add(i + "");
                            }
                        }
                        EventBus.getDefault().post(event);
                        // Keeps onResume from restarting the finished narration.
                        isLastPageAndFinish = true;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the background player once, using the first page's backgroundMusic for the whole
     * book.
     */
    public void initBackGroundMedioPlay() {
        if (mBackgroundMediaPlay == null) {
            isBackgroundPrepre = false;
            mBackgroundMediaPlay = new MediaPlayer();
            try {
                // With no pages the new player is kept but never given a source or prepared, so
                // isBackgroundPrepre stays false and onResume never starts it.
                if (mDatas.size() < 1) {
                    return;
                }
                mBackgroundMediaPlay.setDataSource(mDatas.get(0).getBackgroundMusic());
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                mBackgroundMediaPlay.prepareAsync();
                mBackgroundMediaPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // On completion the track restarts if the auto background music preference
                        // is on (default true), which makes it loop.
                        if (SPStaticUtils.getBoolean("IS_AUTO_BACKGROUND_MUSIC", true)) {
                            mBackgroundMediaPlay.start();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBackgroundMediaPlay.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mBackgroundMediaPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    isBackgroundPrepre = true;
                    isBackgroundPlaying = true;
                    mBackgroundMediaPlay.start();
                }
            });
        }

    }


    /**
     * Reports analytics, releases both players, cancels the pending setup, the animation and the
     * auto-turn timer, then posts the final read-page set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        long endTime = System.currentTimeMillis();
        // Local duration shadows the narration-length field and holds whole seconds; e.g. 95,400
        // ms gives 95.
        long duration = (endTime - beginTime) / 1000;
        Map<String, Object> properties = new HashMap<>();
        properties.put("enter_game", "绘本阅读");
        properties.put("is_play", isFinished);
        properties.put("game_name", mBookBean.getPName() + "");
        properties.put("model_name", "阅读");
        properties.put("$event_duration", duration);
        // Completion percent is read entries times 100 over page count in integer division: 3 of 4
        // pages gives 75. The "-1" entry or a filled set can push it over 100, so it is capped; no
        // pages counts as 100.
        int l = mDatas.isEmpty() ? 100 : mNewReadedSet.size() * 100 / mDatas.size();
        properties.put("Training_complete", l > 100 ? 100 : l);
        AnalysisUtils.getInstance().addAnalysisEvent(PicBookDetailsActvity.this, "finish_game", properties);
        EventBus.getDefault().unregister(this);
        try {
            // Pausing before release also saves the animator's play time through stopAnimato.
            if (mPlayer != null) {
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    stopAnimato();
                    isPlaying = false;
                }
            }
            if (mPlayer != null) {
                isPlaying = false;
                mPlayer.release();
                mPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (mBackgroundMediaPlay != null) {
                if (mBackgroundMediaPlay.isPlaying()) {
                    mBackgroundMediaPlay.pause();
                    isBackgroundPlaying = false;
                }
            }
            if (mBackgroundMediaPlay != null) {
                isBackgroundPlaying = false;
                mBackgroundMediaPlay.release();
                mBackgroundMediaPlay = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Drops the delayed adapter setup if the activity is destroyed within its 300 ms delay.
        if (mPreHandler != null) {
            mPreHandler.removeCallbacksAndMessages(null);
        }
        RecordUtils.recordData(new RecoedEvent(duration, 1, id));
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        onPauseMoveTimer();
        // Posted on every exit, not only after the last page; when the book was finished, a set
        // shorter than the page count is replaced by every index, as in onCompletion.
        UpdateReadedpicEvent event = new UpdateReadedpicEvent();
        event.set = mNewReadedSet;
        if (isFinished){
            if (mDatas!=null){
                if (event.set.size() < mDatas.size()) {
                    event.set.clear();
                    for (int i = 0; i < mDatas.size(); i++) {
                        event.set.add(i + "");
                    }
                }
            }

        }
        EventBus.getDefault().post(event);
    }


    /**
     * 从右向左滑动，查看下一项
     */
    public void moveToNext() {
        LogUtils.e(flipView.hasFocus() + "kkk");
        LogUtils.e(flipView.hasFocusable() + "kkk");
        // Auto-turn is skipped when the window lacks focus or the page picker is open, so no page
        // flips behind a popup.
        if (!flipView.hasWindowFocus()) {
            return;
        }
        if (selectPicBookPicPop != null && selectPicBookPicPop.isShow()) {
            return;
        }
        // Fakes a right-to-left swipe at y=300 by feeding touch events straight to flipView. With
        // a 1080 px width the finger goes down at 972, moves to 864 and 648, and lifts at 648
        // after 20 ms.
        long downTime = SystemClock.uptimeMillis();
        MotionEvent eventDown = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, appScreenWidth - appScreenWidth / 10, 300, 0);
        flipView.onTouchEvent(eventDown);
        MotionEvent eventX = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_MOVE, appScreenWidth / 5 * 4, 300, 0);
        flipView.onTouchEvent(eventX);
        MotionEvent eventX2 = MotionEvent.obtain(downTime, downTime + 20, MotionEvent.ACTION_MOVE, appScreenWidth / 5 * 3, 300, 0);
        flipView.onTouchEvent(eventX2);
        MotionEvent eventUp = MotionEvent.obtain(downTime, downTime + 20, MotionEvent.ACTION_UP, appScreenWidth / 5 * 3, 300, 0);
        flipView.onTouchEvent(eventUp);
        // Events from obtain are recycled once flipView has handled them.
        eventDown.recycle();
        eventX.recycle();
        eventX2.recycle();
        eventUp.recycle();
    }

    /**
     * 从左向右滑动，查看前一项
     */
    public void moveToBefore() {
        // Mirror of moveToNext: with a 1080 px width the finger goes down at 108, moves to 216 and
        // 432, and lifts at 432, flipping to the previous page.
        long downTime = SystemClock.uptimeMillis();
        MotionEvent eventDown = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, appScreenWidth / 10, 300, 0);
        flipView.onTouchEvent(eventDown);
        MotionEvent eventX = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_MOVE, appScreenWidth - appScreenWidth / 5 * 4, 300, 0);
        flipView.onTouchEvent(eventX);
        MotionEvent eventX2 = MotionEvent.obtain(downTime, downTime + 20, MotionEvent.ACTION_MOVE, appScreenWidth - appScreenWidth / 5 * 3, 300, 0);
        flipView.onTouchEvent(eventX2);
        MotionEvent eventUp = MotionEvent.obtain(downTime, downTime + 20, MotionEvent.ACTION_UP, appScreenWidth - appScreenWidth / 5 * 3, 300, 0);
        flipView.onTouchEvent(eventUp);
        eventDown.recycle();
        eventX.recycle();
        eventX2.recycle();
        eventUp.recycle();
    }

    public ImageView mIvFinish;

    /**
     * Fetches the pages of book id with a signed request. Only a non-empty success refills mDatas
     * and builds the pager; errors, empty data and failures leave the screen without pages.
     */
    public void getPicListData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ID", id + "");
        HttpUtil.postURLVest("GetAppPictureBookPageByID", URLUtils.addSign(map), new CallBackForRetrofitChild<PicBookDetailBean>() {

            @Override
            protected void onElseCode(int code, String message) {
                super.onElseCode(code, message);

            }

            @Override
            protected void onSuccesss(ArrayList<PicBookDetailBean> list) {
                super.onSuccesss(list);
                if (list != null && list.size() > 0) {
                    mDatas.clear();
                    mDatas.addAll(list);
                    initPager();
                }
            }

            @Override
            public void cantRequest(int... code) {

            }

            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);
            }

            @Override
            protected void onNullData() {
                super.onNullData();
            }

            @Override
            public void onEnd() {

            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Pages in display order; selectedPosition, the read set and the adapter all index into this
     * list.
     */
    private List<PicBookDetailBean> mDatas;
    /**
     * Drives text highlighting by animating 0 to 100 over the narration's duration; cancelled
     * rather than discarded when paused.
     */
    private ValueAnimator valueAnimator;
    /**
     * Animator play time in ms saved by stopAnimato and used to resume; zeroed on each page
     * change.
     */
    private long currentPalayTime;

    /**
     * Starts or resumes the text highlight for selectedPosition. isChanagePage forces a fresh
     * animator from 0; otherwise an existing animator continues from currentPalayTime.
     */
    public void startAnimal(boolean isChanagePage) {
        // Nothing runs until the narration length is known.
        if (duration == 0) return;
        totalLine = 0;
        TextView tv_english = (TextView) flipView.getSelectedView().findViewById(R.id.tv_words);
        tv_english.setText(mDatas.get(selectedPosition).getEnglish());
        TextView tv_chinese = (TextView) flipView.getSelectedView().findViewById(R.id.tv_words_chinese);
        tv_chinese.setText(mDatas.get(selectedPosition).getChinese());
        boolean english1 = mDatas.get(selectedPosition).isEnglish;
        // Line count and Layout are only valid after layout, so a one-shot listener captures them
        // for the scroll logic in setWordTextColor and removes itself on its first call.
        tv_english.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tv_english.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                totalLine = tv_english.getLineCount();
                mLayout = tv_english.getLayout();
            }
        });
        // The Chinese line is shown only on pages whose isEnglish flag is false.
        if (!english1) {
            tv_chinese.setVisibility(View.VISIBLE);
        } else {
            tv_chinese.setVisibility(View.GONE);
        }

        ScrollView scroolview = (ScrollView) flipView.getSelectedView().findViewById(R.id.scroolview);
        if (valueAnimator == null) {
            scroolview.smoothScrollTo(0, 0);
            valueAnimator = ValueAnimator.ofInt(0, 100);
            // Value maps linearly to time: with an 8000 ms duration, 4000 ms gives 50 and a
            // highlight fraction of 0.5.
            valueAnimator.setDuration(duration);
            mDatas.get(selectedPosition).setEnglish(mDatas.get(selectedPosition).getEnglish());
            mDatas.get(selectedPosition).setChinese(mDatas.get(selectedPosition).getChinese());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentValue = (int) animation.getAnimatedValue();
                    double elapsedTime = currentValue / 100.00;
                    setWordTextColor(elapsedTime, scroolview);
                }
            });
            valueAnimator.start();
        } else if (isChanagePage) {
            stopAnimato();
            //移动到0
            scroolview.smoothScrollTo(0, 0);
            valueAnimator = null;
            currentPalayTime = 0;
            valueAnimator = ValueAnimator.ofInt(0, 100);
            valueAnimator.setDuration(duration);
            mDatas.get(selectedPosition).setEnglish(mDatas.get(selectedPosition).getEnglish());
            mDatas.get(selectedPosition).setChinese(mDatas.get(selectedPosition).getChinese());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentValue = (int) animation.getAnimatedValue();
                    double elapsedTime = currentValue / 100.00;
                    setWordTextColor(elapsedTime, scroolview);
                }
            });
            valueAnimator.start();
        } else {
            // start() begins again from 0, so the play time is set right after it to jump back to
            // where stopAnimato left off.
            if (!valueAnimator.isRunning()) {
                valueAnimator.start();
                valueAnimator.setCurrentPlayTime(currentPalayTime);
            }
        }
    }

    /**
     * Saves the play time before cancel so a later startAnimal(false) can continue from it;
     * callers that change page zero currentPalayTime right after.
     */
    private void stopAnimato() {
        if (valueAnimator != null) {
            currentPalayTime = valueAnimator.getCurrentPlayTime();
            valueAnimator.cancel();
        }
    }
    /**
     * Captured by the layout listener in startAnimal; totalLine stays 0 until then, which disables
     * scrolling.
     */
    public Layout mLayout;
    public int totalLine;
    /**
     * Index of the line last scrolled to; changePage resets it to 0.
     */
    public int myLine = 0;
    /**
     * Colors the first fraction of each page text differently from the rest and scrolls the text
     * when reading reaches a new line. The split index is length times elapsedTime cut to int;
     * e.g. 40 characters at 0.5 gives 20 highlighted.
     */
    public void setWordTextColor(double elapsedTime, ScrollView scroolview) {
        int runingLine = 0;
        if (TextUtils.isEmpty(mDatas.get(selectedPosition).getEnglish())) {
            return;
        }
        int h = (int) (mDatas.get(selectedPosition).getEnglish().length() * elapsedTime);
        boolean english = mDatas.get(selectedPosition).isEnglish;
        SpannableString spannableString = new SpannableString(mDatas.get(selectedPosition).getEnglish());
        ForegroundColorSpan colorBegin = new ForegroundColorSpan(Color.parseColor("#DDBD71"));
        ForegroundColorSpan colorEnd = new ForegroundColorSpan(Color.parseColor("#333333"));
        spannableString.setSpan(colorBegin, 0, h, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorEnd, h, mDatas.get(selectedPosition).getEnglish().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tv_english = (TextView) flipView.getSelectedView().findViewById(R.id.tv_words);
        tv_english.setText(spannableString);
        // Chinese gets the same fraction only on pages not flagged isEnglish; an empty Chinese
        // text there ends the call before any scrolling.
        if (!english) {
            if (TextUtils.isEmpty(mDatas.get(selectedPosition).getChinese())) {
                return;
            }

            int m = (int) (mDatas.get(selectedPosition).getChinese().length() * elapsedTime);
            SpannableString spannableString2 = new SpannableString(mDatas.get(selectedPosition).getChinese());
            ForegroundColorSpan colorBegin2 = new ForegroundColorSpan(Color.parseColor("#DDBD71"));
            ForegroundColorSpan colorEnd2 = new ForegroundColorSpan(Color.parseColor("#333333"));
            spannableString2.setSpan(colorBegin2, 0, m, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(colorEnd2, m, mDatas.get(selectedPosition).getChinese().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView tv_words_chinese = (TextView) flipView.getSelectedView().findViewById(R.id.tv_words_chinese);
            tv_words_chinese.setText(spannableString2);
        }
        // No scrolling in the first 20% of playback or when the text has fewer than two lines.
        if (elapsedTime <= 0.2) {
            return;
        }
        if (totalLine < 2) {
            return;
        }
        String word = tv_english.getText().toString();
        String subWord = mDatas.get(selectedPosition).getEnglish().substring(0, h);
        LogUtils.e("lineCount", totalLine + "");
        // the last line whose text is already fully highlighted
        for (int i = 0; i < totalLine; i++) {
            String str = "";
            if (totalLine >= 1) {
                int end = mLayout.getLineEnd(i);
                str = word.substring(mLayout.getLineStart(i), end);
                LogUtils.e("当前行" + str);
                LogUtils.e("当前行sub" + subWord);
            }
            // contains matches the line's text anywhere in the highlighted prefix; lines of two
            // characters or fewer are ignored.
            if (subWord.contains(str)){
                if (str.length()>2){
                    if (!str.equals("\n")){
                        runingLine = i;
                    }
                }
            }
        }
        LogUtils.e("runingLine", runingLine + "");
        if (runingLine == myLine){
            return;
        }else {
            LogUtils.e("runingLine", "滚动了");
            scroolview.smoothScrollBy(0, ConvertUtils.dp2px(20));
            myLine = runingLine;
        }
    }


    /**
     * Applies the same fraction split to both languages whenever each is non-empty, using the
     * tv_english and tv_chinese views, without the scroll logic of setWordTextColor.
     */
    public void setTextColor(double elapsedTime) {
        if (mDatas == null) return;
        if (mDatas.get(selectedPosition) == null) return;
        if (!TextUtils.isEmpty(mDatas.get(selectedPosition).getEnglish())) {
            int h = (int) (mDatas.get(selectedPosition).getEnglish().length() * elapsedTime);
            SpannableString spannableString = new SpannableString(mDatas.get(selectedPosition).getEnglish());
            ForegroundColorSpan colorBegin = new ForegroundColorSpan(Color.parseColor("#DDBD71"));
            ForegroundColorSpan colorEnd = new ForegroundColorSpan(Color.parseColor("#333333"));
            spannableString.setSpan(colorBegin, 0, h, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorEnd, h, mDatas.get(selectedPosition).getEnglish().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView tv_english = (TextView) flipView.getSelectedView().findViewById(R.id.tv_english);
            tv_english.setText(spannableString);
        }

        if (!TextUtils.isEmpty(mDatas.get(selectedPosition).getChinese())) {
            int m = (int) (elapsedTime * mDatas.get(selectedPosition).getChinese().length());
            SpannableString spannableString2 = new SpannableString(mDatas.get(selectedPosition).getChinese());
            ForegroundColorSpan colorBegin2 = new ForegroundColorSpan(Color.parseColor("#DDBD71"));
            ForegroundColorSpan colorEnd2 = new ForegroundColorSpan(Color.parseColor("#333333"));
            spannableString2.setSpan(colorBegin2, 0, m, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(colorEnd2, m, mDatas.get(selectedPosition).getChinese().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView tv_chinese = (TextView) flipView.getSelectedView().findViewById(R.id.tv_chinese);
            tv_chinese.setText(spannableString2);
        }
    }


    /**
     * Schedules moveToNext 1 s later on a Timer thread. The page at scheduling time is captured,
     * and the flip is posted to the UI thread only if the page has not changed meanwhile, so a
     * manual turn within that second is not followed by another.
     */
    private void startMoveTimer() {
        int duaringPosition = selectedPosition;
        // Any earlier timer is cancelled so only one auto-turn is pending.
        onPauseMoveTimer();
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (duaringPosition == selectedPosition) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            moveToNext();
                        }
                    });

                }
            }
        }, 1000);
    }


    /**
     * Nulling mTimer makes the next startMoveTimer create a fresh Timer, since a cancelled Timer
     * cannot schedule again.
     */
    private void onPauseMoveTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Replaces any pending auto-turn with a fresh 1 s one.
     */
    private void onResumeMoveTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        startMoveTimer();
    }


    /**
     * Shows the read-again popup. Choosing to read again goes to page 0 and reloads its narration
     * only when the book has more than one page; the popup's dismiss callback closes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(ReadFinishEvent readFinishEvent) {

        PickbookReadAginPop pickbookReadAginPop = new PickbookReadAginPop(this, mBookBean, mLLtMain);
        pickbookReadAginPop.setRedAgainListener(new PickbookReadAginPop.OnReadAaginListener() {
            @Override
            public void readAagin() {
                if (mDatas.size() > 1) {
                    flipView.setSelection(0);
                    selectedPosition = 0;
                    stopAnimato();
                    currentPalayTime = 0;
                    changePage();
                }
            }
        });
        pickbookReadAginPop.setOnDismisssListeren(new PickbookReadAginPop.OnDismisssListeren() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
        new XPopup.Builder(this)
                .asCustom(pickbookReadAginPop)
                .show();

    }

    /**
     * Closes this reader when that event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainTheead(FinishOhterPicbookNotHomeEvent mainTodetail) {
       finish();
    }
}

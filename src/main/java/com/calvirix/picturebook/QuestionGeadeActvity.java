/*
 * Runs a picture-book quiz: each question is a page in a flip view, with spoken question audio and
 * right or wrong feedback sounds. onCreate reads the book and an optional question list from the
 * Intent, or fetches the questions through getAnswer; initView then builds each question's option
 * list, installs the flip view and adapter, and plays an intro prompt. Three MediaPlayers share
 * the screen: beforeMedioPlayer plays the prompt, mPlayer plays the question audio for
 * selectedPosition and follows page changes and the lifecycle, and mMessagePlayer plays the
 * feedback. When a feedback sound ends, the code either uploads the answers through
 * addAnswerFinish, if every question is answered, or moves to the next page. onDestroy counts the
 * answers into an analytics event and releases every player.
 */
package com.calvirix.picturebook;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.calvirix.AnalysisUtils;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.calvirix.picturebook.bean.AnswerRecordBean;
import com.calvirix.picturebook.bean.BookPicBean;
import com.calvirix.picturebook.bean.QuestionDetailBean;
import com.calvirix.picturebook.bean.ReqcordFinishAnswerBean;
import com.calvirix.picturebook.bean.WordAnserBean;
import com.calvirix.picturebook.event.FinishOhterPicbookNotHomeEvent;
import com.calvirix.picturebook.event.RecoedEvent;
import com.calvirix.picturebook.flip.QuestionDetailAdapter;
import com.calvirix.picturebook.flip.view.FlipCards;
import com.calvirix.picturebook.flip.view.FlipViewController;
import com.calvirix.picturebook.pop.QuestionFinishPop;
import com.calvirix.picturebook.pop.QuestionRightPop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绘本答题
 */
public class QuestionGeadeActvity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in initView, so it stays null until questions exist; that is why onResume and
     * onPause check it before use.
     */
    public FlipViewController flipView;
    /**
     * The code reads a question's answer from its first option's selectedPosition, where -1 means
     * unanswered; onDestroy, addAnswerFinish, checkIsCompetionSelectioned and the feedback
     * completion handler all rely on that rule.
     */
    private ArrayList<QuestionDetailBean> mDatas;
    /**
     * Set true when question audio is prepared or resumed, and false on lifecycle pause and on
     * destroy.
     */
    protected boolean isPlaying;
    /**
     * Question-audio player. initMedioPlay creates it, changePage reuses it through reset(), and
     * onDestroy releases it and sets it to null.
     */
    protected MediaPlayer mPlayer;
    /**
     * Set only when onPause stops audio that was actually playing, so onResume restarts that audio
     * but not a track the user paused.
     */
    private boolean pausedByLifecycle;
    /**
     * Index of the current page. It starts at 0 and the flip listener updates it; audio callbacks
     * read it when they fire, so they act on the page current at that moment.
     */
    private int selectedPosition;
    private ImageView mIvFiish;
    /**
     * 绘本bean
     */
    private BookPicBean mBookBean;
    /**
     * Width and height are captured in initView; moveToNext uses the width to place its synthetic
     * touch points.
     */
    private int appScreenHeight;
    private int appScreenWidth;
    private LinearLayout mLLtMain;
    /**
     * True only after onPrepared. playOrStop calls start() only when this is set, because
     * MediaPlayer may not start while it is still preparing.
     */
    boolean isPrepre = false;
    /**
     * Created lazily by moveToNext; onDestroy clears its pending callbacks.
     */
    private Handler mMoverNextHander;
    /**
     * Feedback-sound player, reused across answers through reset().
     */
    private MediaPlayer mMessagePlayer;
    private MediaPlayer beforeMedioPlayer;// 答题前提示语音播放
    /**
     * Reported as enter_position in the analytics event; a restart launched from this screen
     * passes "重新练习".
     */
    private String mEnterPosition;
    /**
     * Set when the feedback sound ends with every question answered; onDestroy uses it to choose
     * quit_type.
     */
    public boolean isFiniished;//是否完成所有测试题目
    private QuestionDetailAdapter qusAdapter;
    private int id;
    private String name;
    /**
     * Start time in milliseconds. onDestroy derives the minutes for analytics and the elapsed
     * seconds for RecordUtils from it.
     */
    private long beginTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so this runs before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Subscribes to FinishOhterPicbookNotHomeEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        beginTime = System.currentTimeMillis();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_picbook_detail);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        mLLtMain = findViewById(R.id.llt_main);

        mDatas = new ArrayList<>();
        // initView, getAnswer and onDestroy read mBookBean without a null check, so callers are
        // expected to put a BookBean in the Intent.
        mBookBean = (BookPicBean) getIntent().getSerializableExtra("BookBean");
        mEnterPosition = getIntent().getStringExtra("enter_position");
        if (mBookBean != null) {
            id = mBookBean.ID;
            name = mBookBean.PName;
            super.setTitle(mBookBean.PName + "+绘本详情页");
        }
        // With a non-empty list the views are built now. Otherwise the list is fetched, and
        // initView runs later from the network callback.
        List<QuestionDetailBean> datas = (List<QuestionDetailBean>) getIntent().getSerializableExtra("bean");
        if (datas != null && datas.size() > 0) {
            mDatas.addAll(datas);
            initView();
        } else {
            getAnswer(-1);
        }
        // Paired with the call in onDestroy, which passes the elapsed seconds, 7 and the same id.
        RecordUtils.recordData(new RecoedEvent(1, 6,id));
    }

    private void initView() {
        mIvFiish = (ImageView) findViewById(R.id.iv_finish);
        mIvFiish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        flipView = new FlipViewController(this, 1);
        // Builds one option list per question from optionA, optionB and optionC in that order,
        // leaving out options with empty text.
        for (int i = 0; i < mDatas.size(); i++) {
            ArrayList<WordAnserBean> detailBeanArrayList = new ArrayList<>();
            if (!TextUtils.isEmpty(mDatas.get(i).optionA)) {
                WordAnserBean wordAnserBean = new WordAnserBean();
                wordAnserBean.answer = mDatas.get(i).optionA;
                // -1 marks the option list as unanswered until a selection is stored.
                wordAnserBean.selectedPosition = -1;
                // CorrectAnswer is 1-based and trueNUm is 0-based: a CorrectAnswer of 2 gives
                // trueNUm 1, the second option.
                wordAnserBean.trueNUm = mDatas.get(i).CorrectAnswer - 1;
                detailBeanArrayList.add(wordAnserBean);
            }
            if (!TextUtils.isEmpty(mDatas.get(i).optionB)) {
                WordAnserBean wordAnserBean = new WordAnserBean();
                wordAnserBean.answer = mDatas.get(i).optionB;
                wordAnserBean.selectedPosition = -1;
                wordAnserBean.trueNUm = mDatas.get(i).CorrectAnswer - 1;
                detailBeanArrayList.add(wordAnserBean);
            }
            if (!TextUtils.isEmpty(mDatas.get(i).optionC)) {
                WordAnserBean wordAnserBean = new WordAnserBean();
                wordAnserBean.answer = mDatas.get(i).optionC;
                wordAnserBean.selectedPosition = -1;
                wordAnserBean.trueNUm = mDatas.get(i).CorrectAnswer - 1;
                detailBeanArrayList.add(wordAnserBean);
            }
            // Attaches the list to the question, where the adapter and the answer checks read it.
            mDatas.get(i).wordAnserBeans = detailBeanArrayList;
        }
        qusAdapter = new QuestionDetailAdapter(this, mDatas, 0, mBookBean.PName);
        flipView.setAdapter(qusAdapter);
        mLLtMain.addView(flipView);
        // changePage runs only when the page index really changes, so settling back on the same
        // page does not reload the audio; the finish button is hidden while a flip is in progress.
        flipView.setOnViewFlipListener(new FlipViewController.ViewFlipListener() {
            @Override
            public void onViewFlipped(View view, int position) {
                if (selectedPosition != position) {
                    selectedPosition = position;
                    changePage();
                }
                mIvFiish.setVisibility(View.VISIBLE);
            }

            @Override
            public void onViewFlipping() {
                mIvFiish.setVisibility(View.INVISIBLE);
            }
        });
        qusAdapter.setOnClickDetailListener(new QuestionDetailAdapter.OnClickDetailListener() {
            @Override
            public void playBtn(int selectedPosition) {
                playOrStop();
            }

            // Restarts the quiz by closing this screen and opening a new one with the same book.
            // No question list is passed, so the new instance fetches its questions through
            // getAnswer(-1).
            @Override
            public void clickReadAgin(int selectedPosition) {
                BookPicBean bookPicBean = mBookBean;
                finish();
                Intent intent = new Intent();
                intent.putExtra("BookBean", bookPicBean);
                intent.putExtra("enter_position", "重新练习");
                intent.setClass(QuestionGeadeActvity.this, QuestionGeadeActvity.class);
                startActivity(intent);
            }

            @Override
            public void clickAnswer(boolean isRight) {
                clickPlayAnwer(isRight);
            }

            // Lets the adapter close the activity itself, not only the listener.
            @Override
            public void finish() {
                QuestionGeadeActvity.this.finish();
            }
        });
        // onCreate always assigns mDatas, so the prompt always plays here; when it ends, its
        // completion handler starts the question audio through initMedioPlay.
        if (mDatas != null) {
            playBeforeHint(true);
        }
        appScreenHeight = ScreenUtils.getAppScreenHeight();
        appScreenWidth = ScreenUtils.getAppScreenWidth();
        // A backward flip past the first page closes the screen; a forward flip past the end
        // triggers nothing here.
        flipView.setOnGoActivityListeren(new FlipCards.GoActivityListeren() {
            @Override
            public void goBefore() {
                finish();
            }

            @Override
            public void goNest() {

            }
        });
    }

    /**
     * 播放 正确or错误声音
     *
     * @param isRight
     */
    public void clickPlayAnwer(boolean isRight) {
        // A correct answer shows a popup for 1000 ms; a wrong one shows none. Both play a feedback
        // sound, and the end of that sound drives progress.
        if (isRight) {
            QuestionRightPop questionRightPop = new QuestionRightPop(this);
            new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .asCustom(questionRightPop).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (questionRightPop != null) {
                        questionRightPop.dismiss();
                    }
                }
            }, 1000);
        }
        playHintMusic(isRight);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the lifecycle on to the flip view before the audio is resumed.
        if(flipView!=null){
            flipView.onResume();
        }
        // Resumes only audio that onPause stopped and that is not already running again, and marks
        // the current question as playing.
        if (mPlayer != null && pausedByLifecycle && !mPlayer.isPlaying()) {
            pausedByLifecycle = false;
            mPlayer.start();
            mDatas.get(selectedPosition).isPlaying = true;
            isPlaying = true;
            ImageView imageView = flipView.getSelectedView().findViewById(R.id.iv_paly_btn);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(flipView!=null){
            flipView.onPause();
        }
        // Only audio that is actually playing gets the lifecycle-pause mark, so a track the user
        // paused stays paused after onResume.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            pausedByLifecycle = true;
            mDatas.get(selectedPosition).isPlaying = false;
            ImageView imageView = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_paly_btn);
            isPlaying = false;
        }
    }

    /**
     * The first tap creates the player through initMedioPlay, which loads the current page. Later
     * taps toggle pause and resume on whatever is loaded.
     */
    public void playOrStop() {
        if (mPlayer == null) {
            initMedioPlay();
        } else if (mPlayer.isPlaying()) {
            mPlayer.pause();
            ImageView imageView = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_paly_btn);

        } else if (isPrepre) {
            mPlayer.start();
            ImageView imageView = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_paly_btn);

        }

    }

    /**
     * Does nothing until initMedioPlay has created mPlayer. Flips made before that are picked up
     * because initMedioPlay reads selectedPosition when it runs.
     */
    public void changePage() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            // reset() returns the player to its idle state, which setDataSource needs; a playing
            // track is stopped first.
            mPlayer.reset();
            try {
                mPlayer.setDataSource(mDatas.get(selectedPosition).getAudioFile());
                isPrepre = false;
                mPlayer.prepareAsync();
                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        isPrepre = true;
                        isPlaying = true;
                        mPlayer.start();
                        LogUtils.e("准备,准备");
                        ImageView imageView = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_paly_btn);

                    }
                });
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // When the question audio ends, the Chinese text of the current page is
                        // shown, and isShowChinese records that on the question.
                        ImageView imageView = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_paly_btn);

                        TextView textView = (TextView) flipView.getSelectedView().findViewById(R.id.tv_chinese_detail);
                        textView.setVisibility(View.VISIBLE);
                        mDatas.get(selectedPosition).isShowChinese = true;
                        textView.setText(mDatas.get(selectedPosition).getChQuestion() + "");
                    }
                });
            } catch (IOException e) {
                // On a load failure the error is only logged, and the player stays reset with no
                // source.
                e.printStackTrace();
            }

        }
    }

    /**
     * Does nothing if a player already exists or there are no questions. It loads the question at
     * selectedPosition.
     */
    public void initMedioPlay() {
        if (mPlayer == null && mDatas != null && mDatas.size() > 0) {
            isPrepre = false;
            mPlayer = new MediaPlayer();
            try {
                // With an empty audio path no source is set. prepareAsync then throws
                // IllegalStateException, the catch below logs it, and the completion listener is
                // never attached.
                if (!TextUtils.isEmpty(mDatas.get(selectedPosition).getAudioFile())) {
                    mPlayer.setDataSource(mDatas.get(selectedPosition).getAudioFile());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                mPlayer.prepareAsync();
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        ImageView imageView = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_paly_btn);

                        TextView textView = (TextView) flipView.getSelectedView().findViewById(R.id.tv_chinese_detail);
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(mDatas.get(selectedPosition).getChQuestion() + "");
                        mDatas.get(selectedPosition).isShowChinese = true;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    LogUtils.e("播放失败");
                    return true;
                }
            });
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    isPrepre = true;
                    isPlaying = true;
                    mPlayer.start();
                    LogUtils.e("准备,准备");
                    ImageView imageView = (ImageView) flipView.getSelectedView().findViewById(R.id.iv_paly_btn);

                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Counts correct answers in the same way as addAnswerFinish; unanswered questions are
        // skipped.
        ArrayList<AnswerRecordBean> answerRecordBeanArrayList = new ArrayList<>();
        int trueNum=0;
        for (int i = 0; i < mDatas.size(); i++) {
            QuestionDetailBean questionDetailBean = mDatas.get(i);
            List<WordAnserBean> wordAnserBeans = questionDetailBean.getWordAnserBeans();
            if (wordAnserBeans != null && wordAnserBeans.size() > 0) {
                if (wordAnserBeans.get(0).selectedPosition != -1) {
                    AnswerRecordBean answerRecordBean = new AnswerRecordBean();
                    int selectedPosition = wordAnserBeans.get(0).selectedPosition;

                    answerRecordBean.CatID = mBookBean.getID();
                    answerRecordBean.rcid = questionDetailBean.rcid;
                    // Turns the 0-based selection back into 1-based: choosing index 1 gives Answer
                    // 2, which is correct when CorrectAnswer is 2.
                    answerRecordBean.Answer = selectedPosition + 1;
                    if (answerRecordBean.Answer == questionDetailBean.CorrectAnswer) {
                        answerRecordBean.isTrue = true;
                        trueNum++;
                    } else {
                        answerRecordBean.isTrue = false;
                    }
                    answerRecordBeanArrayList.add(answerRecordBean);
                }
            }
        }
        Map<String, String> eventCategory = new HashMap<>();
        eventCategory.put("Modular_name", "绘本阅读");
        eventCategory.put("textbook_name", mBookBean.getPName() + "");
        eventCategory.put("enter_position", mEnterPosition + "");
        eventCategory.put("Training_Correct", trueNum + "");
        // Errors are total minus correct, so unanswered questions count as errors: 5 questions
        // with 3 right and 1 unanswered give 2.
        eventCategory.put("Training_result_error", (mDatas.size() - trueNum) + "");
        if (trueNum != 0) {
            // Integer percent, truncated: 2 right out of 3 gives 200 / 3 = 66. The trueNum check
            // means the division runs only when mDatas has items.
            eventCategory.put("accuracy_rate", (trueNum * 100 / mDatas.size()) + "");
        } else {
            eventCategory.put("accuracy_rate", 0 + "");
        }
        eventCategory.put("skip_number", 0 + "");
        if (isFiniished) {
            eventCategory.put("quit_type", "完成退出");
        } else {
            eventCategory.put("quit_type", "中途退出");
        }
        // The division to whole minutes happens before the cast to double, so 119 seconds reports
        // "1.0".
        eventCategory.put("used_time", (double) ((System.currentTimeMillis() - beginTime) / 1000 / 60) + "");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "TestResult", eventCategory);
        try {
            // Each player is stopped and released, and its field is set to null; exceptions are
            // logged so the rest of the cleanup still runs.
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.pause();
                isPlaying = false;
            }
            if (mPlayer != null) {
                isPlaying = false;
                mPlayer.release();
                mPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clears any pending moveToNext swipe, so no synthetic touch reaches the flip view after
        // destroy.
        if (mMoverNextHander != null) {
            mMoverNextHander.removeCallbacksAndMessages(null);
        }
        try {
            if (mMessagePlayer != null && mMessagePlayer.isPlaying()) {
                mMessagePlayer.pause();
            }
            if (mMessagePlayer != null) {
                mMessagePlayer.release();
                mMessagePlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (beforeMedioPlayer != null && beforeMedioPlayer.isPlaying()) {
                beforeMedioPlayer.pause();
            }
            if (beforeMedioPlayer != null) {
                beforeMedioPlayer.release();
                beforeMedioPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Elapsed time in whole seconds, sent with 7 as the second argument to match the entry
        // record from onCreate.
        RecordUtils.recordData(new RecoedEvent((System.currentTimeMillis() - beginTime) / 1000, 7,id));
        // Unregistered last, so the subscriber stays active through the cleanup above.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 滑动至下一页
     */
    public void moveToNext() {
        // Captures the page index so the delayed swipe can tell whether the user has flipped in
        // the meantime.
        final int position = selectedPosition;
        if (mMoverNextHander == null) {
            mMoverNextHander = new Handler();
        }
        mMoverNextHander.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs only if the page is still the same after 300 ms; otherwise the user has
                // moved and no swipe is faked.
                if (position == selectedPosition) {
                    long downTime = SystemClock.uptimeMillis();
                    // Fakes a right-to-left drag at y=300: down at 90% of the width, moves to 80%
                    // and then 60%, and up at 60%. With a width of 1080 the points are 972, 864,
                    // 648 and 648.
                    MotionEvent touchEvent = MotionEvent.obtain(
                            downTime,
                            downTime,
                            MotionEvent.ACTION_DOWN,
                            appScreenWidth - appScreenWidth / 10,
                            300,
                            0
                    );
                    flipView.onTouchEvent(touchEvent);
                    MotionEvent touchEvent2 = MotionEvent.obtain(
                            downTime,
                            downTime,
                            MotionEvent.ACTION_MOVE,
                            appScreenWidth / 5 * 4,
                            300,
                            0
                    );
                    flipView.onTouchEvent(touchEvent2);
                    MotionEvent touchEvent3 = MotionEvent.obtain(
                            downTime,
                            (downTime + 20),
                            MotionEvent.ACTION_MOVE,
                            appScreenWidth / 5 * 3,
                            300,
                            0
                    );
                    flipView.onTouchEvent(touchEvent3);

                    MotionEvent touchEvent4 = MotionEvent.obtain(
                            downTime,
                            (downTime + 20),
                            MotionEvent.ACTION_UP,
                            appScreenWidth / 5 * 3,
                            300,
                            0
                    );
                    flipView.onTouchEvent(touchEvent4);
                    // Events from MotionEvent.obtain come from a pool and are recycled once they
                    // have been dispatched.
                    touchEvent.recycle();
                    touchEvent2.recycle();
                    touchEvent3.recycle();
                    touchEvent4.recycle();
                }
            }
        }, 300);
    }

    /**
     * 播放点击结果声音
     */
    public void playHintMusic(boolean isTrueAnswer) {
        String packageName = getPackageName();
        Uri uri;
        if (isTrueAnswer) {
            // Picks the correct or wrong sound by raw resource id under this app's package.
            uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.ans_true);
        } else {
            uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.ans_false);
        }
        // The player is created once and reset for each later answer, so a new sound cuts off one
        // still playing.
        if (mMessagePlayer == null) {
            mMessagePlayer = new MediaPlayer();
        } else {
            mMessagePlayer.reset();
        }
        try {
            mMessagePlayer.setDataSource(QuestionGeadeActvity.this, uri);
            mMessagePlayer.prepareAsync();
            mMessagePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMessagePlayer.start();
                }
            });
            mMessagePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //检查是否全部点击过
                    boolean isCompetion = checkIsCompetionSelectioned();
                    if (isCompetion) {
                        isFiniished = true;
                        addAnswerFinish();
                    } else {
                        // On the last page with questions still open, the user is only reminded;
                        // the page does not move.
                        if (selectedPosition == mDatas.size() - 1) {
                            ToastUtils.showShort("还有问题没回答哦~");
                        } else {
                            // Auto-advance happens only if no later question is answered yet. On
                            // page 1 of 4, with page 3 answered, the page stays.
                            boolean canNext = false;
                            for (int i = selectedPosition + 1; i < mDatas.size(); i++) {
                                QuestionDetailBean dataBean = mDatas.get(i);
                                List<WordAnserBean> wordAnserBeans = dataBean.getWordAnserBeans();
                                if (wordAnserBeans != null && wordAnserBeans.size() > 0) {
                                    if (wordAnserBeans.get(0).selectedPosition != -1) {
                                        canNext = true;
                                    }
                                }
                            }
                            if (!canNext) {
                                // With window focus the flip is animated through a synthetic
                                // swipe; without it the view jumps straight to the next page.
                                if (flipView.hasWindowFocus()) {
                                    moveToNext();
                                } else {
                                    flipView.setSelection(selectedPosition + 1);
                                }
                            }
                        }
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放答题前的提示语音，结束后开始播放题目音频
     *
     * @param isFrist
     */
    public void playBeforeHint(boolean isFrist) {
        Uri uri;
        // A fixed raw resource URI under this app's package.
        uri = Uri.parse("android.resource://" + getPackageName() + "/2131755013");
        // Created on first use and reset when called again.
        if (beforeMedioPlayer == null) {
            beforeMedioPlayer = new MediaPlayer();
        } else {
            beforeMedioPlayer.reset();
        }
        try {
            beforeMedioPlayer.setDataSource(QuestionGeadeActvity.this, uri);
            beforeMedioPlayer.prepareAsync();
            beforeMedioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    beforeMedioPlayer.start();
                }
            });
            beforeMedioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Question audio starts only after the prompt ends, and the prompt player is
                    // released right after that.
                    initMedioPlay();
                    beforeMedioPlayer.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查是否全部点击过
     *
     * @return
     */
    public boolean checkIsCompetionSelectioned() {
        // Questions with no option list are ignored; an empty mDatas counts as complete.
        boolean isCompetion = true;
        for (int i = 0; i < mDatas.size(); i++) {
            QuestionDetailBean dataBean = mDatas.get(i);
            List<WordAnserBean> wordAnserBeans = dataBean.getWordAnserBeans();
            if (wordAnserBeans != null && wordAnserBeans.size() > 0) {
                if (wordAnserBeans.get(0).selectedPosition == -1) {
                    isCompetion = false;
                }
            }
        }
        return isCompetion;
    }

    /**
     * 添加练习记录
     */
    public void addAnswerFinish() {
        ArrayList<AnswerRecordBean> answerRecordBeanArrayList = new ArrayList<>();
        int trueNum = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            QuestionDetailBean questionDetailBean = mDatas.get(i);
            List<WordAnserBean> wordAnserBeans = questionDetailBean.getWordAnserBeans();
            if (wordAnserBeans != null && wordAnserBeans.size() > 0) {
                if (wordAnserBeans.get(0).selectedPosition != -1) {
                    AnswerRecordBean answerRecordBean = new AnswerRecordBean();
                    int selectedPosition = wordAnserBeans.get(0).selectedPosition;

                    answerRecordBean.CatID = mBookBean.getID();
                    answerRecordBean.rcid = questionDetailBean.rcid;
                    answerRecordBean.Answer = selectedPosition + 1;
                    if (answerRecordBean.Answer == questionDetailBean.CorrectAnswer) {
                        answerRecordBean.isTrue = true;
                        trueNum++;
                    } else {
                        answerRecordBean.isTrue = false;
                    }
                    answerRecordBeanArrayList.add(answerRecordBean);
                }
            }
        }


        // Uploads only when at least one question is answered. The list goes as JSON together with
        // the correct count, and the map is signed by URLUtils.addSign.
        if (answerRecordBeanArrayList.size() > 0) {
            String json = new Gson().toJson(answerRecordBeanArrayList);
            HashMap<String, String> map = new HashMap<>();
            map.put("Json", json + "");
            map.put("CorrectNum", trueNum + "");
            HttpUtil.postURLVest("QuestionRecord", URLUtils.addSign(map), new CallBackForRetrofitChild<ReqcordFinishAnswerBean>() {
                @Override
                protected void onElseCode(int erroCode, String msg) {
                    super.onElseCode(erroCode, msg);
                }

                @Override
                protected void onSuccesss(ArrayList<ReqcordFinishAnswerBean> data) {
                    super.onSuccesss(data);
                    // The result popup shows the CorrectRate of the first returned record.
                    // Dismissing it closes the screen, tryAgain restarts the quiz, and the go
                    // action opens the report.
                    if (data != null && data.size() > 0) {
                        ReqcordFinishAnswerBean reqcordFinishAnswerBean = data.get(0);
                        QuestionFinishPop questionFinishPop = new QuestionFinishPop(QuestionGeadeActvity.this, reqcordFinishAnswerBean.CorrectRate, mLLtMain, mBookBean.PName);
                        questionFinishPop.setOnDismisssListeren(new QuestionFinishPop.OnDismisssListeren() {
                            @Override
                            public void onDismiss() {
                                QuestionGeadeActvity.this.finish();
                            }

                            @Override
                            public void tryAgain() {
                                BookPicBean bookPicBean = mBookBean;
                                finish();
                                Intent intent = new Intent();
                                intent.putExtra("BookBean", bookPicBean);
                                intent.putExtra("enter_position", "重新练习");
                                intent.setClass(QuestionGeadeActvity.this, QuestionGeadeActvity.class);
                                startActivity(intent);
                            }
                        });
                        questionFinishPop.setOnItemGoClickListeren(new QuestionFinishPop.ItemGoClickListeren() {
                            @Override
                            public void onClickGo() {
                                // This activity also subscribes to this event, so posting it
                                // finishes this screen along with any others that listen.
                                EventBus.getDefault().post(new FinishOhterPicbookNotHomeEvent());
                                Intent intent = new Intent();
                                intent.setClass(QuestionGeadeActvity.this, PicbookReportActivity.class);
                                intent.putExtra("bookbean", mBookBean);
                                QuestionGeadeActvity.this.startActivity(intent);
                                finish();
                            }
                        });
                        new XPopup.Builder(QuestionGeadeActvity.this)
                                .popupAnimation(PopupAnimation.TranslateFromTop)
                                .asCustom(questionFinishPop)
                                .show();
                        // Sends the returned list out to EventBus subscribers.
                        EventBus.getDefault().post(data);

                    }
                }

                @Override
                protected void onSucceed(ReqcordFinishAnswerBean data) {
                    super.onSucceed(data);

                    // Single-record variant of the branch above, with the same popup and actions.
                    QuestionFinishPop questionFinishPop = new QuestionFinishPop(QuestionGeadeActvity.this, data.CorrectRate, mLLtMain, mBookBean.PName);
                    questionFinishPop.setOnDismisssListeren(new QuestionFinishPop.OnDismisssListeren() {
                        @Override
                        public void onDismiss() {
                            QuestionGeadeActvity.this.finish();
                        }

                        @Override
                        public void tryAgain() {
                            BookPicBean bookPicBean = mBookBean;
                            finish();
                            Intent intent = new Intent();
                            intent.putExtra("BookBean", bookPicBean);
                            intent.putExtra("enter_position", "重新练习");
                            intent.setClass(QuestionGeadeActvity.this, QuestionGeadeActvity.class);
                            startActivity(intent);
                        }
                    });
                    questionFinishPop.setOnItemGoClickListeren(new QuestionFinishPop.ItemGoClickListeren() {
                        @Override
                        public void onClickGo() {
                            // This branch has no direct finish call; the posted event reaches this
                            // activity's own subscriber, which finishes it.
                            EventBus.getDefault().post(new FinishOhterPicbookNotHomeEvent());
                            Intent intent = new Intent();
                            intent.setClass(QuestionGeadeActvity.this, PicbookReportActivity.class);
                            intent.putExtra("bookbean", mBookBean);
                            QuestionGeadeActvity.this.startActivity(intent);
                        }
                    });
                    new XPopup.Builder(QuestionGeadeActvity.this)
                            .popupAnimation(PopupAnimation.TranslateFromTop)
                            .asCustom(questionFinishPop)
                            .show();
                    EventBus.getDefault().post(data);
                }

                @Override
                protected void onNullData() {
                    super.onNullData();
                }

                @Override
                public void onFailur(String... errorMsg) {
                    super.onFailur(errorMsg);
                }

                @Override
                public void cantRequest(int... types) {
                }

                @Override
                public void onEnd() {

                }
            });
        }
    }

    /**
     * 请求绘本题目
     */
    public void getAnswer(int category) {
        HashMap<String, String> map = new HashMap<>();
        // Requests the questions for this book by its ID; mBookBean must be non-null here.
        map.put("CatID", mBookBean.ID + "");
        String url;
        // Category 1 selects GetQuestionRecordNew and any other value selects
        // GetPictureReadByCatID; onCreate passes -1, so it uses the latter.
        if (category == 1) {
            url = "GetQuestionRecordNew";
        } else {
            url = "GetPictureReadByCatID";
        }
        HttpUtil.postURLVest(url, URLUtils.addSign(map), new CallBackForRetrofitChild<QuestionDetailBean>() {
            @Override
            protected void onElseCode(int erroCode, String msg) {
                super.onElseCode(erroCode, msg);
            }

            @Override
            protected void onSuccesss(ArrayList<QuestionDetailBean> data) {
                super.onSuccesss(data);
                // Only a non-empty reply builds the views. An empty reply or a failure leaves the
                // screen without a flip view, so flipView stays null.
                if (data != null && data.size() > 0) {
                    mDatas.addAll(data);
                    initView();
                    LogUtils.e("绘本答案获取成功");
                }
            }

            @Override
            protected void onNullData() {
                super.onNullData();
            }

            @Override
            public void onFailur(String... errorMsg) {
                super.onFailur(errorMsg);
            }

            @Override
            public void cantRequest(int... types) {
            }

            @Override
            public void onEnd() {

            }
        });
    }

    /**
     * Runs on the main thread and finishes this screen whenever the event is posted, including by
     * this instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainTheead(FinishOhterPicbookNotHomeEvent event) {
        finish();
    }

    /**
     * Clicks are handled by the anonymous listeners set in initView; this method has no body.
     */
    @Override
    public void onClick(View v) {

    }
}

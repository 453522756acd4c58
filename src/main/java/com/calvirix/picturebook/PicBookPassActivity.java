/*
 * Shows the landing screen for one picture book. It takes the book from the static mBean or the
 * launching intent, fills in the name, counts, level badge and cover, and plays the title audio
 * once. It then requests the page list, the progress record and the core words from the server.
 * Three tiles lead to reading, practice and report, and the progress fields ReadDegree and
 * IsStartGet decide which tiles are unlocked and which one pulses. Progress changes arrive as
 * EventBus events from the screens opened here and trigger an upload or a reload of the record. On
 * destroy it logs the visit length and, when opened for a task, reports read progress to that
 * task.
 */
package com.calvirix.picturebook;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.calvirix.AnalysisUtils;
import com.calvirix.ApiFreshmanCompleteTask;
import com.calvirix.Media;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.calvirix.picturebook.bean.BookFinishBean;
import com.calvirix.picturebook.bean.BookPicBean;
import com.calvirix.picturebook.bean.PicBookDetailBean;
import com.calvirix.picturebook.bean.PicbookIndexBean;
import com.calvirix.picturebook.bean.QuestionDetailBean;
import com.calvirix.picturebook.bean.ReadFinishEvent;
import com.calvirix.picturebook.bean.ReqcordFinishAnswerBean;
import com.calvirix.picturebook.bean.UpdateQuestionEvent;
import com.calvirix.picturebook.bean.UpdateReadedpicEvent;
import com.calvirix.picturebook.event.FinishHomePicBookAcyEvent;
import com.calvirix.picturebook.event.RecoedEvent;
import com.utils.image.ImageLoaderUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Media
public class PicBookPassActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView mTvReadSize, mTvWordSize, mTvPicName, mTvWords;
    private ImageView mIvBg, mIvPicBookImage, mIvGraeButtom;
    private Handler mPreHandler;
    private RelativeLayout mRltLayoutMain;
    /**
     * Static, so the book is shared across instances of this screen. addBookFinish builds its
     * preferences key from it, and goActivityNoticeWebActivity fills it before launching the
     * screen.
     */
    public static BookPicBean mBean;
    private int mAllWordsSize = 0;
    private TextView mTvReadPersent;
    private TextView mTvGetPersent;
    private TextView mTvReportSouce;
    /**
     * Set to a new empty list when getPicListData starts, so it is non-null before the page
     * response arrives. It is the page list handed to the reader screen.
     */
    private ArrayList<PicBookDetailBean> mBookDetails;
    /**
     * Replaced by each getAnswer call and filled on success; it is the list passed to the practice
     * screens.
     */
    private ArrayList<QuestionDetailBean> mQuesDetails;
    /**
     * First Degree entry of the GetPictureDetail response, or null until that arrives; the
     * practice and report taps need it.
     */
    private BookFinishBean mBookRecordBean;
    /**
     * Last GetPictureDetail response; initWords reads its Word list.
     */
    private PicbookIndexBean mData;
    private HashSet<String> saveSet;
    private HashSet<String> submitSet;
    /**
     * Start of the visit in milliseconds; onDestroy turns the difference into seconds.
     */
    private long beginTime;
    /**
     * Set once an answer result event arrives; the record screen is then opened without the
     * question list.
     */
    private boolean isPostAnswer = false;
    /**
     * True when the record has IsStartGet == 1; the practice tap then opens the answer record
     * screen instead of the question screen.
     */
    private boolean isAnswens;
    /**
     * Read from the "task_id" extra with a default of 0, which means the screen was not opened for
     * a task and no progress is reported.
     */
    private int taskID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lets the layout draw under the hidden status bar, together with the translucent flag
        // above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Registered before any request goes out and unregistered in onDestroy; the four
        // subscriber methods below depend on it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_bookpic_pass_new);
        beginTime = System.currentTimeMillis();
        initView();
    }

    /**
     * Tile icons for read, practice and report; showScaleAnimBtn animates them and onDestroy
     * cancels their animations.
     */
    private ImageView mIvGet, mIvReport, mIvRead;

    /**
     * Binds views and starts the loading. Every request reads mBean.ID, so nothing is fetched when
     * no book is available.
     */
    private void initView() {
        taskID = getIntent().getIntExtra("task_id",0);
        // 绘本列表和报告页把要打开的绘本放在 "bean" 里
        if (getIntent().getSerializableExtra("bean") != null) {
            // Without this extra the static mBean keeps its earlier value, for example the one
            // built by goActivityNoticeWebActivity.
            mBean = (BookPicBean) getIntent().getSerializableExtra("bean");
        }
        mTvReadSize = findViewById(R.id.tv_read_size);
        mTvWordSize = findViewById(R.id.tv_word_size);
        mIvGraeButtom = findViewById(R.id.iv_grade_button);
        mIvBg = findViewById(R.id.iv_bg);
        mTvWords = findViewById(R.id.tv_words);
        mRltLayoutMain = findViewById(R.id.rlt_main);
        mIvPicBookImage = findViewById(R.id.iv_pic_book_image);
        findViewById(R.id.flt_finish).setOnClickListener(this);
        findViewById(R.id.rlt_read_id).setOnClickListener(this);
        findViewById(R.id.rlt_get_it).setOnClickListener(this);
        findViewById(R.id.rlt_my_report).setOnClickListener(this);
        findViewById(R.id.tv_words).setOnClickListener(this);
        findViewById(R.id.tv_words_look_all).setOnClickListener(this);
        mIvRead = findViewById(R.id.iv_read);
        mTvReadPersent = findViewById(R.id.tv_read_persent);
        mIvGet = findViewById(R.id.iv_get);
        mTvGetPersent = findViewById(R.id.tv_get_persent);
        mIvReport = findViewById(R.id.iv_report);
        mTvReportSouce = findViewById(R.id.tv_report_source);
        mTvPicName = findViewById(R.id.tv_pic_name);
        if (mBean != null) {
            // The empty-string concatenation turns the int into text; setText(int) would take the
            // number as a resource id.
            mTvWordSize.setText(mBean.CoreWordNum + "");
            mTvReadSize.setText(mBean.ReadingQuantitys + "");
            mTvPicName.setText(mBean.PName + "");
            mAllWordsSize = mBean.ReadingQuantitys;
            // Absolute cover URLs are used as they are; any other path is appended to a fixed host
            // prefix.
            if (mBean.getCBackgroundImg() != null && mBean.getCBackgroundImg().contains("http")) {
                ImageLoaderUtil.getInstance().load(this, mIvPicBookImage, mBean.getCBackgroundImg());
            } else {
                ImageLoaderUtil.getInstance().load(this, mIvPicBookImage, "https://api.picbook.example" + mBean.getCBackgroundImg());
            }
            // A non-empty level shows the badge. The first two level strings hide it again and the
            // third swaps in icon_grade_hig; any other value keeps the layout's default image
            // visible.
            if (!TextUtils.isEmpty(mBean.PLevel)) {
                mIvGraeButtom.setVisibility(View.VISIBLE);
                if (mBean.PLevel.equals("初级")) {
                    mIvGraeButtom.setVisibility(View.GONE);
                } else if (mBean.PLevel.equals("中级")) {
                    mIvGraeButtom.setVisibility(View.GONE);
                } else if (mBean.PLevel.equals("高级")) {
                    mIvGraeButtom.setImageResource(R.drawable.icon_grade_hig);
                }
            }
            // Starts the page-list and record requests. onResume calls getPicbookIndex(false) as
            // well.
            getPicListData();
            getPicbookIndex(false);
            // Creates the title audio player 300 ms later. onDestroy removes pending callbacks, so
            // closing the screen quickly skips the creation.
            mPreHandler = new Handler();
            mPreHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initMedioPlay();
                }
            }, 300);
            setTitle(mBean.getPName() + "+绘本详情");
        } else {
            // Closes the screen when neither the intent nor the static field supplies a book.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.flt_finish) {
            finish();
        } else if (v.getId() == R.id.rlt_read_id) {
            if (mBookDetails != null) {
                Intent intent = new Intent();
                intent.setClass(this, PicBookDetailsActvity.class);
                intent.putExtra("BookBean", mBean);
                if (mBookRecordBean != null) {
                    // unReadHelper is sent only when the record is loaded and shows 0% read; the
                    // swipe in onTouchEvent also sends it while the record is still null.
                    if (mBookRecordBean.ReadDegree == 0) {
                        intent.putExtra("unReadHelper", true);
                    }
                }
                intent.putExtra("bean", mBookDetails);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_from_right);
                // Logs a ClickIcon analytics event with the screen, the icon and the book title.
                Map<String, String> readMaps = new HashMap<>();
                readMaps.put("function_id", "绘本详情");
                readMaps.put("icon_name", "阅读");
                if (mBean != null) {
                    readMaps.put("$title", mBean.getPName() + "+绘本详情");
                }
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", readMaps);
            } else {
                ToastUtils.showShort("请稍后重试");
            }
        } else if (v.getId() == R.id.rlt_get_it) {
            if (mBookRecordBean == null) {
                ToastUtils.showShort("暂无数据 请稍后重试");
                return;
            }
            if (mBookRecordBean.ReadDegree == 100) {
                if (mQuesDetails != null) {
                    // isAnswens comes from IsStartGet in the record callback, so a started book
                    // opens the answer record screen.
                    if (isAnswens) {
                        Map<String, String> readMaps = new HashMap<>();
                        readMaps.put("function_id", "绘本详情");
                        readMaps.put("icon_name", "练习");
                        if (mBean != null) {
                            readMaps.put("$title", mBean.getPName() + "+绘本详情");
                        }
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", readMaps);
                        Intent intent = new Intent();
                        intent.setClass(this, AnswerRecordActvity.class);
                        intent.putExtra("BookBean", mBean);
                        // After an answer result event the question list is left out of the
                        // intent.
                        if (!isPostAnswer) {
                            intent.putExtra("bean", mQuesDetails);
                        }
                        startActivity(intent);
                    } else {
                        if (mBean != null) {
                            Map<String, String> readMaps = new HashMap<>();
                            readMaps.put("function_id", "绘本详情");
                            if (mBean != null) {
                                readMaps.put("$title", mBean.getPName() + "+绘本详情");
                            }
                            readMaps.put("icon_name", "练习");
                            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", readMaps);
                        }
                        Intent intent = new Intent();
                        // Opens the question screen with the freshly loaded questions and the
                        // entry label of this screen.
                        intent.setClass(this, QuestionGeadeActvity.class);
                        intent.putExtra("BookBean", mBean);
                        intent.putExtra("enter_position", "绘本详情");
                        intent.putExtra("bean", mQuesDetails);
                        startActivity(intent);
                    }
                }
            } else {
                ToastUtils.showShort("100%阅读完绘本才可解锁哦~");
            }
        } else if (v.getId() == R.id.rlt_my_report) {
            if (mBookRecordBean == null) {
                ToastUtils.showShort("暂无数据 请稍后重试");
                return;
            }
            // The report tile unlocks only after answering has started (IsStartGet == 1);
            // otherwise a toast asks to unlock the previous module first.
            if (mBookRecordBean.IsStartGet == 1) {
                if (mBean != null) {
                    Map<String, String> readMaps = new HashMap<>();
                    readMaps.put("function_id", "绘本详情");
                    readMaps.put("icon_name", "学习报告");
                    if (mBean != null) {
                        readMaps.put("$title", mBean.getPName() + "+绘本详情");
                    }
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", readMaps);
                }
                Intent intent = new Intent();
                intent.setClass(this, PicbookReportActivity.class);
                intent.putExtra("bookbean", mBean);
                startActivity(intent);
            } else {
                ToastUtils.showShort("请先解锁上个模块噢~");
            }
        } else if (v.getId() == R.id.tv_words_look_all) {
            Map<String, String> readMaps = new HashMap<>();
            readMaps.put("$title", mBean.getPName() + "+绘本详情页面");
            readMaps.put("function_id", "绘本详情");
            readMaps.put("icon_name", "查看更多");
            readMaps.put("to_title", "核心单词页面");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", readMaps);
            Intent intent = new Intent();
            intent.setClass(this, PicbookWordsListActivvity.class);
            intent.putExtra("id", mBean.ID);
            intent.putExtra("picbookName", mBean.getPName());
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPlayer != null && isPrepre && !mPlayer.isPlaying() && !isCompletion) {
            if (isPrepre) {
                mPlayer.start();
            }
            isPlaying = true;
        }
        getPicbookIndex(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                isPlaying = false;
            }
        }
    }

    /**
     * 获取图片列表
     */
    public void getPicListData() {
        // Recreated before the request, so a reading tap made during loading opens the reader with
        // an empty list.
        mBookDetails = new ArrayList<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("ID", mBean.ID + "");
        // The map returned by addSign is the one sent, not the original params.
        params = URLUtils.addSign(params);
        HttpUtil.postURLVest("GetAppPictureBookPageByID", params, new CallBackForRetrofitChild<PicBookDetailBean>() {

            @Override
            protected void onElseCode(int code, String strResult) {
                super.onElseCode(code, strResult);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void cantRequest(int... enums) {
            }

            @Override
            protected void onSuccesss(ArrayList<PicBookDetailBean> datas) {
                super.onSuccesss(datas);
                // A null or empty response leaves the list empty; the other callbacks only defer
                // to the base class.
                if (datas != null && datas.size() > 0) {
                    mBookDetails.addAll(datas);
                    // Pages are warmed in the image cache as soon as the list is known.
                    preLoadImage();
                    LogUtils.e("获取成功");
                }
            }

            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);
            }

            @Override
            protected void onNullData() {
                super.onNullData();
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // For task launches the record is fetched with isUpload true, so its callback sends
        // ReadDegree to the task API instead of updating views.
        if (taskID != 0 && mBean != null){
            getPicbookIndex(true);
        }
        EventBus.getDefault().unregister(this);
        // Whole seconds; for example a visit of 95400 ms is logged as 95.
        long duration = (System.currentTimeMillis() - beginTime) / 1000;
        if (mBean != null) {
            RecordUtils.recordData(new RecoedEvent(duration, 4, mBean.ID));
        }
        // Wrapped in try/catch so a player in a bad state cannot stop the rest of the teardown.
        try {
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
        if (mPreHandler != null) {
            // Drops the delayed initMedioPlay so no player is created after the screen is gone.
            mPreHandler.removeCallbacksAndMessages(null);
        }
        if (mIvRead != null && mIvRead.getAnimation() != null) {
            mIvRead.getAnimation().cancel();
        }
        if (mIvGet != null && mIvGet.getAnimation() != null) {
            mIvGet.getAnimation().cancel();
        }
        if (mIvReport != null && mIvReport.getAnimation() != null) {
            mIvReport.getAnimation().cancel();
        }
    }

    /**
     * Loads the book record and core words. With isUpload true and a non-zero taskID it only
     * reports ReadDegree to the task API; otherwise it updates the record, the tiles and the
     * answers.
     */
    public void getPicbookIndex(boolean isUpload) {
        HashMap<String, String> params = new HashMap<>();
        params.put("PictureID", mBean.ID + "");
        params = URLUtils.addSign(params);
        HttpUtil.postURLVest("GetPictureDetail", params, new CallBackForRetrofitChild<PicbookIndexBean>() {
            @Override
            protected void onSucceed(PicbookIndexBean data) {
                super.onSucceed(data);
                mData = data;
                // Upload path: the first Degree entry's ReadDegree goes to publishProgress with
                // the task ID; mBookRecordBean and the tiles are left as they are.
                if (taskID != 0 && isUpload){
                    if (data != null && data.Degree != null && data.Degree.size() > 0) {
                        BookFinishBean bookRecord = data.Degree.get(0);
                        if (bookRecord != null){
                            int readDegree = bookRecord.ReadDegree;
                            ApiUtils.getApi(ApiFreshmanCompleteTask.class).publishProgress(taskID,readDegree);
                        }
                    }
                }else {
                    // UI path: stores the record, redraws the tiles and loads answers. IsStartGet
                    // == 1 loads the saved answer record (getAnswer(1)). A fully read book that
                    // has not started answering loads the questions (getAnswer(-1)).
                    if (data != null && data.Degree != null && data.Degree.size() > 0) {
                        BookFinishBean bookRecord = data.Degree.get(0);
                        if (bookRecord != null) {
                            mBookRecordBean = bookRecord;
                            initSource();
                            if (bookRecord.IsStartGet == 1) {
                                getAnswer(1);
                                isAnswens = true;
                            } else {
                                if (bookRecord.ReadDegree == 100) {
                                    getAnswer(-1);
                                }
                                isAnswens = false;
                            }
                        }
                    }
                }
                // Runs on both paths, since mData was just replaced.
                initWords();
            }

            @Override
            protected void onSucceedString(String msg) {
                super.onSucceedString(msg);
            }

            @Override
            public void onFailur(String... msgs) {
                super.onFailur(msgs);
            }
            @Override
            protected void onNullData() {
                super.onNullData();
            }
            @Override
            public void cantRequest(int... enums) {
            }

            @Override
            public void onEnd() {
            }
        });
    }

    /**
     * Draws one of three tile states from the record. Answering started: practice and report
     * unlocked, showing GetDegree and Score, and no tile pulses. Fully read: practice unlocked and
     * pulsing, report locked. Otherwise: practice and report locked, and the read tile pulses. For
     * example ReadDegree 60 with IsStartGet 0 shows the lock icon, hides the practice percentage
     * and shows completion 60%.
     */
    public void initSource() {
        if (mBookRecordBean != null) {
            if (mBookRecordBean.IsStartGet == 1) {
                mIvGet.setImageResource(R.drawable.icon_get_it);
                mTvGetPersent.setVisibility(View.VISIBLE);
                mTvGetPersent.setText("正确率" + mBookRecordBean.GetDegree + "%");
                mIvReport.setImageResource(R.drawable.icon_my_repor);
                mTvReportSouce.setVisibility(View.VISIBLE);
                mTvReportSouce.setText("评分" + mBookRecordBean.Score);
                // Passing null as the first view cancels the practice and read animations without
                // starting a new one.
                showScaleAnimBtn(null, mIvGet, mIvRead);
            } else {
                if (mBookRecordBean.ReadDegree == 100) {
                    mIvGet.setImageResource(R.drawable.icon_get_it);
                    mTvGetPersent.setVisibility(View.VISIBLE);
                    mTvGetPersent.setText("正确率" + mBookRecordBean.GetDegree + "%");
                    showScaleAnimBtn(mIvGet, mIvRead, mIvRead);
                } else {
                    mIvGet.setImageResource(R.drawable.icon_get_it_lock);
                    mTvGetPersent.setVisibility(View.GONE);
                    showScaleAnimBtn(mIvRead, mIvGet, mIvRead);
                }
                mIvReport.setImageResource(R.drawable.icon_my_repor_lock);
                mTvReportSouce.setVisibility(View.GONE);
            }
            mTvReadPersent.setText("完成度" + mBookRecordBean.ReadDegree + "%");
        }
    }

    /**
     * Joins the core words with two spaces and adds " ..." at the end; for example ["cat", "dog"]
     * shows "cat  dog ...". An empty or missing word list leaves the text as it was.
     */
    public void initWords() {
        if (mData != null && mData.Word != null && mData.Word.size() > 0) {
            List<PicbookIndexBean.WordsBean> words = mData.Word;
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < words.size(); i++) {
                sb.append(words.get(i).Word);
                if (i != words.size() - 1) {
                    sb.append("  ");
                }
            }
            String showT = sb.append(" ...").toString();
            if (!TextUtils.isEmpty(showT)) {
                mTvWords.setText(showT);
            }
        }
    }

    /**
     * Answer result from the answering screen: its CorrectRate is stored as Score. initSource
     * draws nothing while the record is still null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReqcordFinishAnswerBean event) {
        if (event != null) {
            if (mBookRecordBean != null) {
                mBookRecordBean.Score = event.CorrectRate;
            }
            initSource();
            isPostAnswer = true;
        }
    }

    /**
     * 1 requests the saved answer record (GetQuestionRecordNew); any other value requests the
     * book's questions (GetPictureReadByCatID).
     */
    public void getAnswer(int isAnswer) {//-1 Get  // 1 Record
        HashMap<String, String> params = new HashMap<>();
        params.put("CatID", mBean.ID + "");
        // Replaced before the request, so questions from an earlier call are gone while this one
        // is in flight.
        mQuesDetails = new ArrayList<>();
        String action = "";
        if (isAnswer == 1) {
            action = "GetQuestionRecordNew";
        } else {
            action = "GetPictureReadByCatID";
        }
        params = URLUtils.addSign(params);
        HttpUtil.postURLVest(action, params, new CallBackForRetrofitChild<QuestionDetailBean>() {

            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... enums) {
            }

            @Override
            protected void onElseCode(int code, String strResult) {
                super.onElseCode(code, strResult);
            }

            @Override
            protected void onSuccesss(ArrayList<QuestionDetailBean> datas) {
                super.onSuccesss(datas);
                if (datas != null && datas.size() > 0) {
                    // Cleared again before adding, since the list may have been shared into an
                    // intent in the meantime.
                    mQuesDetails.clear();
                    mQuesDetails.addAll(datas);
                    LogUtils.e("绘本答案获取成功");
                }
            }

            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);
            }

            @Override
            protected void onNullData() {
                super.onNullData();
            }
        });
    }

    /**
     * The reader reports the set of pages read; its size is uploaded as the HaveRead count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateReadedpicEvent event) {
        if (event != null) {
            if (event.set != null) {
                int allSize = event.set.size();
                addBookFinish(allSize);
            }
        }
    }

    /**
     * Uploads the read-page count with type "1". The reply may come as one object or as a list,
     * and both handlers copy ReadDegree, GetDegree and Score into the record and redraw the tiles.
     * Both store saveSet as JSON under a key built from the book ID, and post ReadFinishEvent when
     * the book reaches 100%.
     */
    public void addBookFinish(int size) {
        HashMap<String, String> params = new HashMap<>();
        params.put("CatID", mBean.ID + "");
        params.put("HaveRead", size + "");
        params.put("type", "1");
        params = URLUtils.addSign(params);
        HttpUtil.postURLVest("AddAppPictureStatisticsDegree", params, new CallBackForRetrofitChild<BookFinishBean>() {

            @Override
            public void onEnd() {
            }

            @Override
            public void cantRequest(int... enums) {
            }

            @Override
            protected void onElseCode(int code, String strResult) {
                super.onElseCode(code, strResult);
            }

            @Override
            protected void onSucceed(BookFinishBean bean) {
                super.onSucceed(bean);
                if (bean != null) {
                    // The values are copied only into a loaded record; without one the tiles stay
                    // as they are.
                    if (mBookRecordBean != null) {
                        mBookRecordBean.ReadDegree = bean.ReadDegree;
                        mBookRecordBean.GetDegree = bean.GetDegree;
                        mBookRecordBean.Score = bean.Score;
                    }
                    initSource();
                    String str = new Gson().toJson(saveSet);
                    // Key is "ALEADY_READED_PAGE:id=" followed by the static book's ID.
                    SPStaticUtils.put("ALEADY_READED_PAGE:id=" + PicBookPassActivity.mBean.ID, str);
                    if (bean.ReadDegree == 100) {
                        EventBus.getDefault().post(new ReadFinishEvent());
                    }
                }
            }

            @Override
            protected void onSuccesss(ArrayList<BookFinishBean> datas) {
                super.onSuccesss(datas);
                if (datas != null && datas.size() > 0) {
                    // Only the first list element is used.
                    BookFinishBean bean = datas.get(0);
                    if (mBookRecordBean != null) {
                        mBookRecordBean.ReadDegree = datas.get(0).ReadDegree;
                        mBookRecordBean.GetDegree = datas.get(0).GetDegree;
                        mBookRecordBean.Score = datas.get(0).Score;
                    }
                    initSource();
                    String str = new Gson().toJson(saveSet);
                    SPStaticUtils.put("ALEADY_READED_PAGE:id=" + PicBookPassActivity.mBean.ID, str);
                    if (bean.ReadDegree == 100) {
                        EventBus.getDefault().post(new ReadFinishEvent());
                    }
                }
            }

            @Override
            protected void onSucceedString(String msg) {
                super.onSucceedString(msg);
            }

            @Override
            public void onFailur(String... msgs) {
                super.onFailur(msgs);
            }

            @Override
            protected void onNullData() {
            }
        });
    }

    /**
     * The answering screen changed something, so the record and tiles are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateQuestionEvent event) {
        getPicbookIndex(false);
    }

    /**
     * Preloads each page background into Glide's disk cache, sized to mIvBg's current width and
     * height. This lets the reader show pages without waiting; nothing is loaded when mIvBg is
     * missing.
     */
    public void preLoadImage() {
        for (int i = 0; i < mBookDetails.size(); i++) {
            if (mIvBg != null) {
                if (i == 0) {
                    Glide.with(this).load(mBookDetails.get(i).getBackgroundImg()).override(mIvBg.getWidth(), mIvBg.getHeight()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                } else {
                    Glide.with(this).load(mBookDetails.get(i).getBackgroundImg()).override(mIvBg.getWidth(), mIvBg.getHeight()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                }
            }
        }
    }

    /**
     * Plays the book's title audio; set to null after release on completion and in onDestroy.
     */
    protected MediaPlayer mPlayer;
    protected boolean isPlaying = false;

    /**
     * Creates the player when none exists, which then starts on its own once prepared; otherwise
     * toggles pause and start.
     */
    public void playOrStop() {
        if (mPlayer == null) {
            initMedioPlay();
        } else if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
    }

    /**
     * Set in onPrepared and cleared for each new player; onResume only calls start on a prepared
     * player.
     */
    boolean isPrepre = false;

    /**
     * Creates a player only when none exists, so repeated calls do not stack players.
     */
    public void initMedioPlay() {
        if (!(mPlayer != null)) {
            isPrepre = false;
            mPlayer = new MediaPlayer();
            initMediaSetting();
        }
    }

    /**
     * Once the audio has finished, onResume stops restarting it, so the title plays once per
     * screen instance.
     */
    private boolean isCompletion = false;

    /**
     * An empty audio path or a failing setDataSource returns before preparing. The player then
     * stays unprepared, and onResume never starts it.
     */
    public void initMediaSetting() {
        try {
            if (TextUtils.isEmpty(mBean.PNameAudio)) {
                return;
            }
            mPlayer.setDataSource(mBean.PNameAudio);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try {
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    isPrepre = true;
                    // Starts at once only if the screen is resumed. Otherwise onResume starts it,
                    // since isPrepre is now true.
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        isPlaying = true;
                        mPlayer.start();
                    }
                }
            });
            mPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {

                @Override
                public void onSeekComplete(MediaPlayer arg0) {

                }
            });
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    LogUtils.e("播放错误");
                    // Returning true marks the error as handled, so MediaPlayer does not call the
                    // completion listener afterwards.
                    return true;
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The player is released and nulled when playback ends; a later playOrStop
                    // builds a new one.
                    isCompletion = true;
                    mPlayer.release();
                    mPlayer = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Touch coordinates for swipe detection; only the x values are compared.
     */
    float x1, x2, y1, y2;

    /**
     * A right-to-left swipe longer than 50 px opens the reader, like the read tile. For example,
     * down at x=300 and up at x=200 gives 100 > 50. Vertical movement is ignored and the event
     * still goes to super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            if (x1 - x2 > 50) {
                if (mBookDetails != null) {
                    Intent intent = new Intent();
                    intent.setClass(this, PicBookDetailsActvity.class);
                    intent.putExtra("BookBean", mBean);
                    if (mBookRecordBean == null) {
                        // With no record loaded the reader is opened in unread mode.
                        intent.putExtra("unReadHelper", true);
                    } else {
                        if (mBookRecordBean.ReadDegree == 0) {
                            intent.putExtra("unReadHelper", true);
                        }
                    }
                    intent.putExtra("bean", mBookDetails);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_from_right);
                    Map<String, String> readMaps = new HashMap<>();
                    readMaps.put("function_id", "绘本详情");
                    readMaps.put("icon_name", "阅读>");
                    if (mBean != null) {
                        readMaps.put("$title", mBean.getPName() + "+绘本详情");
                    }
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", readMaps);
                } else {
                    ToastUtils.showShort("请稍后重试");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Posted by other screens to close this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainTheead(FinishHomePicBookAcyEvent event) {
        finish();
    }

    /**
     * Cancels any animation on normal and baseNoAnim, then, if temp is given, makes it pop in from
     * 0 to 1.1 scale in 300 ms. After that it pulses between 1.0 and 1.1 every 750 ms, reversing
     * forever. Both scales pivot on the view's centre.
     */
    private void showScaleAnimBtn(final View temp, final View normal, final View baseNoAnim) {
        if (normal.getAnimation() != null) {
            normal.getAnimation().cancel();
        }
        if (baseNoAnim.getAnimation() != null) {
            baseNoAnim.getAnimation().cancel();
        }
        if (temp == null) {
            return;
        }
        ScaleAnimation scaleAnim = new ScaleAnimation(0f, 1.1f, 0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(300);
        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ScaleAnimation tempAnim = null;
                //Formally do the animated
                tempAnim = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                tempAnim.setDuration(750);
                tempAnim.setRepeatMode(Animation.REVERSE);
                tempAnim.setRepeatCount(Animation.INFINITE);
                temp.setAnimation(tempAnim);
                temp.startAnimation(temp.getAnimation());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        temp.startAnimation(scaleAnim);
    }

    /**
     * Holds a background image and two text views found by id in an item view.
     */
    class VHolder extends RecyclerView.ViewHolder {
        public ImageView ivBg;
        public TextView tvPersent, tv_score;

        VHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.iv_bg);
            tvPersent = itemView.findViewById(R.id.tv_num_persent);
            tv_score = itemView.findViewById(R.id.tv_score);
        }

    }

    /**
     * Builds the static mBean from bundle keys, then starts this screen with the same bundle as
     * extras. initView keeps the static book when the intent has no "bean" extra, so the book
     * built here is the one shown.
     */
    public void goActivityNoticeWebActivity(Context context, Bundle bundle) {
        mBean = new BookPicBean();
        mBean.setPImgPath(bundle.getString("PImgPath"));
        mBean.setPNameAudio(bundle.getString("PNameAudio"));
        mBean.setPName_En(bundle.getString("PName_En"));
        mBean.setPName(bundle.getString("PName"));
        mBean.setID(bundle.getInt("ID"));
        mBean.setCoreWordNum(bundle.getInt("CoreWordNum"));
        mBean.setReadingQuantitys(bundle.getInt("ReadingQuantitys"));
        mBean.setCBackgroundImg(bundle.getString("CBackgroundImg"));
        mBean.setPLevel(bundle.getString("PLevel"));
        Intent intent = new Intent(context, PicBookPassActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

}

/*
 * A paged dubbing view: each VideoPlay item gets one card in a ViewPager, showing its English and
 * translated text, a segment length parsed from RecDuration, and controls to record, play back or
 * delete a PCM file that Constants.Extra.getFileVideoPcm locates by the item's VID.
 * setImageResources must run first; it seeds the per-page status beans, the open-count map and the
 * indicator dots, then creates the ImageCycleAdapter. GuidePageChangeListener binds the selected
 * card through initCurrView and moves the focused dot, and the adapter's EventBus handlers show
 * the wave GIFs and lock paging while audio plays or records. The flags playState, isPlay,
 * recording and isStopRecore live on the outer view, so every card shares them, and a background
 * MicphoneUIThread periodically refreshes the activity's microphone background.
 */
package com.calvirix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.my_koalaenglish.Permission.PermissionHelper;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.calvirix.VideoPalyVoiceActivity;
import com.calvirix.bean.RecordPageStatusBean;
import com.calvirix.bean.VideoPlay;
import com.calvirix.biz.ScoreViewListener;
import com.calvirix.biz.ViewPageSelectedListener;
import com.calvirix.biz.VoiceRecViewListener;
import com.calvirix.media.MediaPlay;
import com.calvirix.media.PlayRecord;
import com.calvirix.network.ConfigsCommon;
import com.utils.Constants;
import com.utils.HttpUtil;
import com.utils.MyLogUtil;
import com.utils.ToastUtil;
import com.utils.YouDaoUtil;

import cz.msebera.android.httpclient.Header;

import io.agora.agoraeducore.core.internal.util.FileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class ImageVoiceContentView extends LinearLayout {

    private static final String TAG = "ImageVoiceContentView";
    private Context mContext;
    private List<VideoPlay> mDataList;
    private MyIntercpteViewPager mAdvPager = null;
    private ImageView mImageView = null;
    private ImageView[] mImageViews = null;
    private ViewGroup mGroup;
    private ViewPageSelectedListener mViewPageSelectedListener = null;
    /**
     * Index of the last selected page, set only in onPageSelected, so it is 0 until the first
     * selection. onPageScrolled tags its stop event with it.
     */
    private int mCurrentPageIndex;
    private AppCompatTextView mTv_count_page;

    private TextView mTv_current_page;
    ImageButton dialog_image;

    public ArrayList<View> visibilityViewList = new ArrayList<View>();
    /**
     * Starts as a standalone bean that is not in pageStatusBeanList. onPageSelected swaps in that
     * page's list entry, so the haveRecord writes in initCurrView and in the delete handler reach
     * per-page state only after a page has been selected.
     */
    public RecordPageStatusBean mCurrentPageStatusBean = new RecordPageStatusBean();
    /**
     * One bean per data item, appended by setImageResources and indexed by page position in
     * onPageSelected.
     */
    private final ArrayList<RecordPageStatusBean> pageStatusBeanList = new ArrayList<RecordPageStatusBean>();
    /**
     * Public flag that MicphoneUIThread clears on the UI thread every cycle, just before it
     * refreshes the activity's microphone background.
     */
    public boolean mIsComputeRecord = false;
    /**
     * A value of 1 selects the banner dot drawables; any other value selects the circle variants.
     * Both setImageResources and onPageSelected read it.
     */
    public int stype = 1;
    private boolean mIsGame;
    private VideoPalyVoiceActivity mVideoPalyVoiceActivity;
    private MicphoneUIThread mMicphoneUIThread;

    Dialog dialog = null;

    /**
     * Once stopImageTimerTask sets this, the timer task stops reposting itself after its current
     * run.
     */
    private boolean isStop;
    /**
     * Created lazily by playVoice. data holds the PCM bytes last loaded for playback, and every
     * stop call passes those same bytes back.
     */
    PlayRecord PlayRec = null;
    byte[] data = null;

    private final Handler mHandler = new Handler();
    /**
     * When run, it advances the pager by one page and reposts itself every 3000 ms until isStop is
     * set. It does nothing while no dots have been built.
     */
    private final Runnable mImageTimerTask = new Runnable() {
        @Override
        public void run() {
            if (mImageViews != null) {
                mAdvPager.setCurrentItem(mAdvPager.getCurrentItem() + 1);
                if (!isStop) {
                    mHandler.postDelayed(mImageTimerTask, 3000L);
                }
            }
        }

    };
    /**
     * Created once, on the first setImageResources call. Later calls only notify the adapter,
     * which keeps the list it was constructed with.
     */
    public ImageCycleAdapter mAdvAdapter;


    /**
     * Mirrors the latest RecordStatusEven for the bound page. While it is true, both play buttons
     * ignore clicks.
     */
    private boolean recording;

    /**
     * This constructor neither inflates the layout nor starts MicphoneUIThread; only the
     * two-argument constructor does that setup.
     */
    public ImageVoiceContentView(Context context) {
        super(context);
    }

    public ImageVoiceContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        ((ViewGroup) LayoutInflater.from(context).inflate(R.layout.ad_limit_view, this)).setClipChildren(false);
        mAdvPager = findViewById(R.id.adv_pager);
        mAdvPager.setPageTransformer(false, new VoicePageTransformer());
        // Keeps up to four pages on each side of the current one instantiated, so onPageSelected
        // can find neighbour views in pageViewList.
        mAdvPager.setOffscreenPageLimit(4);
        mAdvPager.setOnPageChangeListener(new GuidePageChangeListener());
        // Scrolling starts enabled. The play and record status events later lock it and unlock it
        // again.
        enableViewPagerScroll(true);

        mGroup = findViewById(R.id.viewGroup);
        setTextViewClick();
        // Started before setVideoPlayVoiceActivity has run. If a cycle fires while the activity is
        // still unset, the resulting exception is caught inside run and the countdown simply
        // restarts.
        mMicphoneUIThread = new MicphoneUIThread();
        mMicphoneUIThread.start();
    }

    public MicphoneUIThread getMicphoneUIThread() {
        return mMicphoneUIThread;
    }

    public void setIsGame(boolean isGame) {
        mIsGame = isGame;
    }

    public MyIntercpteViewPager getViewPager() {
        return mAdvPager;
    }

    public void enableViewPagerScroll(boolean isScroll) {
        mAdvPager.setScroll(isScroll);
    }

    public void setVideoPlayVoiceActivity(VideoPalyVoiceActivity videoPalyVoiceActivity) {
        this.mVideoPalyVoiceActivity = videoPalyVoiceActivity;
    }

    /**
     * position is the page's offset from the current page, in page widths. Pages left of -1 are
     * hidden, pages in [-1, 0] slide half their travel left while rotating, and pages to the right
     * are stacked behind the current card, scaled by 0.9 to the power of |position|.
     */
    public static class VoicePageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;
        private static final float SCALE_XY = 0.9f;
        private static final float TRANSLATION_X_9 = 0.9f;
        private static final float TRANSLATION_X = 0.1f;

        @Override
        public void transformPage(View page, float position) {
            CardView cardView;
            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();
            cardView = (CardView) page;
            // Elevation is |8 - position|, so the current page (position 0) gets 8, the next one 7
            // and the previous one 9. The cast requires the root of every page layout to be a
            // CardView.
            cardView.setCardElevation(Math.abs(8 - position) > 0f ? Math.abs(8 - position) : 0f);
            if (position < -1f) {
                page.setAlpha(0f);
            } else if (position <= 0f) {
                page.setAlpha(1f);
                // For position -0.5, the page shifts left by a quarter of its width and rotates by
                // -20 degrees.
                page.setTranslationX(-pageWidth * Math.abs(position) * 0.5f);
                page.setScaleX(1f);
                page.setScaleY(1f);
                page.setRotation(40f * position);
            } else {
                // Worked numbers for page width w. At position 1, the scale is 0.9 and
                // translationX is -w + 0.1·w·0.9 = -0.91w, so the card sits 0.09w to the right of
                // the current card. At position 2, the scale is 0.81 and translationX is -2w +
                // 0.162w, so the card sits 0.162w to the right, which produces the stacked-deck
                // look.
                page.setTranslationX((float) (-position * pageWidth + pageWidth * TRANSLATION_X * Math.abs(position) * Math.pow(SCALE_XY, Math.abs(position))));
                float scALE = (float) Math.pow(SCALE_XY, Math.abs(position));
                page.setScaleX(scALE);
                page.setScaleY(scALE);
                page.setRotation(0f);
            }
        }

    }

    /**
     * The latest dictionary result from YouDaoUtil.jsonParse. The "us" and "uk" entries supply the
     * audio for the popup's pronunciation buttons, and the field stays null until a lookup parses
     * successfully.
     */
    Map<String, String> map;
    PopTransateMenu pop;

    /**
     * Registers a word-tap listener on the TVEachWord singleton. Each tapped word is sent as query
     * parameter q to the dictionary endpoint, and the response goes to YouDaoUtil together with
     * the pager and the popup.
     */
    void setTextViewClick() {
        pop = new PopTransateMenu(mContext);
        TVEachWord.getInstance().setSingleTextViewClick(new TVEachWord.OnTextViewClickListener() {

            @Override
            public void onClick(String word) {
                // Empty words and a lone space never trigger a request.
                if (TextUtils.isEmpty(word) || TextUtils.equals(word, " ")) {
                    return;
                }
                RequestParams params = new RequestParams();
                params.put("q", word);
                String url = String.format("http://fanyi.youdao.com/openapi.do?keyfrom=YOUR_KEYFROM&key=YOUR_API_KEY&type=data&doctype=json&version=1.2&only=dict");
                HttpUtil.get(url, params, new TextHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String response) {
                        MyLogUtil.e("有道==" + response);
                        try {
                            // A parse failure is swallowed, so map keeps the result of the
                            // previous successful lookup.
                            map = YouDaoUtil.getInstance().jsonParse(mContext, mAdvPager, pop, response);
                        } catch (Exception e) {
                            return;
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        ToastUtil.showToast("网络异常请稍后再试...");
                    }
                });
            }
        });

        pop.setOnTranaslateUS_UK(new PopTransateMenu.TranaslateUS_UK() {

            @Override
            public void onUS() {
                // A tap is ignored while MediaPlay is already playing, so two pronunciations never
                // overlap.
                if (MediaPlay.isPlaying())
                    return;
                MediaPlay.playAudio(mContext, map.get("us"));
            }

            @Override
            public void onUK() {
                if (MediaPlay.isPlaying())
                    return;
                MediaPlay.playAudio(mContext, map.get("uk"));
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    /**
     * Builds one indicator dot per item, each with a 30 px left margin, with only the first dot in
     * the focused style. Status beans and the open counter are seeded before the adapter exists.
     * Because openFrequencyMap is keyed by VID, items that share a VID share one counter.
     */
    public void setImageResources(List<VideoPlay> dataList,
                                  VoiceRecViewListener imageCycleViewListener, int stype) {
        for (int i = 0; i < dataList.size(); i++) {
            pageStatusBeanList.add(new RecordPageStatusBean());
        }
        for (VideoPlay data : dataList) {
            // Seeding 0 lets the record click later add 1 without unboxing a missing value.
            openFrequencyMap.put(data.VID, 0);
        }
        mDataList = dataList;
        this.stype = stype;
        mGroup.removeAllViews();
        final int imageCount = dataList.size();
        mImageViews = new ImageView[imageCount];
        for (int i = 0; i < imageCount; i++) {
            mImageView = new ImageView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 30;
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImageView.setLayoutParams(layoutParams);
            mImageViews[i] = mImageView;
            if (i == 0) {
                if (this.stype == 1) {
                    mImageViews[i].setBackgroundResource(R.mipmap.banner_dian_focus);
                } else {
                    mImageViews[i].setBackgroundResource(R.mipmap.cicle_banner_dian_focus);
                }
            } else {
                if (this.stype == 1) {
                    mImageViews[i].setBackgroundResource(R.mipmap.banner_dian_blur);
                } else {
                    mImageViews[i].setBackgroundResource(R.mipmap.cicle_banner_dian_blur);
                }
            }
            mGroup.addView(mImageViews[i]);
        }
        if (mAdvAdapter == null) {
            mAdvAdapter = new ImageCycleAdapter(mContext, dataList, imageCycleViewListener);
            mAdvPager.setAdapter(mAdvAdapter);
            MyLogUtil.e("Viewpagesize===>" + dataList.size());
        } else {
            try {
                mAdvPager.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                // Under the debug configuration the exception is rethrown; otherwise it is only
                // printed.
                if (ConfigsCommon.isOpenWhenDebug()) {
                    throw e;
                }
                e.printStackTrace();
            }
        }
    }

    public void viewPagerNotifyDataSetChanged() {
        if (mAdvPager != null) {
            try {
                mAdvPager.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                if (ConfigsCommon.isOpenWhenDebug()) {
                    throw e;
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * The view fields below (tv_En, btn_play, btn_delete, voiceProgressBar and the wave GIFs)
     * point at whichever page initCurrView bound last. Event handlers and the playback handler
     * therefore always act on that page, and mPosition tells which page it is.
     */
    public class ImageCycleAdapter extends PagerAdapter {

        /**
         * Maps a position to its inflated page. instantiateItem writes the entry, and
         * onPageSelected reads it to bind the page.
         */
        SparseArray<View> pageViewList = new SparseArray<>();
        private List<VideoPlay> mAdList = new ArrayList<>();
        private final VoiceRecViewListener mImageCycleViewListener;
        private final Context mContext;

        AppCompatTextView tv_En;
        TextView tv_lable,tv_time;
        Button btn_play;
        VisibleImageButton btn_delete;
        ProgressBar voiceProgressBar;
        /**
         * playProgress is stored from message code 3 and pushed to the progress bar on message
         * code 2 of mHandlerPlayPcm.
         */
        int recordProgress;
        int playProgress = 0;
        private ImageView iv_play,iv_record;
        List<String> recordertag=new ArrayList<>();

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MyLogUtil.e("instantiateItem==" + position);
            // The page is inflated without a parent and added to the container by hand, so its
            // layout params come from the container.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.chat_recorder_dialog_fix, null);
            pageViewList.put(position, inflate);
            container.addView(inflate);
            // Only the current page is bound here, because onPageSelected is not called for the
            // initial page or after a rebuild. Other pages are bound when they are selected.
            if (position == mAdvPager.getCurrentItem()) {
                initCurrView(pageViewList.get(position), position);
            }
            return inflate;
        }

        private GifImageView btn_play_wave;
        private GifImageView btn_record_wave;
        public long recordDuration;
        /**
         * Position of the last bound page. Any play, record or progress event carrying a different
         * position is ignored.
         */
        private int mPosition;

        public int getPosition(){
            return mPosition;
        }

        /**
         * Progress is applied only when the event targets the bound page, and it is cast to int.
         * The bar's maximum is the page's duration in milliseconds, as set in initCurrView.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThrad(RecordProgressEven event){
            LogUtils.e("event.position " +  event.position + ":" + getPosition());
            if (event.position == getPosition()) {
                voiceProgressBar.setProgress((int) event.progress);
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThrad(RecordIconEven event){
        }

        /**
         * While the bound page records, this shows the record wave, sets the shared recording flag
         * and locks paging. A false event reverses all three.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThrad(RecordStatusEven event){
            if (event.position == getPosition()) {
                if (event.recording) {
                    if (btn_record_wave != null){
                        btn_record_wave.setVisibility(VISIBLE);
                    }
                    recording = true;
                    enableViewPagerScroll(false);
                }else {
                    if (btn_record_wave != null){
                        btn_record_wave.setVisibility(GONE);
                    }
                    recording = false;
                    enableViewPagerScroll(true);
                }
            }
        }

        /**
         * Same pattern for playback, using the play wave. It does not touch the recording flag.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThrad(PlayStatusEven event){
            if (event.position == getPosition()) {
                if (event.playing) {
                    if (btn_play_wave != null){
                        btn_play_wave.setVisibility(VISIBLE);
                    }
                    enableViewPagerScroll(false);
                }else {
                    if (btn_play_wave != null){
                        btn_play_wave.setVisibility(GONE);
                    }
                    enableViewPagerScroll(true);
                }
            }
        }

        public ImageCycleAdapter(Context mContext,
                                 List<VideoPlay> adList,
                                 VoiceRecViewListener imageCycleViewListener) {
            this.mContext = mContext;
            this.mAdList = adList;
            this.mImageCycleViewListener = imageCycleViewListener;
            // Registering here lets the adapter receive the status and progress events as soon as
            // it is constructed.
            EventBus.getDefault().register(this);
        }

        public List<VideoPlay> getAdList() {
            return mAdList;
        }

        /**
         * Runs when the record button is released, but only for the page currently shown. The
         * listener's onEncRec is called before the PCM file is re-read, and any exception ends in
         * a long toast rather than propagating.
         */
        public void actionUpRecoidBtn(int position) {
            if (position != mAdvPager.getCurrentItem()) {
                return;
            }
            try {
                if (mImageCycleViewListener != null) {
                    mImageCycleViewListener.onEncRec(position);
                }
                // A file that exists but yields no PCM bytes is treated the same as having no
                // recording: the delete, playback and bar controls stay hidden.
                if (Constants.Extra.getFileVideoPcm(mAdList.get(position).VID).exists()) {
                    byte[] pcmData = PlayRecord.getPCMData(
                            Constants.Extra.getFileVideoPcm(mAdList.get(position).VID).getAbsolutePath());
                    if (pcmData != null && pcmData.length > 0) {
                        if (tv_lable != null)
                            tv_lable.setText("按下播放");
                        btn_delete.setVisibility(View.VISIBLE);
                        ((VideoPalyVoiceActivity) mContext).setIvPlayOriginVisibility(true);
                        if (ViewBar != null) {
                            ViewBar.setVisibility(View.VISIBLE);
                        }
                        btn_play.setText("播放录音");
                    } else {
                        btn_delete.setVisibility(View.GONE);
                        ((VideoPalyVoiceActivity) mContext).setIvPlayOriginVisibility(false);
                        if (ViewBar != null) {
                            ViewBar.setVisibility(View.GONE);
                        }
                        if (tv_lable != null)
                            tv_lable.setText("按住配音");
                    }
                } else {
                    btn_delete.setVisibility(View.GONE);
                    if (ViewBar != null) {
                        ViewBar.setVisibility(View.GONE);
                    }
                    if (tv_lable != null)
                        tv_lable.setText("按住配音");
                }
                // The score view is shown for this VID only if its score file exists; otherwise
                // the listener is told to hide it.
                if (!Constants.Extra.getFileVideoScore(mAdList.get(position).VID).exists()) {
                    if (scoreListener != null) {
                        scoreListener.onGone();
                    }
                } else {
                    if (scoreListener != null) {
                        scoreListener.onshow(mAdList.get(position).VID);
                    }
                }
                // Each entry holds an "id" compared with the VID as an int and an "item" used as
                // the coloured text. The loop keeps overwriting, so the last matching entry wins,
                // and a non-numeric id falls into the catch and its toast.
                if (tvColorList.size() > 0) {
                    for (int j = 0; j < tvColorList.size(); j++) {
                        if (tvColorList.get(j).get("id") != null
                                && Integer.parseInt(tvColorList.get(j).get("id")
                                .toString()) == mAdList.get(position).VID) {
                            tv_En.setText((CharSequence) tvColorList.get(j).get("item"));
                            MyLogUtil.e("tvColorList======" + tvColorList.size());
                        }
                    }
                }
            } catch (Exception e) {
                ToastUtil.showLongToast("配音数据异常");
            }
        }

        public VisibleImageButton getBtn_delete() {
            return btn_delete;
        }

        View ViewBar;

        /**
         * Binds one page and makes it the adapter's current page. The counter reads position+1
         * over the list size, so position 2 of 10 shows "3/10".
         */
        public void initCurrView(View itemView, int position){
            mPosition = position;
            VideoPlay videoPlay = mAdList.get(position);
            mTv_count_page = itemView.findViewById(R.id.tv_count_page);
            try {
                mTv_count_page.setText(new SpanUtils()
                        .append(String.valueOf(position + 1))
                        .append("/" + mAdList.size()).create());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTv_scores_num = itemView.findViewById(R.id.tv_scores_num);
            iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
            iv_record = (ImageView) itemView.findViewById(R.id.iv_record);
            btn_play_wave = (GifImageView) itemView.findViewById(R.id.btn_play_wave);
            btn_record_wave = (GifImageView) itemView.findViewById(R.id.btn_record_wave);

            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            float recordDurationSeconds = 0;
            String recDuration = videoPlay.RecDuration;
            if(!TextUtils.isEmpty(recDuration)){
                // RecDuration is expected as "start-end" in seconds. For example, "12.5-15.75"
                // gives 3.25 s, which becomes recordDuration 3250 ms, the label "3.25s" and a
                // progress maximum of 3250. An empty value gives 0. Only a NumberFormatException
                // is handled here: it shows a toast and returns before any listener is attached.
                String[] split = recDuration.split("-");
                try {
                    float floatValue = Float.valueOf(split[0].trim());
                    float floatValue1 = Float.valueOf(split[1].trim());
                    float fl = floatValue1 - floatValue;
                    recordDurationSeconds = fl;
                } catch (NumberFormatException e1) {
                    ToastUtils.showShort(R.string.err_data);
                    e1.printStackTrace();
                    return;
                }
            }
            recordDuration = (long)(recordDurationSeconds * 1000);
            tv_time.setText(String.format("%.2f", recordDurationSeconds) + "s");



            tv_En = (AppCompatTextView) itemView.findViewById(R.id.source_en_tv);

            voiceProgressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            voiceProgressBar.setMax((int)recordDuration);

            MTextView tv_ch = (MTextView) itemView.findViewById(R.id.source_ch_tv);
            btn_play = (Button) itemView.findViewById(R.id.voice_play);
            btn_delete = (VisibleImageButton) itemView.findViewById(R.id.voice_delete);
            btn_delete.addObserverView(btn_play);
            btn_delete.addObserverView(iv_play);
            // Only views already in the public visibilityViewList when the page is bound get
            // registered with the delete button, so callers must fill that list before pages bind.
            for (View view : visibilityViewList) {
                btn_delete.addObserverView(view);
            }
            tv_En.setText(videoPlay.RecText);
            tv_ch.setMText(videoPlay.RecTextTra);
            tv_En.setFocusableInTouchMode(true);
            tv_En.setMovementMethod(LinkMovementMethod.getInstance());
            try {
                // Errors from TVEachWord are printed, and rethrown only under the debug
                // configuration.
                TVEachWord.getInstance().getEachWord(tv_En);
            } catch (Exception e1) {
                e1.printStackTrace();
                if (ConfigsCommon.isOpenWhenDebug()){
                    throw e1;
                }
            }
            // Runs after getEachWord, so a matching coloured entry replaces the text that was just
            // prepared for word taps.
            if (tvColorList.size() > 0) {
                for (int j = 0; j < tvColorList.size(); j++) {
                    if (tvColorList.get(j).get("id") != null
                            && Integer.parseInt(tvColorList.get(j).get("id")
                            .toString()) == videoPlay.VID) {
                        tv_En.setText((CharSequence) tvColorList.get(j).get("item"));
                        MyLogUtil.e("tvColorList=1==" + tvColorList.size());
                    }
                }
            }

            MyLogUtil.e("" + Constants.Extra.getFileVideoPcm(mAdList.get(position).VID));
            // Whether the PCM file exists decides haveRecord on the current status bean, and the
            // activity's microphone background is refreshed to match. Unlike actionUpRecoidBtn,
            // this check does not look at the file's length.
            if (!Constants.Extra.getFileVideoPcm(mAdList.get(position).VID).exists()) {

                if (tv_lable != null)
                    tv_lable.setText("按住配音");

                if (ViewBar != null) {
                    ViewBar.setVisibility(View.GONE);
                }
                btn_delete.setVisibility(View.GONE);


                if (tv_lable != null)
                    tv_lable.setTag(position + "按住配音");
                mCurrentPageStatusBean.haveRecord = false;
                mVideoPalyVoiceActivity.UpdateMicroPhoneBg();
            } else {
                if (tv_lable != null)
                    tv_lable.setText("按下播放");
                if (ViewBar != null) {
                    ViewBar.setVisibility(View.VISIBLE);
                }
                btn_delete.setVisibility(View.VISIBLE);
                if (tv_lable != null)
                    tv_lable.setTag(position + "按下播放");
                mCurrentPageStatusBean.haveRecord = true;
                mVideoPalyVoiceActivity.UpdateMicroPhoneBg();
            }
            if (!Constants.Extra.getFileVideoScore(mAdList.get(position).VID).exists()) {
                if (scoreListener != null) {
                    scoreListener.onGone();
                }

            } else {
                if (scoreListener != null) {
                    scoreListener.onshow(mAdList.get(position).VID);
                }
            }

            // isPlay drives only the labels; playVoice itself flips on playState. Clicks are
            // ignored while recording and do nothing when the item has no PCM file.
            // setItemIdPosition stores the item's VID, not the page position.
            btn_play.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recording){
                        MyLogUtils.i("正在录音");
                        return;
                    }
                    setItemIdPosition(mAdList.get(position).VID);

                    if (Constants.Extra.getFileVideoPcm(mAdList.get(position).VID).exists()) {
                        if (isPlay) {
                            isPlay = false;
                            if (tv_lable != null)
                                tv_lable.setText("按下播放");
                            playVoice(position);
                            btn_play.setText("播放录音");

                        } else {
                            isPlay = true;

                            if (tv_lable != null)
                                tv_lable.setText("按下暂停");
                            playVoice(position);
                            btn_play.setText("按下暂停");
                        }

                    }
                }
            });
            // Same toggle as btn_play, without the label updates. Both branches call playVoice,
            // which decides between start and stop on its own.
            iv_play.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recording){
                        MyLogUtils.i("正在录音");
                        return;
                    }
                    setItemIdPosition(mAdList.get(position).VID);

                    if (Constants.Extra.getFileVideoPcm(mAdList.get(position).VID).exists()) {
                        if (isPlay) {
                            isPlay = false;
                            playVoice(position);
                        } else {
                            isPlay = true;
                            playVoice(position);
                        }

                    }
                }
            });
            // Duration of this page, kept apart from the adapter-wide recordDuration
            float finalDurationSecond = recordDurationSeconds;
            iv_record.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recording can start only when nothing is playing. After the storage and
                    // microphone permissions are granted, the VID's open count is incremented and
                    // the activity records for this page's length, so 3.25 s becomes 3250 ms.
                    if (!playState) {
                        PermissionHelper.request(PermissionHelper.Permission.permissionReasonStorageSpokenPractice, ()->{
                            int vid = mAdList.get(position).VID;
                            openFrequencyMap.put(vid, openFrequencyMap.get(vid) + 1);
                            ((VideoPalyVoiceActivity) mContext).recordStart((long) (finalDurationSecond * 1000));
                        }, new String[]{"STORAGE", "MICROPHONE"});
                    }
                }
            });

            // Deletes this page's PCM file, hides the playback controls and refreshes the
            // completion count. Submit stays enabled only when every item still has a PCM file, so
            // 4 of 5 disables it.
            btn_delete.setOnClickListener((view)->{
                    if(mAdList == null) {
                        return;
                    }
                    FileUtil.deleteFile(Constants.Extra.getFileVideoPcm(mAdList.get(position).VID).getAbsolutePath());
                    btn_delete.setVisibility(View.GONE);
                    ((VideoPalyVoiceActivity) mContext).setIvPlayOriginVisibility(false);
                    if (ViewBar != null) {
                        ViewBar.setVisibility(View.GONE);
                    }
                    if(tv_lable != null){
                        tv_lable.setText("按住配音");
                    }

                    mCurrentPageStatusBean.haveRecord = false;
                    mVideoPalyVoiceActivity.UpdateMicroPhoneBg();
                    mVideoPalyVoiceActivity.mCurrentComplete.setText(String.valueOf(getCurrentCompleteCount()));
                    mVideoPalyVoiceActivity.media_submit_tv.setEnabled(getCurrentCompleteCount() == mDataList.size());
                    ((VideoPalyVoiceActivity)mContext).mOnceDelete = true;
                });
            // Tags the page view with its VID.
            itemView.setTag(mAdList.get(position).VID);
        }

        /**
         * Stores the VID, then branches on isStopRecore. If it is true, recording starts through
         * onstartRec. Otherwise the flag is set back to true and the listener's onEncRec runs. Any
         * page scroll also resets the flag to true.
         */
        public void onTouchDownRecord(int position) {
            setItemIdPosition(mAdList.get(position).VID);
            if (isStopRecore) {
                if (tv_lable != null)
                    tv_lable.setText("松开结束");

                if (mImageCycleViewListener != null) {
                    mImageCycleViewListener.onstartRec(position);
                }
            } else {
                isStopRecore = true;

                if (mImageCycleViewListener != null) {
                    mImageCycleViewListener.onEncRec(position);
                }
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every notifyDataSetChanged destroy and re-instantiate
            // all live pages, which replaces their pageViewList entries.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            mAdvPager.removeView(view);

        }

        @Override
        public int getCount() {
            return mAdList == null ? 0 : mAdList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Toggles on the shared playState. Starting re-reads the page's PCM file into data, plays
         * it and posts a playing event. Stopping passes the same bytes to stop and posts a stopped
         * event. Exceptions are only printed, so a failed read leaves playState unchanged.
         */
        void playVoice(int position) {
            try {
                if (PlayRec == null) {
                    PlayRec = new PlayRecord(mContext, mHandlerPlayPcm);
                }
                if (!playState) {
                    data = PlayRecord.getPCMData(
                            Constants.Extra.getFileVideoPcm(mAdList.get(position).VID)
                                    .getAbsolutePath());
                    VideoPalyVoiceActivity.compVideoActivity.isPlaying();
                    PlayRec.play(data);
                    playState = true;
                    EventBus.getDefault().post(new PlayStatusEven(position, true));
                } else {
                    PlayRec.stop(data);
                    playState = false;
                    EventBus.getDefault().post(new PlayStatusEven(position, false));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        private final int RECODE_STATE = 0;
        private final int RECORD_ING = 1;

        /**
         * Created together with the adapter, so it handles messages on that thread's looper. Code
         * 256 ends playback only if it is still marked as playing, resetting the flags and labels
         * and posting a stop for the last bound page. Code 3 stores msg.obj, which must be an
         * Integer, as progress, and code 2 applies the stored progress to the bar.
         */
        private final Handler mHandlerPlayPcm = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 256:
                        if (playState) {
                            playState = false;
                            isPlay = false;
                            if (tv_lable != null) {
                                tv_lable.setText("按下播放");
                            }
                            btn_play.setText("播放录音");
                            PlayRec.stop(data);
                            EventBus.getDefault().post(new PlayStatusEven(mPosition, false));
                        }
                        break;
                    case 2:
                        if (voiceProgressBar != null) {
                            voiceProgressBar.setProgress(playProgress);
                        }
                        break;
                    case 3:
                        playProgress = (int) msg.obj;

                        break;
                    default:
                        break;
                }

            }
        };

    }

    /**
     * Maps a level to one of 13 frames, using brackets 2 wide except 4–8 and 24–28, which are 4
     * wide. For example, 5 gives frame 03, 25 gives frame 12, and any value below 2, negatives
     * included, gives frame 01. Nothing happens if the button is null or not shown.
     */
    public void setDialogImage(ImageButton dialog_image, int db) {
        if (dialog_image == null || !dialog_image.isShown())
            return;
        if (db < 2) {
            dialog_image.setImageResource(R.mipmap.record_animate_01);
        } else if (db >= 2 && db < 4) {
            dialog_image.setImageResource(R.mipmap.record_animate_02);
        } else if (db >= 4 && db < 8) {
            dialog_image.setImageResource(R.mipmap.record_animate_03);
        } else if (db >= 8 && db < 10) {
            dialog_image.setImageResource(R.mipmap.record_animate_04);
        } else if (db >= 10 && db < 12) {
            dialog_image.setImageResource(R.mipmap.record_animate_05);
        } else if (db >= 12 && db < 14) {
            dialog_image.setImageResource(R.mipmap.record_animate_06);
        } else if (db >= 14 && db < 16) {
            dialog_image.setImageResource(R.mipmap.record_animate_07);
        } else if (db >= 16 && db < 18) {
            dialog_image.setImageResource(R.mipmap.record_animate_08);
        } else if (db >= 18 && db < 20) {
            dialog_image.setImageResource(R.mipmap.record_animate_09);
        } else if (db >= 20 && db < 22) {
            dialog_image.setImageResource(R.mipmap.record_animate_10);
        } else if (db >= 22 && db < 24) {
            dialog_image.setImageResource(R.mipmap.record_animate_11);
        } else if (db >= 24 && db < 28) {
            dialog_image.setImageResource(R.mipmap.record_animate_12);
        } else if (db >= 28) {
            dialog_image.setImageResource(R.mipmap.record_animate_13);
        }

    }

    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            MyLogUtil.e("viewPageScroll-------->" + state);
        }

        /**
         * Called repeatedly during any drag or settle. Each call resets the shared playback and
         * record flags, and if a player exists it stops it and posts a stop tagged with the page
         * selected before the scroll.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            playState = false;
            isPlay = false;
            isStopRecore = true;
            if (PlayRec != null) {
                PlayRec.stop(data);
                EventBus.getDefault().post(new PlayStatusEven(mCurrentPageIndex, false));
            }
        }

        /**
         * The index and status bean are updated before the activity refresh and the external
         * listener run, so both see the new page. The page is then bound from pageViewList, which
         * relies on that page having already been instantiated.
         */
        @Override
        public void onPageSelected(int position) {
            MyLogUtil.e("viewPageSelected-------->" + position);
            mCurrentPageIndex = position;
            mCurrentPageStatusBean = pageStatusBeanList.get(position);
            mVideoPalyVoiceActivity.UpdateMicroPhoneBg();
            if (mViewPageSelectedListener != null) {
                mViewPageSelectedListener.onPageSelected(position);
            }
            mAdvAdapter.initCurrView(mAdvAdapter.pageViewList.get(position), position);
            final int length = mImageViews.length;
            // length equals the item count, and position is always below it, so the modulo leaves
            // the value unchanged: position 3 of 5 stays 3.
            position %= length;

            if (stype == 1) {
                mImageViews[position].setBackgroundResource(R.mipmap.banner_dian_focus);
            } else {
                mImageViews[position].setBackgroundResource(R.mipmap.cicle_banner_dian_focus);
            }
            for (int i = 0; i < length; i++) {
                if (position != i) {
                    if (stype == 1) {
                        mImageViews[i].setBackgroundResource(R.mipmap.banner_dian_blur);
                    } else {
                        mImageViews[i].setBackgroundResource(R.mipmap.cicle_banner_dian_blur);
                    }
                }
            }
        }

    }

    public void dialogDismiss(View view) {
        view.setVisibility(GONE);
    }

    public void setViewPageSelected(ViewPageSelectedListener viewPageSelectedListener) {
        this.mViewPageSelectedListener = viewPageSelectedListener;
    }


    public void showVoiceDialog(ImageButton dialog_image, Context context) {

    }


    public AppCompatTextView mTv_scores_num;

    /**
     * Posted by playVoice, by the playback handler and by onPageScrolled. The adapter acts on it
     * only when position matches the page it bound last.
     */
    public static class PlayStatusEven {
        public int position;
        public boolean playing;

        public PlayStatusEven(int position, boolean playing) {
            this.position = position;
            this.playing = playing;
        }
    }


    /**
     * These flags are shared by every page. isPlay tracks the label state, playState tracks
     * whether PlayRecord is playing, and isStopRecore chooses between start and end in
     * onTouchDownRecord.
     */
    private boolean isPlay = false;
    private boolean playState = false;
    private boolean isStopRecore = true;



    public class MicphoneUIThread extends Thread {

        private static final int TIMING = 5;

        private int countdownTime = TIMING;

        /**
         * Volatile so that a stop request made from another thread is seen by the loop.
         */
        private volatile boolean finished = false;

        /**
         * Lets callers postpone the next refresh by restarting the countdown.
         */
        public void resetCountdownTime() {
            countdownTime = TIMING;
        }

        public void stopUpdateMicphoneUI() {
            finished = true;
        }

        // Every TIMING seconds, clears the record flag and refreshes the microphone background
        @Override
        public void run() {

            while (!finished) {
                // The count starts at 5 and is decremented before each one-second sleep. The first
                // refresh fires after 5 sleeps, about 5 s. After the reset to 5, the next one
                // fires 6 sleeps later, so the steady period is about 6 s.
                countdownTime--;
                if (countdownTime < 0) {
                    try {
                        mVideoPalyVoiceActivity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                mIsComputeRecord = false;
                                mVideoPalyVoiceActivity.UpdateMicroPhoneBg();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    resetCountdownTime();
                }
                SystemClock.sleep(1000);
            }
        }

    }


    /**
     * Page position that recordBtnActionUpRefresh hands to actionUpRecoidBtn. It defaults to 0.
     */
    int OnTouchPosition = 0;

    public void setOnTouchPosition(int position) {
        OnTouchPosition = position;
    }

    public int getOnTouchPosition() {
        return OnTouchPosition;
    }

    /**
     * Every caller shown passes a VID here, despite the parameter's name.
     */
    int itemId = 0;

    public void setItemIdPosition(int position) {
        itemId = position;
    }

    public int getVItemId() {
        return itemId;
    }

    public void recordBtnActionUpRefresh() {
        if (null == mAdvAdapter) {
            return;
        }
        mAdvAdapter.actionUpRecoidBtn(getOnTouchPosition());
    }

    /**
     * Entries are only appended, via setItemIdTvColor. Because both lookup loops keep overwriting,
     * a later entry with the same id wins over earlier ones.
     */
    ArrayList<HashMap<String, Object>> tvColorList = new ArrayList<HashMap<String, Object>>();

    public void setItemIdTvColor(HashMap<String, Object> list) {
        tvColorList.add(list);
    }

    public void pushImageCycle() {
        stopImageTimerTask();

    }

    /**
     * VID to the number of record taps that obtained permission, seeded with 0 by
     * setImageResources.
     */
    private final HashMap<Integer, Integer> openFrequencyMap = new HashMap<>();

    public HashMap<Integer, Integer> getOpenFrequencyMap() {
        return openFrequencyMap;
    }

    private void stopImageTimerTask() {
        isStop = true;
        mHandler.removeCallbacks(mImageTimerTask);
    }

    ScoreViewListener scoreListener = null;

    /**
     * Has no constructor; the poster fills the fields directly. The adapter's handler reads only
     * position and progress.
     */
    public static class RecordProgressEven {
        public int position;
        public long max;
        public long progress;
    }

    public static class RecordIconEven {
        public int position;
        public boolean canRecord;

        public RecordIconEven(int position, boolean canRecord) {
            this.position = position;
            this.canRecord = canRecord;
        }
    }

    public static class RecordStatusEven {
        public int position;
        public boolean recording;

        public RecordStatusEven(int position, boolean recording) {
            this.position = position;
            this.recording = recording;
        }
    }

    public void setScoreViewListener(ScoreViewListener scoreListener) {
        this.scoreListener = scoreListener;
    }

    public void stopPopWindow() {
        if (pop != null)
            pop.popupWindowDismiss();
    }

    /**
     * Checks the file system on every call and counts items whose PCM file exists, whatever its
     * size, so 3 recorded items out of 5 gives 3. It returns 0 before setImageResources has run.
     */
    public int getCurrentCompleteCount() {
        int completeCount = 0;
        if (mDataList == null)
            return 0;

        for (int i = 0; i < mDataList.size(); i++) {
            if (Constants.Extra.getFileVideoPcm(mDataList.get(i).VID)
                    .exists()) {
                completeCount++;
            }

        }
        return completeCount;

    }

    public int getCurrentPageIndex() {
        return mCurrentPageIndex;
    }


}

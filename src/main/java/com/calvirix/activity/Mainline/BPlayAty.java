/*
 * Shows one game level's video with subtitles, tag chips and a score history, and leads the user
 * on to the recording screen. beforeLoadNetData reads the level from the intent, sets up the views
 * and fills them from a video-info bean carried in the intent; loadNetData then creates the
 * presenter, which handles the later requests for completion, voice data and reloaded video info.
 * On a first play of the current level, seeking and the next button stay off until playback
 * completes. The breakOr field gathers the state returned from the recording screen and is handed
 * to BGuideAty when the user leaves.
 */
package com.calvirix.activity.Mainline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syvotix.talkshowone.R;
import com.google.android.material.appbar.AppBarLayout;
import com.calvirix.ACache;
import com.calvirix.BPresenter.BPlayPresenter;
import com.calvirix.IView;
import com.calvirix.VideoPalyVoiceActivity;
import com.calvirix.adapter.BAdapter.BHistoryAdapter;
import com.calvirix.adapter.BAdapter.BTagAdapter;
import com.calvirix.bean.GameGetVideoInfoBean;
import com.calvirix.bean.GameGetVoiceBean;
import com.calvirix.bean.GetGameLevelListBean;
import com.calvirix.constants.Constants;
import com.calvirix.view.BCustomView.FlowLayoutManager;
import com.calvirix.view.BCustomView.SpeedSrtVideoView;
import com.utils.DialogUtil;
import com.utils.MyLogUtil;
import com.utils.SPUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class BPlayAty extends BBaseNetAty implements IView<GameGetVideoInfoBean> {

    private static final String TAG = "BPlayAty";
    private Context mContext;
    private BHistoryAdapter mBHistoryAdapter;
    private BTagAdapter mBTagAdapter;
    private GetGameLevelListBean.GameLevelListBean mGameLevelListBean;
    private int mCatId;
    private int mLoc;
    /**
     * True only for a level whose IsPassFirst is 0 that is also flagged as the current level; it
     * gates seeking, the next button and the completion request.
     */
    private boolean mIsFirstPlay;
    private BPlayPresenter mPresenter;
    /**
     * 用来标记从录音页返回的状态
     */
    private int breakOr = -1;
    /**
     * Matched in onActivityResult to pick out the result of the recording screen opened by
     * startAtyNext.
     */
    private final int REQ_CODE = 9527;

    /**
     * Package-private so BPlayAty_ViewBinding can assign them directly; they stay null until
     * ButterKnife.bind runs in beforeLoadNetData.
     */
    TextView mPlayTitle;
    RecyclerView mPlayTagRv;
    SpeedSrtVideoView mSpeedSrtVideoView;
    RecyclerView mRecyclerView;
    AppBarLayout mAppBarLayout;
    Button mBtNext;
    View mToolbarBack;
    TextView mToolbarTitle;

    @Override
    protected void beforeLoadNetData() {
        // The layout must be set before binding, because the binding looks views up in the
        // window's decor view.
        setContentView(R.layout.b_aty_play);
        mContext = this;
        ButterKnife.bind(this);
        Intent intent = getIntent();
        this.mCatId = intent.getIntExtra("KEY_CATEGORY_ID", 0);
        mLoc = intent.getIntExtra("KEY_LOCATION", 0);
        // A missing or zero location extra defaults to 1.
        if (mLoc == 0) {
            mLoc = 1;
        }
        mGameLevelListBean = intent.getParcelableExtra("KEY_GAME_LV_DATA");
        // Views are configured here before onLoadDataSucceed below fills the adapters and starts
        // the player.
        setPlayerParams();
        initHead();
        initHistoty();
        mIsFirstPlay = mGameLevelListBean.getIsPassFirst() == 0;
        boolean curLevel = intent.getBooleanExtra("KEY_GAME_IS_CUR", false);
        mIsFirstPlay = mIsFirstPlay && curLevel;
        // A first play turns seeking off and hides the next button; onGameVideoCompletion turns
        // both back on.
        if (mIsFirstPlay) {
            //noinspection ConstantConditions
            mSpeedSrtVideoView.enableSeek(!mIsFirstPlay);
            mBtNext.setVisibility(View.GONE);
        }
        mToolbarTitle.setText(getString(R.string.b_play_title));

        GameGetVideoInfoBean gameGetVideoInfoBean = intent.getParcelableExtra("KEY_GAME_PLAY_DATA");
        // finish() only schedules closing, so onCreate still goes on to loadNetData and the
        // presenter exists when onDestroy detaches it.
        if (gameGetVideoInfoBean == null) {
            toast("数据异常,请重新进入页面");
            finish();
            return;
        }
        // mPresenter is still null at this point; the player callback only touches it later, when
        // a video completes.
        onLoadDataSucceed(gameGetVideoInfoBean);
    }

    private void setPlayerParams() {
        // 适当地调整个页面的高度 用 % 其他的估计好一点
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //noinspection unused
        int w = dm.widthPixels;
        int h = dm.heightPixels;

        View viewGroup = findViewById(R.id.view_group_play);
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        // Sets the play area to 34% of the screen height, e.g. 1920 px gives (int) 652.8 = 652 px.
        layoutParams.height = (int) (h * 0.34);
    }

    @Override
    protected void loadNetData() {
        // Runs after beforeLoadNetData, so any request through the presenter can only come later:
        // on a click, on completion or in onNewIntent.
        mPresenter = new BPlayPresenter(this);
    }

    private void initHead() {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(this);
        mPlayTagRv.setLayoutManager(flowLayoutManager);
        mBTagAdapter = new BTagAdapter(this);
        mPlayTagRv.setAdapter(mBTagAdapter);
    }

    private void initHistoty() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Every row gets a bottom gap and only the first row also gets a top gap, both read from
        // dimension resources.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = (int) mContext.getResources().getDimension(R.dimen.game_play_rv_margin_bottom);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = (int) mContext.getResources().getDimension(R.dimen.game_play_rv_margin_top);
                }
            }
        });
        mBHistoryAdapter = new BHistoryAdapter(this);
        mRecyclerView.setAdapter(mBHistoryAdapter);
        mRecyclerView.setEnabled(false);
    }

    private void setPlayer(String url, String videoSrt) {

        // The server gives a relative path, so Constants.SYVOTIX_www is prefixed.
        String videoUrl = Constants.SYVOTIX_www + url;

        mSpeedSrtVideoView.setUp(videoUrl, true, "");

        MyLogUtil.i(TAG, "setPlayer: videoSrtUr=" + videoSrt);
        mSpeedSrtVideoView.showSrtFromUr(videoSrt);
        // Wrapped so that an exception from setSpeed is only logged and playback still starts
        // below.
        try {
            // 强制设置播放速度为 1.0倍速
            mSpeedSrtVideoView.setSpeed(1.0f);
        } catch (Exception e) {
            e.printStackTrace();
            MyLogUtil.i(TAG, "setPlayer: message=" + e.getMessage());
        }
        mSpeedSrtVideoView.start();
        MyLogUtil.i(TAG, "setPlayer: ");

        // The listener reports playback errors by toast and, when a first play runs to the end,
        // sends the completion request.
        mSpeedSrtVideoView.setOnCallBackListener(new SpeedSrtVideoView.CallBack() {
            @Override
            public void onPlayError(String url, Object... objects) {
                MyLogUtil.i(TAG, "onPlayError: ");
                BPlayAty.this.toast("请重试~");
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                MyLogUtil.i(TAG, "onPrepared: ");
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);

                // Only a first play reports completion, so replays and levels already passed send
                // nothing.
                if (BPlayAty.this.mIsFirstPlay) {
                    Map<String, String> data = new HashMap<>();
                    data.put("Action", "GameVideoCompletion");
                    data.put("GameLevel_ld", String.valueOf(BPlayAty.this.mGameLevelListBean.getGameLevel_Id()));
                    data.put("IsPassFirst", "1");
                    BPlayAty.this.mPresenter.gameVideoCompletion(data);
                }

            }
        });
    }

    private void btnAnim() {
        // Fades the next button from fully transparent to opaque over 500 ms as it becomes
        // visible.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        mBtNext.setAnimation(alphaAnimation);
        mBtNext.setVisibility(View.VISIBLE);
        alphaAnimation.setDuration(500);
        alphaAnimation.start();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                //完成视频
                int isPassSecond = mGameLevelListBean.getIsPassSecond();
                // If the second stage is not yet passed, the server is asked first (GameGetVoice)
                // and onGameGetVoice opens the recording screen; otherwise it opens at once.
                if (isPassSecond == 0) {
                    Map<String, String> data = new Hashtable<>();
                    data.put("Action", "GameGetVoice");
                    data.put("GameLevel_ld", String.valueOf(mGameLevelListBean.getGameLevel_Id()));
                    data.put("Category_Id", String.valueOf(mCatId));
                    data.put("Location", String.valueOf(mLoc));
                    data.put("QID", String.valueOf(mGameLevelListBean.getQuestion_Id()));
                    mPresenter.gameGetVoice(data);
                } else {
                    startAtyNext();
                    HashMap<String, String> stringHashMap = new HashMap<>();
                    stringHashMap.put("1", "NotFirstPlay");
                }
                break;
            case R.id.toolbar_f1_back_rl:
                backEvent();
                break;
            default:
                break;
        }
    }

    /**
     * Both the toolbar back button and the system back key end here, so breakOr (-1 untouched, 0
     * after a first completion, 1 from the recording screen) reaches BGuideAty on either path.
     */
    private void backEvent() {
        Intent intent = new Intent(this, BGuideAty.class);
        intent.putExtra("breakOr", breakOr);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the recording screen for a result, passing the parsed subtitle list together with the
     * same level, category and location this screen received.
     */
    private void startAtyNext() {
        Intent intent = new Intent(this, VideoPalyVoiceActivity.class);
        intent.putExtra("KEY_GAME_PLAY2VOICE", true);
        intent.putExtra("KEY_STR_LIST", mSpeedSrtVideoView.getSrtList());
        intent.putExtra("KEY_CATEGORY_ID", mCatId);
        intent.putExtra("KEY_LOCATION", mLoc);
        intent.putExtra("KEY_GAME_LV_DATA", mGameLevelListBean);
        startActivityForResult(intent, REQ_CODE);
    }

    @Override
    public void onLoadDataSucceed(GameGetVideoInfoBean bean) {
        String label = mGameLevelListBean.getLabel();
        List<String> tagList = getTagList(label);
        String videoTitle = bean.getVideoTitle();
        String videoUrl = bean.getVideoUrl();
        String videoSrtUl = bean.getVideoSrt();
        //网络请求 历史纪录
        List<GameGetVideoInfoBean.TestScore> testScoreList = bean.getTestScoreList();
        // Null fields become empty strings before they reach the title view and the player.
        videoTitle = emptyHandle(videoTitle);
        videoUrl = emptyHandle(videoUrl);
        videoSrtUl = emptyHandle(videoSrtUl);

        MyLogUtil.i(TAG, "setData: tagList=" + tagList);
        mBTagAdapter.setData(tagList);
        MyLogUtil.i(TAG, "setData: testScoreList=" + testScoreList);
        setHistoryData(testScoreList);
        mPlayTitle.setText(videoTitle);
        setPlayer(videoUrl, videoSrtUl);
        // The cache holds the relative url, before setPlayer adds the host prefix.
        ACache.get(getApplicationContext()).put("video_name", videoTitle);
        ACache.get(getApplicationContext()).put("video_url", videoUrl);
        //试听 视频 路径
        com.utils.Constants.STR_PATH = bean.getVideoSrt();
        SPUtil.getSpUtil("video_info", Context.MODE_PRIVATE).putSPValue("video_id", mGameLevelListBean.getQuestion_Id());

    }

    private String emptyHandle(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void onLoadDataFailed(int responseCode, String msg) {
        MyLogUtil.e(TAG, "onLoadDataFailed: responseCode=" + responseCode + ", msg=" + msg);
        // Codes -19, -8, -7, -3 and 0 show a retry message and close the screen; -20 and every
        // other code, 1 included, only show a toast and leave the screen open.
        switch (responseCode) {
            case -20:
                toast("A豆不足, 可以通过签到获取A豆哦~");
                break;
            case -19:
            case -8:
            case -7:
            case -3:
            case 0:
                toast("好像出错了,请重试 (" + responseCode + ")");
                finish();
                break;

            case 1:
            default:
                toast("好像出错了~ (" + responseCode + ")");
                break;
        }
    }

    @Override
    public void onLoadDataError(int statusCode, Throwable throwable) {
        toast("哎呀~出错啦 (" + statusCode + ")");
        MyLogUtil.e(TAG, "onLoadDataError: statusCode=" + statusCode + ", throwable=" + throwable.getMessage());
    }

    /**
     * Re-enables seeking, fades in the next button and sets breakOr to 0 so that leaving reports a
     * finished first play; it also stores FIRST_PLAY as false.
     */
    public void onGameVideoCompletion() {
        SPUtil.getSpUtil("PLAY_INFO", Context.MODE_PRIVATE).putSPValue("FIRST_PLAY", false);
        mSpeedSrtVideoView.enableSeek(true);
        btnAnim();
        breakOr = 0;
        MyLogUtil.i(TAG, "onGameVideoCompletion: ");

    }

    private List<String> getTagList(String content) {
        // Splits on a literal '|', e.g. "a|b" gives [a, b]; Arrays.asList returns a fixed-size
        // list backed by the array.
        String[] split = content.split("\\|");
        List<String> strings = Arrays.asList(split);
        return strings;
    }

    private void setHistoryData(List<GameGetVideoInfoBean.TestScore> testScoreList) {
        mBHistoryAdapter.setData(testScoreList);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProgressDialog(this, true);
    }

    @Override
    public void hideProgress() {
        DialogUtil.dismissProgressDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player follows the activity lifecycle, pausing here and resuming in onResume.
        mSpeedSrtVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mSpeedSrtVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the player is released, and super runs last.
        mPresenter.detachView();
        mSpeedSrtVideoView.release();
        super.onDestroy();
    }

    public void onGameGetVoice(GameGetVoiceBean bean) {
        if (bean != null) {
            int ACScore = bean.getACCount();
            // A count of zero or below shows no toast.
            if (ACScore > 0) {
                toast("消耗" + ACScore + "A豆");
            }
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put("0", "FirstPlay");
        }
        // The recording screen opens even when the bean is null.
        startAtyNext();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for REQ_CODE counts, and of its values only 1 is kept; anything else
        // leaves breakOr unchanged.
        if (requestCode == REQ_CODE && resultCode == Activity.RESULT_OK) {
            int result = data.getIntExtra("breakOr", -1);
            //这里可以获取录音页的返回
            if (result == 1) {
                breakOr = result;
            }
        }
    }

    @Override
    public void onBackPressed() {
        backEvent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity receives a new intent, a breakOr of 1 is kept, and the video info is
        // requested again with Top 3 for the level held since creation, not for any level in the
        // new intent.
        int result = intent.getIntExtra("breakOr", -1);
        //这里可以获取录音页的返回
        if (result == 1) {
            breakOr = result;
        }
        //获取课程网络数据
        Map<String, String> data = new Hashtable<>();
        data.put("Action", "GameGetVideoInfo");
        data.put("QID", String.valueOf(mGameLevelListBean.getQuestion_Id()));
        data.put("Top", String.valueOf(3));
        data.put("GameLevel_Id", String.valueOf(mGameLevelListBean.getGameLevel_Id()));
        data.put("Category_Id", String.valueOf(mCatId));
        data.put("Location", String.valueOf(mLoc));
        mPresenter.loadData(data);
    }

    @Override
    protected void afterLoadNetData() {

    }

}

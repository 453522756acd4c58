/*
 * Shows the user's learning history fetched from GetMyLearningList, with a progress indicator and
 * an empty/error panel. The panel's retry text runs loadData again. onCreate binds every view
 * before initEvents and loadData, because the request callbacks write to those views.
 */
package com.calvirix;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.BarUtils;
import com.calvirix.activity.xml.BaseFramentActivity;
import com.calvirix.adapter.HistoryAdapter;
import com.calvirix.bean.NewHistory;
import com.calvirix.biz.ProgressBy;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.utils.Constants;
import com.utils.MyLogUtil;
import com.utils.ToastUtil;

import java.util.HashMap;

public class SpokenpracticeHistoryActivity extends BaseFramentActivity implements ProgressBy {


    private ListView mListView;
    HistoryAdapter hadapter;
    CircularProgress mProgressBar;
    private View viewEmpty;
    private TextView mTvTryAgain;
    private TextView mTvTryMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_history_activity);
        mListView = findView(R.id.lv_history);
        mProgressBar = findView(R.id.progress_history);
        viewEmpty = findView(R.id.view_empty);
        mTvTryAgain = findView(R.id.tv_try_again);
        mTvTryMsg = findView(R.id.tv_try_msg);
        initEvents();
        loadData();
    }

    @Override
    public void isTransparent(boolean isTransparent) {
        // Makes the status bar white with dark icons, and pushes view p down by the status bar
        // height so it is not covered.
        BarUtils.setStatusBarColor(this, this.getResources().getColor(com.classroomsdk.R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(findView(R.id.p));
        BarUtils.setStatusBarLightMode(this, true);
    }



    private void initEvents() {
        mTvTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports this activity to Constants.Config as resumed. onPause reports it as paused.
        Constants.Config.setonResumeActivity(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        Constants.Config.setonPauseActivity(this);
    }
    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        showLoading();
        HashMap<String,String> params = new HashMap<>();
        // Fetches up to 500 entries from offset 0 in one request. No later page is requested.
        params.put("Start","0");
        params.put("PageSize","500");
        HttpUtil.postURLPrimarySchool("GetMyLearningList", URLUtils.addSign(params), new CallBackForRetrofitChild<NewHistory>() {
            @Override
            public void onElseCode(int code, String msg) {
                // Code -2 is treated as an empty history: the panel shows the empty message and
                // retry is hidden. Any other code hides the panel and toasts the server message.
                if(code==-2){
                    viewEmpty.setVisibility(View.VISIBLE);
                    mTvTryMsg.setText("学习记录不包含任何项目。");
                    mTvTryAgain.setVisibility(View.GONE);
                }else{
                    viewEmpty.setVisibility(View.GONE);
                    ToastUtil.showLongToast(msg);
                }
            }

            @Override
            public void onNullData() {
                viewEmpty.setVisibility(View.VISIBLE);
                mTvTryMsg.setText("学习记录不包含任何项目。");
                mTvTryAgain.setVisibility(View.GONE);
            }

            @Override
            public void onFailur(String... msg) {
                // A network or request failure keeps retry visible so the user can run loadData
                // again.
                viewEmpty.setVisibility(View.VISIBLE);
                mTvTryMsg.setText("获取数据失败或链接网络错误，请稍后再试。");
                mTvTryAgain.setVisibility(View.VISIBLE);
                MyLogUtil.e("口语练习");
            }

            @Override
            public void onEnd() {
                // hideLoading is called only here, so the indicator stays up until the request
                // reports its end.
                hideLoading();
            }

            @Override
            public void cantRequest(int... code) {

            }

            @Override
            public void onSucceed(NewHistory data) {
                // Each successful load replaces the adapter with a new one built from
                // data.GetJson.
                hadapter = new HistoryAdapter(SpokenpracticeHistoryActivity.this, data.GetJson);
                mListView.setAdapter(hadapter);
                viewEmpty.setVisibility(View.GONE);
            }
        });
    }
}

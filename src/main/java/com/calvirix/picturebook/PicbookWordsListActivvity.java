/*
 * Lists a picture book's core words in a two-column grid and plays each word's audio through one
 * PicbookAudioUtils. The book ID and name come from the intent. The words are fetched by a signed
 * post and, when present, handed both to the audio helper and to the adapter, whose play button
 * passes the tapped index to playOrStop. Each audio state change redraws the whole list, and the
 * activity's pause, resume and destroy callbacks are forwarded so playback pauses on leaving,
 * resumes on return and is released at the end.
 */
package com.calvirix.picturebook;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;
import com.calvirix.AnalysisUtils;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.calvirix.picturebook.bean.PicbookIndexBean;
import com.calvirix.picturebook.bean.WordIndexBean;
import com.calvirix.picturebook.flip.PicbookWordsAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 包含音频播放器
 */
public class PicbookWordsListActivvity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The same list instance is handed to the audio helper and the adapter, so flags set by the
     * helper are in the data the adapter redraws.
     */
    public List<PicbookIndexBean.WordsBean> mDatas;
    private PicbookAudioUtils mAudioUtils;
    public int picBookId;
    public String mPicbookName;
    private RecyclerView mRecycleview;
    private PicbookWordsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //沉浸式
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.activity_bookpic_word_list);
        // Falls back to 0 when the intent carries no id.
        picBookId = getIntent().getIntExtra("id", 0);
        mPicbookName = getIntent().getStringExtra("picbookName");
        setTitle(mPicbookName + "核心单词页面");
        mAudioUtils = new PicbookAudioUtils();
        // The listener ignores the index and redraws every item; mAdapter stays null until the
        // word list arrives.
        mAudioUtils = new PicbookAudioUtils().setOnChangestateListeren(i -> {
            //音频状态改变的时候进行数据刷新
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        });
        initView();
        // Sends a page-view analytics event titled with the book name.
        Map<String, String> properties = new HashMap<>();
        properties.put("$title", mPicbookName + "核心单词页面");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", properties);
    }

    private void initView() {
        findViewById(R.id.flt_finish).setOnClickListener(this);
        mRecycleview = (RecyclerView) findViewById(com.syvotix.baselib.R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecycleview.setLayoutManager(manager);
        mRecycleview.setHasFixedSize(true);
        getWords();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.flt_finish) {
            //返回
            finish();
        }
    }

    public void getWords() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", picBookId + "");
        // Parameters are signed by URLUtils.addSign before the post.
        HttpUtil.postURLVest("GetAppPictureBookContentIndex", URLUtils.addSign(params), new CallBackForRetrofitChild<WordIndexBean>() {
            @Override
            protected void onElseCode(int Code, String desc) {
                super.onElseCode(Code, desc);
            }

            @Override
            protected void onSucceed(WordIndexBean indexBean) {
                super.onSucceed(indexBean);
                mDatas = indexBean.word;
                // A null word list leaves the grid without an adapter and the helper without data,
                // so its lifecycle calls then return early.
                if (mDatas != null) {
                    mAudioUtils.setData(mDatas);
                    mAdapter = new PicbookWordsAdapter(PicbookWordsListActivvity.this, mDatas).setOnClickPlayBtn(position->{
                        //播放单词的按钮,声音视频播控
                        Map<String, String> map1 = new HashMap<>();
                        map1.put("$title", mPicbookName + "核心单词页面");
                        map1.put("function_id", "核心单词页面");
                        map1.put("icon_name", "音频播放按钮");
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map1);
                        // After the analytics event, the same index toggles pause and play while
                        // another index switches audio.
                        mAudioUtils.playOrStop(position);
                    });
                    mRecycleview.setAdapter(mAdapter);
                }
            }

            @Override
            protected void onSucceedString(String o) {
                super.onSucceedString(o);
            }

            @Override
            public void onFailur(String... flags) {
                super.onFailur(flags);
            }

            @Override
            protected void onNullData() {
                super.onNullData();
            }

            @Override
            public void cantRequest(int... flags) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAudioUtils != null){
            // Restarts audio that onPause stopped; audio the user paused stays paused.
            mAudioUtils.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAudioUtils != null){
            // Pauses audio that is playing and marks it for resume.
            mAudioUtils.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAudioUtils != null){
            // Releases the player when the activity is destroyed.
            mAudioUtils.onDestory();
        }
    }
}

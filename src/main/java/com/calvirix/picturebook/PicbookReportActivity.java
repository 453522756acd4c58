/*
 * Shows a reading report for the picture book passed in the intent and lets the user share a
 * poster. On create it binds views, requests the report, records an event, and separately fetches
 * share information; the two requests finish independently and in either order. The report
 * callback fills the avatar, name, score, counts, background, level badge and a three-column grid
 * of report items. The share buttons work only after the share information has arrived, and a
 * successful share reports its ID back.
 */
package com.calvirix.picturebook;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.calvirix.AnalysisUtils;
import com.calvirix.OnBaseCallBack;
import com.calvirix.RetailStoreBean;
import com.calvirix.RetailStoreIml;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.calvirix.picturebook.bean.ApiShareTemp;
import com.calvirix.picturebook.bean.BookPicBean;
import com.calvirix.picturebook.bean.PicReportBean;
import com.calvirix.picturebook.bean.ShardImageBean;
import com.calvirix.picturebook.event.RecoedEvent;
import com.calvirix.picturebook.flip.PicBookReportAdapter;
import com.calvirix.widget.RoundImage2;
import com.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class PicbookReportActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView mTvReadBook;
    private TextView mTvWordNum;
    private RoundImage2 mRvhead;
    private TextView mTvScore;
    private ImageView mIvPicBg;
    private ImageView mIvisVip;
    private ImageView mIvGradeButton;
    private RecyclerView mRecycleview;
    //请求回来的报告单
    private PicReportBean mData;
    private BookPicBean mBookBean;
    /**
     * Null until getRetailStore succeeds; both share buttons check it before calling share.
     */
    private RetailStoreBean shareRetailStoreBean;//分享信息
    private RetailStoreIml retailStoreIml;
    /**
     * Copy of the book ID used for the events recorded on share clicks.
     */
    public int id;
    private TextView tv_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //沉浸式
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Hides the status bar and lets content extend beneath it; the no-title feature is
        // requested before super.onCreate and setContentView because window features must precede
        // content.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_picture_book_report);
        // The intent must carry a BookPicBean under "bookbean"; without it the next line throws.
        mBookBean = (BookPicBean) getIntent().getSerializableExtra("bookbean");
        id = mBookBean.ID;
        initView();
    }

    private void initView() {
        mTvReadBook = (TextView) findViewById(R.id.tv_bookRead);
        mTvWordNum = (TextView) findViewById(R.id.tv_wordNum);
        mRvhead = (RoundImage2) findViewById(R.id.rv_head);
        mTvScore = (TextView) findViewById(R.id.tv_score);
        mIvPicBg = (ImageView) findViewById(R.id.iv_bg);
        mIvGradeButton = (ImageView) findViewById(R.id.iv_grade_button);
        mRecycleview = (RecyclerView) findViewById(R.id.recyclew_commond);

        // The name view's id is taken from a different R class than the other views.
        tv_name = findViewById(io.agora.agoraclasssdk.R.id.tv_name);//用户名
        mIvisVip = (ImageView) findViewById(R.id.iv_isVip);
        // Sets the VIP badge from local user state at once; refreshView overwrites it from the
        // server's IsVip when the report arrives.
        mIvisVip.setImageResource(UserUtils.isVip() ? R.drawable.pic_book_is_vip : R.drawable.pic_book_is_not_vip);
        findViewById(R.id.iv_wechat).setOnClickListener(this);
        findViewById(R.id.iv_friend).setOnClickListener(this);
        findViewById(R.id.flt_finish).setOnClickListener(this);
        loadShareData();
        // Records an event carrying the book ID through RecordUtils.
        RecordUtils.recordData(new RecoedEvent(1L, 9, mBookBean.ID));
        retailStoreIml = new RetailStoreIml();
        // Requests share information with type 5 and the book ID as a string; a failure is ignored
        // and leaves shareRetailStoreBean null, so the share buttons then only show a toast.
        retailStoreIml.getRetailStore(new OnBaseCallBack<RetailStoreBean>() {
            @Override
            public void onSuccess(int flag, RetailStoreBean retailStoreBean) {
                shareRetailStoreBean = retailStoreBean;
            }

            @Override
            public void onFailed(int retCode, String retDesc) {

            }
        }, 5, mBookBean.ID +"");
    }

    private void loadShareData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", mBookBean.ID + "");
        // Parameters are signed by URLUtils.addSign before the post.
        HttpUtil.postURLVest("GetAppPictureBookShareIndex", URLUtils.addSign(param), new CallBackForRetrofitChild<PicReportBean>() {
            @Override
            protected void onSucceed(PicReportBean o) {
                super.onSucceed(o);
                mData = o;
                // Any exception while binding the report is printed here instead of leaving the
                // callback.
                try {
                    refreshView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void cantRequest(int... flags) {

            }

            @Override
            public void onEnd() {

            }
        });

    }

    //刷新界面
    private void refreshView() {
        int defaultPic;
        // Sex "1" picks the boy avatar; any other value, null included, picks the girl avatar,
        // which serves as both placeholder and error image.
        if ("1".equals(UserUtils.getSex())){
            defaultPic = R.drawable.icon_head_boy;
        }else {
            defaultPic = R.drawable.icon_head_girl;
        }
        //判断是否为正式学员
        if (mData.IsVip == 1) {
            //正式学员
            mIvisVip.setImageResource(R.drawable.pic_book_is_vip);
        } else {
            //试听学员
            mIvisVip.setImageResource(R.drawable.pic_book_is_not_vip);
        }
        // Glide crops the avatar to a circle and caches it on disk.
        Glide.with(this).load(mData.HeadImage).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(defaultPic).error(defaultPic).diskCacheStrategy(DiskCacheStrategy.ALL).into(mRvhead);
        // A null or empty UserName falls back to "Student".
        if (TextUtils.isEmpty(mData.UserName)) {
            tv_name.setText("Student");
        } else {
            tv_name.setText(mData.UserName);
        }
        mTvScore.setText(mData.Score + "");
        mTvReadBook.setText(mData.ReadingQuantitys + "");
        mTvWordNum.setText(mData.CoreWordNum + "");

        Glide.with(this).load(mBookBean.getCBackgroundImg()).placeholder(R.drawable.pic_syvotix).error(R.drawable.pic_syvotix).diskCacheStrategy(DiskCacheStrategy.ALL).into(mIvPicBg);
        //根据等级设置标签
        if (!TextUtils.isEmpty(mBookBean.PLevel)) {
            // "初级" and "中级" hide the badge, "高级" shows the high-grade icon, and any other
            // non-empty value leaves the badge as the layout defines it.
            if (mBookBean.PLevel.equals("初级")) {
                mIvGradeButton.setVisibility(View.GONE);
            } else if (mBookBean.PLevel.equals("中级")) {
                mIvGradeButton.setVisibility(View.GONE);
            } else if (mBookBean.PLevel.equals("高级")) {
                mIvGradeButton.setImageResource(R.drawable.icon_grade_hig);
            }
        }
        // Report items sit in three columns; setHasFixedSize says item changes don't alter the
        // RecyclerView's own size.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecycleview.setLayoutManager(manager);
        mRecycleview.setHasFixedSize(true);
        // The adapter also gets the book name along with the report items.
        PicBookReportAdapter adapter = new PicBookReportAdapter(this, mData.Item, mBookBean.getPName());
        mRecycleview.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.flt_finish) {
            //埋点
            Map<String, String> map = new HashMap<>();
            map.put("function_id", "绘本报告");
            map.put("icon_name", "返回按钮");
            map.put("to_title", "绘本详情");
            if (mBookBean != null) {
                // The title entry is added only when a book is present.
                map.put("$title", mBookBean.getPName() + "+绘本详情");
            }
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
            finish();
        } else if (view.getId() == R.id.iv_wechat) {
            //微信分享
            if (shareRetailStoreBean == null) {
                // Sharing is blocked until the share information request has succeeded.
                ToastUtils.showShort("数据加载失败，无法分享");
                return;
            }
            // Passes share type 1 here and 2 for the other button; each share click also records
            // an event with the book ID and sends click_shard analytics.
            share(1);
            RecordUtils.recordData(new RecoedEvent(1L, 10, id));
            clickAnalysisEvent();
        } else if (view.getId() == R.id.iv_friend) {
            //朋友圈分享
            if (shareRetailStoreBean == null) {
                ToastUtils.showShort("数据加载失败，无法分享");
                return;
            }
            share(2);
            RecordUtils.recordData(new RecoedEvent(1L, 10, id));
            clickAnalysisEvent();
        }
    }

    //埋点数据收集
    private void clickAnalysisEvent() {
        Map<String, String> map = new HashMap<>();
        map.put("function_part", "绘本阅读");
        map.put("share_position", "底部");
        map.put("share_type", "绘本阅读");
        if (mBookBean != null) {
            // Appending "" turns a null PName into the text "null" instead of a null map value.
            map.put("share_content", mBookBean.PName + "");
        }
        AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", map);
    }

    //分享  1是微信，2是朋友圈
    private void share(int i) {
        ShardImageBean shardImageBean = new ShardImageBean();
        shardImageBean.setShareType(i);
        // The shared image is the poster URL from the share information.
        shardImageBean.setSharePath(shareRetailStoreBean.getPosterUrl());
        ApiUtils.getApi(ApiShareTemp.class).showSharePopType(this, shardImageBean, new OnBaseCallBack() {
            @Override
            public void onSuccess(int flag, Object o) {
                // Only a successful share reports the DEID back through updateRetailStore; a
                // failure is ignored.
                retailStoreIml.updateRetailStore(shareRetailStoreBean.getDEID());
            }

            @Override
            public void onFailed(int retCode, String retDesc) {

            }
        });
    }

}

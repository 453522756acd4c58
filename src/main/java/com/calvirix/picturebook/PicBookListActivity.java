/*
 * Shows the picture-book catalogue: a banner strip, a horizontal tab strip of categories and a
 * vertical list of those categories, all filled from one PicBookListBean. initView wires the views
 * and starts the list request and the share-link request. The list request reports back through
 * onSuccess or onFailed. On success, scroll position and tab selection are kept in step in both
 * directions. A tab tap scrolls the list, and scrolling the list re-highlights the tab, with a
 * flag muting the second path during programmatic scrolls. Unlocking a book goes through a popup,
 * then the UnlockPictureBook request, which updates the coupon count and the book's IsPaid flag in
 * place.
 */
package com.calvirix.picturebook;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.calvirix.AnalysisUtils;
import com.calvirix.OnBaseCallBack;
import com.calvirix.U_Dialog;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.calvirix.picturebook.apiimpl.AddPicBookImplProxy;
import com.calvirix.picturebook.apiimpl.PIcbookConstans;
import com.calvirix.picturebook.bean.BookPicBean;
import com.calvirix.picturebook.bean.PicBaseBean;
import com.calvirix.picturebook.bean.PicBookListBean;
import com.calvirix.picturebook.bean.PicbookUrlService;
import com.calvirix.picturebook.flip.PicBookAllAdapter;
import com.calvirix.picturebook.flip.PicBookTabAdapter;
import com.calvirix.picturebook.flip.view.BannerViewpager;
import com.calvirix.picturebook.flip.view.ImageCycleViewListener;
import com.calvirix.picturebook.flip.view.TopLinearSmoothScroller;
import com.calvirix.picturebook.pop.PicturebookSelectedPop;
import com.calvirix.picturebook.pop.SharePicbookBookPop;
import com.calvirix.view.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnBaseCallBack so the list proxy can deliver the parsed PicBookListBean or an error
 * straight to this activity.
 */
public class PicBookListActivity extends BaseVAChild implements OnBaseCallBack<PicBookListBean> {

    private BannerViewpager mViewpager;
    private RecyclerView mRecycleviewTab;
    RecyclerView recycleview;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Rebuilt on every successful load by fillTopTab, and shares the vests list with the list
     * adapter, so selection flags set on the beans show in the tab strip.
     */
    private PicBookTabAdapter mPicBookTabAdapter;
    /**
     * Created once in initView and kept; later loads only swap its list through fillRecycleView.
     */
    private PicBookAllAdapter mRvAdapter;
    private int PageSize;
    private int pageIndex;
    private List<PicBookListBean.PicBookCate> mDatas;
    /**
     * Null until the first successful load. shareUnLockPop, the scroll sync and goUnLockPicBook
     * all read it, and shareUnLockPop defers itself while it is null.
     */
    public PicBookListBean mPicBookListBean;
    private AddPicBookImplProxy picBookModelIml;
    GifImageView gifView;
    TextView footer;
    /**
     * Replaced on each successful load. The layout manager override reaches the current instance
     * through this field to mute tab syncing.
     */
    private MyOnScroolListeren myOnScroolListeren;
    /**
     * Set from the intent, or by shareUnLockPop when the data is not loaded yet. onSuccess
     * consumes it once and clears it.
     */
    public boolean mNeedShowUnLockPop;
    public BookPicBean mFromReportBean;
    private ImageView mIvShare;//分享
    private ImageView toShareIv;//浮标
    private int mRiskLastY;
    private int mRiskLastX;
    /**
     * Set true by the drag handler on ACTION_MOVE. The share button's click handler reads it to
     * swallow the click that ends a drag.
     */
    private boolean isRiskMove;//当前是否为拖拽状态
    private LoadingView mLoadingView;
    private int taskID;
    private LinearLayoutManager mLayoutManager;
    /**
     * Filter code sent with the list request: 1 all, 2 free, 4 unlocked, 5 locked, as mapped in
     * the filter popup.
     */
    public int currentType = 1;
    public TextView couponNumber;
    private CheckedTextView selectedIcon;
    public TextView selectedName;
    /**
     * Static, so the toggled state of the filter arrow is shared by every instance of this screen
     * and survives leaving it.
     */
    public static boolean isChecked;
    private SharePicbookBookPop shareUnlockPop;
    ProgressDialog mProgressDialog;
    //分享链接
    public String shareUrl;

    @Override
    protected boolean getNewTitlebar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acativity_my_bookpiclist_new;
    }

    @Override
    public void initView(final Bundle savedInstanceState, final View view) {
        EventBus.getDefault().register(this);
        // Passed to PicBookAllAdapter as-is; 0 when the launching intent has no task_id.
        taskID = getIntent().getIntExtra("task_id", 0);
        mNeedShowUnLockPop = getIntent().getBooleanExtra("need_show_pop", false);
        if (mNeedShowUnLockPop) {
            // Only read when need_show_pop is true. The pop itself waits until onSuccess, because
            // shareUnLockPop needs the loaded coupon count.
            mFromReportBean = (BookPicBean) getIntent().getSerializableExtra("bean");
        }
        gifView = findViewById(R.id.gifView);
        mViewpager = findViewById(R.id.view_pager);
        recycleview = findViewById(R.id.rv);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        footer = findViewById(R.id.footer);
        mRecycleviewTab = findViewById(R.id.top_recycleview);
        mLoadingView = findViewById(R.id.load_view);

        mDatas = new ArrayList<>();
        // Custom manager for the vertical list, so tab taps scroll through TopLinearSmoothScroller
        // instead of the default smooth scroll.
        mLayoutManager = new LinearLayoutManager(this) {
            //滚动时将目标项置顶，滚动期间不联动顶部标签
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                if (myOnScroolListeren != null) {
                    // Clearing the flag stops onScrolled from re-highlighting every category
                    // passed on the way. The listener sets it back once the scroll leaves the
                    // settling state.
                    myOnScroolListeren.isCanScrollNotify = false;
                }
                TopLinearSmoothScroller scroller = new TopLinearSmoothScroller(recyclerView.getContext());
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }


        };
        // Shows the loading state while the first request runs; onSuccess switches to -1 and
        // onFailed to 1 or 2.
        mLoadingView.setShowType(0);
        mLoadingView.setOnLoadStateListerrn(new LoadingView.LoadStateListeren() {
            @Override
            public void onClickRefresh() {
                onMyRefresh();
            }

            @Override
            public void onClickEmptyBtn() {

            }
        });
        mLoadingView.setEmptyView(R.drawable.picbook_icon_empty, "暂无绘本");
        mLoadingView.setErrorView(R.drawable.picbook_icon_error, "网络异常 点击重试");
        recycleview.setLayoutManager(mLayoutManager);
        recycleview.setHasFixedSize(true);
        picBookModelIml = new AddPicBookImplProxy();
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Load-more is off, so only pull-to-refresh triggers a reload here.
        smartRefreshLayout.setEnableLoadMore(false);

        //自定义标题
        titlebar.setVisibility(View.GONE);
        findViewById(R.id.picturebook_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        couponNumber = findViewById(R.id.picturebook_righttitle_tv);
        couponNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(PictureBookCouponActivity.class);
                Map<String, Object> propertiesMap = new HashMap<>();
                propertiesMap.put("$title", "绘本列表");
                propertiesMap.put("icon_name", "绘本券");
                propertiesMap.put("to_title", "绘本券详情页");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", propertiesMap);

            }
        });
        toShareIv = findViewById(R.id.picturebook_toshare_iv);
        toShareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A drag ends with ACTION_UP, which also fires a click; the first click after a
                // move is dropped and the flag reset, so the next real tap opens the popup.
                if (isRiskMove) {//当前功能为拖动，屏蔽点击
                    isRiskMove = false;
                    return;
                }
                // The share link arrives asynchronously from getShareUrl; until then, tapping only
                // shows a toast.
                if (TextUtils.isEmpty(shareUrl)) {
                    ToastUtils.showShort("暂未获取到分享数据,请稍后重试");
                    return;
                }
                SharePicbookBookPop pop1 = new SharePicbookBookPop(PicBookListActivity.this, false, false, R.drawable.pic_book_icon_popshare2, shareUrl);
                new XPopup.Builder(PicBookListActivity.this).setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                if (mRvAdapter != null) {
                                    // Redraws the list after the share popup closes so any state
                                    // changed while it was open is shown.
                                    mRvAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void beforeDismiss(BasePopupView popupView) {

                            }

                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
                                return false;
                            }

                            @Override
                            public void onCreated(BasePopupView popupView) {

                            }

                            @Override
                            public void beforeShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                            }

                            @Override
                            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                            }

                        })
                        .asCustom(pop1).show();
            }
        });

        selectedName = findViewById(R.id.picturebook_selected_tv);
        selectedIcon = findViewById(R.id.picturebook_selected_ctv);
        final LinearLayout selectedPop = findViewById(R.id.picturebook_selected_ll);
        selectedPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the arrow state before the popup is shown. The popup receives the same
                // icon and label views, so it can update them itself.
                isChecked = !isChecked;
                selectedIcon.setChecked(isChecked);
                PicturebookSelectedPop pop = new PicturebookSelectedPop(PicBookListActivity.this, selectedIcon, selectedName);
                pop.setOnClickItemListerrn(new PicturebookSelectedPop.OnClickItemListerrn() {
                    @Override
                    public void clickItem(String text) {
                        // Maps the chosen label (all, free, unlocked, locked) to the server filter
                        // code. Any other text keeps the previous code but still reloads.
                        if (text.equals("全部")) {
                            currentType = 1;
                        } else if (text.equals("免费")) {
                            currentType = 2;
                        } else if (text.equals("已解锁")) {
                            currentType = 4;
                        } else if (text.equals("未解锁")) {
                            currentType = 5;
                        }
                        onMyRefresh();
                    }
                });
                new XPopup.Builder(PicBookListActivity.this)
                        .atView(selectedPop)
                        .hasShadowBg(false)
                        .asCustom(pop).show();
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onMyRefresh();
                if (refreshLayout != null) {
                    // finishLoadMore(2000) ends the footer animation after a 2000 ms delay instead
                    // of waiting for the request's callback.
                    refreshLayout.finishLoadMore(2000);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onMyRefresh();
                if (refreshLayout != null) {
                    // As with load-more, the header closes on a fixed 2000 ms delay. onFailed also
                    // closes it early if the request fails first.
                    refreshLayout.finishRefresh(2000);

                }
            }
        });
        // The list starts empty, and fillRecycleView hands the adapter the loaded categories
        // later.
        mDatas.clear();
        mRvAdapter = new PicBookAllAdapter(PicBookListActivity.this, mDatas, taskID, 0);
        recycleview.setAdapter(mRvAdapter);
        // Starts the first list request; the result comes back through onSuccess or onFailed.
        onMyRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRecycleviewTab.setLayoutManager(linearLayoutManager);
        setTitle("绘本列表");
        // Fetched in parallel with the list, and stored in shareUrl when it arrives.
        getShareUrl();

        findViewById(R.id.iv_close_float).setVisibility(View.VISIBLE);
        toShareIv.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_close_float).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> propertiesMap = new HashMap<>();
                propertiesMap.put("$title", "绘本列表");
                propertiesMap.put("function_id", "分享图标—关闭按钮");
                propertiesMap.put("icon_name", "分享图标—关闭按钮");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", propertiesMap);
                findViewById(R.id.iv_close_float).setVisibility(View.GONE);
                toShareIv.setVisibility(View.GONE);
                // Static flag, so other code that reads PIcbookConstans.needShowShare sees that
                // the user closed the share button.
                PIcbookConstans.needShowShare = false;


            }
        });
    }


    @Override
    public void onSuccess(int what, final PicBookListBean result) {

        if (mLoadingView != null) {
            mLoadingView.setShowType(-1);
        }
        // The header shows the raw count, for example a UserCouponNum of 3 shows the label with 3.
        couponNumber.setText("绘本券: " + result.UserCouponNum);
        hideLoadingUIHolder();
        mPicBookListBean = result;
        // Removing the old listener first keeps repeated refreshes from stacking several
        // listeners. The fresh one starts with beforePosition -1, so the first scroll always
        // re-highlights a tab.
        if (myOnScroolListeren != null) {
            recycleview.removeOnScrollListener(myOnScroolListeren);
        }
        myOnScroolListeren = new MyOnScroolListeren();
        recycleview.addOnScrollListener(myOnScroolListeren);
        final List<PicBookListBean.PicBookBanner> banners = result.banners;
        if (banners != null && banners.size() > 0) {
            mViewpager.setVisibility(View.VISIBLE);
            // The click listener captures this load's banner list, so positions index into the
            // banners that were shown.
            mViewpager.fillDate(banners, new ImageCycleViewListener() {
                @Override
                public void onImageClick(int position, View imageView) {
                    String link_url = banners.get(position).link_url;
                    Intent intent = new Intent();
                    intent.setClass(PicBookListActivity.this, WebPicBookActivity.class);
                    // String concatenation keeps the extras non-null Strings; a null link_url or
                    // title becomes the text "null".
                    intent.putExtra("url", "" + link_url);
                    intent.putExtra("title", "" + banners.get(position).title);
                    startActivity(intent);
                    //埋点
                    Map<String, Object> propertiesMap = new HashMap<>();
                    propertiesMap.put("banner_id", "" + banners.get(position).id);
                    propertiesMap.put("banner_name", "" + banners.get(position).title);
                    propertiesMap.put("$url", "绘本列表");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickBanner", propertiesMap);

                }
            });
        } else {
            mViewpager.setVisibility(View.GONE);
        }

        fillTopTab();
        fillRecycleView();
        // Shows a popup that was requested before data existed, either from the intent or from
        // shareUnLockPop. It must run after mPicBookListBean is set, or shareUnLockPop would defer
        // again.
        if (mNeedShowUnLockPop) {
            mNeedShowUnLockPop = false;
            if (mFromReportBean != null) {
                shareUnLockPop(mFromReportBean);
            }
        }
    }

    /**
     * Builds a new tab adapter over the same vests list the main list uses. A tap on tab i scrolls
     * the list to item i, because each category is one list row.
     */
    public void fillTopTab() {
        if (mPicBookListBean == null) {
            return;
        }
        List<PicBookListBean.PicBookCate> vests = mPicBookListBean.vests;
        mPicBookTabAdapter = new PicBookTabAdapter(this, vests);
        mPicBookTabAdapter.setOnItemClickListerner(new PicBookTabAdapter.onItemClickListerner() {
            @Override
            public void clickItem(int position) {
                recycleview.smoothScrollToPosition(position);
                // Highlights the tapped tab right away, since the scroll listener is muted for the
                // length of the programmatic scroll.
                changTopTabColor(position);
            }
        });
        mRecycleviewTab.setAdapter(mPicBookTabAdapter);
    }

    /**
     * Sets isSelected on exactly the entry at position and clears it on the rest. For example,
     * position 2 of 5 tabs leaves only index 2 true. A position outside the range, such as -1,
     * clears every tab.
     */
    public void changTopTabColor(int position) {
        if (mPicBookListBean == null || mPicBookListBean.vests == null) {
            return;
        }
        for (int i = 0; i < mPicBookListBean.vests.size(); i++) {
            if (i == position) {
                mPicBookListBean.vests.get(i).isSelected = true;
                // Keeps the chosen tab in view in the horizontal strip as the list moves through
                // categories.
                mRecycleviewTab.smoothScrollToPosition(i);
            } else {
                mPicBookListBean.vests.get(i).isSelected = false;
            }
        }
        // Needs fillTopTab to have created the adapter. The vests check above fails first if no
        // data has loaded.
        mPicBookTabAdapter.notifyDataSetChanged();
    }

    public void fillRecycleView() {
        if (mPicBookListBean == null) {
            return;
        }
        // Gives the list adapter the same category objects as the tabs, so IsPaid updates made in
        // goUnLockPicBook show after a notify.
        mRvAdapter.setList(mPicBookListBean.vests);
        mRvAdapter.setCouponSize(mPicBookListBean.UserCouponNum);
        mRvAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(final int what, String msg) {
        if (mLoadingView != null) {
            mLoadingView.setShowType(1);
        }
        if (smartRefreshLayout != null) {
            if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.getState() == RefreshState.Loading) {
                smartRefreshLayout.finishLoadMore();
            }
        }
        // A non-zero what toasts the message. On page 0 under the all filter, it also switches the
        // loading view to type 2. On a later page it toasts that there is no more data. A what of
        // 0 keeps type 1.
        if (what != 0) {
            ToastUtils.showShort(msg + "");
            if (pageIndex == 0) {
                if (currentType == 1) {
                    if (mLoadingView != null) {
                        mLoadingView.setShowType(2);
                    }
                }
            } else {
                ToastUtils.showShort("没有更多数据");
            }
        } else {
            if (mLoadingView != null) {
                mLoadingView.setShowType(1);
            }
        }
    }

    /**
     * Every reload, whether from pull-to-refresh, the retry button or a filter change, goes
     * through this one request with the current filter. Its result arrives in onSuccess or
     * onFailed.
     */
    public void onMyRefresh() {
        picBookModelIml.getPicBookListAndBanner(pageIndex, PicBookListActivity.this, currentType);
    }

    private void initFloatViewListener() {
        toShareIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final int rawX = (int) event.getRawX();
                final int rawY = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        toShareIv.setTranslationX(0);
                        if (toShareIv.getY() < 0
                                || toShareIv.getY() > (findViewById(R.id.rlt_main).getMeasuredHeight() -
                                toShareIv.getMeasuredHeight())) {
                            toShareIv.setTranslationY(0);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isRiskMove = true;
                        int dx = rawX - mRiskLastX;
                        int dy = rawY - mRiskLastY;
                        int newDx = (int) (toShareIv.getTranslationX() + dx);
                        int newDy = (int) (toShareIv.getTranslationY() + dy);
                        toShareIv.setTranslationX(newDx);
                        toShareIv.setTranslationY(newDy);
                        break;
                }
                mRiskLastX = rawX;
                mRiskLastY = rawY;
                return false;
            }
        });
    }


    //获取分享链接
    public void getShareUrl() {
        // Signs the single ShareType=1 parameter with URLUtils.addSign before posting it through
        // Retrofit.
        HashMap<String, String> map = new HashMap<>();
        map.put("ShareType", "1");
        HashMap params = URLUtils.addSign(map);
        Call<PicBaseBean> result = RetrofitManager.getInstance()
                .createReq(PicbookUrlService.class)
                .post("https://api.picbook.example/api/Common/GetShareLink", params);

        HttpUtil.request(result, new Callback<PicBaseBean>() {
            @Override
            public void onResponse(Call<PicBaseBean> call, Response<PicBaseBean> response) {
                if (response != null) {
                    PicBaseBean keyBean = response.body();
                    // Only ErrorCode 0 stores the link. Any other code, a null body or a failure
                    // leaves shareUrl as it was.
                    if (keyBean != null && keyBean.ErrorCode == 0) {
                        shareUrl = keyBean.Body;
                    }
                }

            }

            @Override
            public void onFailure(Call<PicBaseBean> call, Throwable t) {

            }
        });
    }



    /**
     * Ties the list's first visible row to the highlighted tab. isCanScrollNotify is cleared by
     * the layout manager during tab-driven smooth scrolls.
     */
    public class MyOnScroolListeren extends RecyclerView.OnScrollListener {
        private int beforePosition = -1;
        public boolean isCanScrollNotify = true;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Any state other than settling (idle, or a finger drag) re-enables syncing, so a user
            // drag after a tab jump updates tabs again.
            if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                isCanScrollNotify = true;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (isCanScrollNotify) {
                mLayoutManager.getChildCount();
                mLayoutManager.getItemCount();
                int findFirstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                // Only acts when the top row changes. For example, scrolling within row 3 does
                // nothing, and moving to row 4 calls changTopTabColor(4) once.
                if (beforePosition != findFirstVisibleItemPosition) {
                    changTopTabColor(findFirstVisibleItemPosition);
                    beforePosition = findFirstVisibleItemPosition;
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the bus drops this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event is delivered on the main thread, so the Handler posts to the main looper, and the
     * pop opens 300 ms later, or once the list has loaded if it has not yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(final BookPicBean picbook) {
        if (picbook == null) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                shareUnLockPop(picbook);
            }
        }, 300);

    }

    public void shareUnLockPop(final BookPicBean bookPicBean) {
        // Before the list has loaded, the pop waits for it, like a book handed in at start.
        if (mPicBookListBean == null) {
            mFromReportBean = bookPicBean;
            mNeedShowUnLockPop = true;
            return;
        }

        // The two popups differ only in the third constructor argument, which is true when the
        // user holds at least one coupon.
        if (mPicBookListBean.UserCouponNum > 0) {
            shareUnlockPop = new SharePicbookBookPop(PicBookListActivity.this, true, true, R.drawable.pic_book_icon_popshare, bookPicBean.PUnlock1Value, shareUrl);
        } else {
            shareUnlockPop = new SharePicbookBookPop(PicBookListActivity.this, true, false, R.drawable.pic_book_icon_popshare, bookPicBean.PUnlock1Value, shareUrl);
        }
        shareUnlockPop.setOnItemGoClickListeren(new SharePicbookBookPop.ItemGoClickListeren() {
            @Override
            public void goAbeanLock() {
                // Code 5 unlocks at the PUnlock1Value price; goCouponLock uses code 6 with
                // PUnlock2Value coupons.
                goUnLockPicBook(bookPicBean.ID, 5, bookPicBean.PUnlock1Value);
            }

            @Override
            public void goCouponLock() {
                goUnLockPicBook(bookPicBean.ID, 6, bookPicBean.PUnlock2Value);
            }
        });
        new XPopup.Builder(PicBookListActivity.this).asCustom(shareUnlockPop).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View v) {
    }

    /**
     * unlocknum selects the payment: 5 is the A-bean price, 6 spends coupons. needSize is the
     * price in that currency, used for the local coupon count and for analytics. The loading
     * dialog shown here is hidden in onEnd.
     */
    public void goUnLockPicBook(final int id, final int unlocknum, final int needSize) {
        HashMap<String, String> pBean = new HashMap<>();
        pBean.put("pid", "" + id);
        pBean.put("unlocknum", "" + unlocknum);//5 A豆 6绘本券
        showBtnLoading();
        HttpUtil.postURLVest("UnlockPictureBook", URLUtils.addSign(pBean), new CallBackForRetrofitChild() {
            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
                // Only A-bean unlocks (code 5) report analytics; coupon failures just fall through
                // to the superclass handling.
                if (unlocknum == 5) {
                    Map<String, Object> propertiesMap = new HashMap<>();
                    propertiesMap.put("exchange_item_name", "绘本解锁");
                    propertiesMap.put("exchange_item_A_price", needSize);
                    propertiesMap.put("exchange_item_num", 1);
                    propertiesMap.put("exchange_item_A_totalprice", needSize);
                    propertiesMap.put("is_success", false);
                    propertiesMap.put("failure_reason", msg);
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ExchangeA", propertiesMap);
                }


            }

            @Override
            protected void onSucceed(Object result) {
                super.onSucceed(result);
            }


            @Override
            public void cantRequest(int... in) {
            }

            @Override
            protected void onSucceedString(String result) {
                super.onSucceedString(result);
                if (shareUnlockPop != null) {
                    shareUnlockPop.dismiss();

                }
                if (unlocknum == 6) {//绘本券
                    // Subtracts the coupon price locally instead of reloading. For example, 3
                    // coupons and needSize 1 leave 2, and the header shows 2.
                    mPicBookListBean.UserCouponNum = mPicBookListBean.UserCouponNum - needSize;
                    couponNumber.setText("绘本券: " + mPicBookListBean.UserCouponNum);
                } else {
                    Map<String, Object> propertiesMap = new HashMap<>();
                    propertiesMap.put("exchange_item_name", "绘本解锁");
                    propertiesMap.put("exchange_item_A_price", needSize);
                    propertiesMap.put("exchange_item_num", 1);
                    propertiesMap.put("exchange_item_A_totalprice", needSize);
                    propertiesMap.put("is_success", true);
                    propertiesMap.put("failure_reason", "");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ExchangeA", propertiesMap);
                }
                // Marks every copy of the book with this ID as paid. The break only leaves the
                // inner loop, so a book listed in several categories is marked in each.
                for (int i = 0; i < mPicBookListBean.vests.size(); i++) {
                    PicBookListBean.PicBookCate picBookCate = mPicBookListBean.vests.get(i);
                    if (picBookCate != null && picBookCate.item != null && picBookCate.item.size() > 0) {
                        for (int j = 0; j < picBookCate.item.size(); j++) {
                            if (picBookCate.item.get(j).ID == id) {
                                picBookCate.item.get(j).IsPaid = true;
                                break;
                            }

                        }
                    }
                }
                mRvAdapter.notifyDataSetChanged();
                ToastUtils.showLong("您已解锁一本绘本");
            }

            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);
                // Network failures on A-bean unlocks are logged with a fixed reason, while server
                // error codes in onElseCode log the server's message.
                if (unlocknum == 5) {
                    Map<String, Object> propertiesMap = new HashMap<>();
                    propertiesMap.put("exchange_item_name", "绘本解锁");
                    propertiesMap.put("exchange_item_A_price", needSize);
                    propertiesMap.put("exchange_item_num", 1);
                    propertiesMap.put("exchange_item_A_totalprice", needSize);
                    propertiesMap.put("is_success", false);
                    propertiesMap.put("failure_reason", "网络异常");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ExchangeA", propertiesMap);
                }

            }

            @Override
            public void onEnd() {
                // Called at the end of the request, so the dialog from showBtnLoading is dismissed
                // whatever the outcome.
                hideBtnLoading();
            }
        });
    }

    public void showBtnLoading() {
        try {
            // Creates the progress dialog on first use and reuses it afterwards. Exceptions from
            // creating or showing it are dropped, and the unlock request goes ahead without a
            // dialog.
            if (mProgressDialog == null) {
                U_Dialog dialog = U_Dialog.instant();
                mProgressDialog = dialog.initProgress(PicBookListActivity.this, true);
            }
            mProgressDialog.show();
        } catch (Exception e) {
        }
    }

    public void hideBtnLoading() {
        try {
            // Does nothing if the dialog was never created; errors from dismissing are dropped.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }

        } catch (Exception e) {
        }
    }
}

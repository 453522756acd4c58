/*
 * List fragment built on a RecyclerView inside a SmartRefreshLayout, which must be non-null once
 * the parent's onCreateView returns. Pull-to-refresh calls refresh(), and load-more calls
 * getDatas_notify() when canLoadmore() is true at view creation. Subclasses implement
 * getDatas_notify to fetch a page using getIndexPage, then call notifyList, setLoadResult or
 * disLoadResult. hideLoading stops both refresh animations, and the parent's lazy-work hook runs
 * the first fetch when loadOncreate() returns true.
 */
package com.calvirix.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;
import com.calvirix.adapter.BaseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@Deprecated
public abstract class BaseVListFragment<T extends BaseP> extends BaseVFragment<T> {
    protected BaseAdapter mHomeAdapter;
    LinearLayout emptyView;
    protected RecyclerView mRecyclerView;
    TextView loadResult, mElseText;
    public TextView mElseDo;
    ImageButton mImgEmptyview;
    protected SmartRefreshLayout mSmartRefreshLayout;
    protected int top = 10;
    public int indexPage;

    protected int getIndexPage() {
        // Post-increment: with indexPage at 0 this returns 0 and leaves 1, so consecutive calls
        // give 0, 1, 2.
        return indexPage++;
    }

    protected abstract BaseAdapter getAdapter();

    /**
     * Stops both refresh animations and also closes the host activity's dialog; a host that is not
     * a BaseVActivity only prints the cast failure.
     */
    public void hideLoadingOfA() {
        try {
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ((BaseVActivity) mActivity).progressDismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        // The parent call closes this fragment's own dialog before the refresh and load-more
        // animations are finished.
        super.hideLoading();
        try {
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to false, so load-more stays disabled unless a subclass enables it before
     * onCreateView runs.
     */
    private boolean canLoadmore;
    private boolean isNeedMySelfRefresh = true;
    protected boolean isLoadMore = true;
    private boolean isSliding;

    protected boolean canLoadmore(boolean... canLoadmore) {
        if (canLoadmore != null && canLoadmore.length > 0) {
            this.canLoadmore = canLoadmore[0];
        }
        return this.canLoadmore;
    }

    protected boolean getNeedMyselfRefresh(boolean... isNeedMySelfRefresh) {
        if (isNeedMySelfRefresh != null && isNeedMySelfRefresh.length > 0) {
            // The assignment expression returns the newly stored value.
            return this.isNeedMySelfRefresh = isNeedMySelfRefresh[0];
        }
        return this.isNeedMySelfRefresh;
    }

    @Override
    protected void doLazyWork() {
        // Lazy work can fire again on each visibility change, so a subclass may get one fetch
        // every time the page is shown.
        if (loadOncreate()) {
            getDatas_notify();
        }
    }

    protected boolean loadOncreate() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerviewmatchparentwithempty;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first, because it inflates and binds the layout that holds the refresh view and
        // the list.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //滑动监听-刷新加载
        mSmartRefreshLayout.setEnableLoadMore(canLoadmore());
        // Read only once, here: enabling load-more after the view is created neither attaches the
        // footer nor the listener.
        if (canLoadmore()) {
            mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
            mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    getDatas_notify();
                }
            });
        }
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        mRecyclerView.setLayoutManager(getLayoutManager());
        return view;
    }

    protected void refresh() {
        // isLoadMore is false only while getDatas_notify runs, so a synchronous fetch can tell a
        // refresh from a load-more; afterwards !false restores it to true, which is what an
        // asynchronous callback will see.
        isLoadMore = false;
        // The page counter restarts at 0 only when getNeedMyselfRefresh() is true; otherwise the
        // subclass keeps control of paging.
        if (getNeedMyselfRefresh()) indexPage = 0;
        getDatas_notify();
        isLoadMore = !isLoadMore;
    }

    protected void doElse() {
    }

    protected abstract void getDatas_notify();

    //滑动监听
    int deltaY;

    public boolean isSliding() {
        return isSliding;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.elseDo) {
            doElse();
        } else if (id == R.id.emptyView) {//防止多次刷新，等待上一次数据回来才能刷新下一次
            // A tap on the empty view refreshes only while the canLoad flag is true, which
            // setLoadResult sets from its errornet argument.
            if (canLoad())
                refresh();
        }
    }

    /**
     * 加载是否成功
     */
    protected void setLoadResult(boolean errornet, int... strRes) {
        // errornet is stored through canLoad: true shows the network error and lets a tap on the
        // empty view retry, while false shows strRes[0] and blocks that retry; calling with no
        // strRes throws on the index and falls back to the default no-data string.
        emptyView.setVisibility(View.VISIBLE);
        if (canLoad(errornet)) {
            mImgEmptyview.setImageResource(R.mipmap.empty_order);
            loadResult.setText(R.string.neterrplzz);
        } else {
            mImgEmptyview.setImageResource(R.mipmap.empty_order);
            try {
                loadResult.setText(strRes[0]);
            } catch (Exception e) {
                loadResult.setText(com.syvotix.baselib.R.string.nodatanow);
            }
        }
    }

    protected void disLoadResult() {
        emptyView.setVisibility(View.GONE);
    }

    protected void notifyList() {
        // The adapter is built only once, on the first call; later calls just redraw it, so
        // getAdapter must return an adapter that reads the live data list.
        if (mHomeAdapter == null) {
            //新增
            mHomeAdapter = getAdapter();
            mRecyclerView.setAdapter(mHomeAdapter);
        } else {//数据更新
            mHomeAdapter.notifyDataSetChanged();
        }
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        // Default vertical list; subclasses override this for another layout manager, applied once
        // in onCreateView.
        return new LinearLayoutManager(mActivity);
    }
}

/*
 * Outer RecyclerView adapter over picture-book categories, where each row shows the category
 * title, a help icon and a nested three-column grid of that category's books. The grid gets a
 * fresh PicBooListNotEmptyAdapter on every bind, carrying the category's items and title plus this
 * adapter's task id and coupon count. Tapping the help icon opens a PicbookDescPop with the
 * category title and desc. A null or empty list makes getItemCount and getItemViewType yield a
 * single placeholder row reading "暂无绘本".
 */
package com.calvirix.picturebook.flip;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;
import com.lxj.xpopup.XPopup;
import com.calvirix.picturebook.bean.PicBookListBean;
import com.calvirix.picturebook.pop.PicbookDescPop;

import java.util.List;

public class PicBookAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_NOMAL = 0;   //普通条目
    private static final int TYPE_EMPTY = -1; //空布局/缺省页

    private List<PicBookListBean.PicBookCate> mDatas;
    public Context mContext;
    private int taskID;
    /**
     * Copied into each nested adapter when its row binds. A later setCouponSize call affects only
     * rows bound after the change, because already-built nested adapters keep their own copy.
     */
    private int couponsize;

    public PicBookAllAdapter(Context mContext, List<PicBookListBean.PicBookCate> mDatas, int taskID, int couponsize) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.taskID = taskID;
        this.couponsize = couponsize;
    }

    private int limit;// 最大显示数目

    /**
     * Leaves taskID and couponsize at 0, so the nested grids send no task id and build their popup
     * with the coupon flag false.
     */
    public PicBookAllAdapter(Context mContext, List<PicBookListBean.PicBookCate> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;

    }

    public void setCouponSize(int couponsize) {
        this.couponsize = couponsize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: TYPE_EMPTY selects the placeholder layout, and
        // anything else selects the category row.
        if (viewType == TYPE_NOMAL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_picbookall, parent, false);
            RecyclerView.ViewHolder holder = new VHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty_view, parent, false);
            RecyclerView.ViewHolder holder = new EmptyHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder only updates its text, and ivEmpty keeps whatever image the layout
        // defines.
        if (getItemViewType(position) == TYPE_EMPTY) {
            String empty = "暂无绘本";
            EmptyHolder eholder = ((EmptyHolder) holder);
            eholder.tvEmpty.setText(empty);
        } else {
            final PicBookListBean.PicBookCate bean = mDatas.get(position);
            VHolder vHolder = ((VHolder) holder);
            vHolder.mTvtitle.setText(TextUtils.isEmpty(bean.title) ? "" : bean.title);
            // A new layout manager and adapter are made on every bind, so a recycled row always
            // shows the items of the category now at its position.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            vHolder.mGuidRecycleview.setLayoutManager(gridLayoutManager);
            vHolder.mGuidRecycleview.setHasFixedSize(true);
            PicBooListNotEmptyAdapter picBooListNotEmptyAdapter = new PicBooListNotEmptyAdapter(mContext, bean.item, bean.title, taskID, couponsize);
            vHolder.mGuidRecycleview.setAdapter(picBooListNotEmptyAdapter);
            vHolder.mIvHelper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPop(bean.title, bean.desc);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With limit 0, an empty or null list yields one row for the placeholder. Otherwise the
        // count is capped at limit and an empty list yields 0, for example limit 2 with 5
        // categories gives 2.
        if (limit == 0) {
            return mDatas == null || mDatas.size() == 0 ? 1 : mDatas.size();
        } else {
            return mDatas == null || mDatas.size() == 0 ? 0 : (mDatas.size() >= limit ? limit : mDatas.size());
        }
    }

    public void setList(List<PicBookListBean.PicBookCate> lists) {
        this.mDatas = lists;
    }

    @Override
    public int getItemViewType(int position) {
        // 根据列表数目来判断空布局
        if (mDatas == null || mDatas.size() == 0) {
            return TYPE_EMPTY;
        } else {
            return TYPE_NOMAL;
        }
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView mTvtitle;
        RecyclerView mGuidRecycleview;
        ImageView mIvHelper;

        VHolder(View itemView) {
            super(itemView);
            mTvtitle = itemView.findViewById(R.id.tv_title);
            mGuidRecycleview = itemView.findViewById(R.id.grid_view);
            mIvHelper = itemView.findViewById(R.id.iv_helper);

        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        ImageView ivEmpty;
        TextView tvEmpty;

        EmptyHolder(View itemView) {
            super(itemView);
            ivEmpty = itemView.findViewById(R.id.iv_empty);
            tvEmpty = itemView.findViewById(R.id.tv_empty);
        }
    }

    /**
     * 弹窗介绍
     */
    public void showPop(String title, String info) {
        // Builds a new popup on each tap from the tapped category's title and description.
        PicbookDescPop customSlideableClassRoomPop = new PicbookDescPop(mContext, title, info);
        new XPopup.Builder(mContext).asCustom(customSlideableClassRoomPop).show();

    }

}

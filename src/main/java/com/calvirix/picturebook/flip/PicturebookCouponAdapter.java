/*
 * Lists coupon items, one row per item, with name, description and time text copied unchanged from
 * each item. The list is kept by reference, so the caller's later changes show only after a notify
 * call.
 */
package com.calvirix.picturebook.flip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;
import com.calvirix.picturebook.bean.PicBookListCouponBean;

import java.util.List;

/**
 * 绘本券列表：每行一张券的名称、说明与有效期
 */
public class PicturebookCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private final List<PicBookListCouponBean.CouponItemBean> mDatas;

    public PicturebookCouponAdapter(Context context, List<PicBookListCouponBean.CouponItemBean> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(mContext).inflate(R.layout.item_picture_book_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VHolder vHolder = (VHolder) holder;
        PicBookListCouponBean.CouponItemBean bean = mDatas.get(position);
        // Fields go straight to setText, so a null field shows as empty text.
        vHolder.mTvName.setText(bean.smic);
        vHolder.mTvDesc.setText(bean.desc);
        vHolder.mTvTime.setText(bean.time);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Holds the three text views found once when the row layout is inflated.
     */
    class VHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvDesc;
        TextView mTvTime;

        VHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_coupon_name);
            mTvDesc = itemView.findViewById(R.id.tv_coupon_desc);
            mTvTime = itemView.findViewById(R.id.tv_coupon_time);
        }
    }
}

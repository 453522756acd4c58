/*
 * Shows category tabs with a title, a selected state, and an optional badge. A tap on a tab only
 * passes its position to the registered listener. The selected look comes from each item's
 * isSelected, so a tab only changes appearance once its data is updated and rebound.
 */
package com.calvirix.picturebook.flip;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;
import com.calvirix.picturebook.bean.PicBookListBean;

import java.util.List;

public class PicBookTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public Context mContext;
	private List<PicBookListBean.PicBookCate> mDatas;
	private int limit;

	private static final int TYPE_NOMAL = 0;
	private static final int TYPE_EMPTY = -1;

	public PicBookTabAdapter(Context mContext, List<PicBookListBean.PicBookCate> mDatas) {
		this.mContext = mContext;
		this.mDatas = mDatas;
	}

	public PicBookTabAdapter(Context mContext, List<PicBookListBean.PicBookCate> mDatas, int limit) {
		this.mContext = mContext;
		this.mDatas = mDatas;
		this.limit = limit;
	}

	@Override
	public int getItemViewType(int position) {
		return TYPE_NOMAL;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_banner_tab, parent, false);
		return new VHolder(inflate);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
		VHolder vHolder = (VHolder) holder;
		PicBookListBean.PicBookCate picBookCate = mDatas.get(position);
		vHolder.tv_tab.setText(picBookCate.title);

		// setSelected lets the tab's selector state reflect the data flag.
		vHolder.tv_tab.setSelected(picBookCate.isSelected);
		vHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps are ignored while no listener is set. The position passed on is the one
				// captured when the row was bound.
				if (listerner != null) {
					listerner.clickItem(position);
				}
			}
		});

		//角标文字，为空时隐藏
		if (TextUtils.isEmpty(picBookCate.popo)) {
			vHolder.tv_icon.setVisibility(View.GONE);
		} else {
			vHolder.tv_icon.setVisibility(View.VISIBLE);
			vHolder.tv_icon.setText(picBookCate.popo + "");
		}
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero tabs.
		int res = mDatas == null ? 0 : mDatas.size();
		return res;
	}

	/**
	 * Does not notify the RecyclerView, so the caller must refresh it after swapping the list.
	 */
	public void setList(List<PicBookListBean.PicBookCate> mDatas) {
		this.mDatas = mDatas;
	}


	class VHolder extends RecyclerView.ViewHolder {
		TextView tv_tab;
		TextView tv_icon;//角标

		VHolder(View itemView) {
			super(itemView);
			tv_tab = itemView.findViewById(R.id.tv_tab);
			tv_icon = itemView.findViewById(R.id.picturebook_icon_tv);
		}
	}

	public onItemClickListerner listerner;

	public void setOnItemClickListerner(onItemClickListerner listerner) {
		this.listerner = listerner;
	}

	public interface onItemClickListerner {
		public void clickItem(int position);
	}
}

/*
 * Deprecated grid fragment that binds CategoryList items to item_cate_gridview cells. Each cell
 * shows the title text and an image loaded with ImageLoader, and a click opens
 * VideoSpokenPlayActivityL. Loading is reported through getDatas_notify, which only shows a toast
 * when canLoad() refuses.
 */
package com.calvirix;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.ToastUtils;
import com.calvirix.adapter.BaseAdapter;
import com.calvirix.adapter.ViewHolder;
import com.calvirix.bean.CategoryList;
import com.calvirix.mvp.BaseVListFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.utils.Constants;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ListVideoSpokenFragment extends BaseVListFragment {
    /**
     * getAdapter hands this same list object to the adapter it builds. This class never adds to
     * the list itself.
     */
    List<CategoryList> mItemVideoSpokens=new ArrayList<>();
    @Override
    protected BaseAdapter getAdapter() {
        return new BaseAdapter<CategoryList>(R.layout.item_cate_gridview,mItemVideoSpokens,mActivity) {
            @Override
            protected void convert(ViewHolder holder, CategoryList response, int postion) {
                holder.setText(R.id.gridview_tv,response.VideoTitle);
                if(!TextUtils.isEmpty(response.VideoImg)){
                    // Images whose URL lacks an "http" prefix are treated as relative, so "a.jpg"
                    // loads from Constants.SYVOTIX_VIDEO + "a.jpg". A null or empty VideoImg loads
                    // nothing.
                    if(response.VideoImg.startsWith("http")){
                        ImageLoader.getInstance().displayImage(response.VideoImg,(ImageView) holder.getView(R.id.gridview_iv));
                    }else{
                        ImageLoader.getInstance().displayImage(Constants.SYVOTIX_VIDEO+response.VideoImg,(ImageView) holder.getView(R.id.gridview_iv));
                    }

                }
                // The bundle is empty and nothing from response or postion goes into it. Every
                // cell therefore opens the same screen, after a debug toast.
                holder.setOnClickListener(holder.itemView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLongToastDebug("debugtest");
                        Bundle bundle=new Bundle();
                        toAWithBundle(VideoSpokenPlayActivityL.class,bundle);
                    }
                });

            }

        };
    }

    @Override
    protected void getDatas_notify() {
        // A loading toast is shown only while canLoad() is false. When it is true, this override
        // does nothing.
        if(!canLoad()){
            ToastUtils.showLong(R.string.loading);
        }
    }
}

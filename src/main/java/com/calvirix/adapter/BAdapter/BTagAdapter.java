/*
 * Shows a list of tag strings, one row each, by writing each tag into tv_tag; the adapter starts
 * with no data.
 */
package com.calvirix.adapter.BAdapter;

import android.content.Context;

import com.calvirix.adapter.BaseAdapter;
import com.calvirix.adapter.ViewHolder;
import com.syvotix.talkshowone.R;

/**
 * 闯关播放页的标签，一个标签一格
 */
public class BTagAdapter extends BaseAdapter<String> {

    public BTagAdapter(Context context) {
        super(R.layout.b_item_tag, (java.util.List<String>) null, context);
    }

    @Override
    protected void convert(ViewHolder holder, String tag, int pos) {
        holder.setText(R.id.tv_tag, tag);
    }
}

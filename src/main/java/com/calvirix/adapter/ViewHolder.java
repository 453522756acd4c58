/*
 * Row holder for BaseAdapter that looks up child views by id once and caches them in a
 * SparseArray, with chainable helpers to set text and click listeners.
 */
package com.calvirix.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * BaseAdapter 的通用 ViewHolder，按 id 缓存条目里的控件
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        // The first request for an id searches the item view; later requests come from the cache.
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the result is used.
        return (V) view;
    }

    public ViewHolder setText(int id, CharSequence text) {
        // The id must name a TextView, or a subclass of one, in this row.
        TextView textView = getView(id);
        textView.setText(text);
        return this;
    }

    public ViewHolder setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object data);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, Object data);
    }
}

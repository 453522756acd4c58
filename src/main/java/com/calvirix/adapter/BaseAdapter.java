/*
 * Generic RecyclerView adapter that inflates one layout for every row, stores each row's item as
 * the item view's tag, and passes the item to the subclass's convert. Clicks and long clicks go to
 * listeners given at construction. The adapter is itself the click handler of each item view, so
 * those listeners get the item by reading the tag back. setData swaps the list reference, while
 * notifyData rewrites the current list in place.
 */
package com.calvirix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {

    protected static final String TAG = "BaseAdapter";
    protected Context mContext;
    /**
     * Never null after construction or setData, because a null argument is replaced with an empty
     * ArrayList.
     */
    public List<T> mData = new ArrayList<>();
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    private boolean isSliding;//是否滑动

    /**
     * Hook called once per created holder, after both click listeners are attached. viewType is
     * whatever getItemViewType returns, which this class leaves at the RecyclerView default.
     */
    protected void onViewholderCreataed(RecyclerView.ViewHolder holder, int viewType) {
    }

    private ViewHolder.OnItemClickListener mOnItemClickListener;
    private ViewHolder.OnItemLongClickListener mOnItemLongClickListener;

    private View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /**
     * Listeners are taken by position: index 0 becomes the item click listener and index 1 the
     * long-click listener. A value of the wrong type throws ClassCastException, which is caught
     * and printed. That leaves that listener and any later one unset.
     */
    public BaseAdapter(int layoutResId, List<T> data, Context c, Object... onItemClickListeners) {
        super();
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mContext = c;
        this.mLayoutInflater = LayoutInflater.from(c);
        this.mLayoutResId = layoutResId;
        try {
            if (onItemClickListeners.length > 0)
                this.mOnItemClickListener = (ViewHolder.OnItemClickListener) onItemClickListeners[0];
            if (onItemClickListeners.length > 1)
                this.mOnItemLongClickListener = (ViewHolder.OnItemLongClickListener) onItemClickListeners[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BaseAdapter(int layoutResId, T[] data, Context c, Object... onItemClickListeners) {
        // A null or empty array becomes a new ArrayList. Otherwise Arrays.asList gives a
        // fixed-size list backed by the array, which notifyData cannot clear or grow.
        this(layoutResId, data == null || data.length == 0 ? new ArrayList<T>() : Arrays.asList(data), c, onItemClickListeners);
    }

    public void setData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Needs a resizable mData, since it clears and refills it in place, which also changes the
     * caller's list. For example, 3 old items and 5 new ones give notifyItemRangeRemoved(0, 3) and
     * then notifyItemRangeInserted(0, 5). A null argument changes nothing.
     */
    public void notifyData(List data) {
        if (data != null) {
            if (!mData.isEmpty()) {
                int size = mData.size();
                mData.clear();
                notifyItemRangeRemoved(0, size);
            }
            mData.addAll(data);
            notifyItemRangeInserted(0, data.size());
        }
    }

    public void setData(T[] data) {
        this.mData = data == null || data.length == 0 ? new ArrayList<T>() : Arrays.asList(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = getItemView(mLayoutResId, parent);
        ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        onViewholderCreataed(holder, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T t = mData.get(position);
        // The tag is what onClick and onLongClick hand to the listeners, so they always see the
        // item bound last.
        holder.itemView.setTag(t);
        convert(holder, t, position);
    }

    protected abstract void convert(ViewHolder holder, T innerData, int pos);

    @Override
    public void onClick(View paramView) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(paramView, paramView.getTag());
        }
    }

    @Override
    public boolean onLongClick(View paramView) {
        if (mOnItemLongClickListener != null) {
            mOnItemLongClickListener.onItemLongClick(paramView, paramView.getTag());
        }
        // Returns true even with no listener, so every long press is consumed.
        return true;
    }

    /**
     * Only stores the flag; subclasses read it through isSliding().
     */
    public void setSlidingState(boolean isSliding) {
        this.isSliding = isSliding;
    }

    protected boolean isSliding() {
        return isSliding;
    }

}

/*
 * Binds each test score record to a row, showing the test time and the oral and listening scores
 * formatted into their string resources. The adapter starts with no data.
 */
package com.calvirix.adapter.BAdapter;

import android.content.Context;

import com.calvirix.adapter.BaseAdapter;
import com.calvirix.adapter.ViewHolder;
import com.calvirix.bean.GameGetVideoInfoBean;
import com.syvotix.talkshowone.R;

/**
 * 闯关播放页的成绩记录：时间、口语分、听力分
 */
public class BHistoryAdapter extends BaseAdapter<GameGetVideoInfoBean.TestScore> {

    public BHistoryAdapter(Context context) {
        super(R.layout.b_item_history, (java.util.List<GameGetVideoInfoBean.TestScore>) null, context);
    }

    @Override
    protected void convert(ViewHolder holder, GameGetVideoInfoBean.TestScore score, int pos) {
        holder.setText(R.id.tv_history_time, score.getTestTime());
        // getString with a format argument puts the score into the resource's text; the listening
        // line below does the same.
        holder.setText(R.id.tv_history_oral, mContext.getString(R.string.b_oral_score, score.getOral_Score()));
        holder.setText(R.id.tv_history_listening, mContext.getString(R.string.b_listening_score, score.getListening_Score()));
    }
}

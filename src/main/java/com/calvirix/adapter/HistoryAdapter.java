/*
 * ListView adapter for a learning history. Each row shows a course name, a learn time, a score, a
 * status button and a course image. Tapping either the status button or the row opens
 * VideoActivity for that item. Before starting it, both paths store the QID in the "video_info"
 * preferences, put name, id and image path into ACache, and set the static VideoActivity.QID. The
 * new screen can then read the choice from any of these. The list passed in is held by reference
 * and changed in place by addItemHistory and clearHistory.
 */
package com.calvirix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotix.talkshowone.R;
import com.calvirix.ACache;
import com.calvirix.VideoActivity;
import com.calvirix.bean.History;
import com.calvirix.constants.Constants;
import com.utils.image.ImageLoaderUtil;
import com.utils.MyLogUtil;
import com.utils.SPUtil;

import java.util.List;

public class HistoryAdapter extends android.widget.BaseAdapter {

    Activity mContext;

    List<History> list = null;

    public HistoryAdapter(Activity c, List<History> list) {
        super();
        this.mContext = c;
        // Kept by reference, so addItemHistory and clearHistory change the caller's list too.
        // getCount needs it to be non-null.
        this.list = list;
    }

    private class ViewHolder {
        ImageView mImageView;
        TextView name;
        TextView time;
        TextView score;
        TextView tag;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view = convertView;
        // A recycled view keeps what the previous row set. Name, time, score and image are
        // rewritten below, but the status button is changed only for Status 1 or 2.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_home_history1, null, false);
            holder.mImageView = (ImageView) view.findViewById(R.id.iv_detail_logo);
            holder.name = (TextView) view.findViewById(R.id.tv_detail_name_s);
            holder.time = (TextView) view.findViewById(R.id.tv_time);
            holder.score = (TextView) view.findViewById(R.id.tv_score);
            holder.tag = (TextView) view.findViewById(R.id.btn_tag);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (list != null) {
            holder.name.setText(list.get(position).CrsName);
            holder.time.setText(list.get(position).LearnTime);
            // A TotalScore of 0 hides the score; any other value follows the "成绩:" label, so 85
            // gives "成绩:85".
            if (list.get(position).TotalScore == 0) {
                holder.score.setText("");
            } else {
                holder.score.setText("成绩:" + list.get(position).TotalScore + "");
            }

            int tag = list.get(position).Status;
            // Status 1 gets the gold text colour and Status 2 gets white text, each with its own
            // background. Any other Status leaves the button as the recycled view had it.
            if (tag == 1) {
                holder.tag.setBackgroundResource(R.drawable.shape_btn_yixuexi);
                holder.tag.setTextColor(0xffe0cb8c);
                holder.tag.setText("已学习");
            }
            else if (tag == 2) {
                holder.tag.setBackgroundResource(R.drawable.shape_btn_jixuxuexi);
                holder.tag.setTextColor(0xffffffff);
                holder.tag.setText("继续学");
            }
            // With no image URL, the picture is cleared.
            if (!TextUtils.isEmpty(list.get(position).CrsImgUrl)) {
                // Values starting with "http" (which includes "https") are loaded as they are. Any
                // other value is treated as a path under Constants.SYVOTIX_www.
                if (list.get(position).CrsImgUrl.startsWith("http")) {
                    ImageLoaderUtil.getInstance().load(view.getContext(), holder.mImageView, list.get(position).CrsImgUrl);
                } else {
                    ImageLoaderUtil.getInstance().load(view.getContext(), holder.mImageView, Constants.SYVOTIX_www + list.get(position).CrsImgUrl);
                }
            } else {
                holder.mImageView.setImageDrawable(null);
            }
        }

        // Both listeners are made anew on each bind and capture position, so a recycled view acts
        // on the row it currently shows.
        holder.tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtil.getSpUtil("video_info", Context.MODE_PRIVATE)
                        .putSPValue("video_id", list.get(position).QID);
                ACache.get(mContext).put("video_name", list.get(position).CrsName);
                ACache.get(mContext).put("video_id", list.get(position).QID);
                // This image path is prefixed with com.utils.Constants.SYVOTIX_VIDEO unless it
                // already starts with "http".
                ACache.get(mContext).put("video_img", list.get(position).CrsImgUrl != null && list.get(position).CrsImgUrl.startsWith("http") ? list.get(position).CrsImgUrl : com.utils.Constants.SYVOTIX_VIDEO + list.get(position).CrsImgUrl);
                VideoActivity.QID = String.valueOf(list.get(position).QID);
                Intent intent = new Intent();
                intent.setClass(mContext, VideoActivity.class);
                mContext.startActivity(intent);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtil mSpUtil = SPUtil.getSpUtil("video_info", Context.MODE_PRIVATE);
                mSpUtil.putSPValue("video_id", list.get(position).QID);
                // Only the row click path reads the stored id back, with default 0, and logs it.
                MyLogUtil.e("video===>" + mSpUtil.getSPValue("video_id", 0));
                ACache.get(mContext).put("video_name", list.get(position).CrsName);
                ACache.get(mContext).put("video_id", list.get(position).QID);
                ACache.get(mContext).put("video_img", list.get(position).CrsImgUrl != null && list.get(position).CrsImgUrl.startsWith("http") ? list.get(position).CrsImgUrl : com.utils.Constants.SYVOTIX_VIDEO + list.get(position).CrsImgUrl);
                VideoActivity.QID = String.valueOf(list.get(position).QID);
                Intent intent = new Intent();
                intent.setClass(mContext, VideoActivity.class);
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    public void addItemHistory(List<History> list) {
        // Replaces the contents in place and does not call notifyDataSetChanged, so the caller
        // must notify before the ListView shows the new rows.
        this.list.clear();
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
        }
    }

    public void clearHistory() {
        // Also leaves notifying the ListView to the caller.
        this.list.clear();
    }
}

/*
 * ListView adapter for a ranked list. Each row shows a rank badge, an avatar, a nickname, a score,
 * a finish time, a like count and a play or playing indicator. getView binds a ChartsList item and
 * wires the like area to doZan. doZan sends a signed SetUserLike or RemoveUserLike request through
 * zan and, on success, updates IsLike and LikeCount. The whole row is wired to report the play tap
 * and make the tapped item the only playing one. Both paths change the shared list objects and
 * then call notifyDataSetChanged, so every visible row is rebound from them.
 */
package com.calvirix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.calvirix.AnalysisUtils;
import com.calvirix.bean.ChartsList;
import com.calvirix.bean.MesCode;
import com.calvirix.media.PlayRecord;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.calvirix.widget.RoundImage2;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.utils.Constants;
import com.utils.ImageUtils;
import com.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartsAdapter extends android.widget.BaseAdapter {
    List<ChartsList> list = null;
    Context mContext;
    DisplayImageOptions options;
    public ImageLoader mImageLoader;
    int Rank = 0;
    int itemPos=-1;
    boolean isRefurbish=true;
    boolean isClick = true;
    public PlayRecord PlayRec;
    private OnItemOnClickListeren onItemOnClickListeren;

    public void setOnItemOnClickListeren(OnItemOnClickListeren onItemOnClickListeren) {
        this.onItemOnClickListeren = onItemOnClickListeren;
    }

    public interface OnItemOnClickListeren {
        void onCLickPalyBtn(int pos, ChartsList chartsList);
    }

    /**
     * The constructor fills this with 1 through list.size() and then list.size() once more. For 3
     * items it holds 1, 2, 3, 3, and Rank ends at 3.
     */
    List lists = new ArrayList();

    public ChartsAdapter(Context mContext, List<ChartsList> list) {
        super();
        this.mContext = mContext;
        this.list = list;
        this.Rank = 0;

        // list is dereferenced here, so the constructor needs a non-null list.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                lists.add(++Rank);
            }
            lists.add(list.size());
        }

        options = ImageUtils.imageOptionsLoader(R.drawable.pic_syvotix);
    }

    private class ViewHolder {
        private RoundImage2 mNetworkImageView;
        private TextView mTextView;
        private TextView mTime;
        private TextView mScore;
        public TextView mTvRank;
        private ImageView mIvZan;
        private TextView mTvZanNum;
        private TextView myrankor;
        public LinearLayout mlltZan;
        public  ImageView mIvItemPlaybtn;
        public ImageView mIvItemGifPlaybtn;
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

    public void setposition(int pos){
        itemPos=pos;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view = convertView;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_charts_listnew2, null);
            holder.mNetworkImageView = (RoundImage2) view.findViewById(R.id.iv_charts_logo);
            holder.mTextView = (TextView) view.findViewById(R.id.tv_detail_name_s);
            holder.mTime = (TextView) view.findViewById(R.id.charts_time_tv);
            holder.mScore = (TextView) view.findViewById(R.id.charts_score_tv);
            holder.mTvRank = (TextView) view.findViewById(R.id.tv_rank);
            holder.mIvZan = (ImageView) view.findViewById(R.id.iv_zan);
            holder.mTvZanNum = (TextView) view.findViewById(R.id.tv_zan_num);
            holder.mlltZan = (LinearLayout) view.findViewById(R.id.llt_zan);
            holder.mIvItemPlaybtn = (ImageView) view.findViewById(R.id.iv_play_item);
            holder.mIvItemGifPlaybtn = (ImageView) view.findViewById(R.id.gifView);
            view.setTag(holder);
        } else {
            // On the recycled path, ImageLoader is initialised with a default configuration before
            // resetViewHolder draws through it.
            ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(Utils.getApp()).build());
            holder = (ViewHolder) convertView.getTag();
            // Clears the text, rank badge and avatar left from the row this view showed before.
            // This matters for positions above 20, where the rank code below sets nothing.
            resetViewHolder(holder);
        }
        try {
            if (isRefurbish) {
                if(list!=null){


                // Width and height get the same ScreenUtils value, so the avatar is square.
                ViewGroup.LayoutParams params = holder.mNetworkImageView.getLayoutParams();
                params.height = (ScreenUtils.getSpaceWith(Constants.ExtraPixel.ROUNDIMAGE_PX_1, mContext));
                params.width = ScreenUtils.getSpaceWith(Constants.ExtraPixel.ROUNDIMAGE_PX_1, mContext);
                // Positions 0 to 2 show the first, second and third medal drawables with no text.
                // Positions 3 to 20 show the one-based rank as text, so position 5 shows "6".
                // Later positions keep the badge that resetViewHolder cleared, or the layout
                // default on a fresh view.
                if (position == 0) {
                    holder.mTvRank.setBackgroundResource(R.drawable.pic_no1);
                    holder.mTvRank.setText("");
                }
                else if (position == 1) {
                    holder.mTvRank.setBackgroundResource(R.drawable.pic_no2);
                    holder.mTvRank.setText("");
                }
                else if (position == 2) {
                    holder.mTvRank.setBackgroundResource(R.drawable.pic_no3);
                    holder.mTvRank.setText("");
                }
                else if(position<=20){
                    holder.mTvRank.setText("" + (position + 1));
                    holder.mTvRank.setBackgroundResource(R.drawable.icon_rank);
                    holder.mTvRank.setTextSize(2, 9);
                    holder.mTvRank.setTextColor(Color.parseColor("#E0CB8C"));
                }
                final ChartsList chartsBean = list.get(position);
                // IsLike 0 means not yet liked; any other value counts as liked.
                if (chartsBean.IsLike == 0) {
                    holder.mIvZan.setImageResource(R.drawable.icon_has_no_zan);
                } else {
                    holder.mIvZan.setImageResource(R.drawable.icon_has_zan);
                }
                holder.mlltZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // is becomes true when the item is not yet liked, so the tap sends a like;
                        // otherwise it removes the like. The id sent as likeid is the row owner's
                        // UID.
                        boolean is  = false;
                        if(chartsBean.IsLike == 0 ){
                            is = true;
                        }
                        doZan(is,position,chartsBean.UID +"");
                        // Each like tap also records a ClickIcon analytics event with fixed
                        // labels.
                        Map<String, Object> map = new HashMap<>();
                        map.put("function_id", "配音详情");
                        map.put("icon_id", "location_1");
                        map.put("icon_name", "点赞");
                        AnalysisUtils.getInstance().addAnalysisEvent(mContext, "ClickIcon", map);

                    }
                });

                holder.mTextView.setText(list.get(position).Nick);
                // A decimal point followed only by zeros at the end is dropped. "85.0" and
                // "100.00" become "85" and "100", while "85.50" stays as it is.
                String score = chartsBean.TotalScore.replaceAll("\\.0+$","");
                holder.mScore.setText(score + "分");
                holder.mTime.setText("" + list.get(position).FinishedTime);
                holder.mTvZanNum.setText("" + list.get(position).LikeCount);
                Glide.with(mContext).load(list.get(position).UserPic)
                        .placeholder(R.drawable.icon_head_girl).error(R.drawable.icon_head_girl)
                        .into(holder.mNetworkImageView);

                    // isPlaying decides which of the two play indicators is visible. After a row
                    // tap, only the tapped item has it set.
                    if (list.get(position).isPlaying) {
                        holder.mIvItemGifPlaybtn.setVisibility(View.VISIBLE);
                        holder.mIvItemPlaybtn.setVisibility(View.GONE);
                    } else {
                        holder.mIvItemGifPlaybtn.setVisibility(View.GONE);
                        holder.mIvItemPlaybtn.setVisibility(View.VISIBLE);
                    }

                }

            }

            // The row tap first reports the item to the listener, then sets isPlaying true on it
            // and false on every other item, then rebinds. An out-of-range position throws inside
            // the try and is dropped.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        if(onItemOnClickListeren != null){
                            onItemOnClickListeren.onCLickPalyBtn(position, list.get(position));
                        }
                        for (int i = 0; i < list.size(); i++) {
                            if (position == i) {
                                list.get(position).isPlaying = true;
                            } else {
                                list.get(i).isPlaying = false;
                            }
                        }
                        notifyDataSetChanged();
                    } catch (Exception e) {
                    }

                }
            });
        } catch (Exception e) {
        }
        // An exception anywhere during binding is caught, and the view is returned as bound so
        // far.
        return view;
    }

    @Override
    public boolean areAllItemsEnabled () {
        // Returning false makes the ListView ask isEnabled per position, and BaseAdapter's default
        // still answers true for each one.
        return false;
    }

    protected void resetViewHolder(final ViewHolder holder) {
        // Called only for recycled views. The avatar is cleared through ImageLoader with the
        // options built in the constructor, and background resource 0 removes the rank badge.
        ImageLoader.getInstance().displayImage(null, holder.mNetworkImageView, options,null);
        holder.mTextView.setText(null);
        holder.mTime.setText(null);
        holder.mScore.setText(null);
        holder.mTvRank.setBackgroundResource(0);
        holder.mTvRank.setText(null);
    }
    public void doZan(final boolean TAG,final int position,String id){
        // qid is the current video id from Constants and type is "1". TAG both picks the endpoint
        // in zan and decides the IsLike value written on success.
        zan(""+ Constants.getVideoID(),"1",id, new CallBackForRetrofitChild<MesCode>("ErrorCode", "Body", "Msg") {

            @Override
            public void onEnd() {
            }


            @Override
            protected void onElseCode(int errorCode, String msg) {
                super.onElseCode(errorCode, msg);
            }

            @Override
            protected void onSucceed(MesCode data) {
                super.onSucceed(data);

                try {
                    // data 0 leaves the row as it is. data 1 sets IsLike to 1 when TAG is true and
                    // to 0 when it is false, takes LikeCount from the response's count, and
                    // rebinds.
                    if (0 == data.data) {
                        return;
                    } else if (1 == data.data) {
                        if (!TAG) {
                            list.get(position).IsLike = 0;
                            list.get(position).LikeCount = data.count;
                            notifyDataSetChanged();
                        } else {
                            list.get(position).IsLike = 1;
                            list.get(position).LikeCount = data.count;
                            notifyDataSetChanged();
                        }
                        notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ;
            }

            @Override
            public void cantRequest(int... errorCode) {
            }
        },TAG);
    }

    /**
     * 点赞方法
     *
     * @param qid   试题ID
     * @param type  1:试题点赞，评论2：点赞
     * @param likeid 用户点赞时，为用户的UID
     * @param TAG   true 点赞，false 取消点赞
     */
    public void zan(String qid, String type, String likeid, CallBackForRetrofitChild callBack,boolean TAG) {
        // Every value is turned into a string before the map is signed with URLUtils.addSign. It
        // is then posted to SetUserLike when TAG is true, or RemoveUserLike otherwise.
        HashMap map = new HashMap();
        map.put("qid", "" + qid);
        map.put("type", "" + type);
        map.put("likeid", "" + likeid);
        String url = "";
        if (TAG){
            url ="SetUserLike";
        }else {
            url ="RemoveUserLike";
        }
        HttpUtil.postURLKYX(url, URLUtils.addSign(map), callBack);
    }
}

/*
 * Shows word entries as rows with the word, its paraphrase and a voice button whose background
 * follows each entry's isPlaying flag. A tap on the button only reports the row position to the
 * listener set with setOnClickPlayBtn. The adapter never changes isPlaying itself, so the caller
 * must update the flag in the list it passed in and rebind the row to switch the icon. The
 * constructor stores that list by reference, so the caller and the adapter share it.
 */
package com.calvirix.picturebook.flip;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;
import com.calvirix.picturebook.bean.PicbookIndexBean;

import java.util.List;

public class PicbookWordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller; rows are bound straight from it, so edits to it need a notify call
     * before they show.
     */
    private final List<PicbookIndexBean.WordsBean> mDatas;
    private OnClickPlayBtnListeren mOnclickPlayBtnListeren;
    public Context mContext;

    public PicbookWordsAdapter(Context context, List<PicbookIndexBean.WordsBean> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        PicbookIndexBean.WordsBean wordsBean = mDatas.get(position);
        // Null or empty Word and WordParaphrase values are shown as blank text.
        vHolder.mTvWords.setText(TextUtils.isEmpty(wordsBean.Word) ? "" : wordsBean.Word);
        vHolder.mTvWordsDescCn.setText(TextUtils.isEmpty(wordsBean.WordParaphrase) ? "" : wordsBean.WordParaphrase);
        // The position is fixed at bind time, but the listener field is read at click time, so a
        // listener set after binding is still reached.
        vHolder.mIvPlayVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnclickPlayBtnListeren!=null){
                    mOnclickPlayBtnListeren.playBtn(position);
                }
            }
        });
        // A recycled row keeps the background from its last bind, which may be the static icon or
        // an AnimationDrawable, so both cases are handled below.
        Drawable background = vHolder.mIvPlayVoice.getBackground();

        // Not playing: any running frame animation is stopped, and the static icon is installed in
        // both branches.
        if(!mDatas.get(position).isPlaying){
            if(background!=null&&background instanceof AnimationDrawable){
                AnimationDrawable animationDrawable=((AnimationDrawable)background);
                animationDrawable.stop();
                Log.e("停止","=====");
                vHolder.mIvPlayVoice.setBackgroundDrawable(mContext.getResources().getDrawable(com.syvotix.talkshowone.R.drawable.picbook_icon_playing2));

            }else{
                vHolder.mIvPlayVoice.setBackgroundDrawable(mContext.getResources().getDrawable(com.syvotix.talkshowone.R.drawable.picbook_icon_playing2));
            }
        }else{
            // Playing: an AnimationDrawable already on the view is reused; otherwise one is loaded
            // from resources. Its start is posted to the view's queue instead of being called
            // during the bind.
            if(background!=null&&background instanceof AnimationDrawable){
                AnimationDrawable animationDrawable=(AnimationDrawable) background;
                vHolder.mIvPlayVoice.post(new Runnable() {
                    @Override
                    public void run() {
                        animationDrawable.start();
                    }
                });
            }else{
                // The cast only succeeds if this resource is an animation-list.
                AnimationDrawable animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(com.syvotix.talkshowone.R.drawable.pic_words_video_play_list2);
                vHolder.mIvPlayVoice.setBackgroundDrawable( animationDrawable);
                vHolder.mIvPlayVoice.post(new Runnable() {
                    @Override
                    public void run() {
                        animationDrawable.start();
                    }
                });
            }

        }

    }


    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public PicbookWordsAdapter setOnClickPlayBtn(OnClickPlayBtnListeren onclickPlayBtnListeren){
        this.mOnclickPlayBtnListeren=onclickPlayBtnListeren;
        return this;
    }

    public interface OnClickPlayBtnListeren{
        void playBtn(int postion);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_word_list, parent,
                false);
        return new VHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mDatas == null ? 0 : mDatas.size();
    }
    /**
     * Looks up the three row views once per inflated row.
     */
    class VHolder extends RecyclerView.ViewHolder {
        TextView mTvWords;
        TextView mTvWordsDescCn;
        ImageView mIvPlayVoice;

        VHolder(View itemView) {
            super(itemView);
            mTvWords = itemView.findViewById(R.id.tv_word_en);
            mTvWordsDescCn = itemView.findViewById(R.id.tv_word_cn);
            mIvPlayVoice = itemView.findViewById(R.id.iv_play_voice);
        }
    }
}

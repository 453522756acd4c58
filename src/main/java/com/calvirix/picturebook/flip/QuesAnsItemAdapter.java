/*
 * Shows the answer choices of one question as image rows and handles a single, one-time pick. When
 * type is 0, the first tap sets the question's isSelectedAnswer flag and writes the tapped index
 * into every choice's selectedPosition. It then rebinds all rows and tells the listener whether
 * the tapped index equals trueNUm; later taps are ignored because of the flag. setData marks the
 * correct row and the wrongly chosen row from that stored state. The owner then calls startAnim to
 * shake the marked row's circle background.
 */
package com.calvirix.picturebook.flip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;
import com.calvirix.picturebook.bean.QuestionDetailBean;
import com.calvirix.picturebook.bean.WordAnserBean;
import com.utils.image.ImageLoaderUtil;

import java.util.List;

public class QuesAnsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Optional; when null, a tap still locks and records the answer but nobody is told.
     */
    public OnItemClickListenrn onItemClickListenrn;

    public void setOnItemClickListenrn(OnItemClickListenrn onItemClickListenrn) {
        this.onItemClickListenrn = onItemClickListenrn;
    }

    public interface OnItemClickListenrn{
        /**
         * isTrueAnswer is whether the tapped index equals the tapped bean's trueNUm; view is the
         * tapped row.
         */
        void  onClickitem(boolean isTrueAnswer,View view, int position);
    }

    /**
     * trueNUm is compared with row indexes, so it is the index of the correct choice within this
     * list.
     */
    private final List<WordAnserBean> mDatas;

    /**
     * Only 0 enables tapping; any other value makes the rows display-only.
     */
    private final int type;
    private final Context mContext;


    /**
     * mQuestionDetailBean is the question these choices belong to. Its isSelectedAnswer flag
     * outlives this adapter, so a pick stays locked when a new adapter is made for the same bean.
     */
    public QuesAnsItemAdapter(Context context, List<WordAnserBean> mDatas, int type, QuestionDetailBean mQuestionDetailBean) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.type = type;
        this.mQuestionDetailBean = mQuestionDetailBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(mContext).inflate(R.layout.item_answer,parent,false);
        return new ItemViewHolder(v);
    }

    private QuestionDetailBean mQuestionDetailBean;
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
       final ItemViewHolder itemViewHolder=(ItemViewHolder)holder;

        final WordAnserBean bean = mDatas.get(position);
        if (type == 0) {
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The flag makes the pick one-shot across all rows of this question.
                    if (!mQuestionDetailBean.isSelectedAnswer){
                        mQuestionDetailBean.isSelectedAnswer=true;

                        // Example: a tap on row 2 of 4 sets selectedPosition to 2 on all four
                        // beans, so each row's setData can tell which row was chosen.
                        for (int i = 0; i < mDatas.size(); i++) {
                            mDatas.get(i).selectedPosition = position;
                        }
                        // All rows are rebound, not only the tapped one, because the correct row
                        // must also change its look.
                        notifyDataSetChanged();
                        if(onItemClickListenrn!=null){
                            // Runs after the rebind is requested, so the owner hears of the answer
                            // once the selection state is already stored.
                            onItemClickListenrn.onClickitem(position==bean.trueNUm,itemViewHolder.itemView, position);

                        }
                    }


                }
            });

        }
       // Runs for every type, so saved selection state is shown even when tapping is disabled.
       itemViewHolder.setData(bean,position);
    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mIvBg;

        private final ImageView mIvTrueOrFalse;

        private final RelativeLayout mRltMain;


        private final RelativeLayout mRltCircleBg;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvBg = itemView.findViewById(R.id.iv_bg);
            mIvTrueOrFalse = itemView.findViewById(R.id.iv_true_or_false);
            mRltMain= itemView.findViewById(R.id.rlt_main);
            mRltCircleBg = itemView.findViewById(R.id.rlt_circle_bg);
        }




        public void  setData(WordAnserBean bean,int position){
            int nums=mDatas.size();

            // Each choice is drawn as an image loaded from bean.answer.
            ImageLoaderUtil.getInstance().load(mContext,mIvBg,bean.answer);

            //未选
            if (bean.selectedPosition == -1) {
                // selectedPosition -1 means no pick yet; the background and mark are cleared
                // because a recycled row may still carry them.
                mRltCircleBg.setBackgroundResource(0);
                mIvTrueOrFalse.setVisibility(View.INVISIBLE);
            } else {
                // After any pick, the correct row always gets the true mark. Example: with trueNUm
                // 1 and a tap on row 3, row 1 shows true, row 3 shows false and the others are
                // cleared.
                if (bean.trueNUm == position) {
                    mRltCircleBg.setBackgroundResource(R.drawable.shape_answer_true_new);
                    mIvTrueOrFalse.setImageResource(R.drawable.icon_true);
                    mIvTrueOrFalse.setVisibility(View.VISIBLE);
                } else if (bean.selectedPosition == position) {
                    mIvTrueOrFalse.setVisibility(View.VISIBLE);
                    mIvTrueOrFalse.setImageResource(R.drawable.icon_false);
                    mRltCircleBg.setBackgroundResource(0);
                } else {
                    // Rows that are neither correct nor chosen are reset, because recycled rows
                    // may still carry old marks.
                    mRltCircleBg.setBackgroundResource(0);
                    mIvTrueOrFalse.setVisibility(View.INVISIBLE);
                }
            }

        }
    }
    /**
     * Needs the target row to be laid out, because it is found through the layout manager and not
     * rebound.
     */
    public void startAnim(int position, RecyclerView recycleView) {
        WordAnserBean bean=mDatas.get(position);

        // Correct pick: the correct row's circle bounces vertically.
        if (bean.trueNUm == position) {
            RecyclerView.LayoutManager layoutManager = recycleView.getLayoutManager();
            View view1 = layoutManager.findViewByPosition(bean.trueNUm);
            View circleBg=  view1.findViewById(R.id.rlt_circle_bg);
            // Moves 20 pixels down and back in 200 ms passes, repeating 4 times with REVERSE: 5
            // passes, about 1 second.
            TranslateAnimation erroranim = new TranslateAnimation(0, 0, 0, 20);
            erroranim.setInterpolator(new LinearInterpolator());
            erroranim.setRepeatMode(Animation.REVERSE);
            erroranim.setDuration(200);
            erroranim.setRepeatCount(4);
            erroranim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (erroranim != null) {
                        erroranim.cancel();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            circleBg.startAnimation(erroranim);

        } else {
            // Wrong pick: the chosen row's circle shakes sideways with the same timing.
            if (bean.selectedPosition == position) {
                RecyclerView.LayoutManager layoutManager = recycleView.getLayoutManager();
                View view1 = layoutManager.findViewByPosition(position);
                View circleBg=  view1.findViewById(R.id.rlt_circle_bg);
                view1.findViewById(R.id.rlt_circle_bg);
                // Horizontal version of the bounce: 20 pixels right and back in 200 ms passes, 5
                // passes in all.
                TranslateAnimation erroranim = new TranslateAnimation(0, 20, 0, 0);
                erroranim.setInterpolator(new LinearInterpolator());
                erroranim.setRepeatMode(Animation.REVERSE);
                erroranim.setDuration(200);
                erroranim.setRepeatCount(4);
                erroranim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (erroranim != null) {
                            erroranim.cancel();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                circleBg.startAnimation(erroranim);
            }
        }

    }



}

/*
 * Supplies pages to a list-backed widget, one per question. Each page holds question text, an
 * index label, exit, retry and play buttons, and a nested horizontal RecyclerView of choices
 * driven by QuesAnsItemAdapter. The page count is the question count times repeatCount, and each
 * position wraps with modulo to pick its question. Clicks go to OnClickDetailListener; exit and
 * retry log an analytics event first. A pick in the nested list reports correctness at once and
 * schedules that list's shake animation 200 ms later.
 */
package com.calvirix.picturebook.flip;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;
import com.calvirix.AnalysisUtils;
import com.calvirix.picturebook.bean.QuestionDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionDetailAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * When null, the exit, retry, play and answer callbacks all do nothing, and no shake is
     * scheduled.
     */
    private OnClickDetailListener listener;

    public void setOnClickDetailListener(OnClickDetailListener listener) {
        this.listener = listener;
    }

    public interface OnClickDetailListener {
        void clickAnswer(boolean isTrue);

        void clickReadAgin(int current);

        void finish();

        void playBtn(int position);
    }

    private final LayoutInflater inflater;
    private final List<QuestionDetailBean> mDatas;
    private List<View> viewList;

    public int getRepeatCount() {
        return repeatCount;
    }

    /**
     * Changes getCount, so the caller must notify the widget afterwards.
     */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    private final String title;
    /**
     * Example: 5 questions with repeatCount 3 give 15 pages.
     */
    private int repeatCount = 1;

    /**
     * Passed to the nested adapter, where 0 enables tapping choices; 1 also shows the retry label.
     */
    private final int type;

    public QuestionDetailAdapter(Context context, List<QuestionDetailBean> mDatas, int type, String title) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.type = type;
        this.title = title;
    }


    @Override
    public int getCount() {
        // An empty list gives zero pages, so getView never divides by a zero size.
        return mDatas.size() * repeatCount;
    }

    @Override
    public Object getItem(int position) {

        // Returns the position itself, not the question bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Wraps onto the question list; example: position 7 with 5 questions uses index 2.
        final QuestionDetailBean bean = mDatas.get(position % mDatas.size());

        if (convertView == null) {
            convertView =  inflater.inflate(R.layout.activity_booke_question, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (bean.isPlaying){
            holder.mIvPalyBtn.setImageResource(R.drawable.icon_voice);
        }else {
            holder.mIvPalyBtn.setImageResource(R.drawable.icon_voice);
        }
        final QuestionDetailBean bean1 = mDatas.get(position % mDatas.size());

        if (TextUtils.isEmpty(bean1.ChQuestion)){
            holder.mTvChineseDetail.setText(bean1.ChQuestion);
        }

        if (TextUtils.isEmpty(bean1.getQuestion())){
            holder.mTvEnglishWord.setText(bean1.getQuestion());
        }

        // Uses the raw position over the question count; example: position 0 with 5 questions
        // shows "1/5".
        holder.mTvCurrentIndex.setText((position + 1) + "/" + mDatas.size());

        // The listener is checked at click time; with no listener, no event is logged either.
        holder.iv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("function_id", "绘本练习");
                    map.put("icon_name", "离开");
                    map.put("$title", title+"+绘本详情页");
                    AnalysisUtils.getInstance().addAnalysisEvent(null,"ClickIcon", map);

                    listener.finish();
                }
            }
        });
        // The retry label shows only for type 1.
        if (type==1){
            holder.mTvReadAgin.setVisibility(View.VISIBLE);
        }else {
            holder.mTvReadAgin.setVisibility(View.GONE);
        }
        holder.mTvReadAgin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("function_id", "绘本练习");
                    map.put("icon_name", "重新练习");
                    map.put("$title", title+"+绘本详情页");
                    AnalysisUtils.getInstance().addAnalysisEvent(mContext,"ClickIcon", map);
                    // Passes the raw page position, not the wrapped question index.
                    listener.clickReadAgin(position);
                }
            }
        });

        holder.mIvPalyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (listener != null) {
                    // Also passes the raw page position.
                    listener.playBtn(position);
                }
            }
        });
        // A new layout manager and nested adapter are made on every bind, including for recycled
        // pages, so the choice list always matches the current bean. Pick state lives in the
        // beans, not in the adapter.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        holder.mRecycleView.setLayoutManager(manager);
        holder.mRecycleView.setHasFixedSize(true);
        // The bean is passed as the question whose isSelectedAnswer flag locks its choices.
        QuesAnsItemAdapter quesAnsItemAdapter = new QuesAnsItemAdapter(mContext, mDatas.get(position % mDatas.size()).getWordAnserBeans(), type, bean);
        holder.mRecycleView.setAdapter(quesAnsItemAdapter);

        final QuesAnsItemAdapter finalQuesAnsItemAdapter = quesAnsItemAdapter;
        final ViewHolder finalHolder = holder;
        quesAnsItemAdapter.setOnItemClickListenrn(new QuesAnsItemAdapter.OnItemClickListenrn() {
            @Override
            public void onClickitem(final boolean isTrue, View view, final int postion) {
                if (listener != null) {

                    // clickAnswer runs right away, while the shake waits 200 ms; by then the
                    // nested adapter has already requested its rebind.
                    finalHolder.mRecycleView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finalQuesAnsItemAdapter.startAnim(postion,finalHolder.mRecycleView);
                        }
                    }, 200);
                    listener.clickAnswer(isTrue);
                }
            }
        });


        //公用部分
        holder.mTvEnglishWord.setText(TextUtils.isEmpty(bean1.getQuestion()) ? "" : bean1.getQuestion());
        // These assignments run on every bind, after the listeners are set, and decide the shown
        // text; example: position 0 gives "Question1".
        holder.mTvEnglish.setText("Question" + (position + 1));
        holder.mTvChineseDetail.setText(TextUtils.isEmpty(bean1.getChQuestion()) ? "" : bean1.getChQuestion());
        // INVISIBLE keeps the text's space, so hiding the translation does not shift the layout.
        if (bean1.isShowChinese) {
            holder.mTvChineseDetail.setVisibility(View.VISIBLE);
        } else {
            holder.mTvChineseDetail.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Removes the question at the given index but never removes the last remaining one; the caller
     * must notify the widget after a removal.
     */
    public void removeData(int mCurrentPage) {
        if (mDatas.size()>1){
            mDatas.remove(mCurrentPage);
        }

    }

    /**
     * Holds the page views, found once when a page is inflated and reused through the view tag.
     */
    public class ViewHolder {
        public ImageView iv_finish;
        public RecyclerView mRecycleView;
        public TextView mTvReadAgin;
        public TextView mTvEnglishWord;
        public TextView mTvChineseDetail;
        public TextView mTvEnglish;
        public LinearLayout lltAnswer;
        public TextView mTvCurrentIndex;
        public ImageView mIvPalyBtn;

        public ViewHolder(View v) {

            this.iv_finish = v.findViewById(R.id.iv_finish);
            this.mRecycleView = v.findViewById(R.id.recycle_view);
            this.mTvReadAgin = v.findViewById(R.id.tv_read_agin);
            this.mIvPalyBtn = v.findViewById(R.id.iv_paly_btn);
            this.mTvEnglishWord = v.findViewById(R.id.tv_engish_word);
            this.mTvChineseDetail = v.findViewById(R.id.tv_chinese_detail);
            this.mTvEnglish = v.findViewById(R.id.tv_english);
            this.lltAnswer = v.findViewById(R.id.llt_answers);
            this.mTvCurrentIndex = v.findViewById(R.id.tv_size);
        }
    }

}

/*
 * Binds each PicBookDetailBean page to an inflated page view, showing its background image through
 * Glide, its English text and optional Chinese text, and its play, language and speed icons. The
 * language, speed and full-screen clicks flip a flag on every bean in the shared list and then
 * call notifyDataSetChanged, so all pages stay in the same mode and are rebound. The finish
 * ImageView passed in is one view shared by all pages, and each getView call rewrites its
 * visibility and click listener. The more and play clicks, plus the language and speed changes,
 * are forwarded to the OnClickDetailListener, which does nothing until setOnClickDetailListener is
 * called.
 */
package com.calvirix.picturebook.flip;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvirix.AnalysisUtils;
import com.calvirix.picturebook.bean.PicBookDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PicBookDetailAdapter extends BaseAdapter {

    private final Activity mContext;
    private final List<PicBookDetailBean> mDatas;
    private final String title;
    private List<View> mViewList;
    private final LayoutInflater inflater;
    private int repeatCount = 1;
    /**
     * Selects the finish behaviour: 0 logs the click as leaving, any other value logs it as going
     * back, and 1 also swaps the finish icon; the four-argument constructor leaves it at 0.
     */
    private int typee;
    /**
     * Owned by the caller and shared across pages, so whichever page was bound last sets its
     * listener and visibility.
     */
    private ImageView mIvFinish;

    public PicBookDetailAdapter(Activity context, List<PicBookDetailBean> mDatas, String title, int typee, ImageView iv_finish) {
        super();
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.title = title;
        this.typee = typee;
        this.mIvFinish = iv_finish;
    }

    /**
     * Leaves typee at its default of 0, so finishing is logged as leaving and the finish icon is
     * not swapped.
     */
    public PicBookDetailAdapter(Activity context, List<PicBookDetailBean> mDatas, String title, ImageView iv_finish) {
        super();
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.title = title;
        this.mIvFinish = iv_finish;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the bean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        PicBookDetailBean item = mDatas.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the root's layout params from the parent are not
            // applied.
            convertView = inflater.inflate(R.layout.item_picbook_page, null);
            holder = new ViewHolder(convertView);
            // The holder is stored under a keyed tag, and the recycled branch below must read it
            // back with the same resource-id key.
            convertView.setTag(com.zalnotra.R.string.app_name, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(com.zalnotra.R.string.app_name);
        }
        //设置中英文本标记
        if (mDatas.get(position).isEnglish) {
            holder.ivLanague.setImageResource(R.drawable.icon_english);
        } else {
            holder.ivLanague.setImageResource(R.drawable.icon_en_ch);
        }
        //设置播放按钮
        if (item.isPlaying)
            holder.iv_play_buttom.setImageResource(R.drawable.icon_playing);
        else
            holder.iv_play_buttom.setImageResource(R.drawable.icon_stoping);
        // The bottom bar, the more button and the shared finish icon are shown or hidden together
        // from this page's flag.
        if (mDatas.get(position).isShowButtom) {
            holder.lltButtomView.setVisibility(View.VISIBLE);
            holder.id_more.setVisibility(View.VISIBLE);
            mIvFinish.setVisibility(View.VISIBLE);
        } else {
            holder.lltButtomView.setVisibility(View.INVISIBLE);
            holder.id_more.setVisibility(View.INVISIBLE);
            mIvFinish.setVisibility(View.INVISIBLE);
        }
        // For any position below getCount the modulo leaves it unchanged, so bean is the same
        // object as item; for example, size 5 and position 3 give index 3.
        PicBookDetailBean bean = mDatas.get(position % mDatas.size());
        // 仅英文时隐藏中文
        if (bean.isEnglish) {
            holder.mTvWordsChinese.setVisibility(View.GONE);
        } else {
            holder.mTvWordsChinese.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(bean.Chinese))
            holder.mTvWordsChinese.setText(bean.Chinese);
        if (!TextUtils.isEmpty(bean.English))
            holder.mTvWords.setText(bean.English);
        // The image is requested at the app screen's width and height, and dontAnimate drops the
        // fade, so each page shows its full-screen background at once.
        RequestBuilder<Drawable> dra = Glide.with(mContext)
                .asDrawable()
                //加载字符串形式的url
                .load(item.BackgroundImg)
                .override(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
        dra = dra.dontAnimate();

        // After the default target handling, the drawable is set on ivBg again directly.
        dra.into(new DrawableImageViewTarget(holder.ivBg) {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                super.onResourceReady(drawable, transition);
                holder.ivBg.setImageDrawable(drawable);

            }
        });
        // Finishes the activity first and then logs a ClickIcon event, whose icon name depends on
        // typee.
        mIvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext != null) {
                    mContext.finish();
                    if (typee == 0) {
                        Map<String, String> map = new HashMap<>();
                        map.put("function_id", "绘本阅读");
                        map.put("icon_name", "离开");
                        map.put("$title", title + "+绘本详情页");
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("function_id", "绘本阅读");
                        map.put("icon_name", "返回");
                        map.put("$title", title + "+绘本详情页");
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                    }
                }
            }
        });
        // There is no else branch, so for other typee values the finish view keeps whatever image
        // it already shows.
        if (typee == 1)
            mIvFinish.setImageResource(R.drawable.picbook_icon_back_package);
        // The final position captured here is what the callback reports; a recycled view gets a
        // new listener with its new position on its next bind.
        holder.id_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.clickMoore(position, holder.id_more);

            }
        });

        // 设置监听
        holder.iv_play_buttom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.playBtn(position);
            }
        });

        // 切换语言
        holder.ivLanague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips isEnglish on every bean so the whole book changes language together; for
                // example, all false becomes all true, and the rebind shows the English-only icon
                // and hides the Chinese text.
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).setEnglish(!mDatas.get(i).isEnglish);
                }
                notifyDataSetChanged();
                Map<String, String> map = new HashMap<>();
                map.put("function_id", "绘本阅读");
                map.put("icon_name", "翻译");
                map.put("$title", title + "+绘本详情页");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                if (listener != null)
                    listener.changelanague(position);
            }
        });
        // The speed toggle also flips a flag on every bean, then updates this holder's icon at
        // once rather than waiting for the rebind.
        holder.mIvSpeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).isSlow = !mDatas.get(i).isSlow;
                }
                notifyDataSetChanged();
                // isSlow true shows the picbook_speak_1_0 icon and false shows
                // picbook_speak_0_7_5, matching the mapping used when binding below.
                if (mDatas.get(position).isSlow)
                    holder.mIvSpeek.setImageResource(R.drawable.picbook_speak_1_0);
                else
                    holder.mIvSpeek.setImageResource(R.drawable.picbook_speak_0_7_5);
                if (listener != null)
                    listener.changeSpeek(position);

                Map<String, String> map = new HashMap<>();
                map.put("$title", title + "+绘本详情页");
                map.put("function_id", "绘本阅读");
                map.put("icon_name", "倍速按钮");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
            }
        });
        // Restores the speed icon from the bean on every bind, because recycled views may carry
        // another page's icon.
        if (mDatas.get(position).isSlow)
            holder.mIvSpeek.setImageResource(R.drawable.picbook_speak_1_0);
        else
            holder.mIvSpeek.setImageResource(R.drawable.picbook_speak_0_7_5);
        //全屏
        holder.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the controls for every page, then reads bean 0 as the book's new state
                // to update this page's views immediately.
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).isShowButtom = !mDatas.get(i).isShowButtom;
                }
                if (mDatas.get(0).isShowButtom) {
                    holder.lltButtomView.setVisibility(View.VISIBLE);
                    holder.id_more.setVisibility(View.VISIBLE);
                    mIvFinish.setVisibility(View.VISIBLE);
                } else {
                    holder.lltButtomView.setVisibility(View.INVISIBLE);
                    holder.id_more.setVisibility(View.INVISIBLE);
                    mIvFinish.setVisibility(View.INVISIBLE);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    /**
     * At least one page is always kept: removal is skipped when only one remains, and no notify is
     * sent, so the caller must refresh the view.
     */
    public void removeData(int position) {
        if (mDatas.size() > 1)
            mDatas.remove(position);
    }

    /**
     * Caches the child view lookups, created once per inflated page view and reused through the
     * tag.
     */
    public class ViewHolder {

        public ImageView ivBg;
        public ImageView id_more;
        public ImageView iv_play_buttom;
        public TextView tv_english;
        public ImageView ivLanague;

        public LinearLayout lltButtomView;
        private ImageView mIvSpeek;
        public TextView mTvWords;
        public TextView mTvWordsChinese;


        public ViewHolder(View view) {
            ivBg = view.findViewById(R.id.iv_bg);
            id_more = view.findViewById(R.id.id_more);
            iv_play_buttom = view.findViewById(R.id.iv_play_buttom);
            tv_english = view.findViewById(R.id.tv_english);
            ivLanague = view.findViewById(R.id.iv_lanague);
            lltButtomView = view.findViewById(R.id.tv_buutom);
            mTvWords = view.findViewById(R.id.tv_words);
            mTvWordsChinese = view.findViewById(R.id.tv_words_chinese);
            mIvSpeek = view.findViewById(R.id.iv_speek);
        }
    }

    /**
     * Stays null until set, and every forwarding click checks for null before calling it.
     */
    private OnClickDetailListener listener;

    public void setOnClickDetailListener(OnClickDetailListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks receive the position of the page whose control was clicked; clickMoore also
     * receives the more button as an anchor view.
     */
    public interface OnClickDetailListener {
        void clickMoore(int position, View mP2WScreen);

        void playBtn(int position);

        void changelanague(int position);

        void changeSpeek(int position);
    }
}

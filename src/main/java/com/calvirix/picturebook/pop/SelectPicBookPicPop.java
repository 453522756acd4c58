/*
 * Shows a popup that lists a picture book's pages in a four-column grid and holds two switches,
 * for automatic page turning and background music. Tapping a page dismisses the popup, marks that
 * entry as the only selected one in the caller's list and reports its index through
 * OnItemClickSelectedListener. The switch states are read from and written to SPStaticUtils
 * preferences, and the music switch also notifies OpenMusicListener. Closing, picking a page and
 * flipping either switch each log an AdvertisingPopup analytics event.
 */
package com.calvirix.picturebook.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.SPStaticUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.calvirix.AnalysisUtils;
import com.calvirix.picturebook.bean.PicBookDetailBean;
import com.suke.widget.SwitchButton;
import com.utils.image.ImageLoaderUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择图片弹窗
 */
public class SelectPicBookPicPop extends BasePopupView implements View.OnClickListener, SwitchButton.OnCheckedChangeListener {

    private final Context mContext;
    private final String mTitle;
    private RecyclerView mRecycleview;
    /**
     * The caller's list, held by reference: selecting a page rewrites its isSelected flags, so the
     * highlight carries over to the caller and to any later popup built from the same list.
     */
    private final List<PicBookDetailBean> mDatas;
    /**
     * When no listener is set, tapping a page still dismisses and logs, but leaves the selection
     * unchanged.
     */
    private OnItemClickSelectedListener mOnclickItemListener;
    private SwitchButton mBtnAutoPage;
    private SwitchButton mBtnbackgroundMusic;

    public SelectPicBookPicPop(@NonNull Context context, String title, List<PicBookDetailBean> datasList) {
        super(context);
        this.mTitle = title;
        this.mContext = context;
        this.mDatas = datasList;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        findViewById(R.id.iv_finish).setOnClickListener(this);

        TextView tvName = (TextView) findViewById(io.agora.agoraclasssdk.R.id.tv_name);
        tvName.setText(mTitle);
        mRecycleview = findViewById(com.syvotix.baselib.R.id.recyclerView);
        // Four columns per row: ten pages lay out as rows of 4, 4 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mRecycleview.setLayoutManager(gridLayoutManager);
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(mContext);
        mRecycleview.setAdapter(choiceAdapter);

        mBtnAutoPage = findViewById(R.id.btn_auto_page);
        mBtnAutoPage.setOnCheckedChangeListener(this);
        // The preference defaults to true when nothing has been stored yet; the same holds for
        // background music below.
        boolean isAutoPage = SPStaticUtils.getBoolean("IS_AUTO_CHANGE_APGE",true);
        mBtnAutoPage.setChecked(isAutoPage);

        mBtnbackgroundMusic = findViewById(R.id.btn_background_music);
        mBtnbackgroundMusic.setOnCheckedChangeListener(this);
        boolean isBackgroudMusic = SPStaticUtils.getBoolean("IS_AUTO_BACKGROUND_MUSIC",true);
        mBtnbackgroundMusic.setChecked(isBackgroudMusic);
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_selected_bookpic;
    }


    @Override
    public void onClick(View view) {
        // The finish button dismisses the popup and logs a close event.
        if (view.getId() == R.id.iv_finish) {
            dismiss();

            Map<String, Object> map = new HashMap<>();
            map.put("popup_title", "绘本下拉框弹窗");
            map.put("popup_position", "原创绘本");
            map.put("is_view_details", false);
            map.put("is_close", true);
            AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
        }
    }


    public void setOnItemClickSelectedListener(OnItemClickSelectedListener onItemSelectedListener) {
        this.mOnclickItemListener = onItemSelectedListener;
    }

    public interface OnItemClickSelectedListener {
        void onClick(int position);
    }


    /**
     * A non-static inner class that reads the popup's mDatas and listener directly and calls the
     * popup's dismiss.
     */
    public class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Context mContext;

        public ChoiceAdapter(Context context) {
            this.mContext = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_selected_book_pop, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only ItemViewHolder instances.
            ItemViewHolder h = ((ItemViewHolder) holder);
            h.setData(mDatas.get(position));

            // Dismisses first, then, if a listener is set, sets isSelected on the tapped index and
            // clears it on all others. Tapping index 2 of four entries gives false, false, true,
            // false. The index is then passed on. The analytics event is logged whether or not a
            // listener is set.
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (mOnclickItemListener != null) {
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (i == position) {
                                mDatas.get(position).isSelected = true;
                            } else {
                                mDatas.get(i).isSelected = false;
                            }
                            ChoiceAdapter.this.notifyDataSetChanged();
                        }
                        mOnclickItemListener.onClick(position);
                    }


                    Map<String, Object> map = new HashMap<>();
                    map.put("popup_title", "绘本下拉框弹窗");
                    map.put("popup_position", "原创绘本");
                    map.put("is_view_details", true);
                    map.put("is_close", false);
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list shows an empty grid instead of failing.
            return mDatas == null ? 0 : mDatas.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            private final ImageView mIvBg;
            private final TextView mTvName;
            private final RelativeLayout mRltMain;

            public ItemViewHolder(View itemView) {
                super(itemView);
                mIvBg = itemView.findViewById(R.id.iv_bg);
                mTvName = itemView.findViewById(io.agora.agoraclasssdk.R.id.tv_name);
                mRltMain = itemView.findViewById(R.id.rlt_main);

            }

            public void setData(PicBookDetailBean picBookDetailBean) {

                // Holders are recycled, so a non-selected entry must clear its background
                // explicitly (resource 0). Otherwise it would keep the yellow highlight left by an
                // earlier selected entry.
                if (picBookDetailBean.isSelected) {
                    mRltMain.setBackgroundResource(R.drawable.shape_round_yellow_5dp);
                } else {
                    mRltMain.setBackgroundResource(0);
                }

                // Concatenating with an empty string shows a null name as the text null rather
                // than throwing.
                mTvName.setText("" + picBookDetailBean.BookName);
                ImageLoaderUtil.getInstance().load(mContext, mIvBg, picBookDetailBean.getBackgroundImg());
            }
        }
    }

    /**
     * Tells the two switches apart by id, stores the new state under the matching preference key
     * and logs an event whose element name records the switch and whether it is now on or off.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (view.getId() == R.id.btn_auto_page){
            SPStaticUtils.put("IS_AUTO_CHANGE_APGE",isChecked);

            Map<String, Object> map = new HashMap<>();
            map.put("popup_title", "绘本下拉框弹窗");
            map.put("popup_position", "绘本阅读");
            if (isChecked){
                map.put("element_name", "自动翻页_开");
            }else {
                map.put("element_name", "自动翻页_关");
            }
            map.put("is_view_details", false);
            map.put("is_close", false);
            AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
        }
        if (view.getId() == R.id.btn_background_music) {
            SPStaticUtils.put("IS_AUTO_BACKGROUND_MUSIC", isChecked);
            // The music listener is optional; the preference is saved either way.
            if (openMusicListener != null) {
                openMusicListener.onBackgroudMusic(isChecked);
            }

            Map<String, Object> map = new HashMap<>();
            map.put("popup_title", "绘本下拉框弹窗");
            map.put("popup_position", "原创绘本");
            if (isChecked){
                map.put("element_name", "背景音乐_开");
            }else {
                map.put("element_name", "背景音乐_关");
            }
            map.put("is_view_details", false);
            map.put("is_close", false);
            AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
        }
    }

    public interface OpenMusicListener {
        void onBackgroudMusic(boolean isChecked);
    }


    /**
     * Notified only by the background music switch, after its preference is written.
     */
    private OpenMusicListener openMusicListener;

    public void setOnOpenMusicListener(OpenMusicListener openMusicListener) {
        this.openMusicListener = openMusicListener;

    }
}

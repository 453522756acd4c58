/*
 * Dropdown attached to an anchor that lists four book filters and marks as checked the one whose
 * text equals selectedName. Tapping an entry writes it into selectedName, dismisses, logs a
 * "labelsearch" analytics event and passes the text to the optional item listener. Every detach
 * from the window toggles the shared static PicBookListActivity.isChecked flag and copies it onto
 * the anchor icon, so the icon state flips once per close.
 */
package com.calvirix.picturebook.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;
import com.lxj.xpopup.core.AttachPopupView;
import com.calvirix.AnalysisUtils;
import com.calvirix.picturebook.PicBookListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PicturebookSelectedPop extends AttachPopupView {
    private Context context;
    private RecyclerView recyclerView;
    private CheckedTextView selectedIcon;
    private TextView selectedName;
    public OnClickItemListerrn mOnClickItemLister;

    public PicturebookSelectedPop(Context context, CheckedTextView selectedIcon, TextView selectedName) {
        super(context);
        this.context = context;
        this.selectedIcon = selectedIcon;
        this.selectedName = selectedName;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.picturebook_selected_pop;
    }

    @Override
    public Drawable getBackground() {
        return getResources().getDrawable(R.drawable.picturebook_selected_pop_bg);
    }

    @Override
    protected void onDetachedFromWindow() {
        // If the flag is true when the popup closes, it becomes false and the icon is shown
        // unchecked.
        PicBookListActivity.isChecked = !PicBookListActivity.isChecked;
        selectedIcon.setChecked(PicBookListActivity.isChecked);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The order of these entries is the order of the rows, and each entry's text is what gets
        // matched, displayed and reported.
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("免费");
        list.add("已解锁");
        list.add("未解锁");

        recyclerView = (RecyclerView) findViewById(R.id.picturebook_dropdown_rl);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        PictureBookSelectedPopAdapter adapter = new PictureBookSelectedPopAdapter(list);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    public void setOnClickItemListerrn(OnClickItemListerrn listerrn) {
        mOnClickItemLister = listerrn;
    }

    public interface OnClickItemListerrn {
        void clickItem(String contents);
    }

    class PictureBookSelectedPopAdapter extends RecyclerView.Adapter<PictureBookSelectedPopAdapter.ListHolder> {
        private List<String> list;

        /**
         * Keeps the caller's list as given rather than copying it.
         */
        public PictureBookSelectedPopAdapter(List list) {
            this.list = list;
        }

        @Override
        public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_picturebook_sele_pop, parent, false);
            ListHolder listHolder = new ListHolder(inflate);
            return listHolder;
        }

        @Override
        public void onBindViewHolder(ListHolder holder, final int position) {
            holder.listName.setText(list.get(position));
            // The match is on exact text, so only an entry identical to the current label is
            // marked checked.
            if (selectedName.getText().equals(list.get(position))) {
                holder.listName.setChecked(true);
            }
            // The handler captures the position from bind time. Dismissing before the listener
            // runs means the detach toggle has already happened when clickItem is called.
            holder.listName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedName.setText(list.get(position));
                    dismiss();
                    Map map = new HashMap<>();
                    map.put("$title", "绘本列表");
                    map.put("first_name", "绘本筛选");
                    map.put("second_name", list.get(position));
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "labelsearch", map);
                    if (mOnClickItemLister != null) {
                        mOnClickItemLister.clickItem(list.get(position));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ListHolder extends RecyclerView.ViewHolder {

            private CheckedTextView listName;

            public ListHolder(View itemView) {
                super(itemView);
                listName = (CheckedTextView) itemView.findViewById(R.id.picturebook_list_pop);
            }
        }
    }
}

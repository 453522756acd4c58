/*
 * Shows the result popup after a practice session, centred and capped to the size of a
 * caller-supplied container, with the score as a percentage and buttons to open the report, retry
 * or close. Each action dismisses the popup, calls the matching caller callback and, for the
 * report and close actions, logs an AdvertisingPopup analytics event tagged with the title.
 * Callers must register ItemGoClickListeren and OnDismisssListeren before showing the popup for
 * the buttons to reach them. A leftward swipe on the root layout does the same as the report
 * button.
 */
package com.calvirix.picturebook.pop;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvotix.talkshowone.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.calvirix.AnalysisUtils;

import java.util.HashMap;
import java.util.Map;

public class QuestionFinishPop extends CenterPopupView implements View.OnClickListener {

    private final Context mContext;
    /**
     * Container whose current width and height cap the popup's size in getMaxWidth and
     * getMaxHeight, so it should be laid out before the popup is measured.
     */
    private final ViewGroup mViewGroupp;
    private RelativeLayout mRltLayout;
    private OnDismisssListeren listeren;
    private final String title;

    /**
     * The score is shown as a percentage, and the title is copied into every analytics event as
     * popup_position.
     */
    public QuestionFinishPop(@NonNull Context context, int score, ViewGroup viewGroup, String title) {
        super(context);
        this.mContext = context;
        this.score = score;
        this.mViewGroupp = viewGroup;
        this.title = title;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.llt_go_it).setOnClickListener(this);
        findViewById(R.id.llt_try_again).setOnClickListener(this);
        TextView tvScore = findViewById(R.id.tv_score);
        // A score of 85 renders as the fixed label followed by 85%.
        tvScore.setText("正确率" + score + "%");
        mRltLayout = findViewById(R.id.llt_main_pop);
        mRltLayout.setOnClickListener(this);
        // The close button id comes from a different R class than the other views, so the layout
        // must contain a view with that id.
        findViewById(io.agora.agoraclasssdk.R.id.iv_close).setOnClickListener(this);

        // Records the touch-down X on the root layout and compares it on touch-up. A leftward move
        // of more than 50 pixels opens the report: down at x=300 and up at x=240 gives 60. Only
        // that case returns true, which consumes the up event so the layout's own click does not
        // fire. Every other event returns false and reaches the normal click handling.
        mRltLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    x1 = event.getX();
                    y1 = event.getY();
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    x2 = event.getX();
                    // swipe left opens the report
                    if (x1 - x2 > 50) {
                        dismiss();
                        itemGoClickListeren.onClickGo();

                        Map<String, Object> map = new HashMap<>();
                        map.put("popup_title", "练习完成弹窗");
                        map.put("popup_position", "" + title);
                        map.put("is_view_details", true);
                        map.put("is_close", false);
                        map.put("element_name", "学习报告");
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });
    }

    //跳转报告
    public ItemGoClickListeren itemGoClickListeren;

    public void setOnItemGoClickListeren(ItemGoClickListeren itemGoClickListeren) {
        this.itemGoClickListeren = itemGoClickListeren;
    }

    public interface ItemGoClickListeren {
        public void onClickGo();
    }

    private int score;
    /**
     * Touch coordinates shared between the down and up events of the swipe listener.
     */
    float x1, x2, y1;

    @Override
    public void onClick(View view) {
        // The go button does nothing at all, not even dismiss, unless a report listener is set.
        // With one set, it dismisses, logs the event and then calls back.
        if (view.getId() == R.id.llt_go_it) {
            if (itemGoClickListeren != null) {
                dismiss();

                Map<String, Object> map = new HashMap<>();
                map.put("popup_title", "练习完成弹窗");
                map.put("popup_position", "" + title);
                map.put("is_view_details", true);
                map.put("is_close", false);
                map.put("element_name", "学习报告");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);

                itemGoClickListeren.onClickGo();
            }
        } else if (view.getId() == io.agora.agoraclasssdk.R.id.iv_close) {
            dismiss();
            if (listeren != null) {
                listeren.onDismiss();

                Map<String, Object> map = new HashMap<>();
                map.put("popup_title", "练习完成弹窗");
                map.put("popup_position", "" + title);
                map.put("is_view_details", false);
                map.put("is_close", true);
                map.put("element_name", "离开");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
            }
        } else if (view.getId() == R.id.llt_try_again) {
            dismiss();
            if (listeren != null) {
                listeren.tryAgain();
            }
        }
    }

    /**
     * One listener carries both the close and the retry outcome.
     */
    public interface OnDismisssListeren {
        void onDismiss();

        void tryAgain();
    }

    public void setOnDismisssListeren(OnDismisssListeren listeren) {
        this.listeren = listeren;
    }

    @Override
    protected int getMaxWidth() {
        return mViewGroupp.getWidth();
    }

    @Override
    protected int getMaxHeight() {
        return mViewGroupp.getHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_question_finish;
    }

}

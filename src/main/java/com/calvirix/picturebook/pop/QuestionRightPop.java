/*
 * Shows a bottom-anchored popup for a correct answer, whose content comes from the
 * pop_question_right layout; the class adds only a settable go-listener.
 */
package com.calvirix.picturebook.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syvotix.talkshowone.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 答题正确弹窗
 */
public class QuestionRightPop extends BottomPopupView {

    private final Context mContext;

    public QuestionRightPop(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }


    /**
     * Only delegates to the base class, so everything shown comes from the layout file.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    public ItemGoClickListeren itemGoClickListeren;

    public void setOnItemGoClickListeren(ItemGoClickListeren itemGoClickListeren) {
        this.itemGoClickListeren = itemGoClickListeren;
    }

    public interface ItemGoClickListeren {
        public void onClickGo();
    }

    private int score;


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_question_right;
    }
}

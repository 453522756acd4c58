/*
 * Bottom sheet that shows the title and message given to its constructor and closes when its
 * dismiss icon is tapped.
 */
package com.calvirix.picturebook.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syvotix.baselib.R;
import com.lxj.xpopup.core.BottomPopupView;

public class PicbookDescPop extends BottomPopupView {
    private String title, message;

    /**
     * With this constructor both texts stay null and are shown as empty.
     */
    public PicbookDescPop(Context context) {
        super(context);
    }

    public PicbookDescPop(Context context, String title, String message) {
        super(context);
        this.title = title;
        this.message = message;
    }

    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowone.R.layout.pop_picbookmessage;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_desc = findViewById(com.syvotix.talkshowone.R.id.tv_desc);
        // Null or empty values are shown as blank text.
        tv_title.setText(TextUtils.isEmpty(title) ? "" : title);
        tv_desc.setText(TextUtils.isEmpty(message) ? "" : message);
        findViewById(com.syvotix.talkshowone.R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}

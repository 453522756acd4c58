/*
 * Shows a centered confirm/cancel dialog with one message, built on the XPopup CenterPopupView
 * base. The constructor's isHor flag picks one of two layouts. initPopupContent wires the buttons
 * found in that layout. Confirm and cancel each close the dialog and then notify the optional
 * OnConfirmListern, while an optional back icon only closes it.
 */
package com.calvirix.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvotix.talkshowone.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class WifiConFirmAndCnaclePop extends CenterPopupView {
    private String message, title;
    Activity context;
    private TextView mTvTitle, mTvMessage;
    private View mRootView;

    @Override
    protected int getImplLayoutId() {
        // isHor stays false unless the three-argument constructor set it, so the two-argument form
        // always gets pop_base_confirm_cancle.
        if (isHor) {
            return R.layout.pop_show_wifi;
        } else {
            return R.layout.pop_base_confirm_cancle;
        }

    }

    private boolean isHor;


    public WifiConFirmAndCnaclePop(@NonNull Activity context, String message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    public WifiConFirmAndCnaclePop(@NonNull Activity context, String message, boolean isHor) {
        super(context);
        this.context = context;
        this.message = message;
        this.isHor = isHor;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mTvMessage = findViewById(R.id.tv_message);
        // Prefixing an empty string turns a null message into the text "null" instead of passing
        // null to setText.
        mTvMessage.setText("" + message);
        // Both layouts must hold tv_cancel and tv_confirm under the base library's R ids; if one
        // is missing, findViewById returns null and this call throws.
        findViewById(com.syvotix.baselib.R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, so the callback cannot rely on
                // the dialog still showing.
                dismiss();
                if (onConfirmListern != null) {
                    onConfirmListern.cancle();
                }
            }
        });

        findViewById(com.syvotix.baselib.R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onConfirmListern != null) {
                    onConfirmListern.onConfirm();
                }
            }
        });
        // iv_back is looked up without a requirement, so only layouts that include it get a close
        // handler, and that handler fires no listener callback.
        View v = findViewById(R.id.iv_back);
        if (null != v) {
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }


    public OnConfirmListern onConfirmListern;

    public void setOnConfirmListern(OnConfirmListern onConfirmListern) {
        this.onConfirmListern = onConfirmListern;
    }

    public interface OnConfirmListern {
        public void onConfirm();

        void cancle();
    }


    @Override
    protected int getMaxWidth() {

        // The dialog may grow to the full window width.
        return XPopupUtils.getWindowWidth(getContext());
    }
}

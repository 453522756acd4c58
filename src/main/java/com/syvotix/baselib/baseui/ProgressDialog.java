/*
 * Loading dialog whose message can change before or while it is shown. setContent stores the text
 * and updates the view if one is bound, and bindView applies the stored text when the view is
 * inflated. A showing flag makes show return early while the dialog is up, so repeated calls on
 * one instance do not add it twice; both dismissal paths clear the flag.
 */
package com.syvotix.baselib.baseui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.syvotix.baselib.R;

/**
 * 加载中对话框
 */
public class ProgressDialog extends BaseDialog {
    private String content;
    private TextView loadingText;
    /**
     * 同一个实例会被再次 show（BaseActivity 复用它），已在显示时只换文字
     */
    private boolean showing;

    public ProgressDialog() {
    }

    public void setContent(String content) {
        this.content = content;
        // Before the view is inflated the text is only stored.
        if (loadingText != null) {
            loadingText.setText(content);
        }
    }

    @Override
    public void show(FragmentManager fragmentManager) {
        if (showing) {
            return;
        }
        showing = true;
        super.show(fragmentManager);
    }

    @Override
    public void dismissAllowingStateLoss() {
        showing = false;
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // 可取消时用户也能关掉它
        showing = false;
        super.onDismiss(dialog);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.load_dialog;
    }

    @Override
    public void bindView(View view) {
        loadingText = view.findViewById(R.id.loadingText);
        loadingText.setText(content);
    }

    @Override
    public int getStyleRes() {
        return R.style.CommonDialog1;
    }
}

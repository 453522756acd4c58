/*
 * Base DialogFragment that sets a no-title style with the subclass's theme in onCreate. It
 * inflates the subclass's layout and hands the root view to bindView, then applies a dim amount
 * when started. show(FragmentManager) uses the concrete class's simple name as the fragment tag.
 */
package com.syvotix.baselib.baseui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 对话框基类：子类给出布局、绑定控件，可改背景变暗程度和主题
 */
public abstract class BaseDialog extends DialogFragment {
    private static final float DEFAULT_DIM = 0.2f;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is created, for the style to take effect.
        setStyle(STYLE_NO_TITLE, getStyleRes());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 显示后再设背景变暗程度
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        // dimAmount has an effect only while FLAG_DIM_BEHIND is set, so both are written; the
        // default 0.2 darkens the background by a fifth.
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
    }

    public abstract int getLayoutRes();

    public abstract void bindView(View view);

    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    /**
     * 0 为 DialogFragment 的默认主题
     */
    public int getStyleRes() {
        return 0;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }
}

/*
 * Mirrors every visibility change of the button onto a list of observer views and then reports it
 * to one optional listener.
 */
package com.calvirix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import java.util.ArrayList;

public class VisibleImageButton extends AppCompatImageButton {

    public VisibleImageButton(Context context) {
        super(context);
    }

    public VisibleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VisibleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The button's own visibility is set first. Null observers are skipped, and a view added twice
     * is set twice.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        for (View view : observerViewList) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
        if (mChangeListener != null) {
            mChangeListener.onVisibilityChange(visibility);
        }
    }

    private final ArrayList<View> observerViewList = new ArrayList<>();

    /**
     * There is no duplicate check, and the list keeps each added view for the life of the button.
     */
    public void addObserverView(View view) {
        observerViewList.add(view);
    }

    private onVisibilityChangeListener mChangeListener;

    /**
     * Only one listener is kept. A new one replaces the old, and null stops the reports.
     */
    public void setOnVisibilityChangeListener(onVisibilityChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    public interface onVisibilityChangeListener {
        void onVisibilityChange(int visibility);
    }
}

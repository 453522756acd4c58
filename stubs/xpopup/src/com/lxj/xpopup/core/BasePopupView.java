/*
 * Stand-in for XPopup's BasePopupView (see com.lxj.xpopup.XPopup). The popup is this view, added
 * over the activity's content when shown and removed when dismissed. Its content is the layout of
 * getPopupLayoutId(), or else of getImplLayoutId(), placed at the top; the subclasses place it
 * elsewhere. The content is
 * built once, on the first show, and then initPopupContent() and onCreate() run. A tap on the
 * dimmed area around the content or the back key dismisses the popup.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;
    public PopupInfo popupInfo = new PopupInfo();
    private View content;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
                if (!callback().onBackPressed(BasePopupView.this)) {
                    dismiss();
                }
                return true;
            }
        });
    }

    protected int getPopupLayoutId() {
        return 0;
    }

    /** The content's layout in CenterPopupView, BottomPopupView and AttachPopupView. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content sits in the window. */
    int contentGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    /** 0 or less: no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** 0 or less: no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (showing || activity == null || activity.isFinishing()) {
            return this;
        }
        if (content == null) {
            content = LayoutInflater.from(getContext()).inflate(getPopupLayoutId() != 0 ? getPopupLayoutId() : getImplLayoutId(), this, false);
            // the content takes its own taps, so that only the area around it dismisses
            content.setClickable(true);
            LayoutParams params = new LayoutParams(content.getLayoutParams());
            params.gravity = contentGravity();
            addView(content, params);
            onContentAdded(content);
            initPopupContent();
            onCreate();
            callback().onCreated(this);
        }
        callback().beforeShow(this);
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        beforeAttach(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        showing = true;
        if (popupInfo.popupAnimation == PopupAnimation.TranslateFromTop) {
            content.setTranslationY(-getResources().getDisplayMetrics().heightPixels);
            content.animate().translationY(0).setDuration(250).start();
        }
        callback().onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        callback().beforeDismiss(this);
        showing = false;
        ((ViewGroup) getParent()).removeView(this);
        callback().onDismiss(this);
    }

    /** Lets AttachPopupView dress its content once it is built. */
    void onContentAdded(View content) {
    }

    /** Lets AttachPopupView place its content by its anchor before the popup is attached. */
    void beforeAttach(Activity activity) {
    }

    View getContent() {
        return content;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = getMaxWidth();
        int maxHeight = getMaxHeight();
        if (content != null && ((maxWidth > 0 && content.getMeasuredWidth() > maxWidth)
                || (maxHeight > 0 && content.getMeasuredHeight() > maxHeight))) {
            content.measure(limit(maxWidth, content.getMeasuredWidth()), limit(maxHeight, content.getMeasuredHeight()));
        }
    }

    private static int limit(int max, int measured) {
        return MeasureSpec.makeMeasureSpec(max > 0 ? Math.min(max, measured) : measured, MeasureSpec.EXACTLY);
    }

    private XPopupCallback callback() {
        return popupInfo.xPopupCallback != null ? popupInfo.xPopupCallback : new SimpleCallback();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

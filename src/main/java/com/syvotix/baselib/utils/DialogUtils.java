/*
 * Wraps an AlertDialog around a caller-supplied view and wires whichever known child views the
 * layout contains, using the Builder's settings. The constructor creates the dialog, applies
 * cancel-on-outside-touch and a transparent window background, and binds the view at once. Texts,
 * visibility and images set on the Builder after build are therefore not applied. Text comes from
 * a string first and a resource id second, and unset optional parts are hidden. show applies any
 * custom size after showing, and each click handler that closes the dialog goes through dismiss.
 */
package com.syvotix.baselib.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotix.baselib.R;

/**
 * 自定义布局的提示框。布局里有哪个控件就填哪个：yes/no 按钮、msg 内容、title 标题、image 图片、
 * url 链接文字、dismiss 关闭；点按钮或图片先关闭再回调
 */
public class DialogUtils {
    /**
     * Listeners are read from here on each click, so setOnDialogClick or setOnImageClick on the
     * same Builder after build still takes effect.
     */
    private final Builder builder;
    private final View mView;
    private final AlertDialog mAlertDialog;

    private DialogUtils(Builder builder, Context context) {
        this.builder = builder;
        this.mView = builder.view;
        // The Builder's view must be set before build, since it is the dialog's content and bind
        // calls findViewById on it.
        mAlertDialog = new AlertDialog.Builder(context).setView(mView).create();
        mAlertDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        // 背景由布局自己画
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding happens in the constructor, so the view is filled in before show is first
        // called.
        bind(context);
    }

    private void bind(Context context) {
        View yes = mView.findViewById(R.id.yes);
        if (yes != null) {
            // A string wins over a resource id; with no string and an id of 0 or less, the result
            // is null and the layout's own text stays, because setText skips null.
            setText(yes, builder.pText != null ? builder.pText : builder.pId > 0 ? context.getString(builder.pId) : null);
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (builder.onDialogClick != null) {
                        builder.onDialogClick.onPositive();
                    }
                }
            });
        }
        View no = mView.findViewById(R.id.no);
        if (no != null) {
            // An nId of 0 also gives null with no nText, and so hides the button just like -1.
            CharSequence nText = builder.nText != null ? builder.nText : builder.nId > 0 ? context.getString(builder.nId) : null;
            // 没有取消文字（nId 为 -1）时不显示取消按钮
            no.setVisibility(nText == null ? View.GONE : View.VISIBLE);
            setText(no, nText);
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (builder.onDialogClick != null) {
                        builder.onDialogClick.onNegative();
                    }
                }
            });
        }
        View msg = mView.findViewById(R.id.msg);
        // A null content leaves the layout's message text as is; the message view is never hidden.
        if (msg != null && builder.msgContent != null) {
            setText(msg, builder.msgContent);
        }
        View title = mView.findViewById(R.id.title);
        if (title != null) {
            // The title view is hidden when no title was set.
            title.setVisibility(builder.title == null ? View.GONE : View.VISIBLE);
            setText(title, builder.title);
        }
        View url = mView.findViewById(R.id.url);
        // LinkMovementMethod makes links inside the text respond to taps.
        if (url instanceof TextView) {
            url.setVisibility(builder.urlString == null ? View.GONE : View.VISIBLE);
            ((TextView) url).setText(builder.urlString);
            ((TextView) url).setMovementMethod(LinkMovementMethod.getInstance());
        }
        View image = mView.findViewById(R.id.image);
        if (image instanceof ImageView) {
            // An imageId of 0 means no image: the view is hidden and no resource is loaded.
            image.setVisibility(builder.imageId == 0 ? View.GONE : View.VISIBLE);
            if (builder.imageId != 0) {
                ((ImageView) image).setImageResource(builder.imageId);
            }
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without an OnImageClick, a tap on the image does nothing and the dialog
                    // stays open.
                    if (builder.onImageClick != null) {
                        dismiss();
                        builder.onImageClick.onImageClick();
                    }
                }
            });
        }
        // Closes without any callback, unlike the yes and no buttons.
        View close = mView.findViewById(R.id.dismiss);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    private static void setText(View view, CharSequence text) {
        // Views that are not TextViews, and null text, are skipped, so such views keep their
        // layout content.
        if (view instanceof TextView && text != null) {
            ((TextView) view).setText(text);
        }
    }

    public View getmView() {
        return mView;
    }

    public AlertDialog getmAlertDialog() {
        return mAlertDialog;
    }

    /**
     * 宽高大于 0 时按 setSize 设置窗口大小
     */
    public void show() {
        mAlertDialog.show();
        // Size is applied after show; for example, setSize(600, 0) sets the width to 600 px and
        // leaves the height as the window had it.
        WindowManager.LayoutParams attrs = mAlertDialog.getWindow().getAttributes();
        if (builder.width > 0) {
            attrs.width = builder.width;
        }
        if (builder.height > 0) {
            attrs.height = builder.height;
        }
        mAlertDialog.getWindow().setAttributes(attrs);
    }

    public void dismiss() {
        // Calling this on a dialog that is not showing does nothing.
        if (mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Callbacks for the yes and no buttons, run after the dialog is dismissed.
     */
    public interface OnDialogClick {
        void onPositive();

        void onNegative();
    }

    public interface OnImageClick {
        void onImageClick();
    }

    public static class Builder {
        /**
         * Defaults to false, so touches outside the dialog do not close it unless this is set.
         */
        private boolean canceledOnTouchOutside;
        private OnDialogClick onDialogClick;
        private OnImageClick onImageClick;
        private String pText;
        private String nText;
        /**
         * 0 or less means unset; a positive id is looked up as a string resource.
         */
        private int pId;
        private int nId;
        private View view;
        /**
         * Width and height are in pixels; 0 or less keeps the window's own value.
         */
        private int width;
        private int height;
        private CharSequence msgContent;
        private int imageId;
        private CharSequence urlString;
        private CharSequence title;

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnDialogClick(OnDialogClick onDialogClick) {
            this.onDialogClick = onDialogClick;
            return this;
        }

        public Builder setOnImageClick(OnImageClick onImageClick) {
            this.onImageClick = onImageClick;
            return this;
        }

        public Builder setpText(String pText) {
            this.pText = pText;
            return this;
        }

        public Builder setnText(String nText) {
            this.nText = nText;
            return this;
        }

        public Builder setpId(int pId) {
            this.pId = pId;
            return this;
        }

        public Builder setnId(int nId) {
            this.nId = nId;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setMsgContent(CharSequence msgContent) {
            this.msgContent = msgContent;
            return this;
        }

        public Builder setImageId(int imageId) {
            this.imageId = imageId;
            return this;
        }

        public Builder setUrlString(CharSequence urlString) {
            this.urlString = urlString;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * Creates the AlertDialog and binds the view right away, but does not show it.
         */
        public DialogUtils build(Context context) {
            return new DialogUtils(this, context);
        }
    }
}

/*
 * Binds the agora_iclicker_widget_content layout to typed fields: a close image, a content frame,
 * and title and timer text views under a LinearLayout root. Both inflate overloads end in bind,
 * and bind can also be called on a tree that was inflated elsewhere. bind looks up each child by
 * ID in a fixed order and throws on the first one that is absent, so every field of a returned
 * binding is set.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraIclickerWidgetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final FrameLayout iclickerContent;

  @NonNull
  public final TextView iclickerTitleText;

  @NonNull
  public final TextView timerText;

  private AgoraIclickerWidgetContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeImg, @NonNull FrameLayout iclickerContent,
      @NonNull TextView iclickerTitleText, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.iclickerContent = iclickerContent;
    this.iclickerTitleText = iclickerTitleText;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraIclickerWidgetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraIclickerWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the layout's own root rather than the
    // parent, which means bind gets the right tree. The parent is still passed so its layout
    // params apply. If attachToParent is true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.agora_iclicker_widget_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraIclickerWidgetContentBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    missingId: {
      missingId = "closeImg";
      AppCompatImageView closeImg = rootView.findViewById(R.id.close_Img);
      if (closeImg == null) {
        break missingId;
      }

      missingId = "iclickerContent";
      FrameLayout iclickerContent = rootView.findViewById(R.id.iclicker_content);
      if (iclickerContent == null) {
        break missingId;
      }

      missingId = "iclickerTitleText";
      TextView iclickerTitleText = rootView.findViewById(R.id.iclicker_title_text);
      if (iclickerTitleText == null) {
        break missingId;
      }

      missingId = "timerText";
      TextView timerText = rootView.findViewById(R.id.timer_text);
      if (timerText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AgoraIclickerWidgetContentBinding((LinearLayout) rootView, closeImg,
          iclickerContent, iclickerTitleText, timerText);
    }
    // The message names the field, not the resource ID: a tree without R.id.timer_text gives
    // "Missing required view with ID: timerText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

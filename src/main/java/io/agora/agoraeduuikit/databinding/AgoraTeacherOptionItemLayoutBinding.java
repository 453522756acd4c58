/*
 * Binds the agora_teacher_option_item_layout layout to its single AppCompatImageView under a
 * FrameLayout root. inflate loads the layout and hands the root to bind. bind looks up the icon by
 * ID and throws NullPointerException if it is missing, so a returned binding always holds it.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraTeacherOptionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView agoraToolPopupStyleItemIcon;

  private AgoraTeacherOptionItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView agoraToolPopupStyleItemIcon) {
    this.rootView = rootView;
    this.agoraToolPopupStyleItemIcon = agoraToolPopupStyleItemIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraTeacherOptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraTeacherOptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the item root. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.agora_teacher_option_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraTeacherOptionItemLayoutBinding bind(@NonNull View rootView) {
    AppCompatImageView agoraToolPopupStyleItemIcon =
        rootView.findViewById(R.id.agora_tool_popup_style_item_icon);
    if (agoraToolPopupStyleItemIcon == null) {
      // The message uses the field name, giving "Missing required view with ID:
      // agoraToolPopupStyleItemIcon".
      throw new NullPointerException(
          "Missing required view with ID: ".concat("agoraToolPopupStyleItemIcon"));
    }

    // The cast requires a FrameLayout root; otherwise it throws ClassCastException.
    return new AgoraTeacherOptionItemLayoutBinding((FrameLayout) rootView,
        agoraToolPopupStyleItemIcon);
  }
}

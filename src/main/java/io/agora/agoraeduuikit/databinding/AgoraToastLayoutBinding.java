/*
 * Binds the agora_toast_layout layout to an icon, a message text view and an inner RelativeLayout
 * under a RelativeLayout root. The inflate overloads load the layout and pass its root to bind.
 * bind resolves the three children by ID in order and throws NullPointerException naming the first
 * missing one, so a returned binding never holds a null view.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraToastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView agoraToastIcon;

  @NonNull
  public final RelativeLayout agoraToastLayout;

  @NonNull
  public final AppCompatTextView agoraToastMessage;

  private AgoraToastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView agoraToastIcon, @NonNull RelativeLayout agoraToastLayout,
      @NonNull AppCompatTextView agoraToastMessage) {
    this.rootView = rootView;
    this.agoraToastIcon = agoraToastIcon;
    this.agoraToastLayout = agoraToastLayout;
    this.agoraToastMessage = agoraToastMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. The parent only
    // contributes layout params until addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.agora_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraToastLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    missingId: {
      missingId = "agoraToastIcon";
      AppCompatImageView agoraToastIcon = rootView.findViewById(R.id.agora_toast_icon);
      if (agoraToastIcon == null) {
        break missingId;
      }

      missingId = "agoraToastLayout";
      // findViewById checks the root itself first, so if the root carries R.id.agora_toast_layout,
      // agoraToastLayout is the same object as rootView.
      RelativeLayout agoraToastLayout = rootView.findViewById(R.id.agora_toast_layout);
      if (agoraToastLayout == null) {
        break missingId;
      }

      missingId = "agoraToastMessage";
      AppCompatTextView agoraToastMessage = rootView.findViewById(R.id.agora_toast_message);
      if (agoraToastMessage == null) {
        break missingId;
      }

      return new AgoraToastLayoutBinding((RelativeLayout) rootView, agoraToastIcon,
          agoraToastLayout, agoraToastMessage);
    }
    // Reached only via break, with missingId holding the field name of the failed lookup, such as
    // agoraToastMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

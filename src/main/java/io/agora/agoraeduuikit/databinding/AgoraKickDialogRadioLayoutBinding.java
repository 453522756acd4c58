/*
 * Binds the agora_kick_dialog_radio_layout layout to typed fields: two RelativeLayout rows, each
 * with an image button, under a LinearLayout root. inflate loads the layout and hands the root to
 * bind. bind resolves the four children by ID in declaration order and either returns a fully
 * populated binding or throws, so no field is ever left null.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraKickDialogRadioLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView agoraKickDialogForeverButton;

  @NonNull
  public final RelativeLayout agoraKickDialogForeverLayout;

  @NonNull
  public final AppCompatImageView agoraKickDialogOnceButton;

  @NonNull
  public final RelativeLayout agoraKickDialogOnceLayout;

  /**
   * Private, and bind is the only caller; it calls this only after all four lookups succeed.
   */
  private AgoraKickDialogRadioLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView agoraKickDialogForeverButton,
      @NonNull RelativeLayout agoraKickDialogForeverLayout,
      @NonNull AppCompatImageView agoraKickDialogOnceButton,
      @NonNull RelativeLayout agoraKickDialogOnceLayout) {
    this.rootView = rootView;
    this.agoraKickDialogForeverButton = agoraKickDialogForeverButton;
    this.agoraKickDialogForeverLayout = agoraKickDialogForeverLayout;
    this.agoraKickDialogOnceButton = agoraKickDialogOnceButton;
    this.agoraKickDialogOnceLayout = agoraKickDialogOnceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraKickDialogRadioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraKickDialogRadioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching is done by hand below
    // so that bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.agora_kick_dialog_radio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraKickDialogRadioLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    // The lookups run in declaration order, so when several views are missing the reported one is
    // the earliest, e.g. agoraKickDialogForeverButton ahead of agoraKickDialogOnceLayout.
    missingId: {
      missingId = "agoraKickDialogForeverButton";
      AppCompatImageView agoraKickDialogForeverButton =
          rootView.findViewById(R.id.agora_kick_dialog_forever_button);
      if (agoraKickDialogForeverButton == null) {
        break missingId;
      }

      missingId = "agoraKickDialogForeverLayout";
      RelativeLayout agoraKickDialogForeverLayout =
          rootView.findViewById(R.id.agora_kick_dialog_forever_layout);
      if (agoraKickDialogForeverLayout == null) {
        break missingId;
      }

      missingId = "agoraKickDialogOnceButton";
      AppCompatImageView agoraKickDialogOnceButton =
          rootView.findViewById(R.id.agora_kick_dialog_once_button);
      if (agoraKickDialogOnceButton == null) {
        break missingId;
      }

      missingId = "agoraKickDialogOnceLayout";
      RelativeLayout agoraKickDialogOnceLayout =
          rootView.findViewById(R.id.agora_kick_dialog_once_layout);
      if (agoraKickDialogOnceLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new AgoraKickDialogRadioLayoutBinding((LinearLayout) rootView,
          agoraKickDialogForeverButton, agoraKickDialogForeverLayout, agoraKickDialogOnceButton,
          agoraKickDialogOnceLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

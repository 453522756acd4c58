/*
 * Binds the agora_edu_hand_component layout to an object holding its RelativeLayout root and five
 * child views: a FrameLayout, an image view, an inner RelativeLayout and two text views. inflate
 * builds the tree and optionally adds it to a parent. bind then resolves each child by ID, so a
 * returned binding never has a null field. Each local type in bind must match the view the layout
 * holds under that ID, or the assignment from findViewById throws ClassCastException.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraEduHandComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHandsupCountdown;

  @NonNull
  public final AppCompatImageView optionItemHandsup;

  @NonNull
  public final RelativeLayout rlOptionItemHandsup;

  @NonNull
  public final TextView tvCountDownText;

  @NonNull
  public final AppCompatTextView wavingCountText;

  private AgoraEduHandComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHandsupCountdown, @NonNull AppCompatImageView optionItemHandsup,
      @NonNull RelativeLayout rlOptionItemHandsup, @NonNull TextView tvCountDownText,
      @NonNull AppCompatTextView wavingCountText) {
    this.rootView = rootView;
    this.flHandsupCountdown = flHandsupCountdown;
    this.optionItemHandsup = optionItemHandsup;
    this.rlOptionItemHandsup = rlOptionItemHandsup;
    this.tvCountDownText = tvCountDownText;
    this.wavingCountText = wavingCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduHandComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduHandComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately from inflation; a null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.agora_edu_hand_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduHandComponentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Lookups stop at the first absent view. A layout missing fl_handsup_countdown fails on the
    // first step with "Missing required view with ID: flHandsupCountdown", and no later lookup
    // runs.
    missingId: {
      id = R.id.fl_handsup_countdown;
      missingId = "flHandsupCountdown";
      FrameLayout flHandsupCountdown = rootView.findViewById(id);
      if (flHandsupCountdown == null) {
        break missingId;
      }

      id = R.id.option_item_handsup;
      missingId = "optionItemHandsup";
      AppCompatImageView optionItemHandsup = rootView.findViewById(id);
      if (optionItemHandsup == null) {
        break missingId;
      }

      // findViewById checks rootView itself as well as its children, so if the root carries this
      // ID, rlOptionItemHandsup and getRoot refer to the same view.
      id = R.id.rl_option_item_handsup;
      missingId = "rlOptionItemHandsup";
      RelativeLayout rlOptionItemHandsup = rootView.findViewById(id);
      if (rlOptionItemHandsup == null) {
        break missingId;
      }

      id = R.id.tv_count_down_text;
      missingId = "tvCountDownText";
      TextView tvCountDownText = rootView.findViewById(id);
      if (tvCountDownText == null) {
        break missingId;
      }

      id = R.id.waving_count_text;
      missingId = "wavingCountText";
      AppCompatTextView wavingCountText = rootView.findViewById(id);
      if (wavingCountText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all five
      // children were found.
      return new AgoraEduHandComponentBinding((RelativeLayout) rootView, flHandsupCountdown,
          optionItemHandsup, rlOptionItemHandsup, tvCountDownText, wavingCountText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

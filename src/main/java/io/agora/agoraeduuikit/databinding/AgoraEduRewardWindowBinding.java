/*
 * Wraps the agora_edu_reward_window layout, a FrameLayout root with one AppCompatImageView, in an
 * object whose rewardImg field is non-null. Callers inflate the layout or bind an existing root.
 * bind either returns the instance or throws when the image view is absent.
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

public final class AgoraEduRewardWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set only by the constructor, after bind has found this view under R.id.reward_Img.
   */
  @NonNull
  public final AppCompatImageView rewardImg;

  private AgoraEduRewardWindowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView rewardImg) {
    this.rootView = rootView;
    this.rewardImg = rewardImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduRewardWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduRewardWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand here, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.agora_edu_reward_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduRewardWindowBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.reward_Img;
      missingName = "rewardImg";
      AppCompatImageView rewardImg = rootView.findViewById(id);
      if (rewardImg == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is a FrameLayout.
      return new AgoraEduRewardWindowBinding((FrameLayout) rootView, rewardImg);
    }
    // Reached only when rewardImg was missing, so the message always ends in rewardImg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Binds the agora_edu_userlist_video_component layout, pairing a FrameLayout root with two arrow
 * images and a RecyclerView found by id. inflate builds the tree and hands it to bind, which looks
 * the views up in order and throws on the first one absent. The ids it looks up are the same ones
 * AgoraEduUserlistVideoArtComponentBinding uses, but against a different layout, so the two
 * holders are not interchangeable.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraEduUserlistVideoComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind creates instances, after every lookup has returned a view.
   */
  private AgoraEduUserlistVideoComponentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivArrowLeft, @NonNull ImageView ivArrowRight,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduUserlistVideoComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root's layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduUserlistVideoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachment, if wanted, is done by addView below.
    View root = inflater.inflate(R.layout.agora_edu_userlist_video_component, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduUserlistVideoComponentBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the lookup fails
    String missingId;
    // Lookups run left arrow, right arrow, then list, and a break lands on the throw. For example,
    // a missing iv_arrow_left yields "ivArrowLeft" even if the other two are also absent.
    missingId: {
      missingId = "ivArrowLeft";
      ImageView ivArrowLeft = rootView.findViewById(R.id.iv_arrow_left);
      if (ivArrowLeft == null) {
        break missingId;
      }

      missingId = "ivArrowRight";
      ImageView ivArrowRight = rootView.findViewById(R.id.iv_arrow_right);
      if (ivArrowRight == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new AgoraEduUserlistVideoComponentBinding((FrameLayout) rootView, ivArrowLeft,
          ivArrowRight, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

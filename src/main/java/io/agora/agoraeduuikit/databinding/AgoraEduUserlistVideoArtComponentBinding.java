/*
 * Binds the agora_edu_userlist_video_art_component layout: a FrameLayout root with a left arrow
 * image, a right arrow image and a RecyclerView, each found by id. inflate creates the tree and
 * passes it to bind. bind checks the three views in order and either returns a holder with all of
 * them set or throws, naming the first one missing. The fields are final, so one binding always
 * refers to the same three views.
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

public final class AgoraEduUserlistVideoArtComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so a holder exists only after bind has found every view.
   */
  private AgoraEduUserlistVideoArtComponentBinding(@NonNull FrameLayout rootView,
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
  public static AgoraEduUserlistVideoArtComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes in the layout are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduUserlistVideoArtComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if any, is used only to build layout params.
    View root = inflater.inflate(R.layout.agora_edu_userlist_video_art_component, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduUserlistVideoArtComponentBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the lookup fails
    String missingId;
    // A break from this block skips the return and reaches the throw with missingId naming the
    // view just looked up. For example, if both arrows are found but recycler_view is not, the
    // message ends in "recyclerView".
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
      return new AgoraEduUserlistVideoArtComponentBinding((FrameLayout) rootView, ivArrowLeft,
          ivArrowRight, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

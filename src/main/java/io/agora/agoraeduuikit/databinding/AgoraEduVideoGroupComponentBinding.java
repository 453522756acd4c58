/*
 * Provides typed access to agora_edu_video_group_component, a LinearLayout root holding two
 * AgoraEduVideoComponent views and a LinearLayout found by root_Layout. inflate builds the tree
 * and passes it to bind. bind checks firstVideo, rootLayout and secondVideo in that order and
 * throws naming the first one it cannot find.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.AgoraEduVideoComponent;

import io.agora.agoraeduuikit.R;

/**
 * Constructed only by bind after all three lookups succeed, so no field is ever null.
 */
public final class AgoraEduVideoGroupComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgoraEduVideoComponent firstVideo;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AgoraEduVideoComponent secondVideo;

  private AgoraEduVideoGroupComponentBinding(@NonNull LinearLayout rootView,
      @NonNull AgoraEduVideoComponent firstVideo, @NonNull LinearLayout rootLayout,
      @NonNull AgoraEduVideoComponent secondVideo) {
    this.rootView = rootView;
    this.firstVideo = firstVideo;
    this.rootLayout = rootLayout;
    this.secondVideo = secondVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduVideoGroupComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduVideoGroupComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root rather than the parent,
    // while a supplied parent still shapes the root's layout params; attaching then happens via
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.agora_edu_video_group_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduVideoGroupComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A null lookup breaks out of this block with missingId naming that field, skipping the return
    // and reaching the throw.
    missingId: {
      missingId = "firstVideo";
      AgoraEduVideoComponent firstVideo = rootView.findViewById(R.id.firstVideo);
      if (firstVideo == null) {
        break missingId;
      }

      missingId = "rootLayout";
      LinearLayout rootLayout = rootView.findViewById(R.id.root_Layout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "secondVideo";
      AgoraEduVideoComponent secondVideo = rootView.findViewById(R.id.secondVideo);
      if (secondVideo == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new AgoraEduVideoGroupComponentBinding((LinearLayout) rootView, firstVideo, rootLayout,
          secondVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the agora_edu_userlist_video_item_v2 layout: an AgoraEduVideoComponent root plus one
 * required child of the same type, looked up by id. inflate creates the tree and passes it to
 * bind, which either builds the holder or throws, naming agoraEduVideo.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.AgoraEduVideoComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduUserlistVideoItemV2Binding implements ViewBinding {
  @NonNull
  private final AgoraEduVideoComponent rootView;

  @NonNull
  public final AgoraEduVideoComponent agoraEduVideo;

  /**
   * Private; only bind constructs instances.
   */
  private AgoraEduUserlistVideoItemV2Binding(@NonNull AgoraEduVideoComponent rootView,
      @NonNull AgoraEduVideoComponent agoraEduVideo) {
    this.rootView = rootView;
    this.agoraEduVideo = agoraEduVideo;
  }

  @Override
  @NonNull
  public AgoraEduVideoComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduUserlistVideoItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduUserlistVideoItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView call below; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.agora_edu_userlist_video_item_v2, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduUserlistVideoItemV2Binding bind(@NonNull View rootView) {
    // The lookup also matches the root itself, so both fields can hold the same view.
    AgoraEduVideoComponent agoraEduVideo = rootView.findViewById(R.id.agora_edu_video);
    if (agoraEduVideo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("agoraEduVideo"));
    }

    // Any root other than an AgoraEduVideoComponent makes this cast throw ClassCastException.
    return new AgoraEduUserlistVideoItemV2Binding((AgoraEduVideoComponent) rootView, agoraEduVideo);
  }
}

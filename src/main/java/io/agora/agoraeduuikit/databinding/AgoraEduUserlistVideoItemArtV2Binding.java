/*
 * Binds the agora_edu_userlist_video_item_art_v2 layout in the same way as the non-v2 art item:
 * the root must be an AgoraEduVideoArtComponent, and one child of that type is found by id.
 * inflate builds the tree, and bind either returns the filled holder or throws.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.AgoraEduVideoArtComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduUserlistVideoItemArtV2Binding implements ViewBinding {
  @NonNull
  private final AgoraEduVideoArtComponent rootView;

  @NonNull
  public final AgoraEduVideoArtComponent agoraEduVideo;

  /**
   * Private; bind is the only caller.
   */
  private AgoraEduUserlistVideoItemArtV2Binding(@NonNull AgoraEduVideoArtComponent rootView,
      @NonNull AgoraEduVideoArtComponent agoraEduVideo) {
    this.rootView = rootView;
    this.agoraEduVideo = agoraEduVideo;
  }

  @Override
  @NonNull
  public AgoraEduVideoArtComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduUserlistVideoItemArtV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduUserlistVideoItemArtV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with the parent used only for layout params.
    View root = inflater.inflate(R.layout.agora_edu_userlist_video_item_art_v2, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduUserlistVideoItemArtV2Binding bind(@NonNull View rootView) {
    // The search includes the root view itself, so the child field may be the same object as the
    // root if the root has this id.
    AgoraEduVideoArtComponent agoraEduVideo = rootView.findViewById(R.id.agora_edu_video);
    if (agoraEduVideo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("agoraEduVideo"));
    }

    // Throws ClassCastException if the root is any other type; getRoot then returns it already
    // typed.
    return new AgoraEduUserlistVideoItemArtV2Binding((AgoraEduVideoArtComponent) rootView,
        agoraEduVideo);
  }
}

/*
 * Binds the agora_loading_view_dialog layout, whose root is an AgoraLoadingView, and exposes the
 * view found under R.id.agora_loading_view. With only one child there is no labeled block: bind
 * checks the single lookup and throws directly.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.loading.AgoraLoadingView;

import io.agora.agoraeduuikit.R;

public final class AgoraLoadingViewDialogBinding implements ViewBinding {
  @NonNull
  private final AgoraLoadingView rootView;

  @NonNull
  public final AgoraLoadingView agoraLoadingView;

  private AgoraLoadingViewDialogBinding(@NonNull AgoraLoadingView rootView,
      @NonNull AgoraLoadingView agoraLoadingView) {
    this.rootView = rootView;
    this.agoraLoadingView = agoraLoadingView;
  }

  @Override
  @NonNull
  public AgoraLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraLoadingViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraLoadingViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind receives the layout root.
    View root = inflater.inflate(R.layout.agora_loading_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraLoadingViewDialogBinding bind(@NonNull View rootView) {
    // findViewById checks the view itself before its children, so if the root carries this ID,
    // both fields refer to the same object.
    AgoraLoadingView agoraLoadingView = rootView.findViewById(R.id.agora_loading_view);
    if (agoraLoadingView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("agoraLoadingView"));
    }

    // Requires the root to be an AgoraLoadingView; otherwise the cast throws ClassCastException.
    return new AgoraLoadingViewDialogBinding((AgoraLoadingView) rootView, agoraLoadingView);
  }
}

/*
 * Binds the agora_edu_screen_share_componet layout, whose root is a CardView, to typed fields for
 * a CardView and a FrameLayout container. Both inflate overloads end in bind. bind looks up both
 * views by id and throws, naming the first one that is missing.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraEduScreenShareComponetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * If the root itself has the id cardView, findViewById returns the root, which makes this field
   * the same object as rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout screenShareContainerLayout;

  private AgoraEduScreenShareComponetBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull FrameLayout screenShareContainerLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.screenShareContainerLayout = screenShareContainerLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduScreenShareComponetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduScreenShareComponetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.agora_edu_screen_share_componet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduScreenShareComponetBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // cardView is checked before screenShareContainerLayout, so when both are absent only cardView
    // is named.
    missingId: {
      id = R.id.cardView;
      missingName = "cardView";
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.screen_share_container_layout;
      missingName = "screenShareContainerLayout";
      FrameLayout screenShareContainerLayout = rootView.findViewById(id);
      if (screenShareContainerLayout == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new AgoraEduScreenShareComponetBinding((CardView) rootView, cardView,
          screenShareContainerLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

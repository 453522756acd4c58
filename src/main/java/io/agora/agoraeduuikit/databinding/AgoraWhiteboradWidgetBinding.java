/*
 * Binds the three child views of agora_whiteborad_widget, namely a loading view, a whiteboard
 * control component and a WhiteboardView, under a RelativeLayout root. inflate builds the tree and
 * passes its root to bind, which finds each child by ID and throws on the first one that is
 * absent. Callers then reach the views through the final public fields and getRoot.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.loading.AgoraLoadingView;
import com.agora.edu.component.whiteboard.AgoraEduWhiteBoardControlComponent;
import com.herewhite.sdk.WhiteboardView;

import io.agora.agoraeduuikit.R;

/**
 * Instances come only from bind, so all three fields are non-null.
 */
public final class AgoraWhiteboradWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AgoraLoadingView agoraEduLoading;

  @NonNull
  public final AgoraEduWhiteBoardControlComponent agoraWhiteboardControl;

  @NonNull
  public final WhiteboardView agoraWhiteboardView;

  private AgoraWhiteboradWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull AgoraLoadingView agoraEduLoading,
      @NonNull AgoraEduWhiteBoardControlComponent agoraWhiteboardControl,
      @NonNull WhiteboardView agoraWhiteboardView) {
    this.rootView = rootView;
    this.agoraEduLoading = agoraEduLoading;
    this.agoraWhiteboardControl = agoraWhiteboardControl;
    this.agoraWhiteboardView = agoraWhiteboardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraWhiteboradWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraWhiteboradWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the inflated top view, not parent, comes back;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.agora_whiteborad_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout and must contain all three IDs; lookups run in field order
   * and stop at the first miss.
   */
  @NonNull
  public static AgoraWhiteboradWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingName;
    missingId: {
      missingName = "agoraEduLoading";
      AgoraLoadingView agoraEduLoading = rootView.findViewById(R.id.agora_edu_loading);
      if (agoraEduLoading == null) {
        break missingId;
      }

      missingName = "agoraWhiteboardControl";
      AgoraEduWhiteBoardControlComponent agoraWhiteboardControl = rootView.findViewById(R.id.agora_whiteboard_control);
      if (agoraWhiteboardControl == null) {
        break missingId;
      }

      missingName = "agoraWhiteboardView";
      WhiteboardView agoraWhiteboardView = rootView.findViewById(R.id.agora_whiteboard_view);
      if (agoraWhiteboardView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new AgoraWhiteboradWidgetBinding((RelativeLayout) rootView, agoraEduLoading,
          agoraWhiteboardControl, agoraWhiteboardView);
    }
    // Names the field that was missing, for example "Missing required view with ID:
    // agoraWhiteboardView" when only the whiteboard view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

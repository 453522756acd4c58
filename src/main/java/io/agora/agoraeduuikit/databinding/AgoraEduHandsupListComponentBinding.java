/*
 * Binds the agora_edu_handsup_list_component layout, whose root is an
 * AgoraEduHandsUpListComponent, to an object exposing that root and a view of the same type found
 * by ID. inflate creates the tree and passes it to bind, the only caller of the private
 * constructor.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.options.AgoraEduHandsUpListComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduHandsupListComponentBinding implements ViewBinding {
  @NonNull
  private final AgoraEduHandsUpListComponent rootView;

  @NonNull
  public final AgoraEduHandsUpListComponent agoraHandsupListWidget;

  private AgoraEduHandsupListComponentBinding(@NonNull AgoraEduHandsUpListComponent rootView,
      @NonNull AgoraEduHandsUpListComponent agoraHandsupListWidget) {
    this.rootView = rootView;
    this.agoraHandsupListWidget = agoraHandsupListWidget;
  }

  @Override
  @NonNull
  public AgoraEduHandsUpListComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduHandsupListComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduHandsupListComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agora_edu_handsup_list_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduHandsupListComponentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      // findViewById checks rootView itself before its children, so when the root carries
      // agora_handsup_list_widget, this field and getRoot refer to the same view; if no view has
      // the ID, bind throws naming agoraHandsupListWidget.
      id = R.id.agora_handsup_list_widget;
      missingId = "agoraHandsupListWidget";
      AgoraEduHandsUpListComponent agoraHandsupListWidget = rootView.findViewById(id);
      if (agoraHandsupListWidget == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is an AgoraEduHandsUpListComponent.
      return new AgoraEduHandsupListComponentBinding((AgoraEduHandsUpListComponent) rootView,
          agoraHandsupListWidget);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

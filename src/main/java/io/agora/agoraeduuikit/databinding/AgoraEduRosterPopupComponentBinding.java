/*
 * Binds the agora_edu_roster_popup_component layout, whose root is an AgoraEduRosterComponent. It
 * exposes that root and the AgoraEduRosterComponent found under agora_roster_widget. inflate
 * creates the layout, and bind checks the single lookup before building the instance.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.options.AgoraEduRosterComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduRosterPopupComponentBinding implements ViewBinding {
  @NonNull
  private final AgoraEduRosterComponent rootView;

  /**
   * findViewById also checks the view it is called on. If the root itself carries
   * agora_roster_widget, this field and rootView hold the same object.
   */
  @NonNull
  public final AgoraEduRosterComponent agoraRosterWidget;

  private AgoraEduRosterPopupComponentBinding(@NonNull AgoraEduRosterComponent rootView,
      @NonNull AgoraEduRosterComponent agoraRosterWidget) {
    this.rootView = rootView;
    this.agoraRosterWidget = agoraRosterWidget;
  }

  @Override
  @NonNull
  public AgoraEduRosterComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduRosterPopupComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduRosterPopupComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so a true attachToParent requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.agora_edu_roster_popup_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduRosterPopupComponentBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.agora_roster_widget;
      missingName = "agoraRosterWidget";
      AgoraEduRosterComponent agoraRosterWidget = rootView.findViewById(id);
      if (agoraRosterWidget == null) {
        break missingId;
      }

      // The root must itself be an AgoraEduRosterComponent, or this cast throws a
      // ClassCastException.
      return new AgoraEduRosterPopupComponentBinding((AgoraEduRosterComponent) rootView,
          agoraRosterWidget);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Binds the agora_edu_setting_popup_component layout, whose root is an AgoraEduSettingComponent.
 * It exposes that root and the AgoraEduSettingComponent found under agora_setting_widget. bind
 * performs the single lookup and throws, naming agoraSettingWidget, when it fails.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.AgoraEduSettingComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduSettingPopupComponentBinding implements ViewBinding {
  @NonNull
  private final AgoraEduSettingComponent rootView;

  /**
   * findViewById also matches the view it is called on, so this field is the same object as
   * rootView whenever the root carries agora_setting_widget.
   */
  @NonNull
  public final AgoraEduSettingComponent agoraSettingWidget;

  private AgoraEduSettingPopupComponentBinding(@NonNull AgoraEduSettingComponent rootView,
      @NonNull AgoraEduSettingComponent agoraSettingWidget) {
    this.rootView = rootView;
    this.agoraSettingWidget = agoraSettingWidget;
  }

  @Override
  @NonNull
  public AgoraEduSettingComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduSettingPopupComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduSettingPopupComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.agora_edu_setting_popup_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduSettingPopupComponentBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.agora_setting_widget;
      missingName = "agoraSettingWidget";
      AgoraEduSettingComponent agoraSettingWidget = rootView.findViewById(id);
      if (agoraSettingWidget == null) {
        break missingId;
      }

      // The root itself must be an AgoraEduSettingComponent, or this cast throws a
      // ClassCastException.
      return new AgoraEduSettingPopupComponentBinding((AgoraEduSettingComponent) rootView,
          agoraSettingWidget);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

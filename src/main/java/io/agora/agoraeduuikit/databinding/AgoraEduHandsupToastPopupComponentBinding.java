/*
 * Binds the agora_edu_handsup_toast_popup_component layout, whose root is an
 * AgoraEduHandUpToastComponent, to an object exposing that root and one view of the same type
 * found by ID. Both inflate overloads end in bind, which constructs the binding only after the
 * lookup succeeds.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.options.AgoraEduHandUpToastComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduHandsupToastPopupComponentBinding implements ViewBinding {
  @NonNull
  private final AgoraEduHandUpToastComponent rootView;

  @NonNull
  public final AgoraEduHandUpToastComponent agoraHandsupToastComponent;

  private AgoraEduHandsupToastPopupComponentBinding(@NonNull AgoraEduHandUpToastComponent rootView,
      @NonNull AgoraEduHandUpToastComponent agoraHandsupToastComponent) {
    this.rootView = rootView;
    this.agoraHandsupToastComponent = agoraHandsupToastComponent;
  }

  @Override
  @NonNull
  public AgoraEduHandUpToastComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduHandsupToastPopupComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduHandsupToastPopupComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; it is added below only when
    // attachToParent is true, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.agora_edu_handsup_toast_popup_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduHandsupToastPopupComponentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      // findViewById also matches rootView, so if the root carries agora_handsup_toast_component,
      // this field and getRoot are the same view.
      id = R.id.agora_handsup_toast_component;
      missingId = "agoraHandsupToastComponent";
      AgoraEduHandUpToastComponent agoraHandsupToastComponent = rootView.findViewById(id);
      if (agoraHandsupToastComponent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is an AgoraEduHandUpToastComponent.
      return new AgoraEduHandsupToastPopupComponentBinding((AgoraEduHandUpToastComponent) rootView,
          agoraHandsupToastComponent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

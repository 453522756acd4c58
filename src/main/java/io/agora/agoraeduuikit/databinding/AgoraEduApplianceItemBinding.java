/*
 * Binds the agora_edu_appliance_item layout to an object holding its RelativeLayout root, an image
 * view and a RelativeLayout, each found by ID. Both inflate methods route through bind, which
 * looks up the two children in order and builds the binding only when both exist.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraEduApplianceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView agoraApplianceImageview;

  @NonNull
  public final RelativeLayout agoraApplianceItem;

  private AgoraEduApplianceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView agoraApplianceImageview,
      @NonNull RelativeLayout agoraApplianceItem) {
    this.rootView = rootView;
    this.agoraApplianceImageview = agoraApplianceImageview;
    this.agoraApplianceItem = agoraApplianceItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduApplianceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduApplianceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets parent supply layout params;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.agora_edu_appliance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduApplianceItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.agora_appliance_imageview;
      missingId = "agoraApplianceImageview";
      AppCompatImageView agoraApplianceImageview = rootView.findViewById(id);
      if (agoraApplianceImageview == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, so this lookup succeeds when the root carries
      // the agora_appliance_item ID, and in that case this field and getRoot return the same view.
      id = R.id.agora_appliance_item;
      missingId = "agoraApplianceItem";
      RelativeLayout agoraApplianceItem = rootView.findViewById(id);
      if (agoraApplianceItem == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root is another view type.
      return new AgoraEduApplianceItemBinding((RelativeLayout) rootView, agoraApplianceImageview,
          agoraApplianceItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

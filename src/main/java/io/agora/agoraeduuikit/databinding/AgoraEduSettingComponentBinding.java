/*
 * Gives typed access to the fourteen views of the agora_edu_setting_component layout under a
 * RelativeLayout root. These are a LinearLayoutCompat, a plain divider View, six text views, three
 * image views and three RelativeLayouts. Both inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be used on an existing root. bind searches for each view by id
 * in field order and returns an instance only when every search succeeds; otherwise it throws a
 * NullPointerException naming the first missing view. The instance holds no state besides these
 * final references.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraEduSettingComponentBinding implements ViewBinding {
  /**
   * The root as cast in bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final, assigned once by the private constructor, and never null.
   * bind builds an instance only after all fourteen lookups have found a view.
   */
  @NonNull
  public final LinearLayoutCompat agoraSettingDialogLayout;

  /**
   * Declared as a plain View, so any view class found under agora_setting_divider passes the
   * lookup.
   */
  @NonNull
  public final View agoraSettingDivider;

  @NonNull
  public final AppCompatTextView agoraSettingExitButton;

  @NonNull
  public final RelativeLayout agoraSettingExitButtonLayout;

  @NonNull
  public final AppCompatTextView agoraSettingMicText;

  @NonNull
  public final AppCompatTextView agoraSettingPopupCameraBack;

  @NonNull
  public final AppCompatTextView agoraSettingPopupCameraFront;

  @NonNull
  public final AppCompatImageView agoraSettingPopupCameraSwitch;

  @NonNull
  public final AppCompatTextView agoraSettingPopupCameraText;

  @NonNull
  public final RelativeLayout agoraSettingPopupMicLayout;

  @NonNull
  public final AppCompatImageView agoraSettingPopupMicSwitch;

  @NonNull
  public final AppCompatImageView agoraSettingPopupVolumeSwitch;

  @NonNull
  public final RelativeLayout agoraSettingVolumeLayout;

  @NonNull
  public final AppCompatTextView agoraSettingVolumeText;

  /**
   * Parameters follow the field order, and many share a type: six AppCompatTextView, three
   * AppCompatImageView and three RelativeLayout. An argument swapped in bind's call therefore
   * still compiles and silently puts a view in the wrong field.
   */
  private AgoraEduSettingComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat agoraSettingDialogLayout, @NonNull View agoraSettingDivider,
      @NonNull AppCompatTextView agoraSettingExitButton,
      @NonNull RelativeLayout agoraSettingExitButtonLayout,
      @NonNull AppCompatTextView agoraSettingMicText,
      @NonNull AppCompatTextView agoraSettingPopupCameraBack,
      @NonNull AppCompatTextView agoraSettingPopupCameraFront,
      @NonNull AppCompatImageView agoraSettingPopupCameraSwitch,
      @NonNull AppCompatTextView agoraSettingPopupCameraText,
      @NonNull RelativeLayout agoraSettingPopupMicLayout,
      @NonNull AppCompatImageView agoraSettingPopupMicSwitch,
      @NonNull AppCompatImageView agoraSettingPopupVolumeSwitch,
      @NonNull RelativeLayout agoraSettingVolumeLayout,
      @NonNull AppCompatTextView agoraSettingVolumeText) {
    this.rootView = rootView;
    this.agoraSettingDialogLayout = agoraSettingDialogLayout;
    this.agoraSettingDivider = agoraSettingDivider;
    this.agoraSettingExitButton = agoraSettingExitButton;
    this.agoraSettingExitButtonLayout = agoraSettingExitButtonLayout;
    this.agoraSettingMicText = agoraSettingMicText;
    this.agoraSettingPopupCameraBack = agoraSettingPopupCameraBack;
    this.agoraSettingPopupCameraFront = agoraSettingPopupCameraFront;
    this.agoraSettingPopupCameraSwitch = agoraSettingPopupCameraSwitch;
    this.agoraSettingPopupCameraText = agoraSettingPopupCameraText;
    this.agoraSettingPopupMicLayout = agoraSettingPopupMicLayout;
    this.agoraSettingPopupMicSwitch = agoraSettingPopupMicSwitch;
    this.agoraSettingPopupVolumeSwitch = agoraSettingPopupVolumeSwitch;
    this.agoraSettingVolumeLayout = agoraSettingVolumeLayout;
    this.agoraSettingVolumeText = agoraSettingVolumeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduSettingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduSettingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent is passed only so that
    // LayoutParams of its type can be generated from the root's layout attributes, and the view is
    // added by hand below. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.agora_edu_setting_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduSettingComponentBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Every step sets id and missingName before its lookup, so on a break missingName names the
    // first view absent in this order. If only agoraSettingVolumeText is missing, the other
    // thirteen are found first and the message ends in agoraSettingVolumeText. If
    // agoraSettingDivider and agoraSettingMicText are both missing, only the divider is reported.
    missingId: {
      id = R.id.agora_setting_dialog_layout;
      missingName = "agoraSettingDialogLayout";
      // findViewById searches rootView and its descendants. A view under this id whose class is
      // not LinearLayoutCompat throws a ClassCastException at this assignment rather than leading
      // to a break.
      LinearLayoutCompat agoraSettingDialogLayout = rootView.findViewById(id);
      if (agoraSettingDialogLayout == null) {
        break missingId;
      }

      id = R.id.agora_setting_divider;
      missingName = "agoraSettingDivider";
      View agoraSettingDivider = rootView.findViewById(id);
      if (agoraSettingDivider == null) {
        break missingId;
      }

      id = R.id.agora_setting_exit_button;
      missingName = "agoraSettingExitButton";
      AppCompatTextView agoraSettingExitButton = rootView.findViewById(id);
      if (agoraSettingExitButton == null) {
        break missingId;
      }

      id = R.id.agora_setting_exit_button_layout;
      missingName = "agoraSettingExitButtonLayout";
      RelativeLayout agoraSettingExitButtonLayout = rootView.findViewById(id);
      if (agoraSettingExitButtonLayout == null) {
        break missingId;
      }

      id = R.id.agora_setting_mic_text;
      missingName = "agoraSettingMicText";
      AppCompatTextView agoraSettingMicText = rootView.findViewById(id);
      if (agoraSettingMicText == null) {
        break missingId;
      }

      id = R.id.agora_setting_popup_camera_back;
      missingName = "agoraSettingPopupCameraBack";
      AppCompatTextView agoraSettingPopupCameraBack = rootView.findViewById(id);
      if (agoraSettingPopupCameraBack == null) {
        break missingId;
      }

      id = R.id.agora_setting_popup_camera_front;
      missingName = "agoraSettingPopupCameraFront";
      AppCompatTextView agoraSettingPopupCameraFront = rootView.findViewById(id);
      if (agoraSettingPopupCameraFront == null) {
        break missingId;
      }

      id = R.id.agora_setting_popup_camera_switch;
      missingName = "agoraSettingPopupCameraSwitch";
      AppCompatImageView agoraSettingPopupCameraSwitch = rootView.findViewById(id);
      if (agoraSettingPopupCameraSwitch == null) {
        break missingId;
      }

      id = R.id.agora_setting_popup_camera_text;
      missingName = "agoraSettingPopupCameraText";
      AppCompatTextView agoraSettingPopupCameraText = rootView.findViewById(id);
      if (agoraSettingPopupCameraText == null) {
        break missingId;
      }

      id = R.id.agora_setting_popup_mic_layout;
      missingName = "agoraSettingPopupMicLayout";
      RelativeLayout agoraSettingPopupMicLayout = rootView.findViewById(id);
      if (agoraSettingPopupMicLayout == null) {
        break missingId;
      }

      id = R.id.agora_setting_popup_mic_switch;
      missingName = "agoraSettingPopupMicSwitch";
      AppCompatImageView agoraSettingPopupMicSwitch = rootView.findViewById(id);
      if (agoraSettingPopupMicSwitch == null) {
        break missingId;
      }

      id = R.id.agora_setting_popup_volume_switch;
      missingName = "agoraSettingPopupVolumeSwitch";
      AppCompatImageView agoraSettingPopupVolumeSwitch = rootView.findViewById(id);
      if (agoraSettingPopupVolumeSwitch == null) {
        break missingId;
      }

      id = R.id.agora_setting_volume_layout;
      missingName = "agoraSettingVolumeLayout";
      RelativeLayout agoraSettingVolumeLayout = rootView.findViewById(id);
      if (agoraSettingVolumeLayout == null) {
        break missingId;
      }

      id = R.id.agora_setting_volume_text;
      missingName = "agoraSettingVolumeText";
      AppCompatTextView agoraSettingVolumeText = rootView.findViewById(id);
      if (agoraSettingVolumeText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class throws a ClassCastException here,
      // after every lookup has already passed.
      return new AgoraEduSettingComponentBinding((RelativeLayout) rootView,
          agoraSettingDialogLayout, agoraSettingDivider, agoraSettingExitButton,
          agoraSettingExitButtonLayout, agoraSettingMicText, agoraSettingPopupCameraBack,
          agoraSettingPopupCameraFront, agoraSettingPopupCameraSwitch, agoraSettingPopupCameraText,
          agoraSettingPopupMicLayout, agoraSettingPopupMicSwitch, agoraSettingPopupVolumeSwitch,
          agoraSettingVolumeLayout, agoraSettingVolumeText);
    }
    // Reached only through a break. The message joins the fixed prefix and the recorded name, for
    // example "Missing required view with ID: agoraSettingExitButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

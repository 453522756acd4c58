/*
 * Gives typed access to the views of the agora_edu_head_component layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass the new root to bind, and
 * bind can also be called on a root that already exists. bind looks up seven views by resource id.
 * It either builds an instance with every field set or throws a NullPointerException naming the
 * first view it could not find. An instance holds only these references, so binding the same root
 * twice yields two objects pointing at the same views.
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

public final class AgoraEduHeadComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and is set only by the private constructor. bind calls that
   * constructor only after all seven lookups succeed, so none of these fields is ever null.
   */
  @NonNull
  public final LinearLayoutCompat agoraStatusBarCenter;

  @NonNull
  public final View agoraStatusBarCenterDivider;

  @NonNull
  public final AppCompatTextView agoraStatusBarClassStartedText;

  @NonNull
  public final AppCompatTextView agoraStatusBarClassTimeText;

  @NonNull
  public final AppCompatTextView agoraStatusBarClassroomName;

  @NonNull
  public final AppCompatImageView agoraStatusBarNetworkStateIcon;

  @NonNull
  public final AppCompatImageView agoraStatusBarSettingIcon;

  /**
   * Parameters follow the field order. Three are AppCompatTextView and two are AppCompatImageView,
   * so swapping two arguments of the same type in bind's call still compiles but puts a view in
   * the wrong field.
   */
  private AgoraEduHeadComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat agoraStatusBarCenter,
      @NonNull View agoraStatusBarCenterDivider,
      @NonNull AppCompatTextView agoraStatusBarClassStartedText,
      @NonNull AppCompatTextView agoraStatusBarClassTimeText,
      @NonNull AppCompatTextView agoraStatusBarClassroomName,
      @NonNull AppCompatImageView agoraStatusBarNetworkStateIcon,
      @NonNull AppCompatImageView agoraStatusBarSettingIcon) {
    this.rootView = rootView;
    this.agoraStatusBarCenter = agoraStatusBarCenter;
    this.agoraStatusBarCenterDivider = agoraStatusBarCenterDivider;
    this.agoraStatusBarClassStartedText = agoraStatusBarClassStartedText;
    this.agoraStatusBarClassTimeText = agoraStatusBarClassTimeText;
    this.agoraStatusBarClassroomName = agoraStatusBarClassroomName;
    this.agoraStatusBarNetworkStateIcon = agoraStatusBarNetworkStateIcon;
    this.agoraStatusBarSettingIcon = agoraStatusBarSettingIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduHeadComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and gets no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduHeadComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; giving it the parent only lets it build
    // LayoutParams from the root's layout attributes. A true attachToParent needs a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.agora_edu_head_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduHeadComponentBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each step records its id and field name before the lookup, so a break reports the first
    // missing view in this order. For example, with agoraStatusBarCenter found but the divider
    // absent, the message names agoraStatusBarCenterDivider. A view that exists under the id but
    // has another class fails with a ClassCastException at the assignment instead.
    missingId: {
      id = R.id.agora_status_bar_center;
      missingName = "agoraStatusBarCenter";
      LinearLayoutCompat agoraStatusBarCenter = rootView.findViewById(id);
      if (agoraStatusBarCenter == null) {
        break missingId;
      }

      id = R.id.agora_status_bar_center_divider;
      missingName = "agoraStatusBarCenterDivider";
      View agoraStatusBarCenterDivider = rootView.findViewById(id);
      if (agoraStatusBarCenterDivider == null) {
        break missingId;
      }

      id = R.id.agora_status_bar_class_started_text;
      missingName = "agoraStatusBarClassStartedText";
      AppCompatTextView agoraStatusBarClassStartedText = rootView.findViewById(id);
      if (agoraStatusBarClassStartedText == null) {
        break missingId;
      }

      id = R.id.agora_status_bar_class_time_text;
      missingName = "agoraStatusBarClassTimeText";
      AppCompatTextView agoraStatusBarClassTimeText = rootView.findViewById(id);
      if (agoraStatusBarClassTimeText == null) {
        break missingId;
      }

      id = R.id.agora_status_bar_classroom_name;
      missingName = "agoraStatusBarClassroomName";
      AppCompatTextView agoraStatusBarClassroomName = rootView.findViewById(id);
      if (agoraStatusBarClassroomName == null) {
        break missingId;
      }

      id = R.id.agora_status_bar_network_state_icon;
      missingName = "agoraStatusBarNetworkStateIcon";
      AppCompatImageView agoraStatusBarNetworkStateIcon = rootView.findViewById(id);
      if (agoraStatusBarNetworkStateIcon == null) {
        break missingId;
      }

      id = R.id.agora_status_bar_setting_icon;
      missingName = "agoraStatusBarSettingIcon";
      AppCompatImageView agoraStatusBarSettingIcon = rootView.findViewById(id);
      if (agoraStatusBarSettingIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise a ClassCastException is thrown here, after
      // all lookups have passed.
      return new AgoraEduHeadComponentBinding((RelativeLayout) rootView, agoraStatusBarCenter,
          agoraStatusBarCenterDivider, agoraStatusBarClassStartedText, agoraStatusBarClassTimeText,
          agoraStatusBarClassroomName, agoraStatusBarNetworkStateIcon, agoraStatusBarSettingIcon);
    }
    // Reached only through a break, with a message such as "Missing required view with ID:
    // agoraStatusBarClassTimeText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

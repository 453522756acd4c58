/*
 * Binds the agora_edu_applicance_componet layout, whose LinearLayoutCompat root holds three
 * RecyclerViews and two divider views. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then call bind. bind finds each child by ID in a
 * fixed order and throws on the first absent one, so a returned binding has every field non-null.
 * The RecyclerViews are only referenced here; this class sets no adapter or layout manager on
 * them.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraEduApplicanceComponetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View agoraOptionDivider1;

  @NonNull
  public final View agoraOptionDivider2;

  @NonNull
  public final RecyclerView agoraOptionsBottomList;

  @NonNull
  public final RecyclerView agoraOptionsCenterList;

  @NonNull
  public final RecyclerView agoraOptionsTopList;

  private AgoraEduApplicanceComponetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View agoraOptionDivider1, @NonNull View agoraOptionDivider2,
      @NonNull RecyclerView agoraOptionsBottomList, @NonNull RecyclerView agoraOptionsCenterList,
      @NonNull RecyclerView agoraOptionsTopList) {
    this.rootView = rootView;
    this.agoraOptionDivider1 = agoraOptionDivider1;
    this.agoraOptionDivider2 = agoraOptionDivider2;
    this.agoraOptionsBottomList = agoraOptionsBottomList;
    this.agoraOptionsCenterList = agoraOptionsCenterList;
    this.agoraOptionsTopList = agoraOptionsTopList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduApplicanceComponetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduApplicanceComponetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attaching off lets the parent's type supply layout params,
    // while the add below stays optional; a null parent with attachToParent true throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.agora_edu_applicance_componet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduApplicanceComponetBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // A failed lookup breaks to the throw below, and missingId holds the field name from the step
    // that failed. For example, a layout that has both dividers and the bottom list but lacks
    // agora_options_center_list produces "Missing required view with ID: agoraOptionsCenterList".
    missingId: {
      id = R.id.agora_option_divider1;
      missingId = "agoraOptionDivider1";
      View agoraOptionDivider1 = rootView.findViewById(id);
      if (agoraOptionDivider1 == null) {
        break missingId;
      }

      id = R.id.agora_option_divider2;
      missingId = "agoraOptionDivider2";
      View agoraOptionDivider2 = rootView.findViewById(id);
      if (agoraOptionDivider2 == null) {
        break missingId;
      }

      id = R.id.agora_options_bottom_list;
      missingId = "agoraOptionsBottomList";
      RecyclerView agoraOptionsBottomList = rootView.findViewById(id);
      if (agoraOptionsBottomList == null) {
        break missingId;
      }

      id = R.id.agora_options_center_list;
      missingId = "agoraOptionsCenterList";
      RecyclerView agoraOptionsCenterList = rootView.findViewById(id);
      if (agoraOptionsCenterList == null) {
        break missingId;
      }

      id = R.id.agora_options_top_list;
      missingId = "agoraOptionsTopList";
      RecyclerView agoraOptionsTopList = rootView.findViewById(id);
      if (agoraOptionsTopList == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; otherwise this cast throws ClassCastException after
      // all five lookups have passed.
      return new AgoraEduApplicanceComponetBinding((LinearLayoutCompat) rootView,
          agoraOptionDivider1, agoraOptionDivider2, agoraOptionsBottomList, agoraOptionsCenterList,
          agoraOptionsTopList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the agora_option_handsup_list_popup_layout layout to its RecyclerView under a FrameLayout
 * root. inflate loads the layout and passes the root to bind. bind looks up the list by ID and
 * throws NullPointerException if it is absent, so the rvHandsupList field is never null.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraOptionHandsupListPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvHandsupList;

  private AgoraOptionHandsupListPopupLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvHandsupList) {
    this.rootView = rootView;
    this.rvHandsupList = rvHandsupList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraOptionHandsupListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraOptionHandsupListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.agora_option_handsup_list_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraOptionHandsupListPopupLayoutBinding bind(@NonNull View rootView) {
    RecyclerView rvHandsupList = rootView.findViewById(R.id.rv_handsup_list);
    if (rvHandsupList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvHandsupList"));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new AgoraOptionHandsupListPopupLayoutBinding((FrameLayout) rootView, rvHandsupList);
  }
}

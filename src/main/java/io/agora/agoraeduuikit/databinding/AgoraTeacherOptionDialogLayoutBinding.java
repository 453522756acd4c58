/*
 * Binds the agora_teacher_option_dialog_layout layout to a RecyclerView and two FrameLayouts under
 * a FrameLayout root. Both inflate overloads feed the inflated root to bind, and bind can also
 * wrap a tree inflated elsewhere. bind finds the three children by ID in a fixed order and throws
 * NullPointerException naming the first absent one, so every field of a returned binding is set.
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

public final class AgoraTeacherOptionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView agoraTeacherOptionDialogRecycler;

  @NonNull
  public final FrameLayout agoraToolBgLayout;

  @NonNull
  public final FrameLayout agoraToolPopupLayout;

  private AgoraTeacherOptionDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView agoraTeacherOptionDialogRecycler,
      @NonNull FrameLayout agoraToolBgLayout, @NonNull FrameLayout agoraToolPopupLayout) {
    this.rootView = rootView;
    this.agoraTeacherOptionDialogRecycler = agoraTeacherOptionDialogRecycler;
    this.agoraToolBgLayout = agoraToolBgLayout;
    this.agoraToolPopupLayout = agoraToolPopupLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraTeacherOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraTeacherOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so inflate returns the layout root.
    // Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.agora_teacher_option_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraTeacherOptionDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    // The order of lookups decides the message: with the recycler present but both FrameLayouts
    // missing, the message names agoraToolBgLayout.
    missingId: {
      missingId = "agoraTeacherOptionDialogRecycler";
      RecyclerView agoraTeacherOptionDialogRecycler =
          rootView.findViewById(R.id.agora_teacher_option_dialog_recycler);
      if (agoraTeacherOptionDialogRecycler == null) {
        break missingId;
      }

      missingId = "agoraToolBgLayout";
      FrameLayout agoraToolBgLayout = rootView.findViewById(R.id.agora_tool_bg_layout);
      if (agoraToolBgLayout == null) {
        break missingId;
      }

      missingId = "agoraToolPopupLayout";
      FrameLayout agoraToolPopupLayout = rootView.findViewById(R.id.agora_tool_popup_layout);
      if (agoraToolPopupLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException.
      return new AgoraTeacherOptionDialogLayoutBinding((FrameLayout) rootView,
          agoraTeacherOptionDialogRecycler, agoraToolBgLayout, agoraToolPopupLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the root FrameLayout and four child views of agora_userlist_largeclass_dialog_layout to
 * final fields. Both inflate methods funnel into bind. bind looks up the children in a fixed order
 * and throws a NullPointerException naming the first one missing. It casts the root to
 * FrameLayout, so a different root type fails with a ClassCastException.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraUserlistLargeclassDialogLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView silence;

  @NonNull
  public final TextView tvTeacherName;

  private AgoraUserlistLargeclassDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView silence,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.silence = silence;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraUserlistLargeclassDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraUserlistLargeclassDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, while parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.agora_userlist_largeclass_dialog_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraUserlistLargeclassDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its field name recorded for the error message.
    int id;
    String missingId;
    // A null lookup breaks to the throw with missingId naming that field. For example, a layout
    // without R.id.silence yields "Missing required view with ID: silence".
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.silence;
      missingId = "silence";
      TextView silence = rootView.findViewById(id);
      if (silence == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      missingId = "tvTeacherName";
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only when all four children were found, so no field of the new binding is null.
      return new AgoraUserlistLargeclassDialogLayoutBinding((FrameLayout) rootView, ivClose,
          recyclerView, silence, tvTeacherName);
    }
    // Runs only after a break. The message carries the field name stored before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

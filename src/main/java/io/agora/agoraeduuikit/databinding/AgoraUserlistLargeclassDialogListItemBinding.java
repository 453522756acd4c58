/*
 * Binds one agora_userlist_largeclass_dialog_list_item row, a LinearLayout root with three
 * CheckedTextViews and a TextView, to final fields. The inflate methods create the row and pass it
 * to bind, which can also wrap an existing row view. bind looks up the four children in order and
 * throws a NullPointerException naming the first one missing.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraUserlistLargeclassDialogListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ctv fields are CheckedTextViews, so each holds a checked state alongside its text.
   * The view under each id must be of that class.
   */
  @NonNull
  public final CheckedTextView ctvCamera;

  @NonNull
  public final CheckedTextView ctvMic;

  @NonNull
  public final CheckedTextView ctvSilence;

  @NonNull
  public final TextView tvUserName;

  private AgoraUserlistLargeclassDialogListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctvCamera, @NonNull CheckedTextView ctvMic,
      @NonNull CheckedTextView ctvSilence, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ctvCamera = ctvCamera;
    this.ctvMic = ctvMic;
    this.ctvSilence = ctvSilence;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraUserlistLargeclassDialogListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraUserlistLargeclassDialogListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the row, and parent only shapes the root's layout
    // params. Attachment is left to the explicit addView.
    View root = inflater.inflate(R.layout.agora_userlist_largeclass_dialog_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraUserlistLargeclassDialogListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its field name recorded for the error message.
    int id;
    String missingId;
    // The first null lookup breaks here with missingId set. For example, a missing ctv_mic
    // produces "Missing required view with ID: ctvMic", and tv_user_name is then never looked up.
    missingId: {
      id = R.id.ctv_camera;
      missingId = "ctvCamera";
      CheckedTextView ctvCamera = rootView.findViewById(id);
      if (ctvCamera == null) {
        break missingId;
      }

      id = R.id.ctv_mic;
      missingId = "ctvMic";
      CheckedTextView ctvMic = rootView.findViewById(id);
      if (ctvMic == null) {
        break missingId;
      }

      id = R.id.ctv_silence;
      missingId = "ctvSilence";
      CheckedTextView ctvSilence = rootView.findViewById(id);
      if (ctvSilence == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // All four children are present here. The cast fails with a ClassCastException if the root
      // is not a LinearLayout.
      return new AgoraUserlistLargeclassDialogListItemBinding((LinearLayout) rootView, ctvCamera,
          ctvMic, ctvSilence, tvUserName);
    }
    // Reached only through a break from the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fcr_cloud_disk_tab_item_layout to a typed holder for its indicator_line view and title
 * text view, with a ConstraintLayout root. Inflating goes through bind, which checks the two IDs
 * in that order. It throws a NullPointerException carrying the field name of the first one not
 * found.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class FcrCloudDiskTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicatorLine;

  @NonNull
  public final AppCompatTextView title;

  private FcrCloudDiskTabItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorLine, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.indicatorLine = indicatorLine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrCloudDiskTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCloudDiskTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment is left to the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fcr_cloud_disk_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrCloudDiskTabItemLayoutBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "indicatorLine";
      View indicatorLine = rootView.findViewById(R.id.indicator_line);
      if (indicatorLine == null) {
        break missingId;
      }

      missingId = "title";
      AppCompatTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast then requires the root to be a
      // ConstraintLayout or it throws ClassCastException.
      return new FcrCloudDiskTabItemLayoutBinding((ConstraintLayout) rootView, indicatorLine,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

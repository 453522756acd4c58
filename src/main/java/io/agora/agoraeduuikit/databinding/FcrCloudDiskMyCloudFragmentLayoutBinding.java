/*
 * Holds a typed reference to the single required text view inside
 * fcr_cloud_disk_my_cloud_fragment_layout, next to the ConstraintLayout root. Both inflate
 * overloads end in bind, and callers may also pass an existing root to bind directly. bind fails
 * fast with a NullPointerException naming the field when the child is absent.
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

public final class FcrCloudDiskMyCloudFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  private FcrCloudDiskMyCloudFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrCloudDiskMyCloudFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCloudDiskMyCloudFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it. The addView below does the attaching, so a non-null parent is required
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fcr_cloud_disk_my_cloud_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrCloudDiskMyCloudFragmentLayoutBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "appCompatTextView";
      AppCompatTextView appCompatTextView = rootView.findViewById(R.id.appCompatTextView);
      if (appCompatTextView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FcrCloudDiskMyCloudFragmentLayoutBinding((ConstraintLayout) rootView,
          appCompatTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five required children of fcr_cloud_disk_widget_content: a close
 * image, a FrameLayout container, a TabLayout and two plain views. inflate creates the view tree
 * detached, optionally adds it to the parent, then hands it to bind. bind resolves each ID in
 * field order and builds the binding only when all five exist.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import io.agora.agoraeduuikit.R;

public final class FcrCloudDiskWidgetContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  /**
   * Declared as FrameLayout, so the element behind fragment_container must be a FrameLayout or a
   * subclass. Any other widget there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View line0;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View titleBg;

  private FcrCloudDiskWidgetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImg, @NonNull FrameLayout fragmentContainer,
      @NonNull View line0, @NonNull TabLayout tabLayout, @NonNull View titleBg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.fragmentContainer = fragmentContainer;
    this.line0 = line0;
    this.tabLayout = tabLayout;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrCloudDiskWidgetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCloudDiskWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent contributes only layout params; addView then
    // attaches on request, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fcr_cloud_disk_widget_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrCloudDiskWidgetContentBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "closeImg";
      // This is the first check. A layout missing close_Img fails here and reports closeImg, even
      // if later IDs such as tab_layout are missing too.
      AppCompatImageView closeImg = rootView.findViewById(R.id.close_Img);
      if (closeImg == null) {
        break missingId;
      }

      missingId = "fragmentContainer";
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      missingId = "line0";
      View line0 = rootView.findViewById(R.id.line0);
      if (line0 == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "titleBg";
      View titleBg = rootView.findViewById(R.id.title_bg);
      if (titleBg == null) {
        break missingId;
      }

      // All five views are non-null at this point; the cast requires a ConstraintLayout root,
      // otherwise ClassCastException is thrown.
      return new FcrCloudDiskWidgetContentBinding((ConstraintLayout) rootView, closeImg,
          fragmentContainer, line0, tabLayout, titleBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the eleven required children of
 * fcr_cloud_disk_resource_fragment_layout: a search field, three image views, a title, a recycler
 * view and five plain views. Both inflate overloads inflate the layout detached and then go
 * through bind. bind looks each child up in alphabetical field order and either returns a fully
 * populated binding or throws. Every field is final and assigned once in the private constructor,
 * so a binding never holds a partial set of views.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class FcrCloudDiskResourceFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearImg;

  @NonNull
  public final AppCompatTextView curTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods here; the same holds for line0,
   * line1, searchBg and view0.
   */
  @NonNull
  public final View header;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView refreshImg;

  @NonNull
  public final View searchBg;

  @NonNull
  public final AppCompatEditText searchEd;

  @NonNull
  public final AppCompatImageView searchImg;

  @NonNull
  public final View view0;

  /**
   * Private, so instances come only from bind, which passes in views already checked to be
   * non-null.
   */
  private FcrCloudDiskResourceFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearImg, @NonNull AppCompatTextView curTitle,
      @NonNull View header, @NonNull View line0, @NonNull View line1,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView refreshImg,
      @NonNull View searchBg, @NonNull AppCompatEditText searchEd,
      @NonNull AppCompatImageView searchImg, @NonNull View view0) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.curTitle = curTitle;
    this.header = header;
    this.line0 = line0;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.refreshImg = refreshImg;
    this.searchBg = searchBg;
    this.searchEd = searchEd;
    this.searchImg = searchImg;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrCloudDiskResourceFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: with a null parent the inflater has no container to build the root's
    // layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCloudDiskResourceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fcr_cloud_disk_resource_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrCloudDiskResourceFragmentLayoutBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by name.
    String missingId;
    // Lookups stop at the first null, so only one missing view is ever reported. For example, a
    // layout lacking both cur_title and search_ed reports "Missing required view with ID:
    // curTitle", since clearImg is checked first and curTitle second. The reported text is the
    // field name, not the resource ID name.
    missingId: {
      missingId = "clearImg";
      AppCompatImageView clearImg = rootView.findViewById(R.id.clear_img);
      if (clearImg == null) {
        break missingId;
      }

      missingId = "curTitle";
      AppCompatTextView curTitle = rootView.findViewById(R.id.cur_title);
      if (curTitle == null) {
        break missingId;
      }

      missingId = "header";
      View header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "line0";
      View line0 = rootView.findViewById(R.id.line0);
      if (line0 == null) {
        break missingId;
      }

      missingId = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshImg";
      AppCompatImageView refreshImg = rootView.findViewById(R.id.refresh_img);
      if (refreshImg == null) {
        break missingId;
      }

      missingId = "searchBg";
      View searchBg = rootView.findViewById(R.id.search_bg);
      if (searchBg == null) {
        break missingId;
      }

      missingId = "searchEd";
      AppCompatEditText searchEd = rootView.findViewById(R.id.search_ed);
      if (searchEd == null) {
        break missingId;
      }

      missingId = "searchImg";
      AppCompatImageView searchImg = rootView.findViewById(R.id.search_img);
      if (searchImg == null) {
        break missingId;
      }

      missingId = "view0";
      View view0 = rootView.findViewById(R.id.view0);
      if (view0 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; another root type
      // throws ClassCastException here.
      return new FcrCloudDiskResourceFragmentLayoutBinding((ConstraintLayout) rootView, clearImg,
          curTitle, header, line0, line1, recyclerView, refreshImg, searchBg, searchEd, searchImg,
          view0);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the agora_edu_tab_component layout in a typed holder: inflate builds the view tree,
 * attaches it to a parent if asked, and passes the root to bind. bind looks up the tab mark image
 * and the title text by id and stores them in final public fields. If either view is absent, bind
 * throws instead of returning a partial holder, so callers can use both fields without null
 * checks.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraEduTabComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView tabMark;

  @NonNull
  public final AppCompatTextView tabTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every child view has been
   * found.
   */
  private AgoraEduTabComponentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView tabMark, @NonNull AppCompatTextView tabTitle) {
    this.rootView = rootView;
    this.tabMark = tabMark;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduTabComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the layout
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduTabComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; false keeps the inflater
    // from attaching, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.agora_edu_tab_component, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduTabComponentBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the lookup fails
    String missingId;
    // Each failed lookup breaks out of this block to the throw below, and the return is the only
    // way past it. For example, if tab_mark is found but tab_title is not, missingId ends as
    // "tabTitle" and the message reads "Missing required view with ID: tabTitle".
    missingId: {
      missingId = "tabMark";
      AppCompatImageView tabMark = rootView.findViewById(R.id.tab_mark);
      if (tabMark == null) {
        break missingId;
      }

      missingId = "tabTitle";
      AppCompatTextView tabTitle = rootView.findViewById(R.id.tab_title);
      if (tabTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a FrameLayout.
      return new AgoraEduTabComponentBinding((FrameLayout) rootView, tabMark, tabTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

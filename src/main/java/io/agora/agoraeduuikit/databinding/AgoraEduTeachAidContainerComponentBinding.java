/*
 * Binds the agora_edu_teach_aid_container_component layout, holding its root and one required
 * ConstraintLayout child found by id in final fields. inflate builds the tree and passes it to
 * bind, which does the lookup.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraEduTeachAidContainerComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allWidgetsContainerLayout;

  /**
   * Private, so instances come only from bind once the child has been found.
   */
  private AgoraEduTeachAidContainerComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allWidgetsContainerLayout) {
    this.rootView = rootView;
    this.allWidgetsContainerLayout = allWidgetsContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduTeachAidContainerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduTeachAidContainerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.agora_edu_teach_aid_container_component, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduTeachAidContainerComponentBinding bind(@NonNull View rootView) {
    // With a single view to check, bind throws straight away instead of using a labeled block, so
    // the message always names allWidgetsContainerLayout.
    int id = R.id.allWidgetsContainer_Layout;
    ConstraintLayout allWidgetsContainerLayout = rootView.findViewById(id);
    if (allWidgetsContainerLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("allWidgetsContainerLayout"));
    }

    // findViewById also checks the root itself, so if the root carried this id, both fields would
    // hold the same ConstraintLayout. The cast throws ClassCastException for any other root type.
    return new AgoraEduTeachAidContainerComponentBinding((ConstraintLayout) rootView,
        allWidgetsContainerLayout);
  }
}

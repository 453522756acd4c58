/*
 * Binds a ConstraintLayout row holding an editable choiceContent field and an index text view,
 * both found by ID. inflate creates the row and passes it to bind, which returns the binding or
 * throws naming the first missing view. The row can be inflated detached and placed by the caller,
 * as a list item would be.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraWidgetVoteBuildChoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText choiceContent;

  @NonNull
  public final AppCompatTextView index;

  private AgoraWidgetVoteBuildChoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText choiceContent, @NonNull AppCompatTextView index) {
    this.rootView = rootView;
    this.choiceContent = choiceContent;
    this.index = index;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraWidgetVoteBuildChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraWidgetVoteBuildChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the row's own top view is returned; parent, when present,
    // still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.agora_widget_vote_build_choice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks choice_content first, then index; the root must itself be a ConstraintLayout.
   */
  @NonNull
  public static AgoraWidgetVoteBuildChoiceLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingName;
    missingId: {
      missingName = "choiceContent";
      AppCompatEditText choiceContent = rootView.findViewById(R.id.choice_content);
      if (choiceContent == null) {
        break missingId;
      }

      missingName = "index";
      AppCompatTextView index = rootView.findViewById(R.id.index);
      if (index == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast throws ClassCastException for any other
      // root type.
      return new AgoraWidgetVoteBuildChoiceLayoutBinding((ConstraintLayout) rootView, choiceContent,
          index);
    }
    // If choice_content is missing, the message names choiceContent and index is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Holds typed references to the four children of iclicker_answer_list_item, three text views and
 * one plain view, under a ConstraintLayout root. Construction goes through inflate, which
 * delegates to bind, or through bind on an existing view. bind checks answers_gridView, name, time
 * and view in that order and throws a NullPointerException naming the first absent field.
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

public final class IclickerAnswerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this field is typed AppCompatTextView, matching the lookup in bind; a
   * different widget at that ID throws ClassCastException there.
   */
  @NonNull
  public final AppCompatTextView answersGridView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final View view;

  private IclickerAnswerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answersGridView, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView time, @NonNull View view) {
    this.rootView = rootView;
    this.answersGridView = answersGridView;
    this.name = name;
    this.time = time;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IclickerAnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IclickerAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done by addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.iclicker_answer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IclickerAnswerListItemBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "answersGridView";
      AppCompatTextView answersGridView = rootView.findViewById(R.id.answers_gridView);
      if (answersGridView == null) {
        break missingId;
      }

      missingId = "name";
      AppCompatTextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "time";
      AppCompatTextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root must be a ConstraintLayout for
      // this cast to pass.
      return new IclickerAnswerListItemBinding((ConstraintLayout) rootView, answersGridView, name,
          time, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

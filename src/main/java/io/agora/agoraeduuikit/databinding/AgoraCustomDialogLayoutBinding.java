/*
 * Wraps the views of the agora_custom_dialog_layout resource in one object that holds a typed
 * reference to each child view, keyed by ID. Callers either inflate the layout through one of the
 * two inflate methods or pass an existing view tree to bind. Both paths end in bind, which looks
 * up all seven children and only then calls the private constructor. Every field is final and set
 * once, so a binding either holds all seven views or is never created.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

/**
 * Holds the root as a ConstraintLayout plus the seven child views found under it; the root stays
 * private and is exposed only through getRoot.
 */
public final class AgoraCustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout agoraDialogCustomLayout;

  @NonNull
  public final ConstraintLayout agoraDialogLayout;

  @NonNull
  public final AppCompatTextView agoraDialogNegativeButton;

  @NonNull
  public final AppCompatTextView agoraDialogPositiveButton;

  @NonNull
  public final AppCompatTextView agoraDialogTitleText;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  private AgoraCustomDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout agoraDialogCustomLayout,
      @NonNull ConstraintLayout agoraDialogLayout,
      @NonNull AppCompatTextView agoraDialogNegativeButton,
      @NonNull AppCompatTextView agoraDialogPositiveButton,
      @NonNull AppCompatTextView agoraDialogTitleText, @NonNull View line1, @NonNull View line2) {
    this.rootView = rootView;
    this.agoraDialogCustomLayout = agoraDialogCustomLayout;
    this.agoraDialogLayout = agoraDialogLayout;
    this.agoraDialogNegativeButton = agoraDialogNegativeButton;
    this.agoraDialogPositiveButton = agoraDialogPositiveButton;
    this.agoraDialogTitleText = agoraDialogTitleText;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraCustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraCustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build layout params for that container from the XML, but
    // attaching is always false here and the add happens below only when asked; attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.agora_custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraCustomDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // The labeled block works like a jump: any failed lookup breaks past the return to the throw,
    // and missingId still names the view that failed. Lookups run in field order, so only the
    // first absent view is reported; with both line1 and line2 missing, the message reads "Missing
    // required view with ID: line1".
    missingId: {
      id = R.id.agora_dialog_custom_layout;
      missingId = "agoraDialogCustomLayout";
      RelativeLayout agoraDialogCustomLayout = rootView.findViewById(id);
      if (agoraDialogCustomLayout == null) {
        break missingId;
      }

      id = R.id.agora_dialog_layout;
      missingId = "agoraDialogLayout";
      ConstraintLayout agoraDialogLayout = rootView.findViewById(id);
      if (agoraDialogLayout == null) {
        break missingId;
      }

      id = R.id.agora_dialog_negative_button;
      missingId = "agoraDialogNegativeButton";
      AppCompatTextView agoraDialogNegativeButton = rootView.findViewById(id);
      if (agoraDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.agora_dialog_positive_button;
      missingId = "agoraDialogPositiveButton";
      AppCompatTextView agoraDialogPositiveButton = rootView.findViewById(id);
      if (agoraDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.agora_dialog_title_text;
      missingId = "agoraDialogTitleText";
      AppCompatTextView agoraDialogTitleText = rootView.findViewById(id);
      if (agoraDialogTitleText == null) {
        break missingId;
      }

      id = R.id.line1;
      missingId = "line1";
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      missingId = "line2";
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // seven lookups have passed.
      return new AgoraCustomDialogLayoutBinding((ConstraintLayout) rootView, agoraDialogCustomLayout,
          agoraDialogLayout, agoraDialogNegativeButton, agoraDialogPositiveButton,
          agoraDialogTitleText, line1, line2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

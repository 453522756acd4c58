/*
 * Binds iclicker_answer_preset_item, whose root is itself a CheckedTextView, and exposes one
 * CheckedTextView reference alongside the root. bind looks up iclicker_answer_item_text and throws
 * a NullPointerException named after the field when it is absent.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class IclickerAnswerPresetItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView iclickerAnswerItemText;

  private IclickerAnswerPresetItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView iclickerAnswerItemText) {
    this.rootView = rootView;
    this.iclickerAnswerItemText = iclickerAnswerItemText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IclickerAnswerPresetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IclickerAnswerPresetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iclicker_answer_preset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IclickerAnswerPresetItemBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "iclickerAnswerItemText";
      // View.findViewById also tests the view it is called on. So the root itself satisfies this
      // lookup when it carries this ID, and both fields then reference the same view.
      CheckedTextView iclickerAnswerItemText = rootView.findViewById(R.id.iclicker_answer_item_text);
      if (iclickerAnswerItemText == null) {
        break missingId;
      }

      // The cast requires the root to be a CheckedTextView; another root type throws
      // ClassCastException.
      return new IclickerAnswerPresetItemBinding((CheckedTextView) rootView, iclickerAnswerItemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

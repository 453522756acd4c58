/*
 * Binds view_simple_clock, whose LinearLayout root holds a TextView splitter and four
 * CountDownDigit views named for the first and second digits of minutes and seconds. inflate
 * builds the tree detached, attaches it to the parent only on request, then calls bind. bind looks
 * up the five IDs in field order and returns a binding only when all are present.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.teachaids.CountDownDigit;

import io.agora.agoraeduuikit.R;

public final class ViewSimpleClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digitsSplitter;

  /**
   * The four digit fields share one type, so only their IDs tell them apart. Swapping two IDs in
   * the layout would swap which digit each field refers to, with no error from bind.
   */
  @NonNull
  public final CountDownDigit firstDigitMinute;

  @NonNull
  public final CountDownDigit firstDigitSecond;

  @NonNull
  public final CountDownDigit secondDigitMinute;

  @NonNull
  public final CountDownDigit secondDigitSecond;

  private ViewSimpleClockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView digitsSplitter, @NonNull CountDownDigit firstDigitMinute,
      @NonNull CountDownDigit firstDigitSecond, @NonNull CountDownDigit secondDigitMinute,
      @NonNull CountDownDigit secondDigitSecond) {
    this.rootView = rootView;
    this.digitsSplitter = digitsSplitter;
    this.firstDigitMinute = firstDigitMinute;
    this.firstDigitSecond = firstDigitSecond;
    this.secondDigitMinute = secondDigitMinute;
    this.secondDigitSecond = secondDigitSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params have no container to be built from and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent contributes layout params only; addView attaches on request
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_simple_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleClockBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "digitsSplitter";
      TextView digitsSplitter = rootView.findViewById(R.id.digitsSplitter);
      if (digitsSplitter == null) {
        break missingId;
      }

      missingId = "firstDigitMinute";
      CountDownDigit firstDigitMinute = rootView.findViewById(R.id.firstDigitMinute);
      if (firstDigitMinute == null) {
        break missingId;
      }

      missingId = "firstDigitSecond";
      CountDownDigit firstDigitSecond = rootView.findViewById(R.id.firstDigitSecond);
      if (firstDigitSecond == null) {
        break missingId;
      }

      missingId = "secondDigitMinute";
      CountDownDigit secondDigitMinute = rootView.findViewById(R.id.secondDigitMinute);
      if (secondDigitMinute == null) {
        break missingId;
      }

      missingId = "secondDigitSecond";
      CountDownDigit secondDigitSecond = rootView.findViewById(R.id.secondDigitSecond);
      if (secondDigitSecond == null) {
        break missingId;
      }

      // Reached only once all five views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewSimpleClockBinding((LinearLayout) rootView, digitsSplitter, firstDigitMinute,
          firstDigitSecond, secondDigitMinute, secondDigitSecond);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

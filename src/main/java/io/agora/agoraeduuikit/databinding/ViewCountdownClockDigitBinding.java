/*
 * Binds view_countdown_clock_digit, a FrameLayout root, to nine typed fields: four FrameLayout
 * panels named front and back, upper and lower, four AlignedTextView fields paired with them by
 * name, and a divider view. inflate creates the tree detached, attaches it only on request, then
 * calls bind. bind resolves the nine IDs in alphabetical field order, and the binding exists only
 * once every one is found; otherwise a NullPointerException names the first missing field.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.teachaids.AlignedTextView;

import io.agora.agoraeduuikit.R;

public final class ViewCountdownClockDigitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backLower;

  /**
   * Each text lookup in bind assigns its result to AlignedTextView, so a different widget at the
   * ID throws ClassCastException during binding.
   */
  @NonNull
  public final AlignedTextView backLowerText;

  @NonNull
  public final FrameLayout backUpper;

  @NonNull
  public final AlignedTextView backUpperText;

  @NonNull
  public final View digitDivider;

  @NonNull
  public final FrameLayout frontLower;

  @NonNull
  public final AlignedTextView frontLowerText;

  @NonNull
  public final FrameLayout frontUpper;

  @NonNull
  public final AlignedTextView frontUpperText;

  /**
   * Private constructor; the nine child views and the root arrive already null-checked by bind.
   */
  private ViewCountdownClockDigitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backLower, @NonNull AlignedTextView backLowerText,
      @NonNull FrameLayout backUpper, @NonNull AlignedTextView backUpperText,
      @NonNull View digitDivider, @NonNull FrameLayout frontLower,
      @NonNull AlignedTextView frontLowerText, @NonNull FrameLayout frontUpper,
      @NonNull AlignedTextView frontUpperText) {
    this.rootView = rootView;
    this.backLower = backLower;
    this.backLowerText = backLowerText;
    this.backUpper = backUpper;
    this.backUpperText = backUpperText;
    this.digitDivider = digitDivider;
    this.frontLower = frontLower;
    this.frontLowerText = frontLowerText;
    this.frontUpper = frontUpper;
    this.frontUpperText = frontUpperText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownClockDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownClockDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation; addView attaches on request and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_countdown_clock_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownClockDigitBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by name.
    String missingId;
    // Example: if backUpperText and frontLower are both missing, the lookups stop at backUpperText
    // and the exception message ends in "backUpperText". frontLower is never searched.
    missingId: {
      missingId = "backLower";
      FrameLayout backLower = rootView.findViewById(R.id.backLower);
      if (backLower == null) {
        break missingId;
      }

      missingId = "backLowerText";
      AlignedTextView backLowerText = rootView.findViewById(R.id.backLowerText);
      if (backLowerText == null) {
        break missingId;
      }

      missingId = "backUpper";
      FrameLayout backUpper = rootView.findViewById(R.id.backUpper);
      if (backUpper == null) {
        break missingId;
      }

      missingId = "backUpperText";
      AlignedTextView backUpperText = rootView.findViewById(R.id.backUpperText);
      if (backUpperText == null) {
        break missingId;
      }

      missingId = "digitDivider";
      View digitDivider = rootView.findViewById(R.id.digitDivider);
      if (digitDivider == null) {
        break missingId;
      }

      missingId = "frontLower";
      FrameLayout frontLower = rootView.findViewById(R.id.frontLower);
      if (frontLower == null) {
        break missingId;
      }

      missingId = "frontLowerText";
      AlignedTextView frontLowerText = rootView.findViewById(R.id.frontLowerText);
      if (frontLowerText == null) {
        break missingId;
      }

      missingId = "frontUpper";
      FrameLayout frontUpper = rootView.findViewById(R.id.frontUpper);
      if (frontUpper == null) {
        break missingId;
      }

      missingId = "frontUpperText";
      AlignedTextView frontUpperText = rootView.findViewById(R.id.frontUpperText);
      if (frontUpperText == null) {
        break missingId;
      }

      // Only reached with all nine views found; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new ViewCountdownClockDigitBinding((FrameLayout) rootView, backLower, backLowerText,
          backUpper, backUpperText, digitDivider, frontLower, frontLowerText, frontUpper,
          frontUpperText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the countdown widget's content layout to typed fields: a LinearLayout root with a title
 * bar, close icon, countdown clock, a duration entry field with its seconds label, and an action
 * button. inflate builds the tree from the countdown resource, and bind resolves the nine children
 * by id. bind returns a holder only when every one is found and otherwise throws with the name of
 * the first missing one.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.teachaids.CountDownClock;

import io.agora.agoraeduuikit.R;

public final class AgoraCountdownWidgetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionBtn;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final CountDownClock countdownClock;

  @NonNull
  public final RelativeLayout countdownTitle;

  @NonNull
  public final TextView countdownTitleText;

  @NonNull
  public final AppCompatEditText durationEditText;

  @NonNull
  public final RelativeLayout durationLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView second;

  /**
   * Private, so a holder is only built by bind once all nine views are known to be non-null.
   */
  private AgoraCountdownWidgetContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionBtn, @NonNull AppCompatImageView closeImg,
      @NonNull CountDownClock countdownClock, @NonNull RelativeLayout countdownTitle,
      @NonNull TextView countdownTitleText, @NonNull AppCompatEditText durationEditText,
      @NonNull RelativeLayout durationLayout, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView second) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.closeImg = closeImg;
    this.countdownClock = countdownClock;
    this.countdownTitle = countdownTitle;
    this.countdownTitleText = countdownTitleText;
    this.durationEditText = durationEditText;
    this.durationLayout = durationLayout;
    this.rootLayout = rootLayout;
    this.second = second;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraCountdownWidgetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraCountdownWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens below through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.agora_countdown_widget_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraCountdownWidgetContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // Names use field spelling, not resource spelling: a missing R.id.duration_EditText is
    // reported as "durationEditText".
    String missingId;
    missingId: {
      id = R.id.action_Btn;
      missingId = "actionBtn";
      AppCompatTextView actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.close_Img;
      missingId = "closeImg";
      AppCompatImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.countdown_clock;
      missingId = "countdownClock";
      // Typed as CountDownClock, so a view with this id of any other class makes this assignment
      // throw ClassCastException.
      CountDownClock countdownClock = rootView.findViewById(id);
      if (countdownClock == null) {
        break missingId;
      }

      id = R.id.countdown_title;
      missingId = "countdownTitle";
      RelativeLayout countdownTitle = rootView.findViewById(id);
      if (countdownTitle == null) {
        break missingId;
      }

      id = R.id.countdown_title_text;
      missingId = "countdownTitleText";
      TextView countdownTitleText = rootView.findViewById(id);
      if (countdownTitleText == null) {
        break missingId;
      }

      id = R.id.duration_EditText;
      missingId = "durationEditText";
      AppCompatEditText durationEditText = rootView.findViewById(id);
      if (durationEditText == null) {
        break missingId;
      }

      id = R.id.duration_Layout;
      missingId = "durationLayout";
      RelativeLayout durationLayout = rootView.findViewById(id);
      if (durationLayout == null) {
        break missingId;
      }

      // Held in its own public field; getRoot instead returns the private root field, which is
      // whatever view bind received.
      id = R.id.root_Layout;
      missingId = "rootLayout";
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.second;
      missingId = "second";
      AppCompatTextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      // Reached once all nine lookups succeed; the root passed to bind must itself be a
      // LinearLayout or this cast throws.
      return new AgoraCountdownWidgetContentBinding((LinearLayout) rootView, actionBtn, closeImg,
          countdownClock, countdownTitle, countdownTitleText, durationEditText, durationLayout,
          rootLayout, second);
    }
    // Reached only through a break, e.g. a tree without R.id.second gives "Missing required view
    // with ID: second".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

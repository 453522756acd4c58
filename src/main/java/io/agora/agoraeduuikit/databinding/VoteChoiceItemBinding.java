/*
 * Binds vote_choice_item, a LinearLayout root holding an ImageView and a TextView, and exposes
 * both as final fields. bind checks vote_choice_item_check and then vote_choice_item_text,
 * throwing a NullPointerException named after the first absent field. Only when both are found
 * does it cast the root.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class VoteChoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView voteChoiceItemCheck;

  @NonNull
  public final TextView voteChoiceItemText;

  private VoteChoiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView voteChoiceItemCheck, @NonNull TextView voteChoiceItemText) {
    this.rootView = rootView;
    this.voteChoiceItemCheck = voteChoiceItemCheck;
    this.voteChoiceItemText = voteChoiceItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated root already typed as LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static VoteChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; addView below attaches on request and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vote_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteChoiceItemBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "voteChoiceItemCheck";
      ImageView voteChoiceItemCheck = rootView.findViewById(R.id.vote_choice_item_check);
      if (voteChoiceItemCheck == null) {
        break missingId;
      }

      missingId = "voteChoiceItemText";
      TextView voteChoiceItemText = rootView.findViewById(R.id.vote_choice_item_text);
      if (voteChoiceItemText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new VoteChoiceItemBinding((LinearLayout) rootView, voteChoiceItemCheck,
          voteChoiceItemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

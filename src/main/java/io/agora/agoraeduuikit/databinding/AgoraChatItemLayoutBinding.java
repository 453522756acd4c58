/*
 * Wraps the chat item layout in typed fields: a ConstraintLayout holding a loading spinner,
 * message and user-name text, a send-failure button and a guideline. Both inflate overloads build
 * the view tree and hand it to bind. bind finds each child by id and builds the holder, or throws
 * naming the first absent view. The fields are final and set once, so a holder keeps pointing at
 * the views of one inflated tree.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraChatItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar agoraChatItemLoading;

  @NonNull
  public final AppCompatTextView agoraChatItemMessage;

  @NonNull
  public final AppCompatTextView agoraChatItemUserName;

  @NonNull
  public final AppCompatTextView agoraChatSendFailButton;

  @NonNull
  public final Guideline guideLine;

  private AgoraChatItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar agoraChatItemLoading,
      @NonNull AppCompatTextView agoraChatItemMessage,
      @NonNull AppCompatTextView agoraChatItemUserName,
      @NonNull AppCompatTextView agoraChatSendFailButton, @NonNull Guideline guideLine) {
    this.rootView = rootView;
    this.agoraChatItemLoading = agoraChatItemLoading;
    this.agoraChatItemMessage = agoraChatItemMessage;
    this.agoraChatItemUserName = agoraChatItemUserName;
    this.agoraChatSendFailButton = agoraChatSendFailButton;
    this.guideLine = guideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached; the
    // caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching separate from inflation, so the
    // parent's layout params still apply; a non-null parent is needed whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.agora_chat_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraChatItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // Holds the field name of the view being looked up, so the exception below can say which one
    // was not found.
    String missingId;
    missingId: {
      id = R.id.agora_chat_item_loading;
      missingId = "agoraChatItemLoading";
      ContentLoadingProgressBar agoraChatItemLoading = rootView.findViewById(id);
      if (agoraChatItemLoading == null) {
        break missingId;
      }

      id = R.id.agora_chat_item_message;
      missingId = "agoraChatItemMessage";
      AppCompatTextView agoraChatItemMessage = rootView.findViewById(id);
      if (agoraChatItemMessage == null) {
        break missingId;
      }

      id = R.id.agora_chat_item_user_name;
      missingId = "agoraChatItemUserName";
      AppCompatTextView agoraChatItemUserName = rootView.findViewById(id);
      if (agoraChatItemUserName == null) {
        break missingId;
      }

      id = R.id.agora_chat_send_fail_button;
      missingId = "agoraChatSendFailButton";
      AppCompatTextView agoraChatSendFailButton = rootView.findViewById(id);
      if (agoraChatSendFailButton == null) {
        break missingId;
      }

      id = R.id.guide_line;
      missingId = "guideLine";
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new AgoraChatItemLayoutBinding((ConstraintLayout) rootView, agoraChatItemLoading,
          agoraChatItemMessage, agoraChatItemUserName, agoraChatSendFailButton, guideLine);
    }
    // Reached only through a break, e.g. a tree without guide_line ends with the message "Missing
    // required view with ID: guideLine".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the chat panel layout: a RelativeLayout root holding title, background,
 * input and button areas, plus the close and mute icons, message editor, send button and title
 * divider. inflate builds the tree from the chat layout resource and passes it to bind. bind
 * resolves all ten children by id in a fixed order. It either returns a holder with every field
 * set or throws naming the first view it could not find. getRoot hands back the same root view
 * that bind received.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agoraChatBackgroundLayout;

  @NonNull
  public final RelativeLayout agoraChatButtonLayout;

  @NonNull
  public final AppCompatImageView agoraChatIconClose;

  @NonNull
  public final RelativeLayout agoraChatInputLayout;

  @NonNull
  public final RelativeLayout agoraChatLayout;

  @NonNull
  public final AppCompatEditText agoraChatMessageEdit;

  @NonNull
  public final AppCompatImageView agoraChatMuteIcon;

  @NonNull
  public final AppCompatTextView agoraChatSendBtn;

  @NonNull
  public final View agoraChatTitleDivider;

  @NonNull
  public final RelativeLayout agoraChatTitleLayout;

  private AgoraChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agoraChatBackgroundLayout,
      @NonNull RelativeLayout agoraChatButtonLayout,
      @NonNull AppCompatImageView agoraChatIconClose,
      @NonNull RelativeLayout agoraChatInputLayout, @NonNull RelativeLayout agoraChatLayout,
      @NonNull AppCompatEditText agoraChatMessageEdit,
      @NonNull AppCompatImageView agoraChatMuteIcon,
      @NonNull AppCompatTextView agoraChatSendBtn, @NonNull View agoraChatTitleDivider,
      @NonNull RelativeLayout agoraChatTitleLayout) {
    // Private, so holders are only made by bind after every view has been checked non-null.
    this.rootView = rootView;
    this.agoraChatBackgroundLayout = agoraChatBackgroundLayout;
    this.agoraChatButtonLayout = agoraChatButtonLayout;
    this.agoraChatIconClose = agoraChatIconClose;
    this.agoraChatInputLayout = agoraChatInputLayout;
    this.agoraChatLayout = agoraChatLayout;
    this.agoraChatMessageEdit = agoraChatMessageEdit;
    this.agoraChatMuteIcon = agoraChatMuteIcon;
    this.agoraChatSendBtn = agoraChatSendBtn;
    this.agoraChatTitleDivider = agoraChatTitleDivider;
    this.agoraChatTitleLayout = agoraChatTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the attach
    // step stays below; when attachToParent is true a non-null parent is required.
    View root = inflater.inflate(R.layout.agora_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraChatLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // Updated before each lookup together with id, so at a break it names the view that failed
    // rather than the last one found.
    String missingId;
    missingId: {
      id = R.id.agora_chat_background_layout;
      missingId = "agoraChatBackgroundLayout";
      RelativeLayout agoraChatBackgroundLayout = rootView.findViewById(id);
      if (agoraChatBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.agora_chat_button_layout;
      missingId = "agoraChatButtonLayout";
      RelativeLayout agoraChatButtonLayout = rootView.findViewById(id);
      if (agoraChatButtonLayout == null) {
        break missingId;
      }

      id = R.id.agora_chat_icon_close;
      missingId = "agoraChatIconClose";
      AppCompatImageView agoraChatIconClose = rootView.findViewById(id);
      if (agoraChatIconClose == null) {
        break missingId;
      }

      id = R.id.agora_chat_input_layout;
      missingId = "agoraChatInputLayout";
      RelativeLayout agoraChatInputLayout = rootView.findViewById(id);
      if (agoraChatInputLayout == null) {
        break missingId;
      }

      id = R.id.agora_chat_layout;
      missingId = "agoraChatLayout";
      RelativeLayout agoraChatLayout = rootView.findViewById(id);
      if (agoraChatLayout == null) {
        break missingId;
      }

      id = R.id.agora_chat_message_edit;
      missingId = "agoraChatMessageEdit";
      AppCompatEditText agoraChatMessageEdit = rootView.findViewById(id);
      if (agoraChatMessageEdit == null) {
        break missingId;
      }

      // Order matters for the message: if both the mute icon and the send button are missing,
      // lookup stops here and the exception names agoraChatMuteIcon.
      id = R.id.agora_chat_mute_icon;
      missingId = "agoraChatMuteIcon";
      AppCompatImageView agoraChatMuteIcon = rootView.findViewById(id);
      if (agoraChatMuteIcon == null) {
        break missingId;
      }

      id = R.id.agora_chat_send_btn;
      missingId = "agoraChatSendBtn";
      AppCompatTextView agoraChatSendBtn = rootView.findViewById(id);
      if (agoraChatSendBtn == null) {
        break missingId;
      }

      id = R.id.agora_chat_title_divider;
      missingId = "agoraChatTitleDivider";
      // Looked up as a plain View, so any view type with this id satisfies it.
      View agoraChatTitleDivider = rootView.findViewById(id);
      if (agoraChatTitleDivider == null) {
        break missingId;
      }

      id = R.id.agora_chat_title_layout;
      missingId = "agoraChatTitleLayout";
      RelativeLayout agoraChatTitleLayout = rootView.findViewById(id);
      if (agoraChatTitleLayout == null) {
        break missingId;
      }

      // Only reached when all ten lookups found a view; the cast requires the root itself to be a
      // RelativeLayout.
      return new AgoraChatLayoutBinding((RelativeLayout) rootView, agoraChatBackgroundLayout,
          agoraChatButtonLayout, agoraChatIconClose, agoraChatInputLayout, agoraChatLayout,
          agoraChatMessageEdit, agoraChatMuteIcon, agoraChatSendBtn, agoraChatTitleDivider,
          agoraChatTitleLayout);
    }
    // Reached only through a break; the message carries the field name, e.g. "Missing required
    // view with ID: agoraChatSendBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

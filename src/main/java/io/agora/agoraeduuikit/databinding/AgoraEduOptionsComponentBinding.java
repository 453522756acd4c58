/*
 * Gives typed access to the views of the agora_edu_options_component layout, whose root is a
 * LinearLayout. It references four image views, one text view and two custom component views. Both
 * inflate overloads inflate the layout and hand its root to bind. bind finds each view by id and
 * returns an instance only when all seven are present; otherwise it throws, naming the first
 * missing one. The instance stores nothing beyond these references.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.options.AgoraEduHandComponent;
import com.agora.edu.component.options.AgoraEduWhiteboardOptionsComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduOptionsComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All view fields are final and set once by the constructor from bind. They are never null,
   * because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final AppCompatImageView optionItemChat;

  @NonNull
  public final AppCompatTextView optionItemChatNews;

  /**
   * Declared with a custom view class, so the lookup in bind throws a ClassCastException if the
   * view under option_item_handup is of any other class.
   */
  @NonNull
  public final AgoraEduHandComponent optionItemHandup;

  @NonNull
  public final AppCompatImageView optionItemRoster;

  @NonNull
  public final AppCompatImageView optionItemSetting;

  @NonNull
  public final AppCompatImageView optionItemToolbox;

  @NonNull
  public final AgoraEduWhiteboardOptionsComponent optionItemWhiteboardTool;

  /**
   * Four parameters are AppCompatImageView, so reordering them in bind's call would still compile
   * yet swap which view each field holds.
   */
  private AgoraEduOptionsComponentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView optionItemChat, @NonNull AppCompatTextView optionItemChatNews,
      @NonNull AgoraEduHandComponent optionItemHandup,
      @NonNull AppCompatImageView optionItemRoster, @NonNull AppCompatImageView optionItemSetting,
      @NonNull AppCompatImageView optionItemToolbox,
      @NonNull AgoraEduWhiteboardOptionsComponent optionItemWhiteboardTool) {
    this.rootView = rootView;
    this.optionItemChat = optionItemChat;
    this.optionItemChatNews = optionItemChatNews;
    this.optionItemHandup = optionItemHandup;
    this.optionItemRoster = optionItemRoster;
    this.optionItemSetting = optionItemSetting;
    this.optionItemToolbox = optionItemToolbox;
    this.optionItemWhiteboardTool = optionItemWhiteboardTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduOptionsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduOptionsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. Passing the parent only lets the inflater create
    // LayoutParams for that parent's type, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.agora_edu_options_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduOptionsComponentBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Lookups run in field order and each one sets missingName first, so only the first absent
    // view is reported. If optionItemRoster and optionItemToolbox are both missing, the message
    // names optionItemRoster and the toolbox is never searched.
    missingId: {
      id = R.id.option_item_chat;
      missingName = "optionItemChat";
      AppCompatImageView optionItemChat = rootView.findViewById(id);
      if (optionItemChat == null) {
        break missingId;
      }

      id = R.id.option_item_chat_news;
      missingName = "optionItemChatNews";
      AppCompatTextView optionItemChatNews = rootView.findViewById(id);
      if (optionItemChatNews == null) {
        break missingId;
      }

      id = R.id.option_item_handup;
      missingName = "optionItemHandup";
      AgoraEduHandComponent optionItemHandup = rootView.findViewById(id);
      if (optionItemHandup == null) {
        break missingId;
      }

      id = R.id.option_item_roster;
      missingName = "optionItemRoster";
      AppCompatImageView optionItemRoster = rootView.findViewById(id);
      if (optionItemRoster == null) {
        break missingId;
      }

      id = R.id.option_item_setting;
      missingName = "optionItemSetting";
      AppCompatImageView optionItemSetting = rootView.findViewById(id);
      if (optionItemSetting == null) {
        break missingId;
      }

      id = R.id.option_item_toolbox;
      missingName = "optionItemToolbox";
      AppCompatImageView optionItemToolbox = rootView.findViewById(id);
      if (optionItemToolbox == null) {
        break missingId;
      }

      id = R.id.option_item_whiteboard_tool;
      missingName = "optionItemWhiteboardTool";
      AgoraEduWhiteboardOptionsComponent optionItemWhiteboardTool = rootView.findViewById(id);
      if (optionItemWhiteboardTool == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws a ClassCastException.
      return new AgoraEduOptionsComponentBinding((LinearLayout) rootView, optionItemChat,
          optionItemChatNews, optionItemHandup, optionItemRoster, optionItemSetting,
          optionItemToolbox, optionItemWhiteboardTool);
    }
    // The message is the fixed prefix followed by the field name recorded before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

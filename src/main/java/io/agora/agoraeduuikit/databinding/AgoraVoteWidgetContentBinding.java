/*
 * Wraps a view tree inflated from agora_vote_widget_content and exposes its 17 child views as
 * typed, non-null fields under a ConstraintLayout root. The inflate overloads build the tree and
 * hand the root to bind. bind finds each child by ID in declaration order and either builds the
 * binding or throws on the first missing view. Nothing here wires listeners, adapters or text;
 * callers do that through the public fields.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

/**
 * Final, with a private constructor, so instances come only from bind, once every lookup has
 * succeeded.
 */
public final class AgoraVoteWidgetContentBinding implements ViewBinding {
  /**
   * Stored after bind casts the incoming view to ConstraintLayout, which is why getRoot can return
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatImageView decrementImg;

  /**
   * Typed as plain View, as titleBg is; any view class with this ID is accepted, and only View
   * methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView incrementImg;

  @NonNull
  public final AppCompatImageView multiImg;

  @NonNull
  public final AppCompatTextView multiText;

  @NonNull
  public final AppCompatImageView singleImg;

  @NonNull
  public final AppCompatTextView singleText;

  @NonNull
  public final View titleBg;

  @NonNull
  public final AppCompatTextView vote;

  @NonNull
  public final AppCompatButton voteBtn;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView voteChoices;

  @NonNull
  public final AppCompatTextView voteSelectionMode;

  @NonNull
  public final ConstraintLayout voteSelectionModeLayout;

  @NonNull
  public final ConstraintLayout voteTileLayout;

  @NonNull
  public final AppCompatEditText voteTitleEdit;

  @NonNull
  public final AppCompatTextView voteTitleText;

  /**
   * Only stores references; null checks and the root cast happen in bind before this runs.
   */
  private AgoraVoteWidgetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImg, @NonNull AppCompatImageView decrementImg,
      @NonNull View divider, @NonNull AppCompatImageView incrementImg,
      @NonNull AppCompatImageView multiImg, @NonNull AppCompatTextView multiText,
      @NonNull AppCompatImageView singleImg, @NonNull AppCompatTextView singleText,
      @NonNull View titleBg, @NonNull AppCompatTextView vote, @NonNull AppCompatButton voteBtn,
      @NonNull RecyclerView voteChoices, @NonNull AppCompatTextView voteSelectionMode,
      @NonNull ConstraintLayout voteSelectionModeLayout,
      @NonNull ConstraintLayout voteTileLayout, @NonNull AppCompatEditText voteTitleEdit,
      @NonNull AppCompatTextView voteTitleText) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.decrementImg = decrementImg;
    this.divider = divider;
    this.incrementImg = incrementImg;
    this.multiImg = multiImg;
    this.multiText = multiText;
    this.singleImg = singleImg;
    this.singleText = singleText;
    this.titleBg = titleBg;
    this.vote = vote;
    this.voteBtn = voteBtn;
    this.voteChoices = voteChoices;
    this.voteSelectionMode = voteSelectionMode;
    this.voteSelectionModeLayout = voteSelectionModeLayout;
    this.voteTileLayout = voteTileLayout;
    this.voteTitleEdit = voteTitleEdit;
    this.voteTitleText = voteTitleText;
  }

  /**
   * Returns the root bind received, typed as ConstraintLayout; the caller adds it to a parent when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the root.
   */
  @NonNull
  public static AgoraVoteWidgetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static AgoraVoteWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout's own top view is returned rather than
    // parent; the parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.agora_vote_widget_content, parent, false);
    // Attaching happens here, before bind, so a bind failure leaves an already attached root in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 17 IDs, but the root must itself be a
   * ConstraintLayout, or the cast throws after the lookups pass.
   */
  @NonNull
  public static AgoraVoteWidgetContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingName;
    // The block always ends in a return, so execution reaches the throw only through one of the
    // breaks.
    missingId: {
      // The name is assigned before the lookup it belongs to; for example, if close_Img and
      // decrement_Img exist but divider does not, the break leaves missingName as divider.
      missingName = "closeImg";
      AppCompatImageView closeImg = rootView.findViewById(R.id.close_Img);
      if (closeImg == null) {
        break missingId;
      }

      missingName = "decrementImg";
      AppCompatImageView decrementImg = rootView.findViewById(R.id.decrement_Img);
      if (decrementImg == null) {
        break missingId;
      }

      missingName = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingName = "incrementImg";
      AppCompatImageView incrementImg = rootView.findViewById(R.id.increment_Img);
      if (incrementImg == null) {
        break missingId;
      }

      missingName = "multiImg";
      AppCompatImageView multiImg = rootView.findViewById(R.id.multi_Img);
      if (multiImg == null) {
        break missingId;
      }

      missingName = "multiText";
      AppCompatTextView multiText = rootView.findViewById(R.id.multi_Text);
      if (multiText == null) {
        break missingId;
      }

      missingName = "singleImg";
      AppCompatImageView singleImg = rootView.findViewById(R.id.single_Img);
      if (singleImg == null) {
        break missingId;
      }

      missingName = "singleText";
      AppCompatTextView singleText = rootView.findViewById(R.id.single_Text);
      if (singleText == null) {
        break missingId;
      }

      missingName = "titleBg";
      View titleBg = rootView.findViewById(R.id.title_bg);
      if (titleBg == null) {
        break missingId;
      }

      missingName = "vote";
      AppCompatTextView vote = rootView.findViewById(R.id.vote);
      if (vote == null) {
        break missingId;
      }

      missingName = "voteBtn";
      AppCompatButton voteBtn = rootView.findViewById(R.id.vote_btn);
      if (voteBtn == null) {
        break missingId;
      }

      missingName = "voteChoices";
      RecyclerView voteChoices = rootView.findViewById(R.id.vote_choices);
      if (voteChoices == null) {
        break missingId;
      }

      missingName = "voteSelectionMode";
      AppCompatTextView voteSelectionMode = rootView.findViewById(R.id.vote_selection_mode);
      if (voteSelectionMode == null) {
        break missingId;
      }

      missingName = "voteSelectionModeLayout";
      ConstraintLayout voteSelectionModeLayout = rootView.findViewById(R.id.vote_selection_mode_layout);
      if (voteSelectionModeLayout == null) {
        break missingId;
      }

      missingName = "voteTileLayout";
      ConstraintLayout voteTileLayout = rootView.findViewById(R.id.vote_tile_layout);
      if (voteTileLayout == null) {
        break missingId;
      }

      missingName = "voteTitleEdit";
      AppCompatEditText voteTitleEdit = rootView.findViewById(R.id.vote_title_edit);
      if (voteTitleEdit == null) {
        break missingId;
      }

      missingName = "voteTitleText";
      AppCompatTextView voteTitleText = rootView.findViewById(R.id.vote_title_Text);
      if (voteTitleText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the arguments follow the constructor's
      // declared order.
      return new AgoraVoteWidgetContentBinding((ConstraintLayout) rootView, closeImg, decrementImg,
          divider, incrementImg, multiImg, multiText, singleImg, singleText, titleBg, vote, voteBtn,
          voteChoices, voteSelectionMode, voteSelectionModeLayout, voteTileLayout, voteTitleEdit,
          voteTitleText);
    }
    // Reports the field name, not the resource ID: a missing vote_title_Text gives "Missing
    // required view with ID: voteTitleText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Wraps the agora_edu_video_art_component layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves twenty-two child views by resource ID and returns a binding only when every
 * one is found; otherwise it throws, naming the first field that could not be found. The
 * constructor is private, so bind is the single path to an instance, and every field is final, so
 * the references stay fixed for the binding's lifetime.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

import io.agora.agoraeduuikit.R;

/**
 * Holds the root plus one reference per looked-up view; because only bind constructs it, after
 * checking each lookup, a binding never holds a null view.
 */
public final class AgoraEduVideoArtComponentBinding implements ViewBinding {
  /**
   * The view that bind was called with, cast to CardView; it is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView audioIc;

  @NonNull
  public final AppCompatImageView boardGrantedIc;

  @NonNull
  public final AppCompatImageView cameraDisableImg;

  @NonNull
  public final LinearLayout cameraDisableLayout;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as the SVGA player's image view rather than a plain image view, so callers can use that
   * library's playback API on it without casting.
   */
  @NonNull
  public final SVGAImageView handWavingImg;

  @NonNull
  public final RelativeLayout handWavingLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView noCameraImg;

  @NonNull
  public final LinearLayout noCameraLayout;

  @NonNull
  public final AppCompatImageView notInImg;

  @NonNull
  public final LinearLayout notInLayout;

  @NonNull
  public final AppCompatImageView offLineLoadingImg;

  @NonNull
  public final LinearLayout offLineLoadingLayout;

  @NonNull
  public final RelativeLayout optionsLayout;

  @NonNull
  public final LinearLayout trophyLayout;

  @NonNull
  public final AppCompatTextView trophyText;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final AppCompatImageView videoIc;

  @NonNull
  public final RelativeLayout videoNameLayout;

  @NonNull
  public final AppCompatImageView videoOffImg;

  @NonNull
  public final LinearLayout videoOffLayout;

  /**
   * Stores each argument unchanged; its only caller is bind, which has already rejected nulls and
   * passes the views in this parameter order.
   */
  private AgoraEduVideoArtComponentBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView audioIc, @NonNull AppCompatImageView boardGrantedIc,
      @NonNull AppCompatImageView cameraDisableImg, @NonNull LinearLayout cameraDisableLayout,
      @NonNull CardView cardView, @NonNull SVGAImageView handWavingImg,
      @NonNull RelativeLayout handWavingLayout, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatImageView noCameraImg, @NonNull LinearLayout noCameraLayout,
      @NonNull AppCompatImageView notInImg, @NonNull LinearLayout notInLayout,
      @NonNull AppCompatImageView offLineLoadingImg, @NonNull LinearLayout offLineLoadingLayout,
      @NonNull RelativeLayout optionsLayout, @NonNull LinearLayout trophyLayout,
      @NonNull AppCompatTextView trophyText, @NonNull FrameLayout videoContainer,
      @NonNull AppCompatImageView videoIc, @NonNull RelativeLayout videoNameLayout,
      @NonNull AppCompatImageView videoOffImg, @NonNull LinearLayout videoOffLayout) {
    this.rootView = rootView;
    this.audioIc = audioIc;
    this.boardGrantedIc = boardGrantedIc;
    this.cameraDisableImg = cameraDisableImg;
    this.cameraDisableLayout = cameraDisableLayout;
    this.cardView = cardView;
    this.handWavingImg = handWavingImg;
    this.handWavingLayout = handWavingLayout;
    this.nameText = nameText;
    this.noCameraImg = noCameraImg;
    this.noCameraLayout = noCameraLayout;
    this.notInImg = notInImg;
    this.notInLayout = notInLayout;
    this.offLineLoadingImg = offLineLoadingImg;
    this.offLineLoadingLayout = offLineLoadingLayout;
    this.optionsLayout = optionsLayout;
    this.trophyLayout = trophyLayout;
    this.trophyText = trophyText;
    this.videoContainer = videoContainer;
    this.videoIc = videoIc;
    this.videoNameLayout = videoNameLayout;
    this.videoOffImg = videoOffImg;
    this.videoOffLayout = videoOffLayout;
  }

  /**
   * Returns the same CardView that bind received, which satisfies ViewBinding so code written
   * against that interface can attach or inspect the tree without knowing this type.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from a
   * container and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static AgoraEduVideoArtComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduVideoArtComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, still lets the inflater build
    // layout params of the parent's type for the root, and with false the inflater returns the
    // layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.agora_edu_video_art_component, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate, as long as its root is a
   * CardView and every required ID exists somewhere beneath it.
   */
  @NonNull
  public static AgoraEduVideoArtComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Labelled block: a failed lookup breaks out past the return with missingId still naming that
    // field, so control falls to the throw; full success returns from inside the block.
    missingId: {
      // Lookups run in field order and stop at the first null, so only the earliest missing view
      // is reported; for example, with audio_ic present and boardGranted_ic absent, the error
      // names boardGrantedIc.
      missingId = "audioIc";
      AppCompatImageView audioIc = rootView.findViewById(R.id.audio_ic);
      if (audioIc == null) {
        break missingId;
      }

      missingId = "boardGrantedIc";
      AppCompatImageView boardGrantedIc = rootView.findViewById(R.id.boardGranted_ic);
      if (boardGrantedIc == null) {
        break missingId;
      }

      missingId = "cameraDisableImg";
      AppCompatImageView cameraDisableImg = rootView.findViewById(R.id.camera_disable_img);
      if (cameraDisableImg == null) {
        break missingId;
      }

      missingId = "cameraDisableLayout";
      LinearLayout cameraDisableLayout = rootView.findViewById(R.id.camera_disable_layout);
      if (cameraDisableLayout == null) {
        break missingId;
      }

      missingId = "cardView";
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      missingId = "handWavingImg";
      SVGAImageView handWavingImg = rootView.findViewById(R.id.hand_waving_img);
      if (handWavingImg == null) {
        break missingId;
      }

      missingId = "handWavingLayout";
      RelativeLayout handWavingLayout = rootView.findViewById(R.id.hand_waving_layout);
      if (handWavingLayout == null) {
        break missingId;
      }

      missingId = "nameText";
      // Resource names here mix cases (name_Text, boardGranted_ic, options_Layout), and each must
      // match the layout's id exactly or this lookup yields null and bind throws.
      AppCompatTextView nameText = rootView.findViewById(R.id.name_Text);
      if (nameText == null) {
        break missingId;
      }

      missingId = "noCameraImg";
      AppCompatImageView noCameraImg = rootView.findViewById(R.id.no_camera_img);
      if (noCameraImg == null) {
        break missingId;
      }

      missingId = "noCameraLayout";
      LinearLayout noCameraLayout = rootView.findViewById(R.id.no_camera_layout);
      if (noCameraLayout == null) {
        break missingId;
      }

      missingId = "notInImg";
      AppCompatImageView notInImg = rootView.findViewById(R.id.not_in_img);
      if (notInImg == null) {
        break missingId;
      }

      missingId = "notInLayout";
      LinearLayout notInLayout = rootView.findViewById(R.id.not_in_layout);
      if (notInLayout == null) {
        break missingId;
      }

      missingId = "offLineLoadingImg";
      AppCompatImageView offLineLoadingImg = rootView.findViewById(R.id.offLine_loading_img);
      if (offLineLoadingImg == null) {
        break missingId;
      }

      missingId = "offLineLoadingLayout";
      LinearLayout offLineLoadingLayout = rootView.findViewById(R.id.offLine_loading_layout);
      if (offLineLoadingLayout == null) {
        break missingId;
      }

      missingId = "optionsLayout";
      RelativeLayout optionsLayout = rootView.findViewById(R.id.options_Layout);
      if (optionsLayout == null) {
        break missingId;
      }

      missingId = "trophyLayout";
      LinearLayout trophyLayout = rootView.findViewById(R.id.trophy_Layout);
      if (trophyLayout == null) {
        break missingId;
      }

      missingId = "trophyText";
      AppCompatTextView trophyText = rootView.findViewById(R.id.trophy_Text);
      if (trophyText == null) {
        break missingId;
      }

      missingId = "videoContainer";
      FrameLayout videoContainer = rootView.findViewById(R.id.videoContainer);
      if (videoContainer == null) {
        break missingId;
      }

      missingId = "videoIc";
      AppCompatImageView videoIc = rootView.findViewById(R.id.video_ic);
      if (videoIc == null) {
        break missingId;
      }

      missingId = "videoNameLayout";
      RelativeLayout videoNameLayout = rootView.findViewById(R.id.videoName_Layout);
      if (videoNameLayout == null) {
        break missingId;
      }

      missingId = "videoOffImg";
      AppCompatImageView videoOffImg = rootView.findViewById(R.id.video_off_img);
      if (videoOffImg == null) {
        break missingId;
      }

      missingId = "videoOffLayout";
      LinearLayout videoOffLayout = rootView.findViewById(R.id.video_off_layout);
      if (videoOffLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; a rootView of any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new AgoraEduVideoArtComponentBinding((CardView) rootView, audioIc, boardGrantedIc,
          cameraDisableImg, cameraDisableLayout, cardView, handWavingImg, handWavingLayout, nameText,
          noCameraImg, noCameraLayout, notInImg, notInLayout, offLineLoadingImg,
          offLineLoadingLayout, optionsLayout, trophyLayout, trophyText, videoContainer, videoIc,
          videoNameLayout, videoOffImg, videoOffLayout);
    }
    // The message carries the field name, not the resource name, so a missing audio_ic is reported
    // as "Missing required view with ID: audioIc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

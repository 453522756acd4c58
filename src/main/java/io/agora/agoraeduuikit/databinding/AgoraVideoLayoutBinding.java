/*
 * Wraps a view tree inflated from agora_video_layout and exposes its 23 named child views as
 * typed, non-null public fields, so callers skip repeated lookups. Control enters through either
 * inflate overload, which builds the tree and passes its root to bind, or through bind directly
 * when the caller already holds the tree. bind looks up each child by resource ID in a fixed
 * order, passes them all to the private constructor, and throws if any lookup fails, so a returned
 * binding never holds a missing view. Every field is final, and getRoot returns the same CardView
 * each time.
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
 * Implements ViewBinding so that generic code can reach the root through getRoot; only bind calls
 * the private constructor, so every instance comes from a successful lookup pass.
 */
public final class AgoraVideoLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; typed as CardView because bind casts the view it receives to that type
   * before storing it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView audioIc;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final AppCompatImageView boardGrantedIc;

  @NonNull
  public final AppCompatImageView cameraDisableImg;

  @NonNull
  public final LinearLayout cameraDisableLayout;

  @NonNull
  public final CardView cardView;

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
   * Private and check-free: it only stores references, and it relies on bind having already
   * rejected every null argument.
   */
  private AgoraVideoLayoutBinding(@NonNull CardView rootView, @NonNull AppCompatImageView audioIc,
      @NonNull LinearLayout audioLayout, @NonNull AppCompatImageView boardGrantedIc,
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
    this.audioLayout = audioLayout;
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
   * Returns the exact view bind received, now typed as CardView; callers who inflated without
   * attaching add this view to a parent themselves.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent turns the root's layout attributes
   * into layout params; the caller attaches the returned root later.
   */
  @NonNull
  public static AgoraVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because parent.addView is called on it
   * directly when attachToParent is true.
   */
  @NonNull
  public static AgoraVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view and from returning the parent, so
    // root is always the layout's own top view; parent still supplies layout params when it is
    // given.
    View root = inflater.inflate(R.layout.agora_video_layout, parent, false);
    // Attaching is done here by hand, after inflation, which keeps root pointing at the layout's
    // top view rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from agora_video_layout, whether by inflate or elsewhere; the root
   * must be a CardView, or the cast at the end throws ClassCastException once all lookups pass.
   */
  @NonNull
  public static AgoraVideoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingName;
    // Each failed lookup breaks out of this labeled block; the block ends in a return, so the
    // throw after it is reached only through a break.
    missingId: {
      // missingName is set before each lookup so that it names the view being searched when a
      // break happens: if audio_ic is found but audio_Layout is not, the message ends in
      // audioLayout.
      missingName = "audioIc";
      // findViewById searches rootView and its descendants; resource IDs mix cases (audio_Layout,
      // name_Text) and differ from the field names that go into the error message.
      AppCompatImageView audioIc = rootView.findViewById(R.id.audio_ic);
      if (audioIc == null) {
        break missingId;
      }

      missingName = "audioLayout";
      LinearLayout audioLayout = rootView.findViewById(R.id.audio_Layout);
      if (audioLayout == null) {
        break missingId;
      }

      missingName = "boardGrantedIc";
      AppCompatImageView boardGrantedIc = rootView.findViewById(R.id.boardGranted_ic);
      if (boardGrantedIc == null) {
        break missingId;
      }

      missingName = "cameraDisableImg";
      AppCompatImageView cameraDisableImg = rootView.findViewById(R.id.camera_disable_img);
      if (cameraDisableImg == null) {
        break missingId;
      }

      missingName = "cameraDisableLayout";
      LinearLayout cameraDisableLayout = rootView.findViewById(R.id.camera_disable_layout);
      if (cameraDisableLayout == null) {
        break missingId;
      }

      missingName = "cardView";
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      missingName = "handWavingImg";
      SVGAImageView handWavingImg = rootView.findViewById(R.id.hand_waving_img);
      if (handWavingImg == null) {
        break missingId;
      }

      missingName = "handWavingLayout";
      RelativeLayout handWavingLayout = rootView.findViewById(R.id.hand_waving_layout);
      if (handWavingLayout == null) {
        break missingId;
      }

      missingName = "nameText";
      AppCompatTextView nameText = rootView.findViewById(R.id.name_Text);
      if (nameText == null) {
        break missingId;
      }

      missingName = "noCameraImg";
      AppCompatImageView noCameraImg = rootView.findViewById(R.id.no_camera_img);
      if (noCameraImg == null) {
        break missingId;
      }

      missingName = "noCameraLayout";
      LinearLayout noCameraLayout = rootView.findViewById(R.id.no_camera_layout);
      if (noCameraLayout == null) {
        break missingId;
      }

      missingName = "notInImg";
      AppCompatImageView notInImg = rootView.findViewById(R.id.not_in_img);
      if (notInImg == null) {
        break missingId;
      }

      missingName = "notInLayout";
      LinearLayout notInLayout = rootView.findViewById(R.id.not_in_layout);
      if (notInLayout == null) {
        break missingId;
      }

      missingName = "offLineLoadingImg";
      AppCompatImageView offLineLoadingImg = rootView.findViewById(R.id.offLine_loading_img);
      if (offLineLoadingImg == null) {
        break missingId;
      }

      missingName = "offLineLoadingLayout";
      LinearLayout offLineLoadingLayout = rootView.findViewById(R.id.offLine_loading_layout);
      if (offLineLoadingLayout == null) {
        break missingId;
      }

      missingName = "optionsLayout";
      RelativeLayout optionsLayout = rootView.findViewById(R.id.options_Layout);
      if (optionsLayout == null) {
        break missingId;
      }

      missingName = "trophyLayout";
      LinearLayout trophyLayout = rootView.findViewById(R.id.trophy_Layout);
      if (trophyLayout == null) {
        break missingId;
      }

      missingName = "trophyText";
      AppCompatTextView trophyText = rootView.findViewById(R.id.trophy_Text);
      if (trophyText == null) {
        break missingId;
      }

      missingName = "videoContainer";
      FrameLayout videoContainer = rootView.findViewById(R.id.videoContainer);
      if (videoContainer == null) {
        break missingId;
      }

      missingName = "videoIc";
      AppCompatImageView videoIc = rootView.findViewById(R.id.video_ic);
      if (videoIc == null) {
        break missingId;
      }

      missingName = "videoNameLayout";
      RelativeLayout videoNameLayout = rootView.findViewById(R.id.videoName_Layout);
      if (videoNameLayout == null) {
        break missingId;
      }

      missingName = "videoOffImg";
      AppCompatImageView videoOffImg = rootView.findViewById(R.id.video_off_img);
      if (videoOffImg == null) {
        break missingId;
      }

      missingName = "videoOffLayout";
      LinearLayout videoOffLayout = rootView.findViewById(R.id.video_off_layout);
      if (videoOffLayout == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the cast depends on the layout's top
      // element being a CardView.
      return new AgoraVideoLayoutBinding((CardView) rootView, audioIc, audioLayout, boardGrantedIc,
          cameraDisableImg, cameraDisableLayout, cardView, handWavingImg, handWavingLayout,
          nameText, noCameraImg, noCameraLayout, notInImg, notInLayout, offLineLoadingImg,
          offLineLoadingLayout, optionsLayout, trophyLayout, trophyText, videoContainer, videoIc,
          videoNameLayout, videoOffImg, videoOffLayout);
    }
    // Carries the last name that was assigned; for example, a tree lacking video_off_layout yields
    // "Missing required view with ID: videoOffLayout", and the views found before it are
    // discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

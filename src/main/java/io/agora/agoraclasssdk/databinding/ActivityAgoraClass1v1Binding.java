/*
 * Inflates or wraps the activity_agora_class_1v1 layout and holds typed references to its root
 * ConstraintLayout and ten views found by ID, so callers reach them as fields instead of repeated
 * lookups. Both inflate overloads end in bind, which looks each view up in a fixed order. It then
 * either builds the binding through the private constructor or throws on the first view it cannot
 * find. Every field is final and set once, so later changes to the view tree are not reflected
 * here.
 */
package io.agora.agoraclasssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.AgoraEduHeadComponent;
import com.agora.edu.component.AgoraEduVideoGroupComponent;
import com.agora.edu.component.options.AgoraEduOptionsComponent;
import com.agora.edu.component.teachaids.component.AgoraEduTeachAidContainerComponent;
import com.agora.edu.component.whiteboard.AgoraEduWhiteBoardComponent;

import io.agora.agoraclasssdk.R;

public final class ActivityAgoraClass1v1Binding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so when it is absent the error names this field even if other views
   * are missing too.
   */
  @NonNull
  public final AppCompatImageView syvotixLogoImg;

  @NonNull
  public final AgoraEduHeadComponent agoraClassHead;

  @NonNull
  public final AgoraEduOptionsComponent agoraEduOptions;

  @NonNull
  public final FrameLayout agoraEduOptionsItemContainer;

  @NonNull
  public final AgoraEduWhiteBoardComponent agoraEduWhiteboard;

  @NonNull
  public final ConstraintLayout rootActiveLayout;

  @NonNull
  public final AgoraEduTeachAidContainerComponent teachAidContainer;

  @NonNull
  public final AgoraEduVideoGroupComponent videoGroup;

  @NonNull
  public final ConstraintLayout videoLogoContainer;

  @NonNull
  public final FrameLayout whiteboardContainer;

  private ActivityAgoraClass1v1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView syvotixLogoImg, @NonNull AgoraEduHeadComponent agoraClassHead,
      @NonNull AgoraEduOptionsComponent agoraEduOptions,
      @NonNull FrameLayout agoraEduOptionsItemContainer,
      @NonNull AgoraEduWhiteBoardComponent agoraEduWhiteboard,
      @NonNull ConstraintLayout rootActiveLayout,
      @NonNull AgoraEduTeachAidContainerComponent teachAidContainer,
      @NonNull AgoraEduVideoGroupComponent videoGroup,
      @NonNull ConstraintLayout videoLogoContainer, @NonNull FrameLayout whiteboardContainer) {
    this.rootView = rootView;
    this.syvotixLogoImg = syvotixLogoImg;
    this.agoraClassHead = agoraClassHead;
    this.agoraEduOptions = agoraEduOptions;
    this.agoraEduOptionsItemContainer = agoraEduOptionsItemContainer;
    this.agoraEduWhiteboard = agoraEduWhiteboard;
    this.rootActiveLayout = rootActiveLayout;
    this.teachAidContainer = teachAidContainer;
    this.videoGroup = videoGroup;
    this.videoLogoContainer = videoLogoContainer;
    this.whiteboardContainer = whiteboardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAgoraClass1v1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgoraClass1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false; LayoutInflater then uses the parent only to
    // build matching layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_agora_class_1v1, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent with true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAgoraClass1v1Binding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    int id;
    String missingName;
    // Labelled block: each failed lookup breaks past the return and lands on the throw, with
    // missingName still holding the field name of the view that was missing.
    missingId: {
      id = R.id.syvotix_logo_img;
      missingName = "syvotixLogoImg";
      // findViewById searches rootView and its descendants; its generic result is checked against
      // the variable's type, so a different view class under this ID throws ClassCastException.
      AppCompatImageView syvotixLogoImg = rootView.findViewById(id);
      if (syvotixLogoImg == null) {
        break missingId;
      }

      id = R.id.agora_class_head;
      missingName = "agoraClassHead";
      AgoraEduHeadComponent agoraClassHead = rootView.findViewById(id);
      if (agoraClassHead == null) {
        break missingId;
      }

      id = R.id.agora_edu_options;
      missingName = "agoraEduOptions";
      AgoraEduOptionsComponent agoraEduOptions = rootView.findViewById(id);
      if (agoraEduOptions == null) {
        break missingId;
      }

      id = R.id.agora_edu_options_item_container;
      missingName = "agoraEduOptionsItemContainer";
      FrameLayout agoraEduOptionsItemContainer = rootView.findViewById(id);
      if (agoraEduOptionsItemContainer == null) {
        break missingId;
      }

      id = R.id.agora_edu_whiteboard;
      missingName = "agoraEduWhiteboard";
      AgoraEduWhiteBoardComponent agoraEduWhiteboard = rootView.findViewById(id);
      if (agoraEduWhiteboard == null) {
        break missingId;
      }

      id = R.id.root_active_layout;
      missingName = "rootActiveLayout";
      ConstraintLayout rootActiveLayout = rootView.findViewById(id);
      if (rootActiveLayout == null) {
        break missingId;
      }

      id = R.id.teachAid_Container;
      missingName = "teachAidContainer";
      AgoraEduTeachAidContainerComponent teachAidContainer = rootView.findViewById(id);
      if (teachAidContainer == null) {
        break missingId;
      }

      id = R.id.videoGroup;
      missingName = "videoGroup";
      AgoraEduVideoGroupComponent videoGroup = rootView.findViewById(id);
      if (videoGroup == null) {
        break missingId;
      }

      id = R.id.video_logo_container;
      missingName = "videoLogoContainer";
      ConstraintLayout videoLogoContainer = rootView.findViewById(id);
      if (videoLogoContainer == null) {
        break missingId;
      }

      id = R.id.whiteboard_container;
      missingName = "whiteboardContainer";
      FrameLayout whiteboardContainer = rootView.findViewById(id);
      if (whiteboardContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all ten lookups succeeded.
      return new ActivityAgoraClass1v1Binding((ConstraintLayout) rootView, syvotixLogoImg,
          agoraClassHead, agoraEduOptions, agoraEduOptionsItemContainer, agoraEduWhiteboard,
          rootActiveLayout, teachAidContainer, videoGroup, videoLogoContainer, whiteboardContainer);
    }
    // Reached only through break; for example, a layout that has the other nine views but lacks
    // whiteboard_container gives "Missing required view with ID: whiteboardContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

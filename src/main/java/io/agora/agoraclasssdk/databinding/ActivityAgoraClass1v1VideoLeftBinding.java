/*
 * Wraps the activity_agora_class_1v1_video_left layout with the same ten field names, IDs and view
 * classes as the 1v1 binding; only the layout resource it inflates differs. Callers get a binding
 * either from inflate, which builds the tree, or from bind, which takes an existing tree. Both
 * routes go through bind's ordered null checks before the private constructor stores the
 * references. A binding is immutable once built and holds no state beyond these view references.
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

public final class ActivityAgoraClass1v1VideoLeftBinding implements ViewBinding {
  /**
   * Stored as the concrete ConstraintLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView syvotixLogoImg;

  @NonNull
  public final AgoraEduHeadComponent agoraClassHead;

  @NonNull
  public final AgoraEduOptionsComponent agoraEduOptions;

  @NonNull
  public final FrameLayout agoraEduOptionsItemContainer;

  /**
   * Whiteboard component found under R.id.agora_edu_whiteboard; whiteboardContainer is a separate
   * FrameLayout under its own ID, and bind requires both.
   */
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

  /**
   * Stores the references bind has already resolved and does no lookups or checks itself.
   */
  private ActivityAgoraClass1v1VideoLeftBinding(@NonNull ConstraintLayout rootView,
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
    // Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type.
    return rootView;
  }

  @NonNull
  public static ActivityAgoraClass1v1VideoLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgoraClass1v1VideoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than this layout's root, so
    // false is passed and the root is added explicitly when asked.
    View root = inflater.inflate(R.layout.activity_agora_class_1v1_video_left, parent, false);
    if (attachToParent) {
      // parent is @Nullable only for the non-attaching case; attachToParent true with null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    // A view missing from the layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityAgoraClass1v1VideoLeftBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    int id;
    String missingName;
    // Lookups run in the order of the statements below, and the first null ends the search, so at
    // most one missing view is reported per call.
    missingId: {
      id = R.id.syvotix_logo_img;
      missingName = "syvotixLogoImg";
      // A null here means no view with this ID exists under rootView, including rootView itself.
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

      // The ID name keeps its camel-case form, unlike most IDs here, while the field name matches
      // it exactly.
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

      // All ten locals are non-null at this point because every null check above would have broken
      // out of the block first.
      return new ActivityAgoraClass1v1VideoLeftBinding((ConstraintLayout) rootView, syvotixLogoImg,
          agoraClassHead, agoraEduOptions, agoraEduOptionsItemContainer, agoraEduWhiteboard,
          rootActiveLayout, teachAidContainer, videoGroup, videoLogoContainer, whiteboardContainer);
    }
    // Only missingName goes into the message; the resource ID in id is not included.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

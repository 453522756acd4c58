/*
 * Binds the activity_agora_class_large layout, holding its root ConstraintLayout plus eight views:
 * chat, head, teacher video, user video list, options, an options item container, the whiteboard
 * and a teach-aid container. Control runs from either inflate overload into bind, or straight into
 * bind for a tree the caller already has. bind resolves the IDs one after another and builds the
 * binding only when all eight are present. The teacher and user-list video views share IDs with
 * the large-art binding but are typed as the non-Art component classes.
 */
package io.agora.agoraclasssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.AgoraEduChatComponent;
import com.agora.edu.component.AgoraEduHeadComponent;
import com.agora.edu.component.AgoraEduListVideoComponent;
import com.agora.edu.component.AgoraEduVideoComponent;
import com.agora.edu.component.options.AgoraEduOptionsComponent;
import com.agora.edu.component.teachaids.component.AgoraEduTeachAidContainerComponent;
import com.agora.edu.component.whiteboard.AgoraEduWhiteBoardComponent;

import io.agora.agoraclasssdk.R;

public final class ActivityAgoraClassLargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; all other fields point at descendants of this view found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgoraEduChatComponent agoraClassChat;

  @NonNull
  public final AgoraEduHeadComponent agoraClassHead;

  /**
   * Must be an AgoraEduVideoComponent; bind's typed lookup throws ClassCastException if the layout
   * puts another class under agora_class_teacher_video.
   */
  @NonNull
  public final AgoraEduVideoComponent agoraClassTeacherVideo;

  @NonNull
  public final AgoraEduListVideoComponent agoraClassUserListVideo;

  @NonNull
  public final AgoraEduOptionsComponent agoraEduOptions;

  @NonNull
  public final FrameLayout agoraEduOptionsItemContainer;

  @NonNull
  public final AgoraEduWhiteBoardComponent agoraEduWhiteboard;

  /**
   * Looked up last, under R.id.teachAid_Container, so it is named in the error only when all other
   * seven views were found.
   */
  @NonNull
  public final AgoraEduTeachAidContainerComponent teachAidContainer;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityAgoraClassLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgoraEduChatComponent agoraClassChat,
      @NonNull AgoraEduHeadComponent agoraClassHead,
      @NonNull AgoraEduVideoComponent agoraClassTeacherVideo,
      @NonNull AgoraEduListVideoComponent agoraClassUserListVideo,
      @NonNull AgoraEduOptionsComponent agoraEduOptions,
      @NonNull FrameLayout agoraEduOptionsItemContainer,
      @NonNull AgoraEduWhiteBoardComponent agoraEduWhiteboard,
      @NonNull AgoraEduTeachAidContainerComponent teachAidContainer) {
    this.rootView = rootView;
    this.agoraClassChat = agoraClassChat;
    this.agoraClassHead = agoraClassHead;
    this.agoraClassTeacherVideo = agoraClassTeacherVideo;
    this.agoraClassUserListVideo = agoraClassUserListVideo;
    this.agoraEduOptions = agoraEduOptions;
    this.agoraEduOptionsItemContainer = agoraEduOptionsItemContainer;
    this.agoraEduWhiteboard = agoraEduWhiteboard;
    this.teachAidContainer = teachAidContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root ConstraintLayout that bind was passed.
    return rootView;
  }

  @NonNull
  public static ActivityAgoraClassLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached; the caller is responsible for adding it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgoraClassLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately below
    // so the root itself, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_agora_class_large, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before any view
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgoraClassLargeBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    int id;
    String missingName;
    // Every lookup sets missingName before its null check, so when a check breaks out, the throw
    // names exactly that view.
    missingId: {
      id = R.id.agora_class_chat;
      missingName = "agoraClassChat";
      AgoraEduChatComponent agoraClassChat = rootView.findViewById(id);
      if (agoraClassChat == null) {
        break missingId;
      }

      id = R.id.agora_class_head;
      missingName = "agoraClassHead";
      AgoraEduHeadComponent agoraClassHead = rootView.findViewById(id);
      if (agoraClassHead == null) {
        break missingId;
      }

      id = R.id.agora_class_teacher_video;
      missingName = "agoraClassTeacherVideo";
      AgoraEduVideoComponent agoraClassTeacherVideo = rootView.findViewById(id);
      if (agoraClassTeacherVideo == null) {
        break missingId;
      }

      id = R.id.agora_class_user_list_video;
      missingName = "agoraClassUserListVideo";
      // The AgoraEduListVideoComponent type distinguishes this layout from the large-art one,
      // which binds the same ID to AgoraEduListVideoArtComponent.
      AgoraEduListVideoComponent agoraClassUserListVideo = rootView.findViewById(id);
      if (agoraClassUserListVideo == null) {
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

      id = R.id.teachAid_Container;
      missingName = "teachAidContainer";
      AgoraEduTeachAidContainerComponent teachAidContainer = rootView.findViewById(id);
      if (teachAidContainer == null) {
        break missingId;
      }

      // All eight lookups passed; the cast still requires the layout's root element to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAgoraClassLargeBinding((ConstraintLayout) rootView, agoraClassChat,
          agoraClassHead, agoraClassTeacherVideo, agoraClassUserListVideo, agoraEduOptions,
          agoraEduOptionsItemContainer, agoraEduWhiteboard, teachAidContainer);
    }
    // Reached only by a break from the block above, so missingName is always set when the message
    // is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Binds the activity_agora_class_large_art layout, holding its root ConstraintLayout plus eight
 * views: chat, head, teacher video, user video list, an inner large-art container, options, an
 * options item container and the whiteboard. inflate creates the tree and, on request, attaches it
 * to a parent; then bind resolves every view by ID and passes them to the private constructor. If
 * any one ID is missing, bind throws instead of returning a partial binding. Unlike the Large
 * binding, it has no teach-aid container and uses the Art video component classes.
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
import com.agora.edu.component.AgoraEduListVideoArtComponent;
import com.agora.edu.component.AgoraEduVideoArtComponent;
import com.agora.edu.component.options.AgoraEduOptionsComponent;
import com.agora.edu.component.whiteboard.AgoraEduWhiteBoardComponent;

import io.agora.agoraclasssdk.R;

public final class ActivityAgoraClassLargeArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First view bind checks, under R.id.agora_class_chat.
   */
  @NonNull
  public final AgoraEduChatComponent agoraClassChat;

  @NonNull
  public final AgoraEduHeadComponent agoraClassHead;

  /**
   * Shares the ID agora_class_teacher_video with the Large binding, but here the view must be an
   * AgoraEduVideoArtComponent; the other class under this ID fails the typed lookup.
   */
  @NonNull
  public final AgoraEduVideoArtComponent agoraClassTeacherVideo;

  @NonNull
  public final AgoraEduListVideoArtComponent agoraClassUserListVideo;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView, found under
   * R.id.agora_container_large_art.
   */
  @NonNull
  public final ConstraintLayout agoraContainerLargeArt;

  @NonNull
  public final AgoraEduOptionsComponent agoraEduOptions;

  @NonNull
  public final FrameLayout agoraEduOptionsItemContainer;

  @NonNull
  public final AgoraEduWhiteBoardComponent agoraEduWhiteboard;

  /**
   * Reachable only through bind, which guarantees each argument is non-null.
   */
  private ActivityAgoraClassLargeArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgoraEduChatComponent agoraClassChat,
      @NonNull AgoraEduHeadComponent agoraClassHead,
      @NonNull AgoraEduVideoArtComponent agoraClassTeacherVideo,
      @NonNull AgoraEduListVideoArtComponent agoraClassUserListVideo,
      @NonNull ConstraintLayout agoraContainerLargeArt,
      @NonNull AgoraEduOptionsComponent agoraEduOptions,
      @NonNull FrameLayout agoraEduOptionsItemContainer,
      @NonNull AgoraEduWhiteBoardComponent agoraEduWhiteboard) {
    this.rootView = rootView;
    this.agoraClassChat = agoraClassChat;
    this.agoraClassHead = agoraClassHead;
    this.agoraClassTeacherVideo = agoraClassTeacherVideo;
    this.agoraClassUserListVideo = agoraClassUserListVideo;
    this.agoraContainerLargeArt = agoraContainerLargeArt;
    this.agoraEduOptions = agoraEduOptions;
    this.agoraEduOptionsItemContainer = agoraEduOptionsItemContainer;
    this.agoraEduWhiteboard = agoraEduWhiteboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgoraClassLargeArtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the new root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgoraClassLargeArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params sized for that parent
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.activity_agora_class_large_art, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgoraClassLargeArtBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    int id;
    String missingName;
    // Each break jumps to the throw after this block; falling through to the end without a break
    // is impossible because the block ends in a return.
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
      AgoraEduVideoArtComponent agoraClassTeacherVideo = rootView.findViewById(id);
      if (agoraClassTeacherVideo == null) {
        break missingId;
      }

      id = R.id.agora_class_user_list_video;
      missingName = "agoraClassUserListVideo";
      // Typed as AgoraEduListVideoArtComponent; the Large layout's AgoraEduListVideoComponent
      // under the same ID would throw ClassCastException here.
      AgoraEduListVideoArtComponent agoraClassUserListVideo = rootView.findViewById(id);
      if (agoraClassUserListVideo == null) {
        break missingId;
      }

      id = R.id.agora_container_large_art;
      missingName = "agoraContainerLargeArt";
      ConstraintLayout agoraContainerLargeArt = rootView.findViewById(id);
      if (agoraContainerLargeArt == null) {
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

      // Casting rootView needs the layout's top element to be a ConstraintLayout; a different root
      // type throws ClassCastException even though every lookup succeeded.
      return new ActivityAgoraClassLargeArtBinding((ConstraintLayout) rootView, agoraClassChat,
          agoraClassHead, agoraClassTeacherVideo, agoraClassUserListVideo,
          agoraContainerLargeArt, agoraEduOptions, agoraEduOptionsItemContainer,
          agoraEduWhiteboard);
    }
    // For example, a layout missing only agora_edu_whiteboard gives "Missing required view with
    // ID: agoraEduWhiteboard", since that lookup comes last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

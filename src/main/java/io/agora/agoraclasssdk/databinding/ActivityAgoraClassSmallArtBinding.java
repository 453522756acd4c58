/*
 * Binds the views of the activity_agora_class_small_art layout to typed, final fields so callers
 * can reach them without repeated lookups. Both inflate overloads end in bind, and bind can also
 * be called on a root that was inflated elsewhere. bind looks up seven views by resource ID in a
 * fixed order. It builds the holder only when every one is found; otherwise it throws an exception
 * naming the first absent field. The layout's root must be a ConstraintLayout, and getRoot returns
 * that same object.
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

import com.agora.edu.component.AgoraEduHeadComponent;
import com.agora.edu.component.AgoraEduListVideoArtComponent;
import com.agora.edu.component.AgoraEduVideoArtComponent;
import com.agora.edu.component.options.AgoraEduOptionsComponent;
import com.agora.edu.component.whiteboard.AgoraEduWhiteBoardComponent;

import io.agora.agoraclasssdk.R;

public final class ActivityAgoraClassSmallArtBinding implements ViewBinding {
    /**
     * Top view of the layout, reachable only through getRoot; bind stores the view it was given
     * here, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AgoraEduHeadComponent agoraClassHead;

    @NonNull
    public final AgoraEduVideoArtComponent agoraClassTeacherVideo;

    @NonNull
    public final AgoraEduListVideoArtComponent agoraClassUserListVideo;

    @NonNull
    public final ConstraintLayout agoraContainerSmallArt;

    @NonNull
    public final AgoraEduOptionsComponent agoraEduOptions;

    @NonNull
    public final FrameLayout agoraEduOptionsItemContainer;

    @NonNull
    public final AgoraEduWhiteBoardComponent agoraEduWhiteboard;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling this.
     */
    private ActivityAgoraClassSmallArtBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull AgoraEduHeadComponent agoraClassHead,
                                              @NonNull AgoraEduVideoArtComponent agoraClassTeacherVideo,
                                              @NonNull AgoraEduListVideoArtComponent agoraClassUserListVideo,
                                              @NonNull ConstraintLayout agoraContainerSmallArt,
                                              @NonNull AgoraEduOptionsComponent agoraEduOptions,
                                              @NonNull FrameLayout agoraEduOptionsItemContainer,
                                              @NonNull AgoraEduWhiteBoardComponent agoraEduWhiteboard) {
        this.rootView = rootView;
        this.agoraClassHead = agoraClassHead;
        this.agoraClassTeacherVideo = agoraClassTeacherVideo;
        this.agoraClassUserListVideo = agoraClassUserListVideo;
        this.agoraContainerSmallArt = agoraContainerSmallArt;
        this.agoraEduOptions = agoraEduOptions;
        this.agoraEduOptionsItemContainer = agoraEduOptionsItemContainer;
        this.agoraEduWhiteboard = agoraEduWhiteboard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
     * against any container.
     */
    @NonNull
    public static ActivityAgoraClassSmallArtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgoraClassSmallArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but attachToRoot false lets the parent build layout params for the
        // root without adding it yet, so attaching stays under this method's own control below.
        View root = inflater.inflate(R.layout.activity_agora_class_small_art, parent, false);
        // When attachToParent is true, parent has to be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all of its descendants, so the views may sit at any depth
     * of the inflated tree.
     */
    @NonNull
    public static ActivityAgoraClassSmallArtBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs; a missing view breaks out to the throw below.
        String missingId;
        // The checks run in field order, so if both agoraClassHead and agoraEduWhiteboard are
        // absent, only agoraClassHead is reported.
        missingId: {
            missingId = "agoraClassHead";
            final AgoraEduHeadComponent agoraClassHead = rootView.findViewById(R.id.agora_class_head);
            if (agoraClassHead == null) {
                break missingId;
            }
            missingId = "agoraClassTeacherVideo";
            final AgoraEduVideoArtComponent agoraClassTeacherVideo = rootView.findViewById(R.id.agora_class_teacher_video);
            if (agoraClassTeacherVideo == null) {
                break missingId;
            }
            missingId = "agoraClassUserListVideo";
            final AgoraEduListVideoArtComponent agoraClassUserListVideo = rootView.findViewById(R.id.agora_class_user_list_video);
            if (agoraClassUserListVideo == null) {
                break missingId;
            }
            missingId = "agoraContainerSmallArt";
            final ConstraintLayout agoraContainerSmallArt = rootView.findViewById(R.id.agora_container_small_art);
            if (agoraContainerSmallArt == null) {
                break missingId;
            }
            missingId = "agoraEduOptions";
            final AgoraEduOptionsComponent agoraEduOptions = rootView.findViewById(R.id.agora_edu_options);
            if (agoraEduOptions == null) {
                break missingId;
            }
            missingId = "agoraEduOptionsItemContainer";
            final FrameLayout agoraEduOptionsItemContainer = rootView.findViewById(R.id.agora_edu_options_item_container);
            if (agoraEduOptionsItemContainer == null) {
                break missingId;
            }
            missingId = "agoraEduWhiteboard";
            final AgoraEduWhiteBoardComponent agoraEduWhiteboard = rootView.findViewById(R.id.agora_edu_whiteboard);
            if (agoraEduWhiteboard == null) {
                break missingId;
            }
            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type fails here with a ClassCastException instead of the message below.
            return new ActivityAgoraClassSmallArtBinding((ConstraintLayout) rootView, agoraClassHead,
                    agoraClassTeacherVideo, agoraClassUserListVideo, agoraContainerSmallArt, agoraEduOptions,
                    agoraEduOptionsItemContainer, agoraEduWhiteboard);
        }
        // The message carries the Java field name, not the resource name: a lookup of
        // R.id.agora_edu_options that returns null gives "Missing required view with ID:
        // agoraEduOptions".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

/*
 * Binds the views of the activity_agora_class_small layout to typed, final fields, including a
 * teach-aid container and an inner ConstraintLayout named rootActiveLayout. The two inflate
 * overloads only create the view tree and then pass its root to bind. bind resolves eight views by
 * resource ID, one after another, and stops at the first null. That null raises an exception
 * naming the field, so a half-built holder is never returned. getRoot hands back the root view
 * that was passed to bind, typed as ConstraintLayout.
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
import com.agora.edu.component.AgoraEduListVideoComponent;
import com.agora.edu.component.AgoraEduVideoComponent;
import com.agora.edu.component.options.AgoraEduOptionsComponent;
import com.agora.edu.component.teachaids.component.AgoraEduTeachAidContainerComponent;
import com.agora.edu.component.whiteboard.AgoraEduWhiteBoardComponent;

import io.agora.agoraclasssdk.R;

public final class ActivityAgoraClassSmallBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; it is the same object bind received, not a
     * lookup by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AgoraEduHeadComponent agoraClassHead;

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
     * Found by R.id.root_active_layout, separate from rootView; it is only the same object if the
     * root itself carries that ID, since findViewById also checks the view it is called on.
     */
    @NonNull
    public final ConstraintLayout rootActiveLayout;

    /**
     * Bound from the resource R.id.teachAid_Container, whose mixed-case name differs from this
     * field's name.
     */
    @NonNull
    public final AgoraEduTeachAidContainerComponent teachAidContainer;

    /**
     * Only bind calls this, after it has confirmed that all nine arguments are non-null.
     */
    private ActivityAgoraClassSmallBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AgoraEduHeadComponent agoraClassHead,
                                           @NonNull AgoraEduVideoComponent agoraClassTeacherVideo,
                                           @NonNull AgoraEduListVideoComponent agoraClassUserListVideo,
                                           @NonNull AgoraEduOptionsComponent agoraEduOptions,
                                           @NonNull FrameLayout agoraEduOptionsItemContainer,
                                           @NonNull AgoraEduWhiteBoardComponent agoraEduWhiteboard,
                                           @NonNull ConstraintLayout rootActiveLayout,
                                           @NonNull AgoraEduTeachAidContainerComponent teachAidContainer) {
        this.rootView = rootView;
        this.agoraClassHead = agoraClassHead;
        this.agoraClassTeacherVideo = agoraClassTeacherVideo;
        this.agoraClassUserListVideo = agoraClassUserListVideo;
        this.agoraEduOptions = agoraEduOptions;
        this.agoraEduOptionsItemContainer = agoraEduOptionsItemContainer;
        this.agoraEduWhiteboard = agoraEduWhiteboard;
        this.rootActiveLayout = rootActiveLayout;
        this.teachAidContainer = teachAidContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the result stands alone with no parent, and
     * the root's layout_ attributes are not applied.
     */
    @NonNull
    public static ActivityAgoraClassSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgoraClassSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent; bind depends on receiving that root.
        View root = inflater.inflate(R.layout.activity_agora_class_small, parent, false);
        // A true attachToParent with a null parent fails at addView with a NullPointerException,
        // so callers must supply a parent in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any view tree that already holds this layout; lookups cover rootView and every
     * descendant below it.
     */
    @NonNull
    public static ActivityAgoraClassSmallBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs; a missing view breaks out to the throw below.
        String missingId;
        // The order of checks decides which name is reported: if the whiteboard, rootActiveLayout
        // and teachAidContainer are all absent, the exception names agoraEduWhiteboard.
        missingId: {
            missingId = "agoraClassHead";
            final AgoraEduHeadComponent agoraClassHead = rootView.findViewById(R.id.agora_class_head);
            if (agoraClassHead == null) {
                break missingId;
            }
            missingId = "agoraClassTeacherVideo";
            final AgoraEduVideoComponent agoraClassTeacherVideo = rootView.findViewById(R.id.agora_class_teacher_video);
            if (agoraClassTeacherVideo == null) {
                break missingId;
            }
            missingId = "agoraClassUserListVideo";
            final AgoraEduListVideoComponent agoraClassUserListVideo = rootView.findViewById(R.id.agora_class_user_list_video);
            if (agoraClassUserListVideo == null) {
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
            missingId = "rootActiveLayout";
            final ConstraintLayout rootActiveLayout = rootView.findViewById(R.id.root_active_layout);
            if (rootActiveLayout == null) {
                break missingId;
            }
            missingId = "teachAidContainer";
            final AgoraEduTeachAidContainerComponent teachAidContainer = rootView.findViewById(R.id.teachAid_Container);
            if (teachAidContainer == null) {
                break missingId;
            }
            // rootView is cast without a check, so a layout whose root is not a ConstraintLayout
            // fails here with a ClassCastException after all eight lookups have passed.
            return new ActivityAgoraClassSmallBinding((ConstraintLayout) rootView, agoraClassHead,
                    agoraClassTeacherVideo, agoraClassUserListVideo, agoraEduOptions, agoraEduOptionsItemContainer,
                    agoraEduWhiteboard, rootActiveLayout, teachAidContainer);
        }
        // missingId always holds the name set just before the failed lookup; if teachAidContainer
        // is null, the text is "Missing required view with ID: teachAidContainer".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

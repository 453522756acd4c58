/*
 * Holds typed references to the screen-share component and the whiteboard container of one
 * inflated layout whose root is a FrameLayout. Both inflate overloads end in bind, which looks up
 * each child by id under the root and either builds the holder or throws, naming the first view it
 * could not find. After that, callers reach the views through the public final fields and getRoot,
 * with no further lookups.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.AgoraEduScreenShareComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduWhiteboardComponetBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to FrameLayout; getRoot returns it so the caller can place the
     * whole layout in a hierarchy.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AgoraEduScreenShareComponent agoraEduScreenShare;

    @NonNull
    public final FrameLayout agoraEduWhiteboardContainer;

    private AgoraEduWhiteboardComponetBinding(@NonNull FrameLayout rootView,
        @NonNull AgoraEduScreenShareComponent agoraEduScreenShare,
        @NonNull FrameLayout agoraEduWhiteboardContainer) {
        this.rootView = rootView;
        this.agoraEduScreenShare = agoraEduScreenShare;
        this.agoraEduWhiteboardContainer = agoraEduWhiteboardContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgoraEduWhiteboardComponetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgoraEduWhiteboardComponetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so the parent only supplies layout params; the
        // view is added by hand below. Passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.agora_edu_whiteboard_componet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgoraEduWhiteboardComponetBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view is reported by that name.
        String missingName;
        missingId: {
            missingName = "agoraEduScreenShare";
            AgoraEduScreenShareComponent agoraEduScreenShare = rootView.findViewById(R.id.agora_edu_screen_share);
            if (agoraEduScreenShare == null) {
                break missingId;
            }

            missingName = "agoraEduWhiteboardContainer";
            FrameLayout agoraEduWhiteboardContainer = rootView.findViewById(R.id.agora_edu_whiteboard_container);
            if (agoraEduWhiteboardContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a FrameLayout,
            // even when both ids were found.
            return new AgoraEduWhiteboardComponetBinding((FrameLayout) rootView, agoraEduScreenShare,
                agoraEduWhiteboardContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

/*
 * Binds the six controls of a whiteboard control bar whose root is a LinearLayoutCompat: five
 * image views and one page-count text view. Callers get an instance from inflate, or from bind for
 * a view that is already inflated; both paths resolve every id once and store the views in public
 * final fields. Lookups run in field order and stop at the first id that is absent, which is
 * reported in a NullPointerException, so a returned binding never holds a null view.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraEduWhiteboardControlBinding implements ViewBinding {
    /**
     * The root of the bound hierarchy, returned by getRoot; all six child fields are found under
     * it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView agoraWbAddBackup;

    @NonNull
    public final ImageView agoraWbBackup;

    @NonNull
    public final ImageView agoraWbNext;

    @NonNull
    public final TextView agoraWbPageCount;

    @NonNull
    public final ImageView agoraWbPre;

    @NonNull
    public final ImageView startClassBtn;

    private AgoraEduWhiteboardControlBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull ImageView agoraWbAddBackup, @NonNull ImageView agoraWbBackup,
        @NonNull ImageView agoraWbNext, @NonNull TextView agoraWbPageCount,
        @NonNull ImageView agoraWbPre, @NonNull ImageView startClassBtn) {
        this.rootView = rootView;
        this.agoraWbAddBackup = agoraWbAddBackup;
        this.agoraWbBackup = agoraWbBackup;
        this.agoraWbNext = agoraWbNext;
        this.agoraWbPageCount = agoraWbPageCount;
        this.agoraWbPre = agoraWbPre;
        this.startClassBtn = startClassBtn;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AgoraEduWhiteboardControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate; the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgoraEduWhiteboardControlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the parent is used only for layout params, and the
        // manual addView keeps the same result as attaching. A true flag with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.agora_edu_whiteboard_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all six ids, not only one produced by inflate, but the
     * root itself must be a LinearLayoutCompat.
     */
    @NonNull
    public static AgoraEduWhiteboardControlBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view is reported by that name.
        String missingName;
        missingId: {
            missingName = "agoraWbAddBackup";
            // findViewById is generic, so the assignment casts to ImageView; a view with this id
            // but another class throws ClassCastException here rather than returning null.
            ImageView agoraWbAddBackup = rootView.findViewById(R.id.agora_wb_add_backup);
            if (agoraWbAddBackup == null) {
                break missingId;
            }

            missingName = "agoraWbBackup";
            ImageView agoraWbBackup = rootView.findViewById(R.id.agora_wb_backup);
            if (agoraWbBackup == null) {
                break missingId;
            }

            missingName = "agoraWbNext";
            ImageView agoraWbNext = rootView.findViewById(R.id.agora_wb_next);
            if (agoraWbNext == null) {
                break missingId;
            }

            missingName = "agoraWbPageCount";
            TextView agoraWbPageCount = rootView.findViewById(R.id.agora_wb_page_count);
            if (agoraWbPageCount == null) {
                break missingId;
            }

            missingName = "agoraWbPre";
            ImageView agoraWbPre = rootView.findViewById(R.id.agora_wb_pre);
            if (agoraWbPre == null) {
                break missingId;
            }

            missingName = "startClassBtn";
            ImageView startClassBtn = rootView.findViewById(R.id.start_class_btn);
            if (startClassBtn == null) {
                break missingId;
            }

            return new AgoraEduWhiteboardControlBinding((LinearLayoutCompat) rootView,
                agoraWbAddBackup, agoraWbBackup, agoraWbNext, agoraWbPageCount, agoraWbPre,
                startClassBtn);
        }
        // Reached only through a break, so missingName names the first lookup that failed. For
        // example, if agoraWbAddBackup and agoraWbBackup are found but agoraWbNext is not, the
        // message ends in agoraWbNext and later ids are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

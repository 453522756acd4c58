/*
 * Binds the student answer layout: a LinearLayout root holding a GridView of answers, an inner
 * LinearLayout and a submit text view. The inflate overloads build the views and call bind, which
 * resolves the three ids in order and either returns the filled holder or throws a
 * NullPointerException naming the first field it could not find.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraIclickerStudentBinding implements ViewBinding {
    /**
     * Root of the hierarchy; getRoot exposes it for adding to a container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView answersGridView;

    @NonNull
    public final LinearLayout studentLayout;

    @NonNull
    public final AppCompatTextView submitBtn;

    private AgoraIclickerStudentBinding(@NonNull LinearLayout rootView,
        @NonNull GridView answersGridView, @NonNull LinearLayout studentLayout,
        @NonNull AppCompatTextView submitBtn) {
        this.rootView = rootView;
        this.answersGridView = answersGridView;
        this.studentLayout = studentLayout;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgoraIclickerStudentBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgoraIclickerStudentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params here; attaching is done separately and
        // only when requested, and needs a non-null parent.
        View root = inflater.inflate(R.layout.agora_iclicker_student, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgoraIclickerStudentBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view is reported by that name.
        String missingName;
        missingId: {
            missingName = "answersGridView";
            // The assignment casts to GridView, so a view with this id of another class throws
            // ClassCastException instead of counting as missing.
            GridView answersGridView = rootView.findViewById(R.id.answers_gridView);
            if (answersGridView == null) {
                break missingId;
            }

            missingName = "studentLayout";
            LinearLayout studentLayout = rootView.findViewById(R.id.student_Layout);
            if (studentLayout == null) {
                break missingId;
            }

            missingName = "submitBtn";
            AppCompatTextView submitBtn = rootView.findViewById(R.id.submit_Btn);
            if (submitBtn == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws, even though all three children
            // resolved.
            return new AgoraIclickerStudentBinding((LinearLayout) rootView, answersGridView,
                studentLayout, submitBtn);
        }
        // missingName is the field whose lookup failed first; if only submitBtn is absent, the
        // message ends in submitBtn.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

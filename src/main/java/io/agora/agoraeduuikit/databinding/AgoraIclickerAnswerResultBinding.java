/*
 * Binds a LinearLayout that shows an answer result: four text views for accuracy, correct answers,
 * the user's answers and the respondent count, plus an inner LinearLayout. Inflation and binding
 * both end in bind, which finds each view by id in field order and fails fast with a
 * NullPointerException naming the first id it cannot find. The returned object keeps the root and
 * the five views in final fields, so callers read or update them directly.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraIclickerAnswerResultBinding implements ViewBinding {
    /**
     * Root passed to bind, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accuracy;

    @NonNull
    public final TextView correctAnswers;

    @NonNull
    public final TextView myAnswers;

    @NonNull
    public final TextView numberOfRespondents;

    @NonNull
    public final LinearLayout studentAnswerResultLayout;

    private AgoraIclickerAnswerResultBinding(@NonNull LinearLayout rootView,
        @NonNull TextView accuracy, @NonNull TextView correctAnswers, @NonNull TextView myAnswers,
        @NonNull TextView numberOfRespondents, @NonNull LinearLayout studentAnswerResultLayout) {
        this.rootView = rootView;
        this.accuracy = accuracy;
        this.correctAnswers = correctAnswers;
        this.myAnswers = myAnswers;
        this.numberOfRespondents = numberOfRespondents;
        this.studentAnswerResultLayout = studentAnswerResultLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgoraIclickerAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot and supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgoraIclickerAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the manual addView below does the
        // attaching, so a null parent with true throws there.
        View root = inflater.inflate(R.layout.agora_iclicker_answer_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgoraIclickerAnswerResultBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view is reported by that name.
        String missingName;
        missingId: {
            missingName = "accuracy";
            // The accuracy and correct_answers ids are also looked up in the teacher binding, but
            // each lookup searches only its own root's subtree, so the two layouts do not collide.
            TextView accuracy = rootView.findViewById(R.id.accuracy);
            if (accuracy == null) {
                break missingId;
            }

            missingName = "correctAnswers";
            TextView correctAnswers = rootView.findViewById(R.id.correct_answers);
            if (correctAnswers == null) {
                break missingId;
            }

            missingName = "myAnswers";
            TextView myAnswers = rootView.findViewById(R.id.my_answers);
            if (myAnswers == null) {
                break missingId;
            }

            missingName = "numberOfRespondents";
            TextView numberOfRespondents = rootView.findViewById(R.id.number_of_respondents);
            if (numberOfRespondents == null) {
                break missingId;
            }

            missingName = "studentAnswerResultLayout";
            // The studentAnswerResultLayout field is itself a LinearLayout and is resolved like
            // the text views; it is the last one checked.
            LinearLayout studentAnswerResultLayout = rootView.findViewById(R.id.studentAnswerResult_Layout);
            if (studentAnswerResultLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, after all five children
            // were found.
            return new AgoraIclickerAnswerResultBinding((LinearLayout) rootView, accuracy,
                correctAnswers, myAnswers, numberOfRespondents, studentAnswerResultLayout);
        }
        // Example: if accuracy and correctAnswers exist but myAnswers does not, the exception
        // names myAnswers and the last two ids are not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

/*
 * Binds the teacher answer panel: a FrameLayout root with fifteen views, among them text views for
 * accuracy, correct answers and respondents, plus image views, a GridView of preset answers, a
 * RecyclerView of student results and several layouts. Both inflate overloads end in bind, which
 * resolves the fifteen ids in the order the fields are declared. It stops at the first id that is
 * absent and throws a NullPointerException naming that field, so a returned binding never holds a
 * null view. The fields are public and final, so callers read the views straight from the binding
 * and never repeat the id lookups.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraIclickerTeacherBinding implements ViewBinding {
    /**
     * Root of the panel, exposed through getRoot; it is distinct from teacherLayout unless the
     * root itself carries that id.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView accuracy;

    @NonNull
    public final AppCompatTextView accuracyTextView;

    @NonNull
    public final AppCompatTextView actionAnswer;

    @NonNull
    public final LinearLayout answeringLayout;

    @NonNull
    public final AppCompatTextView correctAnswers;

    @NonNull
    public final AppCompatTextView correctAnswersTextView;

    @NonNull
    public final AppCompatImageView plusImg;

    @NonNull
    public final GridView presetAnswersGridview;

    @NonNull
    public final LinearLayout presetLayout;

    @NonNull
    public final AppCompatTextView respondents;

    @NonNull
    public final AppCompatTextView respondentsTextView;

    @NonNull
    public final AppCompatTextView startAnswer;

    @NonNull
    public final RecyclerView studentResultsRecyclerView;

    @NonNull
    public final AppCompatImageView surplusImg;

    @NonNull
    public final FrameLayout teacherLayout;

    /**
     * Many arguments share the type AppCompatTextView, so swapping two of them still compiles but
     * binds the wrong views; the call in bind must keep this order.
     */
    private AgoraIclickerTeacherBinding(@NonNull FrameLayout rootView,
        @NonNull AppCompatTextView accuracy, @NonNull AppCompatTextView accuracyTextView,
        @NonNull AppCompatTextView actionAnswer, @NonNull LinearLayout answeringLayout,
        @NonNull AppCompatTextView correctAnswers,
        @NonNull AppCompatTextView correctAnswersTextView, @NonNull AppCompatImageView plusImg,
        @NonNull GridView presetAnswersGridview, @NonNull LinearLayout presetLayout,
        @NonNull AppCompatTextView respondents, @NonNull AppCompatTextView respondentsTextView,
        @NonNull AppCompatTextView startAnswer, @NonNull RecyclerView studentResultsRecyclerView,
        @NonNull AppCompatImageView surplusImg, @NonNull FrameLayout teacherLayout) {
        this.rootView = rootView;
        this.accuracy = accuracy;
        this.accuracyTextView = accuracyTextView;
        this.actionAnswer = actionAnswer;
        this.answeringLayout = answeringLayout;
        this.correctAnswers = correctAnswers;
        this.correctAnswersTextView = correctAnswersTextView;
        this.plusImg = plusImg;
        this.presetAnswersGridview = presetAnswersGridview;
        this.presetLayout = presetLayout;
        this.respondents = respondents;
        this.respondentsTextView = respondentsTextView;
        this.startAnswer = startAnswer;
        this.studentResultsRecyclerView = studentResultsRecyclerView;
        this.surplusImg = surplusImg;
        this.teacherLayout = teacherLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgoraIclickerTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches getRoot and supplies the layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgoraIclickerTeacherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. A parent only supplies layout params, and addView
        // below attaches when asked, which throws if the parent is null.
        View root = inflater.inflate(R.layout.agora_iclicker_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated FrameLayout whose subtree holds all fifteen ids, not only one
     * from inflate.
     */
    @NonNull
    public static AgoraIclickerTeacherBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view is reported by that name.
        String missingName;
        missingId: {
            missingName = "accuracy";
            // A view with this id of another class throws ClassCastException on assignment, not
            // the missing-view exception.
            AppCompatTextView accuracy = rootView.findViewById(R.id.accuracy);
            if (accuracy == null) {
                break missingId;
            }

            missingName = "accuracyTextView";
            AppCompatTextView accuracyTextView = rootView.findViewById(R.id.accuracy_TextView);
            if (accuracyTextView == null) {
                break missingId;
            }

            missingName = "actionAnswer";
            AppCompatTextView actionAnswer = rootView.findViewById(R.id.action_answer);
            if (actionAnswer == null) {
                break missingId;
            }

            missingName = "answeringLayout";
            LinearLayout answeringLayout = rootView.findViewById(R.id.answering_Layout);
            if (answeringLayout == null) {
                break missingId;
            }

            missingName = "correctAnswers";
            // correct_answers is also used by the answer-result layout; each lookup stays in its
            // own root's subtree, so the ids do not clash.
            AppCompatTextView correctAnswers = rootView.findViewById(R.id.correct_answers);
            if (correctAnswers == null) {
                break missingId;
            }

            missingName = "correctAnswersTextView";
            AppCompatTextView correctAnswersTextView = rootView.findViewById(R.id.correct_answers_TextView);
            if (correctAnswersTextView == null) {
                break missingId;
            }

            missingName = "plusImg";
            AppCompatImageView plusImg = rootView.findViewById(R.id.plus_Img);
            if (plusImg == null) {
                break missingId;
            }

            missingName = "presetAnswersGridview";
            // The GridView and RecyclerView lookups fail the same way as the text views if absent;
            // their adapters are set elsewhere, not here.
            GridView presetAnswersGridview = rootView.findViewById(R.id.preset_answers_gridview);
            if (presetAnswersGridview == null) {
                break missingId;
            }

            missingName = "presetLayout";
            LinearLayout presetLayout = rootView.findViewById(R.id.preset_Layout);
            if (presetLayout == null) {
                break missingId;
            }

            missingName = "respondents";
            AppCompatTextView respondents = rootView.findViewById(R.id.respondents);
            if (respondents == null) {
                break missingId;
            }

            missingName = "respondentsTextView";
            AppCompatTextView respondentsTextView = rootView.findViewById(R.id.respondents_TextView);
            if (respondentsTextView == null) {
                break missingId;
            }

            missingName = "startAnswer";
            AppCompatTextView startAnswer = rootView.findViewById(R.id.start_answer);
            if (startAnswer == null) {
                break missingId;
            }

            missingName = "studentResultsRecyclerView";
            // Typed as the androidx RecyclerView, so a platform or other class at this id throws
            // ClassCastException on assignment.
            RecyclerView studentResultsRecyclerView = rootView.findViewById(R.id.student_results_RecyclerView);
            if (studentResultsRecyclerView == null) {
                break missingId;
            }

            missingName = "surplusImg";
            AppCompatImageView surplusImg = rootView.findViewById(R.id.surplus_Img);
            if (surplusImg == null) {
                break missingId;
            }

            missingName = "teacherLayout";
            // findViewById also checks the root's own id, so if the root carries teacher_Layout
            // this field and getRoot are the same view.
            FrameLayout teacherLayout = rootView.findViewById(R.id.teacher_Layout);
            if (teacherLayout == null) {
                break missingId;
            }

            // The root cast runs only after all fifteen lookups succeed, so a wrong root class is
            // caught last.
            return new AgoraIclickerTeacherBinding((FrameLayout) rootView, accuracy, accuracyTextView,
                actionAnswer, answeringLayout, correctAnswers, correctAnswersTextView, plusImg,
                presetAnswersGridview, presetLayout, respondents, respondentsTextView, startAnswer,
                studentResultsRecyclerView, surplusImg, teacherLayout);
        }
        // Example: if the first six lookups succeed and plus_Img is absent, missingName is
        // plusImg, the message ends in plusImg and the other eight ids are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

/*
 * Tests for the quiz screen, with helpers the report and hub tests reuse. openQuiz starts the quiz
 * for book 101 with the extras the read-again pop uses and waits for flipView. choose lays out the
 * current page's answer list, taps one option and advances the main looper clock past the answer
 * sound and the page turn. answerAll picks options 1, 0 and 0, then waits until the finish pop is
 * the newest window child. After that the server holds the result that later screens read.
 */
package com.calvirix.picturebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvirix.picturebook.bean.BookPicBean;
import com.calvirix.picturebook.pop.QuestionFinishPop;
import com.syvotix.talkshowone.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class QuestionGeadeActvityTest {
    @Rule
    public final Backends backends = new Backends();

    /**
     * Advances the main looper's clock, running delayed tasks that fall due within that time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the quiz of the book as the read-again pop's "go" does. */
    static QuestionGeadeActvity openQuiz() {
        BookPicBean book = new BookPicBean();
        book.ID = 101;
        book.PName = "考拉的野餐";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionGeadeActvity.class)
                .putExtra("BookBean", book).putExtra("enter_position", "绘本详情");
        QuestionGeadeActvity quiz = Robolectric.buildActivity(QuestionGeadeActvity.class, intent).setup()
                .windowFocusChanged(true).get();
        Backends.await(() -> quiz.flipView != null);
        return quiz;
    }

    static void choose(QuestionGeadeActvity quiz, int option) {
        // Each flip page has its own answer list, so the helper reads it from the currently
        // selected view every time.
        RecyclerView answers = quiz.flipView.getSelectedView().findViewById(R.id.recycle_view);
        answers.measure(0, 0);
        answers.layout(0, 0, 1000, 300);
        answers.findViewHolderForAdapterPosition(option).itemView.performClick();
        // the right or wrong sound plays, then the quiz turns to the next question
        idle(2500);
        idle(600);
    }

    /** Answers the three questions with the second, first and first option; returns the finish pop. */
    static QuestionFinishPop answerAll(QuestionGeadeActvity quiz) {
        choose(quiz, 1);
        choose(quiz, 0);
        choose(quiz, 0);
        ViewGroup decor = (ViewGroup) quiz.getWindow().getDecorView();
        Backends.await(() -> decor.getChildAt(decor.getChildCount() - 1) instanceof QuestionFinishPop);
        return (QuestionFinishPop) decor.getChildAt(decor.getChildCount() - 1);
    }

    @Test
    public void answeringEveryQuestionSubmitsTheChoicesAndShowsTheAccuracyTheServerComputed() {
        QuestionGeadeActvity quiz = openQuiz();
        QuestionFinishPop finish = answerAll(quiz);
        // The record test later shows question 1 right and question 3 wrong, so two of three are
        // right. Two thirds, with the fraction dropped, gives 66%.
        assertEquals("正确率66%", ((TextView) finish.findViewById(R.id.tv_score)).getText().toString());

        // The finish pop's "go" button starts the report with the book under "bookbean".
        finish.findViewById(R.id.llt_go_it).performClick();
        Intent report = shadowOf(quiz).getNextStartedActivity();
        assertEquals(PicbookReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(101, ((BookPicBean) report.getSerializableExtra("bookbean")).ID);
    }

    /**
     * Returns the resource ID of the drawable in a row's true-or-false icon.
     */
    private static int mark(RecyclerView answers, int option) {
        return shadowOf(((ImageView) answers.findViewHolderForAdapterPosition(option).itemView
                .findViewById(R.id.iv_true_or_false)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void afterTheQuizTheHubOpensTheRecordOfTheAnswersAndItCanRestartTheQuiz() {
        answerAll(openQuiz());
        PicBookPassActivity hub = PicBookPassActivityTest.openHub();
        Backends.settle();
        // Once the quiz is done, the hub shows the server's score as "评分66".
        assertEquals("评分66", ((TextView) hub.findViewById(R.id.tv_report_source)).getText().toString());
        // the three pages are read: practice opens, here on the recorded answers
        hub.addBookFinish(3);
        Backends.settle();
        // With the book finished, the practice button opens the answer record instead of a fresh
        // quiz.
        hub.findViewById(R.id.rlt_get_it).performClick();
        AnswerRecordActvity record = Robolectric.buildActivity(AnswerRecordActvity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        Backends.await(() -> record.flipView != null);
        RecyclerView answers = record.flipView.getSelectedView().findViewById(R.id.recycle_view);
        answers.measure(0, 0);
        answers.layout(0, 0, 1000, 300);
        // Question 1 was answered with option 1, and that row is marked right.
        assertEquals(R.drawable.icon_true, mark(answers, 1));

        // Page 2 is the third question. The chosen option 0 is marked wrong, and option 2 is
        // marked as the right answer.
        record.flipView.setSelection(2);
        answers = record.flipView.getSelectedView().findViewById(R.id.recycle_view);
        answers.measure(0, 0);
        answers.layout(0, 0, 1000, 300);
        assertEquals(R.drawable.icon_false, mark(answers, 0));
        assertEquals(R.drawable.icon_true, mark(answers, 2));

        // The record page's read-again button starts the quiz once more.
        record.flipView.getSelectedView().findViewById(R.id.tv_read_agin).performClick();
        assertEquals(QuestionGeadeActvity.class.getName(), shadowOf(record).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Unit test of QuesAnsItemAdapter on a bare RecyclerView. The adapter gets three answers whose
 * trueNUm is 2, and its listener records each pick's correctness and position. The test clicks
 * rows 0 and 1, then relays out the list. It checks that only the first click reached the
 * listener, that the pick was stored, and that the wrong pick and the right answer are both
 * marked.
 */
package com.calvirix.picturebook.flip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvirix.picturebook.bean.QuestionDetailBean;
import com.calvirix.picturebook.bean.WordAnserBean;
import com.syvotix.talkshowone.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class QuesAnsItemAdapterTest {

    @Test
    public void onlyTheFirstPickCountsAndTheRightAnswerIsAlwaysShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<WordAnserBean> answers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            WordAnserBean bean = new WordAnserBean();
            // Every bean carries trueNUm 2, so row 2 is the right answer and a pick of row 0 is
            // wrong.
            bean.trueNUm = 2;
            answers.add(bean);
        }
        QuestionDetailBean question = new QuestionDetailBean();
        QuesAnsItemAdapter adapter = new QuesAnsItemAdapter(activity, answers, 0, question);
        final List<Object> picks = new ArrayList<>();
        adapter.setOnItemClickListenrn(new QuesAnsItemAdapter.OnItemClickListenrn() {
            @Override
            public void onClickitem(boolean isTrueAnswer, View view, int position) {
                picks.add(isTrueAnswer);
                picks.add(position);
            }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        list.getChildAt(0).performClick();
        // The second click comes after a pick was made, and the assertions show it produces no
        // callback.
        list.getChildAt(1).performClick();
        // Laying out again rebinds the rows so they show the state after the pick.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // Two entries mean exactly one callback: false for the wrong pick, then position 0.
        assertEquals(2, picks.size());
        assertEquals(false, picks.get(0));
        assertEquals(0, picks.get(1));
        // The pick is stored on the beans themselves, and even the untouched last bean reads 0.
        assertEquals(0, answers.get(2).selectedPosition);

        assertEquals(R.drawable.icon_false, iconOf(list, 0));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_true_or_false).getVisibility());
        // Row 1 was neither picked nor right, so its icon stays invisible.
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.iv_true_or_false).getVisibility());
        assertEquals(R.drawable.icon_true, iconOf(list, 2));
        // Only the right answer's row gets the circle background, and the wrongly picked row 0 has
        // none.
        assertNotNull(list.getChildAt(2).findViewById(R.id.rlt_circle_bg).getBackground());
        assertNull(list.getChildAt(0).findViewById(R.id.rlt_circle_bg).getBackground());
    }

    private static int iconOf(RecyclerView list, int row) {
        ImageView icon = list.getChildAt(row).findViewById(R.id.iv_true_or_false);
        return Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}

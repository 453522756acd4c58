/*
 * Checks SyvotixPickerHelper's gender and date pickers by finding their NumberPicker wheels and
 * the 确定 button in the latest dialog. Each picker opens on the value it was given, and confirming
 * hands the chosen value as a string to the callback that fills picked. A date in the future is
 * refused with a toast, and the callback is not called.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SyvotixPickerHelperTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> picked = new ArrayList<>();

    /**
     * A depth-first walk that adds every view of the given type, so the wheels come back in the
     * order the layout holds them.
     */
    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** The wheels the shown picker offers. */
    private static List<View> wheels(Dialog picker) {
        List<View> out = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, out);
        return out;
    }

    /**
     * Clicks each button labelled 确定, then idles the looper so the posted work and the dismissal
     * run.
     */
    private static void confirm(Dialog picker) {
        List<View> buttons = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), Button.class, buttons);
        for (View b : buttons) {
            if ("确定".contentEquals(((Button) b).getText())) b.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theGenderPickerOpensOnTheCurrentValueAndHandsOnTheChosenOne() {
        SyvotixPickerHelper.showGenderPicker(activity, "女", picked::add);
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = (NumberPicker) wheels(picker).get(0);
        // "女" is at position 1 of the displayed values, after "男" at 0.
        assertEquals(1, wheel.getValue());
        assertEquals("男", wheel.getDisplayedValues()[0]);

        wheel.setValue(0);
        confirm(picker);
        // Confirming position 0 delivers the label "男", not the index.
        assertEquals(List.of("男"), picked);
        assertFalse(picker.isShowing());
    }

    @Test
    public void theDatePickerShowsYearMonthDayOfTheGivenDateAndRefusesADateAfterYesterday() {
        SyvotixPickerHelper.showDatePicker(activity, "2015-06-20", picked::add);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> ymd = wheels(picker);
        assertEquals(3, ymd.size());
        assertEquals(2015, ((NumberPicker) ymd.get(0)).getValue());
        assertEquals(6, ((NumberPicker) ymd.get(1)).getValue());
        assertEquals(20, ((NumberPicker) ymd.get(2)).getValue());
        ((NumberPicker) ymd.get(2)).setValue(21);
        confirm(picker);
        assertEquals(List.of("2015-06-21"), picked);

        // This overload takes no date. Only the year is moved afterwards, to next year.
        SyvotixPickerHelper.showDatePicker(activity, picked::add);
        picker = ShadowDialog.getLatestDialog();
        NumberPicker year = (NumberPicker) wheels(picker).get(0);
        year.setValue(Calendar.getInstance().get(Calendar.YEAR) + 1);
        confirm(picker);
        // picked still holds only the first date, because the refused pick reached no callback.
        assertEquals(List.of("2015-06-21"), picked);
        // blankj's toast draws its text in its own view
        assertEquals("出生日期不可晚于当前日期", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }
}

/*
 * Checks CustomDate. Months outside 1 to 12 carry into the neighbouring year, nextDay steps across
 * month and year ends and allows for leap years, and the no-argument constructor reads today's
 * date with months counted from 1.
 */
package com.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class CustomDateTest {

    @Test
    public void monthOutOfRangeRollsIntoTheNeighbouringYear() {
        assertEquals("2024-01-05", new CustomDate(2023, 13, 5).toString());
        // Month 0 becomes December of the previous year.
        assertEquals("2022-12-05", new CustomDate(2023, 0, 5).toString());
    }

    @Test
    public void nextDayCrossesMonthAndYearEndsAndKnowsLeapYears() {
        // A step within the month returns no zero padding ("2024-3-8"), while a step into a new
        // month returns padded text.
        assertEquals("2024-3-8", new CustomDate(2024, 3, 7).nextDay());
        // 2024 is a leap year, so 28 February is followed by the 29th; in 2023 the next day is 1
        // March.
        assertEquals("2024-2-29", new CustomDate(2024, 2, 28).nextDay());
        assertEquals("2023-03-01", new CustomDate(2023, 2, 28).nextDay());
        assertEquals("2024-05-01", new CustomDate(2024, 4, 30).nextDay());
        assertEquals("2025-01-01", new CustomDate(2024, 12, 31).nextDay());
    }

    @Test
    public void defaultDateIsTodayWithAOneBasedMonth() {
        Calendar now = Calendar.getInstance();
        CustomDate today = new CustomDate();
        assertEquals(now.get(Calendar.YEAR), today.year);
        // Calendar counts months from 0, hence the +1.
        assertEquals(now.get(Calendar.MONTH) + 1, today.month);
        assertEquals(now.get(Calendar.DAY_OF_MONTH), today.day);
    }
}

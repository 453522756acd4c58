/*
 * Checks that SPUtils reads a stored value according to the type of the default passed to get.
 * Matching types come back as stored, and a missing key returns the default. A list is stored as
 * its string form, and a default of a plain Object reads back as null. remove deletes the key, so
 * contains then reports it absent.
 */
package com.syvotix.baselib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theDefaultsTypeChoosesHowAStoredValueIsRead() {
        SPUtils.put(context, "name", "koala");
        SPUtils.put(context, "uid", 42L);
        SPUtils.put(context, "level", 3);
        SPUtils.put(context, "EyeProtect", true);
        SPUtils.put(context, "speed", 0.75f);
        // A list has no preference type of its own and comes back as its toString text "[1, 2]".
        SPUtils.put(context, "list", java.util.Arrays.asList(1, 2));

        assertEquals("koala", SPUtils.get(context, "name", ""));
        // The two-argument get reads the same store without being given a context.
        assertEquals(42L, SPUtils.get("uid", 0L));
        assertEquals(3, SPUtils.get(context, "level", 0));
        assertEquals(true, SPUtils.get(context, "EyeProtect", false));
        assertEquals(0.75f, SPUtils.get(context, "speed", 1f));
        assertEquals("[1, 2]", SPUtils.get(context, "list", ""));
        assertEquals(7, SPUtils.get(context, "missing", 7));
        // An Object default matches no supported type, so get returns null although "name" is
        // stored.
        assertNull(SPUtils.get(context, "name", new Object()));

        SPUtils.remove(context, "name");
        assertFalse(SPUtils.contains(context, "name"));
    }
}

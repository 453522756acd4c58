/*
 * Checks both paths of ApplLaunchUtil.launchClassroomWithNameAndPassword. If the classroom package
 * is absent, it shows a toast and opens a landing page with ACTION_VIEW. If Robolectric's package
 * manager lists the package, it starts that package's main activity in a new task with the name
 * and password as extras.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplLaunchUtilTest {
    /**
     * A fully set-up activity, so its shadow records the intents the util starts.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void withoutTheClassroomAppItsLandingPageOpens() {
        // Robolectric's package manager starts with no such package, so the app counts as not
        // installed.
        ApplLaunchUtil.getInstance().launchClassroomWithNameAndPassword(activity, "Tom", "secret");

        assertEquals("未安装 Classroom", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(activity).getNextStartedActivity();
        // ACTION_VIEW with a URL as data hands the landing page to whatever handles web links.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://joinclassroom.quanshi.com/index/landingPage/", started.getDataString());
    }

    @Test
    public void anInstalledClassroomAppStartsWithTheNameAndPassword() {
        PackageInfo classroom = new PackageInfo();
        classroom.packageName = "com.quanshi.classroom";
        // Registering a PackageInfo with this package name is what steers the util onto the launch
        // path.
        shadowOf(activity.getPackageManager()).installPackage(classroom);

        ApplLaunchUtil.getInstance().launchClassroomWithNameAndPassword(activity, "Tom", "secret");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertEquals("com.quanshi.classroom.MainActivity", started.getComponent().getClassName());
        assertEquals("Tom", started.getStringExtra("username"));
        assertEquals("secret", started.getStringExtra("password"));
        // The start must carry FLAG_ACTIVITY_NEW_TASK, checked by masking the flags.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}

/*
 * Works as a runner rather than a check: the launcher is looked up by intent and started with that
 * same intent. The main looper is then idled so posted start-up work runs before the class name
 * and title are printed.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, not a test: `mvn -q test -Dtest=Launch`. Resolves the launcher activity from
 * the manifest as Android does, starts it in Robolectric and prints the screen that shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity gives null when no activity in the package is a launcher, and the next
        // line then throws.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, launcher.activityInfo.name);
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started: " + screen.getClass().getName());
        // The started screen needs a TextView with id title, or this throws.
        System.out.println("Title: " + ((TextView) screen.findViewById(R.id.title)).getText());
    }
}

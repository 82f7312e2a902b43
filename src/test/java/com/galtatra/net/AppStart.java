/*
 * Runs the app's launcher activity under Robolectric and prints its visible view tree to standard
 * output. It resolves a MAIN/LAUNCHER intent limited to the app's own package and sets up the
 * matching activity. It then gives the main thread about a second to settle, lays out the decor
 * view, and prints one view per line, indented by depth.
 */
package com.galtatra.net;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (`mvn -q test -Dtest=AppStart`): launches the MAIN/LAUNCHER activity against the
 * stub server on this machine and prints what the screen shows.
 */
public class AppStart extends JobTest {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only the first resolved activity is used; if none resolves, get(0) throws and the test
        // fails.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // The intent gets an explicit component so Robolectric builds exactly the resolved class.
        Activity activity = Robolectric.buildActivity(cls, launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
        // Fifty rounds of a 20 ms sleep followed by an idle give background replies about one
        // second to reach the screen.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            idle();
        }
        View root = activity.getWindow().getDecorView();
        layout(root);
        System.out.println("== " + cls.getSimpleName() + " (server " + server.url() + ")");
        print(root, "");
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Views without a positive id print no name, so there is no lookup of View.NO_ID.
        String id = v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}

package com.galtatra.net;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tamsiree.rxkit.RxSPTool;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Base of the job tests: a fresh stub server on this machine, and the app started from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected MainActivity startApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Stores what a login leaves in the preferences, for jobs that start behind it. */
    protected void loggedIn(String userId, String phone) {
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "USERID", userId);
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "USERPHONE", phone);
    }

    /** Runs the main looper until the condition holds (answers come from the server's thread). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that `from` started last, created and resumed. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        if (!cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        T t = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return t;
    }

    protected void click(View v) {
        v.performClick();
        idle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

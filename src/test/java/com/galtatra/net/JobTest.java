package com.galtatra.net;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatra.net.activity.factory.MapViewActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tamsiree.rxkit.RxSPTool;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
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

    /**
     * Puts back two libraries' static state that an earlier test in this JVM left: the location
     * SDK locates in-process only for its first client in a process (later ones wait for its
     * service, which never binds here), and the picture picker drops a tap that comes within 600 ms
     * of the last one on its clock, which starts again with each test.
     */
    @Before
    public void freshLibraries() throws Exception {
        Field first = Class.forName("com.loc.d").getDeclaredField("J");
        first.setAccessible(true);
        first.set(null, true);
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, Long.MIN_VALUE / 2);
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

    protected void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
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

    /** The activity that `from` started last (waiting for the start), created and resumed. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        T t = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return t;
    }

    /** Hands the finished activity's result back to the activity that started it. */
    protected void returnTo(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    protected void click(View v) {
        v.performClick();
        idle();
    }

    protected void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types the text on the field key by key, as a phone's keyboard does: the field's input type filters it. */
    protected void keys(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        field.requestFocus();
        for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            field.dispatchKeyEvent(e);
        }
    }

    protected String text(View v) {
        return ((TextView) v).getText().toString();
    }

    protected String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    protected String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- lists

    /** Lays the window of the view out at 1080x1920, so lists make their rows. */
    protected void layout(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    protected void layout(Activity a) {
        layout(a.getWindow().getDecorView());
        idle();
    }

    /** The list's items, 0 while it has no adapter. */
    protected int count(RecyclerView rv) {
        layout(rv);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The row at this position, scrolled into view. */
    protected View row(RecyclerView rv, int position) {
        layout(rv);
        rv.scrollToPosition(position);
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the Home tile with this label. */
    protected void tapTile(MainActivity main, String label) {
        RecyclerView tiles = main.findViewById(R.id.home_rec);
        for (int i = 0; i < count(tiles); i++) {
            if (label.equals(text(row(tiles, i), R.id.item_name))) {
                click(row(tiles, i));
                return;
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** A finger drags the list up from its last row in its SmartRefreshLayout, which asks for the next page. */
    protected void pullUp(RecyclerView list) {
        drag(list, count(list) - 1, 1000, 950, 600, 600);
        idle();
    }

    /** A finger drags the list down from its first row, which asks for a refresh. */
    protected void pullDown(RecyclerView list) {
        drag(list, 0, 600, 650, 1000, 1000);
        idle();
    }

    /** A pull up that the route answers with a failure, which the screen shows. */
    protected void pullUpFailing(RecyclerView list, String route) {
        StubServer.Handler real = server.on(route, r -> StubServer.reply("1001", "网络异常"));
        pullUp(list);
        waitFor(() -> "网络异常".equals(toast()));
        server.on(route, real);
    }

    /** Ten rows, {@code all} after a pull up, and the first ten alone after a {@link #pullDownTapping}. */
    protected void pagedThenRefreshed(RecyclerView list, int all, int control) {
        waitFor(() -> count(list) == 10);
        pullUp(list);
        waitFor(() -> count(list) == all);
        pullDownTapping(list, control);
        waitFor(() -> count(list) == 10);
    }

    /**
     * A pull down, and a tap on the first row's control (0: the row) before the list is laid out
     * again or the answer comes: the rows were let go, so the tap finds none and does nothing.
     */
    protected void pullDownTapping(RecyclerView list, int control) {
        View first = control == 0 ? row(list, 0) : row(list, 0).findViewById(control);
        drag(list, 0, 600, 650, 1000, 1000);
        click(first);
    }

    private void drag(RecyclerView list, int from, int... ys) {
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        list.scrollToPosition(from);
        layout(list);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], 500, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    // ---- the device: map and pictures

    /** Opens the map with the opener and picks the place found for the search, the device standing at lng, lat. */
    protected void pickPlace(Activity from, int opener, String search, double lng, double lat) {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(lng);
        here.setLatitude(lat);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        click(from.findViewById(opener));
        MapViewActivity map = next(from, MapViewActivity.class);
        type(map, R.id.et_search, search);
        click(map.findViewById(R.id.iv_end));
        waitFor(() -> text(map, R.id.map_address).startsWith(search));
        click(map.findViewById(R.id.map_tv_ok));
        assertTrue(map.isFinishing());
        returnTo(from, map);
    }

    /** Answers the picture picker the screen opened as if these files, made in the cache dir, were picked. */
    protected File[] pickImages(String... names) throws IOException {
        File[] files = new File[names.length];
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            files[i] = new File(RuntimeEnvironment.getApplication().getCacheDir(), names[i]);
            Files.write(files[i].toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            LocalMedia media = new LocalMedia();
            media.setPath(files[i].getPath());
            media.setRealPath(files[i].getPath());
            picked.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        idle();
        return files;
    }

    // ---- the server's state

    /** The first entry of the server's list whose key holds this value, or null. */
    protected JsonObject find(String list, String key, Object value) {
        for (JsonElement e : server.list(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(String.valueOf(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    protected JsonObject user(String id) {
        return find("users", "id", id);
    }

    protected JsonObject last(String list) {
        return server.list(list).get(server.list(list).size() - 1).getAsJsonObject();
    }
}

package com.galtatra.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatra.net.activity.factory.FactoryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FactoryJobsTest extends JobTest {

    @Test
    public void j19_list() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MainActivity main = startApp();
        RecyclerView tiles = main.findViewById(R.id.home_rec);
        click(row(main, tiles, 0));
        FactoryActivity f = next(main, FactoryActivity.class);
        RecyclerView list = f.findViewById(R.id.factorylin);
        for (int i = 0; i < 60 && list.getAdapter() == null; i++) { try { Thread.sleep(1000); } catch (Exception e) { } shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)); System.out.println("tick " + i); }
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals("品名:  机制砂", text(row(f, list, 0), R.id.item_pm));
        assertEquals("12144公里", text(row(f, list, 0), R.id.item_yj));
    }

    private View row(Activity a, RecyclerView rv, int i) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        rv.scrollToPosition(i);
        root.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}

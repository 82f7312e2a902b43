// Stand-in for MZBannerView (com.zhouwei.mzbanner.MZBannerView): paged banner with indicator and autoplay, the members this app calls.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of banner pages, one for each item, each made and filled by a holder from the creator;
 * a row of dots at the bottom marks the page shown. Once started it turns to the next page every
 * few seconds, from the last back to the first, until paused.
 */
public class MZBannerView extends FrameLayout {

    /**
     * Keeps the items in pages, and BannerAdapter makes each pager view by asking the creator for
     * a new holder, letting it build and bind the view, and adding that view to the pager.
     * setPages rebuilds one dot for each item, and showIndicator repaints the dots on each page
     * change. The runnable next reposts itself every DELAY_MS and wraps from the last page to the
     * first by modulo. Detaching drops it, and reattaching starts it again while playing is set.
     */
    private static final long DELAY_MS = 3000;

    private final ViewPager pager;
    private final LinearLayout indicator;
    private final List<Object> pages = new ArrayList<>();
    private MZHolderCreator creator;
    private int indicatorNormal;
    private int indicatorSelected;
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            }
            postDelayed(this, DELAY_MS);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(indicator, params);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    /**
     * Drawables of the dots: the others and the one of the page shown.
     */
    public void setIndicatorRes(int normalRes, int selectedRes) {
        indicatorNormal = normalRes;
        indicatorSelected = selectedRes;
        showIndicator(pager.getCurrentItem());
    }

    /**
     * Shows one page for each item, from the first.
     */
    public void setPages(List<?> items, MZHolderCreator holderCreator) {
        pages.clear();
        if (items != null) {
            pages.addAll(items);
        }
        creator = holderCreator;
        pager.setAdapter(new BannerAdapter());
        indicator.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicator.addView(dot, params);
        }
        showIndicator(0);
    }

    /**
     * Starts turning the pages.
     */
    public void start() {
        removeCallbacks(next);
        playing = true;
        postDelayed(next, DELAY_MS);
    }

    /**
     * Stops turning the pages.
     */
    public void pause() {
        playing = false;
        removeCallbacks(next);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            int res = i == position ? indicatorSelected : indicatorNormal;
            if (res != 0) {
                ((ImageView) indicator.getChildAt(i)).setImageResource(res);
            }
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MZViewHolder holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, pages.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

/*
 * Builds and shows a PopupWindow from a Builder's settings. build inflates the layout into a
 * focusable window of the set size and applies animation and background when given. It then passes
 * window and view to the listener, all before anything shows. showAsBottom shows it at the bottom
 * and, when dimming is on, lowers the activity window's alpha. The dismiss listener puts alpha
 * back to 1.
 */
package com.galtatra.net.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow made by a builder: the layout is inflated and handed to the ViewClickListener to
 * wire up, and the screen behind can be dimmed while it shows.
 */
public class CommonPopWindow {

    /**
     * Wires the inflated pop-up view; layoutResId tells which layout it is.
     */
    public interface ViewClickListener {
        void getChildView(PopupWindow popupWindow, View view, int layoutResId);
    }

    private final Activity activity;
    private final PopupWindow popupWindow;
    private final Builder builder;

    private CommonPopWindow(Activity activity, Builder builder) {
        this.activity = activity;
        this.builder = builder;
        View view = LayoutInflater.from(activity).inflate(builder.layoutResId, null);
        popupWindow = new PopupWindow(view, builder.width, builder.height, true);
        popupWindow.setOutsideTouchable(true);
        // An animationStyle of 0 means none was set, so the window keeps its default animation.
        if (builder.animationStyle != 0) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        if (builder.background != null) {
            popupWindow.setBackgroundDrawable(builder.background);
        }
        // This is registered for every pop-up, dimmed or not, so alpha returns to 1 on any
        // dismissal. Without it the screen would stay dim after a dimmed pop-up closes.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
        if (builder.listener != null) {
            // This runs during build, before showAsBottom, so the listener wires its views while
            // the window is not yet on screen.
            builder.listener.getChildView(popupWindow, view, builder.layoutResId);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Shows the pop-up at the bottom of the window that holds the given view.
     */
    public void showAsBottom(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        if (builder.darkEnable) {
            // Dimming is applied only after showAtLocation. With the default alpha of 1, nothing
            // visibly changes even when dimming is on.
            setWindowAlpha(builder.alpha);
        }
    }

    private void setWindowAlpha(float alpha) {
        // This alters the whole activity window's attributes, not just the pop-up's, which is what
        // dims everything behind it.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static class Builder {
        /**
         * build needs setView first. The default of 0 is not a layout resource, so inflating it
         * would fail.
         */
        private int layoutResId;
        private int animationStyle;
        private Drawable background;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewClickListener listener;
        private boolean darkEnable;
        private float alpha = 1f;

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBackgroundDarkEnable(boolean darkEnable) {
            this.darkEnable = darkEnable;
            return this;
        }

        public Builder setBackgroundAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public CommonPopWindow build(Activity activity) {
            return new CommonPopWindow(activity, this);
        }
    }
}

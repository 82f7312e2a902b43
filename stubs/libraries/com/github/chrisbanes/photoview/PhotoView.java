// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView): an image view that zooms in and out on a double tap.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that, while it shows an image, a double tap zooms in on, around the tapped point,
 * and a second double tap sets back; a single tap is its click.
 */
public class PhotoView extends AppCompatImageView {

    private static final float ZOOM = 2.5f;

    private final GestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScaleX() > 1f ? 1f : ZOOM;
                setPivotX(e.getX());
                setPivotY(e.getY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            // Nothing to zoom: touches pass on as to a plain image view.
            return super.onTouchEvent(event);
        }
        detector.onTouchEvent(event);
        return true;
    }
}

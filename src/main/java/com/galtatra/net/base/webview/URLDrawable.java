/*
 * Drawable whose draw paints its own bitmap field at the canvas origin using the drawable's paint,
 * and paints nothing while that field is null.
 */
package com.galtatra.net.base.webview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

public class URLDrawable extends BitmapDrawable {
	protected Bitmap bitmap;
	@Override
	public void draw(Canvas canvas) {
		if(bitmap != null) {
			canvas.drawBitmap(bitmap, 0, 0, getPaint());
		}
	}

}

// Stand-in for RxTool's RxDialogLoading (com.tamsiree.rxui.view.dialog): a dialog with a spinning ProgressBar and a line of text.
package com.tamsiree.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds its view in code: a vertical box on a translucent black rounded shape, the text under the
 * spinner, in a transparent window without a title bar.
 */
public class RxDialogLoading extends Dialog {
    private final TextView loadingText;

    public RxDialogLoading(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor("#CC000000"));
        shape.setCornerRadius(8 * density);
        box.setBackground(shape);

        box.addView(new ProgressBar(context));
        loadingText = new TextView(context);
        loadingText.setTextColor(Color.WHITE);
        loadingText.setPadding(0, pad / 2, 0, 0);
        loadingText.setText("加载中...");
        box.addView(loadingText);

        setContentView(box);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Replaces the text under the spinner. */
    public void setLoadingText(CharSequence text) {
        loadingText.setText(text);
    }
}

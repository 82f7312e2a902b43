// Stand-in for com.wdeo3601.pdfview.PDFView: the app only places it in a layout and calls none of its members.
package com.wdeo3601.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The PDF pane of the contract screen; the screen shows the contract in a web page instead and
 * hands this view no file.
 */
public class PDFView extends FrameLayout {

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

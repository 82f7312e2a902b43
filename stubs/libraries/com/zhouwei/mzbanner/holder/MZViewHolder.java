// Stand-in for MZBannerView's com.zhouwei.mzbanner.holder.MZViewHolder: makes and fills one banner page.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    /**
     * Makes the page's view; the banner adds it to its pager.
     */
    View createView(Context context);

    /**
     * Shows the item at position on the view made by createView.
     */
    void onBind(Context context, int position, T data);
}

// Stand-in for MZBannerView's com.zhouwei.mzbanner.holder.MZHolderCreator: a new page holder for each banner page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}

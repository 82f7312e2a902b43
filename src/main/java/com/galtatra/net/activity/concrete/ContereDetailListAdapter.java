/*
 * Binds each spec entry to a row that shows its title and its price with a per-ton suffix, and
 * registers tv_excluded as a clickable child. The entry's boolean flag chooses which one of the
 * two "excluded" views is visible.
 */
package com.galtatra.net.activity.concrete;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;

import java.util.List;

public class ContereDetailListAdapter extends BaseQuickAdapter<TestBean.InfoBean.SpecBean, BaseViewHolder> {

    public ContereDetailListAdapter(int layoutResId, @Nullable List<TestBean.InfoBean.SpecBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean.InfoBean.SpecBean item) {
        helper.setText(R.id.item_tetx, ""+item.getTitle());
        helper.setText(R.id.tv_details_tax,item.getPrice()+"/吨");
        helper.addOnClickListener(R.id.tv_excluded);
        // Exactly one of tv_excluded and tv_excludedb is visible at a time; true shows
        // tv_excludedb, so the clickable view is hidden.
        if (item.getaBoolean()){
            helper.setVisible(R.id.tv_excluded,false);
            helper.setVisible(R.id.tv_excludedb,true);
        }else {
            helper.setVisible(R.id.tv_excluded,true);
            helper.setVisible(R.id.tv_excludedb,false);
        }
    }
}

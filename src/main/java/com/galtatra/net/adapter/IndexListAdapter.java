/*
 * Shows each spec's title with an editable price, and writes each parsed edit back into that
 * InfoDTO, so the shared list carries the entered prices for the host to read. A watcher kept in
 * the EditText's tag is replaced on each bind, so only the current item receives edits.
 */
package com.galtatra.net.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.IndexSpecBean;

import java.util.List;

public class IndexListAdapter extends BaseQuickAdapter<IndexSpecBean.InfoDTO, BaseViewHolder> {
    public IndexListAdapter(int layoutResId, List<IndexSpecBean.InfoDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexSpecBean.InfoDTO item) {
        helper.setText(R.id.item_tetx,item.getTitle());
        EditText priceEdit = helper.getView(R.id.et_item_index);
        // Removing the earlier watcher first keeps edits on a recycled row from changing the item
        // the row was bound to before.
        if (priceEdit.getTag(R.id.et_item_index) instanceof TextWatcher) {
            priceEdit.removeTextChangedListener((TextWatcher) priceEdit.getTag(R.id.et_item_index));
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing is stored while the field is empty; a text of 25 sets the price to 25.
                if(StringUtils.isEmpty(priceEdit.getText().toString())){
                }else {
                    item.setPrice(Integer.parseInt(priceEdit.getText().toString()));
                }

            }
        };
        priceEdit.addTextChangedListener(watcher);
        // The tag is keyed by the field's own id, and the next bind uses it to find this watcher
        // and remove it.
        priceEdit.setTag(R.id.et_item_index, watcher);
    }
}

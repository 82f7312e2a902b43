/*
 * Renders each spec row with its title and an editable price, and writes every parsed edit
 * straight back into that row's SpecDTO, so the shared list holds the entered prices when the host
 * reads it. Each EditText carries at most one watcher, stored in a view tag, and the watcher is
 * swapped whenever a recycled row is bound to a new item.
 */
package com.galtatra.net.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.BusinessDetailBean;

import java.util.List;

public class BusDetailIndexListAdapter extends BaseQuickAdapter<BusinessDetailBean.InfoDTO.SpecDTO, BaseViewHolder> {
    public BusDetailIndexListAdapter(int layoutResId, List<BusinessDetailBean.InfoDTO.SpecDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessDetailBean.InfoDTO.SpecDTO item) {
        EditText editText = helper.getView(R.id.et_item_index);
        // Rows are recycled, so the previous item's watcher must be removed first; otherwise edits
        // made here would also be written into that earlier item.
        Object oldWatcher = editText.getTag(R.id.et_item_index);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set after the old watcher is removed and before the new one is attached, so
        // this bind does not write the price back to the item; a price of 12 shows as "12".
        helper.setText(R.id.et_item_index, item.getPrice()+ "");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field leaves the stored price unchanged.
                if(StringUtils.isEmpty(editText.getText().toString())){
                }else {
                    item.setPrice(Integer.parseInt(editText.getText().toString()));
                }

            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_item_index, watcher);

        helper.setText(R.id.item_tetx,item.getTitle());


    }
}

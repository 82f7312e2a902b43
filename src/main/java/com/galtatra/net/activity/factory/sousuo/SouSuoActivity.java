/*
 * Search screen that hands a chosen term back to the caller as the "name" extra with RESULT_OK and
 * then closes. Past terms are kept as a JSON string array under the shared-preference key
 * "SOUSUO": initDatas loads them into list, Hot shows them in hotRec, and onint appends to them
 * and rewrites them. Suggestions arrive as a TextBean list in the "hot" intent extra, and addHot
 * shows them in rvHistoryStoreSearch. Typed terms and tapped suggestions go through onint and are
 * saved; tapping a stored term returns it without saving it again.
 */
package com.galtatra.net.activity.factory.sousuo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.adapter.StoreSearchHistoryAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivitySouSuoBinding;
import com.galtatra.net.mvp.model.bean.TextBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tamsiree.rxkit.RxSPTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SouSuoActivity extends BaseActivity<ActivitySouSuoBinding> implements View.OnClickListener {


    /**
     * Stored search history; Hot's click handler and onint both work on this instance, and it is
     * what gets serialized back to "SOUSUO".
     */
    private ArrayList<String> list;
    private StoreSearchHistoryAdapter historyAdapter;
    private FlexboxLayoutManager flexboxLayoutManager;
    private Boolean chel = true;
    private ArrayList<String> listA;
    private Gson gson;
    private HotAdapter hotAdapter;
    private ArrayList<TextBean> hot;


    @Override
    protected ActivitySouSuoBinding getViewBinding() {
        return ActivitySouSuoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.sousuo.setOnClickListener(this);
        mBinding.clearHistory.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);

    }

    @Override
    protected void initDatas() {
        list = new ArrayList<>();
        gson = new Gson();

        String slist = RxSPTool.getString(SouSuoActivity.this, "SOUSUO");


        // TypeToken captures the generic List<String> so Gson can rebuild the saved array; when
        // fromJson gives null, for example for a null string, the history starts empty.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        listA = gson.fromJson(slist, type);
        if (listA != null) {
            list.addAll(listA);
        }

        // The cast assumes the caller put an ArrayList of TextBean under "hot"; this list backs
        // the suggestion adapter and its click handler.
        hot = (ArrayList<TextBean>) getIntent().getSerializableExtra("hot");
        Hot(list);
        addHot(hot);


    }

    private void addHot(ArrayList<TextBean> hot) {
        //创建并设置Adapter
        mBinding.rvHistoryStoreSearch.setLayoutManager(new FlexboxLayoutManager(SouSuoActivity.this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                //如果你不想要flexbox的竖向滚动，则直接返回false
                return false;
            }
        });
        historyAdapter = new StoreSearchHistoryAdapter(R.layout.item_store_search_history, hot);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The suggestion's name is routed through onint, so tapping it also adds it to the
                // saved history.
                String term = hot.get(position).getName();
                Log.e("----", term);
                onint(term);
            }
        });

        mBinding.rvHistoryStoreSearch.setAdapter(historyAdapter);
    }

    private void Hot(ArrayList<String> list) {
        //创建并设置Adapter
        mBinding.hotRec.setLayoutManager(new FlexboxLayoutManager(SouSuoActivity.this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                //如果你不想要flexbox的竖向滚动，则直接返回false
                return false;
            }
        });
        hotAdapter = new HotAdapter(R.layout.item_store_search_history, list);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns the stored term directly, so picking from history does not append it
                // again.
                String term = list.get(position);
                Log.e("----", term);
                Intent data = new Intent();
                data.putExtra("name", term);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
        mBinding.hotRec.setAdapter(hotAdapter);


    }


    /**
     * Appends the term even if it is already stored, then persists the whole list as JSON before
     * finishing so the next opening sees it.
     */
    private void onint(String name) {
        list.add(name);
        RxSPTool.putString(SouSuoActivity.this, "SOUSUO", gson.toJson(list));
        Intent data = new Intent();
        data.putExtra("name", name);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sousuo:
                String term = mBinding.editText.getText().toString();
                onint(term);
                break;
            // Back still reports RESULT_OK, with an empty name, so callers see an empty name
            // rather than a cancelled result.
            case R.id.iv_back:
                Intent data = new Intent();
                data.putExtra("name", "");
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
            case R.id.clear_history:
                // Saves the history as an empty JSON array, then rebuilds the history list and its
                // adapter from the emptied list.
                list.clear();
                RxSPTool.putString(SouSuoActivity.this, "SOUSUO", gson.toJson(list));
                Hot(list);


                break;
        }
    }
}

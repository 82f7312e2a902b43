/*
 * Shows the current user's releases as a paged pull-to-refresh list, requesting pages through
 * MyReleasePresenter, which reports back through the MyRelease callbacks. The page counter and the
 * factorysBean list are shared: the refresh and load-more handlers set the page before requesting,
 * success appends rows, and failures step the page back. The adapter is built on the first success
 * over the same list, so later changes need only a notify.
 */
package com.galtatra.net.activity.mine.mylistdd.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.activity.basic.MyReleaseDetailActivity;
import com.galtatra.net.adapter.RecyReleaseAdapter;
import com.galtatra.net.base.BaseFragment;
import com.galtatra.net.databinding.MyorderfragmentBinding;
import com.galtatra.net.mvp.model.bean.MyReleaseBean;
import com.galtatra.net.mvp.presenter.MyReleasePresenter;
import com.galtatra.net.mvp.view.MyRelease;
import com.tamsiree.rxkit.RxSPTool;

import java.util.ArrayList;
import java.util.List;

public class Fragment5 extends BaseFragment<MyorderfragmentBinding> implements View.OnClickListener, MyRelease {
    private RecyReleaseAdapter recyListAdapter;
    private int page=1;
    private MyReleasePresenter myReleasePresenter;
    /**
     * Adapter backing list; it is only cleared or appended to, never replaced, so the adapter
     * always sees this instance.
     */
    private List<MyReleaseBean.InfoDTO.ListDTO> factorysBean=new ArrayList<>();

    @Override
    protected void initViews() {
        myReleasePresenter=new MyReleasePresenter();
        myReleasePresenter.setView(this);
        // Every request here passes the user id stored under USERID and the fixed last argument 5.
        myReleasePresenter.MyRelease(page, RxSPTool.getString(getActivity(),"USERID"),5);
        showDialogLoading();
        //下拉刷新
        initRefreah();
        //上拉加载
        initLoad();
    }

    private void initLoad() {
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increment asks for the next page, e.g. page 1 becomes 2 before the call; failure
            // callbacks roll it back.
            myReleasePresenter.MyRelease(++page, RxSPTool.getString(getActivity(),"USERID"),5);
        });
    }

    private void initRefreah() {
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh starts over from page 1 and clears the list, telling the adapter at once.
            page=1;
            myReleasePresenter.MyRelease(page, RxSPTool.getString(getActivity(),"USERID"),5);
            factorysBean.clear();
            if (recyListAdapter != null) recyListAdapter.notifyDataSetChanged();

        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void myReleaseScuess(MyReleaseBean bean) {
        cancelDialogLoading();
        int size = bean.getInfo().getList().size();
        // Both indicators are finished on each response, so whichever gesture started the request
        // stops.
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
        // Status 1018 adds no rows and undoes the increment, e.g. a load-more of page 3 leaves
        // page at 2 so the next pull retries page 3.
        if ("1018".equals(bean.getStatus())){
            page--;
        }else {
            // The list is hidden only when this page is empty and nothing was loaded before, so an
            // empty later page keeps earlier rows visible.
            if (size < 1 && factorysBean.isEmpty()){
                binding.smartRefresh.setVisibility(View.GONE);
            }else {
                binding.smartRefresh.setVisibility(View.VISIBLE);
            }
            factorysBean.addAll( bean.getInfo().getList());
            // The first success creates the adapter and a vertical linear layout; later successes
            // only notify, because the rows were already appended to the shared list.
            if (ObjectUtils.isEmpty(recyListAdapter)){
                recyListAdapter = new RecyReleaseAdapter(R.layout.item_release, factorysBean);
                binding.releaseRcy.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.releaseRcy.setAdapter(recyListAdapter);

            }else {
                recyListAdapter.notifyDataSetChanged();
            }
            // Reset on every success; the click reads the id at that position in factorysBean and
            // passes it as the string extra id to MyReleaseDetailActivity.
            recyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle=new Bundle();
                    bundle.putString("id",""+factorysBean.get(position).getId());
                    jumpToPage(MyReleaseDetailActivity.class,bundle);
                }
            });

        }

    }

    @Override
    public void onFiled(String msg) {
        cancelDialogLoading();
        // Steps back only above 1, so a failed first load stays on page 1, while a failed
        // load-more of page 4 returns page to 3.
        if (page > 1) {
            page--;
        }

        if (factorysBean.size()<=0){
            binding.smartRefresh.setVisibility(View.GONE);
        }
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
    }

    @Override
    public void onFiledNo(String msg) {
        cancelDialogLoading();
        // Rolls back the increment without the page-above-1 check used in onFiled.
        page--;
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
    }
}

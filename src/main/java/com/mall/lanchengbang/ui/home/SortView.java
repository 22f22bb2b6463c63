/*
 * Shows the first-level categories in a four-column grid on the home screen. Tapping one shows the
 * activity's loading indicator and requests that category's second-level classes; TwoSortCallBack
 * dismisses the indicator, flattens the reply through collectSecClasses and opens the goods list.
 * The grid's data can be swapped later with setSortList.
 */
package com.mall.lanchengbang.ui.home;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.SortListAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.SortBean;
import com.mall.lanchengbang.bean.TwoSortBean;
import com.mall.lanchengbang.retrofit.RetrofitUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortView implements HomeView {
    private View rootView;
    BaseActivity activity;
    private List<SortBean.ListBean> sortList;

    private SortListAdapter sortListAdapter;

    // Data collected from two-sort API
    ArrayList<TwoSortBean.ListBean.SecClassListBean> secClassList;
    ArrayList<String> classifyNames;

    public SortView(BaseActivity activity, List<SortBean.ListBean> sortList) {
        this.activity = activity;
        this.sortList = sortList;
        initView();
        initListeners();
    }

    private void initListeners() {

    }

    /**
     * Flattens the second-level classes of every first-level entry into fresh lists, in order. For
     * example, two entries with 2 and 3 classes give five items in each list. Building new lists
     * on each call leaves lists handed out earlier unchanged.
     */
    final void collectSecClasses(List<TwoSortBean.ListBean> list) {
        secClassList = new ArrayList<>();
        classifyNames = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getSecClassList().size(); j++) {
                secClassList.add(list.get(i).getSecClassList().get(j));
                classifyNames.add(list.get(i).getSecClassList().get(j).getClassifyname());
            }
        }
    }

    private void initView() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.item_home_classify, null);

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));

        sortListAdapter = new SortListAdapter(R.layout.item_sort_list, sortList);
        recyclerView.setAdapter(sortListAdapter);
        sortListAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {

            // Reads from the adapter's current data, so after setSortList the tap maps to the new
            // list.
            SortBean.ListBean listBean = (SortBean.ListBean) baseQuickAdapter.getData().get(i);

            activity.showLoading();

            loadTwoSort(listBean.getClassifycode(), listBean.getClassifyname());
        });
    }

    // API call to load two-level categories
    private void loadTwoSort(String firstClassifySeq, String title) {
        // Fixed merchant, merchant type and channel values go with every request; only the first
        // classify code varies.
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", "M0000075");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        map.put("FirstClassifySeq", firstClassifySeq);

        RetrofitUtils.getInstance().getApi().getTwoSortData(map).enqueue(new TwoSortCallBack(this, activity, title));
    }

    public void setSortList(List<SortBean.ListBean> sortList) {
        this.sortList = sortList;
        sortListAdapter.setNewData(sortList);
    }

    @Override
    public View getView() {
        return rootView;
    }

}

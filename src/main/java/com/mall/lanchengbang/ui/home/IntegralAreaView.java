/*
 * Builds the integral area module on the home screen: a four-column vertical staggered grid of
 * goods plus a see-more button. The grid starts with an empty list and is filled by setGoods,
 * which replaces both the goods field and the adapter data. IntegralAreaItemClickListener handles
 * item clicks and IntegralAreaMoreClickListener handles the see-more button. Both read activity
 * and goods directly from this object.
 */
package com.mall.lanchengbang.ui.home;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.IntegralAreaModuleAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.ChoiceBean;

import java.util.ArrayList;
import java.util.List;

public class IntegralAreaView implements HomeView {
    private View view;
    /**
     * activity and goods are package-visible because the two click listeners read them.
     */
    BaseActivity activity;
    List<ChoiceBean.ListBean.GoodsInfoBean> goods;
    private TextView moreButton;
    private IntegralAreaModuleAdapter adapter;

    public IntegralAreaView(BaseActivity activity) {
        this.activity = activity;
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(activity).inflate(R.layout.item_integral_area, null);
        RecyclerView contentRecyclerView = view.findViewById(R.id.content_recycler_view);
        moreButton = view.findViewById(R.id.text_view_see_more_choice);
        contentRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL));
        goods = new ArrayList<>();
        adapter = new IntegralAreaModuleAdapter(R.layout.item_normal_vertical,goods);
        contentRecyclerView.setAdapter(adapter);
        //查看更多
        moreButton.setOnClickListener(new IntegralAreaMoreClickListener(IntegralAreaView.this));
        //商品点击监听器
        adapter.setOnItemClickListener(new IntegralAreaItemClickListener(IntegralAreaView.this));
    }

    public void setGoods(List<ChoiceBean.ListBean.GoodsInfoBean> goods) {
        // The field must be replaced as well, because the item click listener indexes into it by
        // position.
        this.goods = goods;
        adapter.setNewData(this.goods);
    }

    public View getView() {
        return view;
    }
}

/*
 * Shows a vertical list of recommended goods on the home screen, inflated once in the constructor
 * and filled later through setGoodsList. Tapping a goods row opens an H5 detail page chosen by
 * goods type, and both the change layout and the more button open the new goods activity through
 * openNewGoods.
 */
package com.mall.lanchengbang.ui.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.RecommendAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.NewGoodsActivity;

import java.util.ArrayList;
import java.util.List;

public class RecommendView implements HomeView {
    private View rootView;
    private BaseActivity activity;
    
    // Views
    private RecommendAdapter adapter;
    
    // Data
    private List<ChoiceBean.ListBean.GoodsInfoBean> goodsList;

    public RecommendView(BaseActivity activity) {
        this.activity = activity;
        initView();
    }
    

    
    private void initView() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.item_home_recommend, null);
        RecyclerView recyclerView = rootView.findViewById(R.id.rcy_recommend);
        TextView btnMore = rootView.findViewById(R.id.btn_more_recommend);
        
        // Setup RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        
        // Initialize adapter
        goodsList = new ArrayList<>();
        RelativeLayout layoutChange = rootView.findViewById(R.id.layout_change);
        adapter = new RecommendAdapter(R.layout.item_goods_list, goodsList);
        recyclerView.setAdapter(adapter);
        
        // Setup click listeners
        adapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                if (goodsList.get(position).getGoodsType().equals("1")) {
                    activity.openH5("VirtualDetial", goodsList.get(position).getGoodsseq(), MainActivity.class);
                } else {
                    activity.openH5("GoodsDetailsNew", goodsList.get(position).getGoodsseq(), MainActivity.class);
                }
            } catch (Exception e) {
                activity.openH5("GoodsDetailsNew", goodsList.get(position).getGoodsseq(), MainActivity.class);
                e.printStackTrace();
            }
        });
        
        layoutChange.setOnClickListener(new OpenNewGoodsClickListener(this));
        
        btnMore.setOnClickListener(view -> {
            openNewGoods();
        });
    }
    
    final void openNewGoods() {
        activity.startActivity(new Intent(activity, NewGoodsActivity.class));
    }
    
    /**
     * Replaces both the field and the adapter's data with the same list so taps map to the right
     * goods.
     */
    public void setGoodsList(List<ChoiceBean.ListBean.GoodsInfoBean> goods) {
        this.goodsList = goods;
        adapter.setNewData(goods);
    }

    @Override
    public View getView() {
        return rootView;
    }
}

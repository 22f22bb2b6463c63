/*
 * Builds the home screen's featured-goods module: a horizontal list of goods cards plus a see-more
 * link handled by ChoiceMoreClickListener. The list starts empty and is filled by setGoods, which
 * replaces both the field and the adapter data. Because of this, the item click handler indexes
 * the same list the adapter shows. Goods type "1" opens the virtual detail page; any other type
 * opens the normal goods detail page.
 */
package com.mall.lanchengbang.ui.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.ChoiceAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.ui.GoodGoodsActivity;
import com.mall.lanchengbang.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class ChoiceView implements HomeView {
    private View view;
    private BaseActivity activity;
    private ChoiceAdapter adapter;
    private List<ChoiceBean.ListBean.GoodsInfoBean> goods;

    public ChoiceView(BaseActivity activity) {
        this.activity = activity;
        // Starting with an empty list gives the adapter data before setGoods is first called.
        goods = new ArrayList<>();
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(activity).inflate(R.layout.item_choice, null);
        RecyclerView recyclerView = view.findViewById(R.id.module_recycler_view);
        TextView textView = view.findViewById(R.id.text_view_see_more_choice);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChoiceAdapter(R.layout.item_module_choice, goods);
        recyclerView.setAdapter(adapter);
        // The handler reads the goods field at click time, so it follows later setGoods calls.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //如果是虚拟商品
            try {
                if(goods.get(position).getGoodsType().equals("1")){
                    activity.openH5("VirtualDetial", goods.get(position).getGoodsseq(), MainActivity.class);
                }else{
                    activity.openH5("GoodsDetailsNew", goods.get(position).getGoodsseq(), MainActivity.class);
                }
            }catch (Exception e){
                // Any exception while checking the type, e.g. a null goods type, falls back to the
                // normal goods detail page.
                activity.openH5("GoodsDetailsNew", goods.get(position).getGoodsseq(), MainActivity.class);
                e.printStackTrace();
            }
        });
        textView.setOnClickListener(new ChoiceMoreClickListener(ChoiceView.this));
    }

    //打开 “商品列表”
    final void openGoodsList(){
        // This method is package-visible so ChoiceMoreClickListener can call it.
        activity.startActivity(new Intent(activity, GoodGoodsActivity.class));
    }


    public void setGoods(List<ChoiceBean.ListBean.GoodsInfoBean> goods) {
        this.goods = goods;
        adapter.setNewData(this.goods);
    }

    public View getView() {
        return view;
    }
}

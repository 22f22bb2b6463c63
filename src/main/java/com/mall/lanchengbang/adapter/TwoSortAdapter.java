/*
 * Shows each second-level category section as its name above a three-column grid of third-level
 * entries. Each grid gets its own InsideSortAdapter. A tap in a grid is turned into a single index
 * counted across all sections, and that index goes to the listener set through
 * setOnSortSelectedListener.
 */
package com.mall.lanchengbang.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.TwoSortBean;

import java.util.List;

public class TwoSortAdapter extends BaseQuickAdapter<TwoSortBean.ListBean, BaseViewHolder> {
    private SecondSortSelectListener listener;

    public TwoSortAdapter(int layoutResId, @Nullable List<TwoSortBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, TwoSortBean.ListBean item) {
        helper.setText(R.id.txtsort_two, item.getSectagName());
        RecyclerView list = helper.getView(R.id.rvlist_sort_three);
        list.setFocusable(false);
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 3));
        // Layout positions run one ahead of data indexes here: layout position 1 reads mData index
        // 0.
        InsideSortAdapter innerAdapter = new InsideSortAdapter(R.layout.item_inside_sort, mData.get(helper.getLayoutPosition() - 1).getSecClassList());
        list.setAdapter(innerAdapter);
        innerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The section is worked out again when the tap happens rather than taken from bind
            // time, so it follows the row's current layout position.
            int secondIndex = helper.getLayoutPosition() - 1;
            int flatIdx = toFlatPosition(secondIndex, position);
            listener.onSortSelected("", flatIdx);
        });
    }

    /**
     * Adds up the entry counts of every earlier section and then adds the index within this
     * section. Example: sections of sizes 4 and 5, with a tap at inner index 1 of section 2, give
     * 4 + 5 + 1 = 10.
     */
    private int toFlatPosition(int sectionIdx, int innerIdx) {
        int flat = innerIdx;
        for (int i = 0; i < sectionIdx; i++) {
            flat += mData.get(i).getSecClassList().size();
        }
        return flat;
    }

    public void setOnSortSelectedListener(SecondSortSelectListener l) {
        this.listener = l;
    }

    public interface SecondSortSelectListener {
        void onSortSelected(String type, int index);
    }
}

/*
 * Runs a slide-in filter panel where the user enters a price range and picks a brand tag, then
 * returns the choice to the caller. initView asks BrandSearchPresenter for brands matching the
 * "SearchKeyWord" extra. The result arrives through onChooseLoaded, which stores the list in
 * brands and feeds it to tagAdapter. Confirm writes the low price, high price and selected brand
 * seq into the launching intent and finishes with RESULT_OK. Reset clears both prices and calls
 * tagAdapter.onReady().
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.ChooseBean;
import com.mall.lanchengbang.callback.ChooseListCallback;
import com.mall.lanchengbang.presenter2.BrandSearchPresenter;
import com.mall.lanchengbang.widget.ChooseTagAdapter;
import com.mall.lanchengbang.widget.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseDialogActivity extends BaseActivity implements ChooseListCallback {
    View vLeft;
    View vGap;
    EditText etLowPrice;
    EditText etHighPrice;
    TagFlowLayout flFlowLayoutHot;
    View vGapBottom;
    TextView tvReset;
    TextView tvConfirm;

    /**
     * Null until onChooseLoaded runs; confirm checks for null and empty before reading it.
     */
    private List<ChooseBean.ListBean> brands;

    /**
     * Empty list used only to build tagAdapter before any brands arrive.
     */
    private List<ChooseBean.ListBean> hotTags = new ArrayList<>();

    /**
     * Scans every brand and keeps the seq of the last one with flag 1. For example, flags 0,1,1
     * with seqs 5,7,9 return "9"; with no flagged brand it returns an empty string. brands must be
     * non-null.
     */
    private String getSelectedBrandSeq() {
        String brdSeq = "";
        for (int i = 0; i < brands.size(); i++) {
            if (brands.get(i).getFlag() == 1) {
                brdSeq = "" + brands.get(i).getBrdSeq();
            }
        }
        return brdSeq;
    }

    private void closeDialog() {
        // overridePendingTransition has to follow finish() to replace the exit animation with a
        // slide out to the right.
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onChooseLoaded(List<ChooseBean.ListBean> brands) {
        this.brands = brands;
        tagAdapter.setData(brands);
        tagAdapter.setItems(brands);
    }

    ChooseTagAdapter tagAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_dialog;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();

        // Slide in from the right; the matching slide out is in closeDialog.
        overridePendingTransition(R.anim.slide_in_right, 0);

        BrandSearchPresenter presenter = new BrandSearchPresenter(this, this);
        String searchKeyword = intent.getStringExtra("SearchKeyWord");
        presenter.searchBrand(searchKeyword);

        tagAdapter = new ChooseTagAdapter(this, this.hotTags, flFlowLayoutHot);
        flFlowLayoutHot.setAdapter(tagAdapter);
        flFlowLayoutHot.setOnTagClickListener(new ChooseDialogTagClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // System back goes through closeDialog, so it gets the same slide-out animation as tapping
        // the left area.
        closeDialog();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_left:
                closeDialog();
                break;
            case R.id.tv_reset:
                etLowPrice.setText("");
                etHighPrice.setText("");
                tagAdapter.onReady();
                break;
            case R.id.tv_confirm:
                if (brands != null && brands.size() > 0) {
                    Intent intent2 = getIntent();
                    intent2.putExtra("etLowPrice", etLowPrice.getText().toString());
                    intent2.putExtra("etHighPrice", etHighPrice.getText().toString());
                    intent2.putExtra("brdseq", getSelectedBrandSeq());
                    // -1 is Activity.RESULT_OK. The extras go on the intent that started this
                    // activity, and either price may be an empty string.
                    setResult(-1, intent2);
                    finish();
                } else {
                    Toast.makeText(activity, "没有可选数据", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }
}

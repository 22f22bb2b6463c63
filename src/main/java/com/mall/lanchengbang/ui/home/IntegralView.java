/*
 * Shows a points summary on the home screen: user score, points gained, points spent and deduction
 * amount. All four are read once from the bean passed to the constructor. The constructor inflates
 * and looks up the views first and then binds, so every text view exists before its text is set.
 * There is no setter, so new figures need a new instance.
 */
package com.mall.lanchengbang.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.IntegralBean;

public class IntegralView implements HomeView {

    private View view;
    BaseActivity activity;
    /**
     * The bean needs a non-null result map, because bindData reads all four values from it.
     */
    private IntegralBean bean;
    private TextView userScoreText;
    private TextView getScoreText;
    private TextView spendScoreText;
    private TextView scoreDeductText;
    private RelativeLayout moreLayout;

    public IntegralView(BaseActivity activity, IntegralBean bean) {
        this.activity = activity;
        this.bean = bean;
        initView();
        bindData();
    }

    private void bindData() {
        userScoreText.setText(bean.getResultMap().getUserScore());
        getScoreText.setText(bean.getResultMap().getGetScoreNum());
        spendScoreText.setText(bean.getResultMap().getSpendScoreNum());
        scoreDeductText.setText(bean.getResultMap().getScoreDectMoney());
        // The more layout is wired here rather than in initView, so it only becomes clickable once
        // data is bound.
        moreLayout.setOnClickListener(new IntegralMoreClickListener(IntegralView.this));
    }

    private void initView() {
        view = LayoutInflater.from(activity).inflate(R.layout.item_integral, null);
        userScoreText = view.findViewById(R.id.text_view_user_score);
        getScoreText = view.findViewById(R.id.text_view_get_score);
        spendScoreText = view.findViewById(R.id.text_view_spend_score);
        scoreDeductText = view.findViewById(R.id.text_view_score_money);
        moreLayout = view.findViewById(R.id.more_layout);

    }



    public View getView(){
        return view;
    }
}

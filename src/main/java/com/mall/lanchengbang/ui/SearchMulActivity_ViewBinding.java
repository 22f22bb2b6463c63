/*
 * Connects the search screen's layout to SearchMulActivity: each view is looked up by id and
 * stored in the matching field of the activity. The constructor wires the seven clickable views
 * (back, search button, history delete, and the four sort/filter tabs). Each of them gets its own
 * listener object that holds this binding and the activity. unbind reverses this, and it can only
 * run once.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.widget.TagFlowLayout;

public class SearchMulActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value means the bindings are gone.
     */
    private SearchMulActivity target;

    /**
     * References to the clickable views are kept only so unbind can remove their listeners after
     * the activity's fields are cleared.
     */
    private View viewBackView;
    private View searchButtonView;
    private View ivDeleteView;
    private View layoutZongheView;
    private View layoutSellView;
    private View layoutPriceView;
    private View layoutChooseView;

    @UiThread
    public SearchMulActivity_ViewBinding(SearchMulActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an IllegalStateException carrying the description string
        // when the layout has no view with this id. A missing id therefore stops the screen from
        // starting, instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack' and method 'onViewClicked'");
        // castView checks the view against the declared type, so a layout that changes this view's
        // class fails here with the field name in the message.
        target.viewBack = Utils.castView(view, R.id.view_back, "field 'viewBack'", ImageView.class);
        viewBackView = view;
        view.setOnClickListener(new SearchMulClickListener(this, target));
        // liuhai and the underline views are used only through the View API, so they are bound
        // without a type check.
        target.liuhai = Utils.findRequiredView(source, R.id.liuhai, "field 'liuhai'");
        target.sortSearch = Utils.findRequiredViewAsType(source, R.id.sort_search, "field 'sortSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_view, "field 'searchView' and method 'onViewClicked'");
        target.searchView = Utils.castView(view, R.id.search_view, "field 'searchView'", TextView.class);
        searchButtonView = view;
        // The search button gets a separate listener instance from the back button, even though
        // both descriptions name the same handler method.
        view.setOnClickListener(new SearchMulClickListener1(this, target));
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
        target.noSearchHistory = Utils.findRequiredViewAsType(source, R.id.no_search_history, "field 'noSearchHistory'", LinearLayout.class);
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.mTagFlowLayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.mTagHotLayout = Utils.findRequiredViewAsType(source, R.id.mTagHotLayout, "field 'mTagHotLayout'", TagFlowLayout.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
        target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
        target.searchRecorder = Utils.findRequiredViewAsType(source, R.id.search_recorder, "field 'searchRecorder'", LinearLayout.class);
        target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", RecyclerView.class);
        target.searchContentLayout = Utils.findRequiredViewAsType(source, R.id.search_content_layout, "field 'searchContentLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new SearchMulClickListener2(this, target));
        target.tvZonghe = Utils.findRequiredViewAsType(source, R.id.tv_zonghe, "field 'tvZonghe'", TextView.class);
        target.vZonghe = Utils.findRequiredView(source, R.id.v_zonghe, "field 'vZonghe'");
        view = Utils.findRequiredView(source, R.id.layout_zonghe, "field 'layoutZonghe' and method 'onViewClicked'");
        target.layoutZonghe = Utils.castView(view, R.id.layout_zonghe, "field 'layoutZonghe'", LinearLayout.class);
        layoutZongheView = view;
        view.setOnClickListener(new SearchMulClickListener3(this, target));
        target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
        target.vSell = Utils.findRequiredView(source, R.id.v_sell, "field 'vSell'");
        view = Utils.findRequiredView(source, R.id.layout_sell, "field 'layoutSell' and method 'onViewClicked'");
        target.layoutSell = Utils.castView(view, R.id.layout_sell, "field 'layoutSell'", LinearLayout.class);
        layoutSellView = view;
        view.setOnClickListener(new SearchMulClickListener4(this, target));
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
        target.vPrice = Utils.findRequiredView(source, R.id.v_price, "field 'vPrice'");
        view = Utils.findRequiredView(source, R.id.layout_price, "field 'layoutPrice' and method 'onViewClicked'");
        target.layoutPrice = Utils.castView(view, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
        layoutPriceView = view;
        view.setOnClickListener(new SearchMulViewClickListener(this, target));
        target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
        target.vChoose = Utils.findRequiredView(source, R.id.v_choose, "field 'vChoose'");
        view = Utils.findRequiredView(source, R.id.layout_choose, "field 'layoutChoose' and method 'onViewClicked'");
        target.layoutChoose = Utils.castView(view, R.id.layout_choose, "field 'layoutChoose'", LinearLayout.class);
        layoutChooseView = view;
        // Last of the seven click bindings. After this, every field the activity touches in
        // initView is filled.
        view.setOnClickListener(new SearchMulBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchMulActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the check above catches any later call.
        this.target = null;

        // Every bound field is set to null, so any use of the activity's views after unbind throws
        // a NullPointerException.
        target.viewBack = null;
        target.liuhai = null;
        target.sortSearch = null;
        target.searchView = null;
        target.searchInput = null;
        target.noSearchHistory = null;
        target.mTagFlowLayout = null;
        target.mTagHotLayout = null;
        target.tvHistory = null;
        target.tvHot = null;
        target.searchRecorder = null;
        target.searchContent = null;
        target.searchContentLayout = null;
        target.ivDelete = null;
        target.tvZonghe = null;
        target.vZonghe = null;
        target.layoutZonghe = null;
        target.tvSell = null;
        target.vSell = null;
        target.layoutSell = null;
        target.tvPrice = null;
        target.ivPrice = null;
        target.vPrice = null;
        target.layoutPrice = null;
        target.tvChoose = null;
        target.vChoose = null;
        target.layoutChoose = null;

        // Removing the listeners drops the views' references to listener objects that hold this
        // binding and the activity.
        viewBackView.setOnClickListener(null);
        viewBackView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        layoutZongheView.setOnClickListener(null);
        layoutZongheView = null;
        layoutSellView.setOnClickListener(null);
        layoutSellView = null;
        layoutPriceView.setOnClickListener(null);
        layoutPriceView = null;
        layoutChooseView.setOnClickListener(null);
        layoutChooseView = null;
    }
}

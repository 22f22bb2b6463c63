/*
 * Shows the shopping cart. When a cookie is stored under mall_cookie, the fragment asks the
 * presenter for the cart and splits the items by validFlag: valid ones go to cartAdapter, and
 * invalid ones go to a footer that holds its own list. When there is no cookie, or the cart comes
 * back empty, it shows a two-column recommended-goods grid instead. The public show and append
 * methods take loaded beans, replace or extend the adapters, and end the refresh or load-more
 * animation. Clicks switch between a settlement mode and an edit/delete mode, and settlement sends
 * the selected items as JSON to an H5 order page. skipReload skips the one resume reload that
 * follows opening such a page.
 */
package com.mall.lanchengbang.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.CarAdapter;
import com.mall.lanchengbang.adapter.CarInvalidAdapter;
import com.mall.lanchengbang.adapter.CarLikeAdapter;
import com.mall.lanchengbang.base.BaseFragment;
import com.mall.lanchengbang.bean.CarListBean;
import com.mall.lanchengbang.bean.LikeBean;
import com.mall.lanchengbang.bean.ToH5PayBean;
import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.presenter2.CartPresenter;
import com.mall.lanchengbang.ui.LoginActivity;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.utils.DialogHelper;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.view.ShoppingCartView;
import com.mall.lanchengbang.widget.LazyFragmentPagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class ShoppingCartFragment extends BaseFragment<CartPresenter> implements ShoppingCartView, LazyFragmentPagerAdapter.LazyPagerListener {
    RecyclerView mCarRv;
    RecyclerView mLikeRv;
    TextView carLoginBtn;
    TextView mEditBtn;
    LinearLayout mLoginAttentionBox;
    SmartRefreshLayout mRefresh;
    RelativeLayout mBottomBox;
    CheckBox mCheck_btn;
    TextView mSettlementBtn;
    TextView mDeleteBtn;
    RelativeLayout mSettlementBox;
    TextView mTotalPrice;

    /**
     * True while the edit/delete mode is active; toggled only by the edit button.
     */
    private boolean editing = false;
    /**
     * The batch removed by onCartItemDeleted when allSelected is true.
     */
    List<CarListBean.CartListBean> selectedCartItems;
    CarAdapter cartAdapter;
    private CarInvalidAdapter invalidAdapter;//失效商品

    private CarLikeAdapter likeAdapter;
    /**
     * When true, the next onResume reloads. It is cleared just before an H5 page opens, so the
     * resume after returning skips one reload and sets it back to true.
     */
    boolean skipReload = true;

    /**
     * Refilled only by showCartDataWithValid; appendCartData sorts into local lists of the same
     * names instead.
     */
    private List<CarListBean.CartListBean> validList;
    List<CarListBean.CartListBean> invalidList;//失效商品
    private List<CarListBean.CartListBean> cartList;

    /**
     * Copied unchanged into the settlement bean as its total.
     */
    String totalMoney = "";
    /**
     * Switches onCartItemDeleted between removing one position and removing everything in
     * selectedCartItems.
     */
    boolean allSelected = false;//是否是全选删除;
    /**
     * Chooses whether onCartRemoved drops one invalid item at a position or clears every invalid
     * item.
     */
    boolean clearOnRemove = false;
    private int unusedCount = 0;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    /**
     * Both login and logout re-run refreshLoginState, which re-reads the cookie and picks cart
     * mode or recommendation mode.
     */
    @Override
    public void handleEvent(NameValue event) {
        String name = event.getName();
        if ("loginSuccess".equals(name)) {
            refreshLoginState();
        } else if ("loginOut".equals(name)) {
            refreshLoginState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume reloads because skipReload starts as true.
        if (skipReload) {
            refreshLoginState();
        } else {
            skipReload = true;
        }

    }

    /**
     * Dispatches by view id for the login, select-all, edit, settle and delete buttons.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.carLoginBtn://登陆
            startActivity(new Intent(activity, LoginActivity.class));
            break;
            case R.id.mCheck_btn://全选
                // A CheckBox toggles before its click is handled, so isChecked already shows the
                // new state here.
                if (mCheck_btn.isChecked()) {
                    cartAdapter.selectAvailable();
                } else {
                    cartAdapter.deselectAll();
                }
                break;
            case R.id.mEditBtn://编辑
                // Leaving edit mode restores the settlement box and clears the delete selection.
                // Entering it hides settlement and marks everything for deletion.
                if (editing) {
                    editing = false;
                    mSettlementBox.setVisibility(View.VISIBLE);//结算
                    mDeleteBtn.setVisibility(View.GONE);
                    mEditBtn.setText("编辑");
                    cartAdapter.clearDeleteSelection();

                } else {
                    editing = true;
                    mSettlementBox.setVisibility(View.GONE);//结算
                    mDeleteBtn.setVisibility(View.VISIBLE);
                    mEditBtn.setText("完成");
                    cartAdapter.selectAllForDelete();

                }
                // In both directions the settlement selection and the select-all box are reset, so
                // a selection made in one mode does not carry into the other.
                cartAdapter.deselectAll();
                mCheck_btn.setChecked(false);
                break;
            case R.id.mSettlementBtn://结算

                List<CarListBean.CartListBean> list = cartAdapter.getSelectedItems();
                // Settlement needs at least one selected item and rejects a mix of global and
                // non-global items, as judged by isPartiallyGlobal.
                if (list.size() > 0) {
                    if (cartAdapter.isPartiallyGlobal(list)) {
                        Toast.makeText(activity, "全球购商品不能和非全球购商品同时下单", Toast.LENGTH_SHORT).show();
                    } else {
                        // For example, selected cartSeqs 11, 12 and 13 become "11|12|13".
                        String cartSeq = buildCartSeqString(list);
                        ToH5PayBean bean = new ToH5PayBean();
                        bean.setGoodlist(list);
                        bean.setBuySource("2");
                        bean.setCartSeqStr(cartSeq);
                        bean.setTotalMoney(totalMoney);
                        Log.e("TAG", "" + new Gson().toJson(bean));
                        activity.openH5("OrderConfirm", new Gson().toJson(bean), MainActivity.class);
                        // Set after the page is opened, so returning to this fragment skips one
                        // reload and keeps the current cart.
                        skipReload = false;
                    }
                } else {
                    Toast.makeText(activity, "请选择要结算的商品", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mDeleteBtn://删除弹窗
                // Only shows a confirmation dialog; nothing is removed here.
                DialogHelper dialogHelper = DialogHelper.getInstance();
                dialogHelper.setTitle("");
                dialogHelper.showDialog(activity, "确定要删除该商品吗？", new ShoppingCartConfirmListener(this));
                break;
            default:
                break;

        }


    }


    /**
     * Inflated without a parent and used as the header of the recommendation grid.
     */
    private View createEmptyView() {
        View noData = LayoutInflater.from(activity).inflate(R.layout.item_no_data, null);
        return noData;
    }


    /**
     * An empty or missing mall_cookie counts as logged out: the cart views and edit button are
     * hidden and recommendations load. Otherwise the login prompt is hidden and the cart loads.
     */
    final void refreshLoginState() {
        String mall_cookie = PreferenceUtils.getString(activity, "mall_cookie", "");
        Log.i("CART", "是否已经登录 " + !TextUtils.isEmpty(mall_cookie));
        if (TextUtils.isEmpty(mall_cookie)) {
            mLoginAttentionBox.setVisibility(View.VISIBLE);
            mCarRv.setVisibility(View.GONE);
            mBottomBox.setVisibility(View.GONE);
            mLikeRv.setVisibility(View.VISIBLE);
            mEditBtn.setVisibility(View.GONE);
            presenter.loadLikeGoods(true);
        } else {
            mLoginAttentionBox.setVisibility(View.GONE);
            mEditBtn.setVisibility(View.VISIBLE);
            mBottomBox.setVisibility(View.VISIBLE);
            mCarRv.setVisibility(View.VISIBLE);
            mLikeRv.setVisibility(View.GONE);
            presenter.loadCart(true);
        }
    }

    /**
     * Must run after initViews, because the adapters and the refresh layout it wires are created
     * or configured there.
     */
    private void bindListeners() {
        mRefresh.setOnRefreshListener(new ShoppingCartRefreshListener(this));
        mRefresh.setOnLoadMoreListener(new ShoppingCartLoadMoreListener(this));
        cartAdapter.setCartActionListener(new ShoppingCartCarAdapterListener(this));

        //长按删除
        cartAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The cartSeq is read at press time, before the dialog opens, so the confirm listener
            // receives both the row position and its cart id.
            int cartSeq = ((CarListBean.CartListBean) adapter.getData().get(position)).getCartSeq();
            DialogHelper dialogHelper = DialogHelper.getInstance();
            dialogHelper.setTitle("");
            dialogHelper.showDialog(activity, "确定要删除该商品吗？", new ShoppingCartDeleteConfirmListenerTwo(this, position, cartSeq));
            return true;
        });

        likeAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<LikeBean.ListBean> data = adapter.getData();
            // Cleared before either detail page opens, so returning from it skips one reload.
            skipReload = false;
            try {
                // goodsType "1" opens the virtual detail page and any other value opens the normal
                // one. A null goodsType throws here and the catch falls back to the normal detail
                // page.
                if(data.get(position).getGoodsType().equals("1")){
                    //虚拟商品详情
                    activity.openH5("VirtualDetial", data.get(position).getGoodsseq(), MainActivity.class);
                }else {
                    //商品详情
                    activity.openH5("GoodsDetailsNew", data.get(position).getGoodsseq(), MainActivity.class);
                }
            }catch (Exception e){
                //商品详情
                activity.openH5("GoodsDetailsNew", data.get(position).getGoodsseq(), MainActivity.class);
                e.printStackTrace();
            }
        });
        invalidAdapter.setListener(new ShoppingCartInvalidAdapterListener(this));
    }

    private void initViews() {
        // These lists must exist before showCartDataWithValid clears and refills them.
        validList = new ArrayList<>();
        invalidList = new ArrayList<>();
        // Attaches the presenter before any load is requested.
        presenter.attachView();
        mRefresh.setEnableRefresh(true);
        // Load-more then starts only from an explicit pull, never on its own or when the list is
        // short.
        mRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mRefresh.setEnableOverScrollDrag(false);
        mRefresh.setEnableAutoLoadMore(false);
        LinearLayoutManager carManager = new LinearLayoutManager(activity);
        carManager.setOrientation(RecyclerView.VERTICAL);
        mCarRv.setLayoutManager(carManager);
        cartAdapter = new CarAdapter(activity, R.layout.item_car_list_layout, new ArrayList<>());
        mCarRv.setAdapter(cartAdapter);


        // Recommendations are laid out as a two-column staggered grid.
        StaggeredGridLayoutManager likeManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mLikeRv.setLayoutManager(likeManager);
        likeAdapter = new CarLikeAdapter(R.layout.item_like_list_layout, new ArrayList<>());
        mLikeRv.setAdapter(likeAdapter);
        mLikeRv.setFocusable(false);
        mLikeRv.setItemAnimator(new DefaultItemAnimator());
        likeAdapter.addHeaderView(createEmptyView());
        // Not attached to any RecyclerView here; createInvalidHeader attaches it inside the footer
        // view.
        invalidAdapter = new CarInvalidAdapter(R.layout.item_car_invalid_layout, new ArrayList<>());
    }

    @Override
    protected void initView() {
        MainActivity.getInstance().setTabBoxVisible(true);
        // initViews must come before bindListeners, which sets listeners on the adapters built
        // there.
        initViews();
        bindListeners();
    }

    /**
     * Builds a fresh footer holding a nested list bound to invalidAdapter and a clear link. Each
     * call inflates a new view, so callers remove old footers before adding this one.
     */
    public View createInvalidHeader() {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_car_header_view, null);
        RecyclerView rv = view.findViewById(R.id.mHeaderRv);
        TextView mClearTv = view.findViewById(R.id.mClearTv);
        mClearTv.setOnClickListener(new ShoppingCartClearClickListener(this));
        LinearLayoutManager carManager = new LinearLayoutManager(activity);
        carManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(carManager);
        rv.setAdapter(invalidAdapter);
        return view;
    }

    /**
     * Stops both the pull-to-refresh and the load-more animations.
     */
    public void finishRefresh() {
        mRefresh.finishRefresh();//刷新完成
        mRefresh.finishLoadMore(true);
    }

    @Override
    protected CartPresenter createPresenter() {
        return new CartPresenter();
    }

    public void appendCartData(CarListBean bean) {
        List<CarListBean.CartListBean> temp = bean.getCartList();
        if (temp != null && temp.size() > 0) {

            List<CarListBean.CartListBean> validList = new ArrayList<>();
            List<CarListBean.CartListBean> invalidList = new ArrayList<>();
            for (int i = 0; i < temp.size(); i++) {
                // validFlag "0" means valid and any other value means invalid. For example, flags
                // 0, 1 and 0 give two appended valid rows and one invalid row.
                if (!temp.get(i).getValidFlag().equals("0")) {
                    invalidList.add(temp.get(i));
                } else {
                    validList.add(temp.get(i));
                }
            }
            // Appends to the existing rows rather than replacing them, because this handles a
            // later page.
            cartAdapter.addData(validList);
            if (invalidList.size() > 0) {//有失效就加入
                invalidAdapter.addData(invalidList);
            }
        }
        mRefresh.finishLoadMore(true);
    }

    public void showCartDataWithValid(CarListBean bean) {
        List<CarListBean.CartListBean> temp = bean.getCartList();
        // A null or empty list falls through to recommendation mode. The login prompt stays hidden
        // there because the user is logged in.
        if (temp != null && temp.size() > 0) {
            validList.clear();
            invalidList.clear();
            // Old footers are removed first, so repeated loads do not stack several invalid-item
            // footers.
            cartAdapter.removeAllFooterView();
            cartList = temp;
            for (int i = 0; i < temp.size(); i++) {
                if (!temp.get(i).getValidFlag().equals("0")) {
                    invalidList.add(temp.get(i));
                } else {
                    validList.add(temp.get(i));
                }
            }
            Log.e("TAG", "购物车" + JSON.toJSONString(bean));
            cartAdapter.setNewData(validList);
            if (invalidList.size() > 0) {
                // The invalid-item footer is added only when at least one invalid item exists.
                cartAdapter.addFooterView(createInvalidHeader());
                invalidAdapter.setNewData(invalidList);
            }

            mLikeRv.setVisibility(View.GONE);

            // A full reload resets both the selection and the select-all box.
            cartAdapter.deselectAll();
            mCheck_btn.setChecked(false);
        } else {
            mLoginAttentionBox.setVisibility(View.GONE);
            mCarRv.setVisibility(View.GONE);
            mBottomBox.setVisibility(View.GONE);
            mLikeRv.setVisibility(View.VISIBLE);
            mEditBtn.setVisibility(View.GONE);
            presenter.loadLikeGoods(true);
        }
        mRefresh.finishRefresh();//刷新完成
    }

    public void appendLikeData(LikeBean bean) {

        List<LikeBean.ListBean> temp = bean.getList();
        // A null or empty page leaves the grid as it is, but the load-more animation still ends.
        if (temp != null && temp.size() > 0) {
            likeAdapter.addData(bean.getList());
        }
        mRefresh.finishLoadMore(true);
    }

    public void onCartRemoved(int position) {
        // In single mode, one invalid row goes at position and the footer disappears once
        // invalidList reads empty. In clear mode, both the adapter and the list are emptied and
        // the footer is dropped.
        if (!clearOnRemove) {
            invalidAdapter.remove(position);
            Log.e("TAG", "此时的数量 " + invalidList.size());
            if (invalidList.size() == 0) {
                invalidList.clear();
                cartAdapter.removeAllFooterView();
            }
        } else {
            invalidAdapter.clearAll();
            invalidList.clear();
            cartAdapter.removeAllFooterView();
        }
    }

    //根据List生成需要结算的cartSeq字符串
    private String buildCartSeqString(List<CarListBean.CartListBean> list) {
        // A single item yields just its cartSeq with no separator, and an empty list yields an
        // empty string.
        StringBuffer cartSeqStr = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                cartSeqStr.append(list.get(i).getCartSeq());
            } else {
                cartSeqStr.append(list.get(i).getCartSeq() + "|");
            }
        }
        return cartSeqStr.toString();
    }

    public void showLikeData(LikeBean bean) {
        List<LikeBean.ListBean> temp = bean.getList();
        // A null or empty list keeps the current recommendations, but the refresh animation still
        // ends.
        if (temp != null && temp.size() > 0) {
            likeAdapter.setNewData(bean.getList());
        }
        mRefresh.finishRefresh();//刷新完成
    }

    public void onCartItemDeleted(int pos) {
        if (!allSelected) {
            cartAdapter.remove(pos);
        } else {
            cartAdapter.removeItems(selectedCartItems);
        }
        // The total is recalculated after every removal. Once no rows remain, refreshLoginState
        // reloads, and for an empty cart that shows recommendations.
        cartAdapter.calculateTotal();
        if (cartAdapter.getData().size() <= 0) {
            refreshLoginState();
        }
    }

}

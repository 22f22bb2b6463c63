/*
 * Builds the home-page flash-sale block. The first entry of a LimitBuyBean fills a header with
 * image, name, prices, countdown and buy button, and the remaining entries go to a horizontal
 * RecyclerView through LimitAdapter. The constructor only inflates and wires views; content
 * appears when setData stores the bean, calls refreshUi for the header and hands the rest of the
 * list to the adapter. The map's limit status picks the state: "0" counts down to the start, "1"
 * counts down to the end, and "2" shows the sale as ended with the timer stopped.
 */
package com.mall.lanchengbang.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import log.print.core.DebugLog;

import com.bumptech.glide.Glide;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.LimitAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.LimitBuyBean;
import com.mall.lanchengbang.ui.LimitTimeActivity;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.widget.GradientTagSpan;
import com.mall.lanchengbang.widget.SecondDownTimerView;

import java.util.ArrayList;
import java.util.List;

public class LimitBuyItemView implements HomeView {
    private View rootView;

    private TextView titleText;
    private TextView distanceLabel;
    private ImageView goodsImage;
    private TextView nameText;
    private TextView descText;
    private TextView priceText;
    private TextView originalPriceText;
    private LinearLayout vipLayout;
    private TextView enterprisePriceText;
    private Button buyButton;
    private LinearLayout clickLayout;
    private TextView detailLinkText;
    SecondDownTimerView countdownView;
    LimitAdapter adapter;
    LimitBuyBean bean;
    BaseActivity activity;

    public LimitBuyItemView(BaseActivity context, LimitBuyBean limitBuyBean) {
        this.activity = context;
        this.bean = limitBuyBean;
        initView();
    }

    private void initView() {
        // Inflated with no parent, so it is attached wherever the view returned by getView is
        // placed.
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_item_flash_scale, null);
        countdownView = rootView.findViewById(R.id.down_timer);
        titleText = rootView.findViewById(R.id.home_item_name);
        distanceLabel = rootView.findViewById(R.id.tv_distance_tag);
        goodsImage = rootView.findViewById(R.id.img_goods);
        nameText = rootView.findViewById(R.id.home_item_price);
        descText = rootView.findViewById(R.id.home_item_flash_price);
        vipLayout = rootView.findViewById(R.id.ll_vip_entry);
        originalPriceText = rootView.findViewById(R.id.tv_origin_price);
        priceText = rootView.findViewById(R.id.home_item_hour);
        detailLinkText = rootView.findViewById(R.id.home_item_seconds);
        enterprisePriceText = rootView.findViewById(R.id.tv_enterprise_price);
        buyButton = rootView.findViewById(R.id.btn_buy_ordinal);
        clickLayout = rootView.findViewById(R.id.home_item_layout);

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        List<LimitBuyBean.ListBean> listBeanList = new ArrayList<>();
        // Starts empty; setData later fills it with every entry except the first.
        adapter = new LimitAdapter(R.layout.layout_home_adapter_list_item_limit_image, listBeanList, activity);
        recyclerView.setAdapter(adapter);

        RelativeLayout tigerLayout = rootView.findViewById(R.id.home_item_scale_tiger_layout);
        // the adapter shows the list without its first entry, so position p is entry p + 1
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Goods type "1" opens the virtual-goods page. A null goods type throws here, and the
            // catch then opens the regular page. The cast requires the hosting activity to be a
            // MainActivity.
            try {
                if (bean.getList().get(position + 1).getGoodsType().equals("1")) {
                    ((MainActivity) activity).openH5("VirtualDetial", bean.getList().get(position + 1).getGoodsseq(), MainActivity.class);
                } else {
                    ((MainActivity) activity).openH5("GoodsDetailsNew", bean.getList().get(position + 1).getGoodsseq(), MainActivity.class);
                }

            } catch (Exception e) {
                ((MainActivity) activity).openH5("GoodsDetailsNew", bean.getList().get(position + 1).getGoodsseq(), MainActivity.class);
                e.printStackTrace();
            }
        });

        tigerLayout.setOnClickListener(new LimitBuyRefreshListener(this));
        detailLinkText.setOnClickListener(new LimitBuyReloadListener(this));
    }

    /**
     * Package-level, so other classes in this package can open LimitTimeActivity through this
     * view.
     */
    final void startLimitTimeActivity() {
        activity.startActivity(new Intent(activity, LimitTimeActivity.class));
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * The bean, its map and its list must be non-null: refreshUi skips a null bean, but the two
     * adapter calls do not.
     */
    public void setData(LimitBuyBean bean) {
        this.bean = bean;
        refreshUi(this.bean);
        adapter.setActivityType(bean.getMap().getLimitStatus());
        adapter.setNewData(getListExceptFirst(bean.getList()));
    }

    /**
     * Copies entries 1 to size-1, so a list of three gives its last two, and a list of zero or one
     * gives an empty list.
     */
    private List<LimitBuyBean.ListBean> getListExceptFirst(List<LimitBuyBean.ListBean> list) {
        List<LimitBuyBean.ListBean> secondNewItems = new ArrayList<>();
        for (int i = 1; i < list.size(); i++) {
            secondNewItems.add(list.get(i));
        }
        return secondNewItems;
    }

    /**
     * Status is read from the bean field while the countdown times come from the argument, so
     * callers must pass the same object, as setData does. The first entry needs at least one head
     * picture, since get(0) is read unchecked.
     */
    final void refreshUi(LimitBuyBean bean) {
        if (bean != null && bean.getList().size() > 0) {
            final LimitBuyBean.ListBean limitBuyBean = bean.getList().get(0);
            Glide.with(activity).load(limitBuyBean.getHeadPicPath().get(0).getImgPath()).into(goodsImage);
            int supplyway = limitBuyBean.getSupplyway();
            // Stops any countdown left from an earlier refresh before the timer is reconfigured.
            countdownView.cancel();
            if (supplyway == 1) {
                String replaceStr = "全球购" + limitBuyBean.getGoodsname();
                SpannableString stringSpan = new SpannableString(replaceStr);
                GradientTagSpan tagSpan = new GradientTagSpan(Color.parseColor("#12DBD1"), Color.parseColor("#FFFFFF"));
                // Indices 0 to 3 cover exactly the three-character prefix added above, so the
                // goods name itself keeps plain styling.
                stringSpan.setSpan(tagSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameText.setText(stringSpan);
            } else {
                nameText.setText(limitBuyBean.getGoodsname());
            }
            descText.setText(limitBuyBean.getDescribetxt());
            originalPriceText.setVisibility(View.VISIBLE);
            // Before the start: counts from nowTime to beginTime, shows the flash price as the
            // main price and shows the sale price struck through.
            if (this.bean.getMap().getLimitStatus().equals("0")) {
                countdownView.setInterval(bean.getMap().getBeginTime(), bean.getMap().getNowTime());
                distanceLabel.setText("距离开始");
                countdownView.setSrokeColor("bf1b2f");
                buyButton.setText("即将开始");
                buyButton.setBackgroundResource(R.drawable.bg_shape_distance_activity_panic_purchase);
                priceText.setText(PriceUtils.formatPrice(limitBuyBean.getLimitActivityPrice()));
                originalPriceText.setText("原价：" + activity.getResources().getString(R.string.unit_rmb) + PriceUtils.formatPrice(limitBuyBean.getSalePrice()));
                originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                originalPriceText.getPaint().setAntiAlias(true);
            } else if (this.bean.getMap().getLimitStatus().equals("1")) {
                distanceLabel.setText("距离结束");
                countdownView.setSrokeColor("bf1b2f");
                countdownView.setInterval(bean.getMap().getEndTime(), bean.getMap().getNowTime());
                buyButton.setText("马上抢");
                buyButton.setBackgroundResource(R.drawable.bg_shape_distance_activity_panic_purchase);
                priceText.setText(PriceUtils.formatPrice(limitBuyBean.getLimitActivityPrice()));
                originalPriceText.setText("原价：" + activity.getResources().getString(R.string.unit_rmb) + PriceUtils.formatPrice(limitBuyBean.getSalePrice()));
                originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                originalPriceText.getPaint().setAntiAlias(true);
            } else if (this.bean.getMap().getLimitStatus().equals("2")) {
                distanceLabel.setText("已结束");
                countdownView.setSrokeColor("666666");
                countdownView.resetText();
                buyButton.setText("已结束");
                buyButton.setBackgroundResource(R.drawable.bg_shape_distance_activity_panic_purchase_1);
                priceText.setText(PriceUtils.formatPrice(limitBuyBean.getSalePrice()));
                originalPriceText.setText("抢购价：" + activity.getResources().getString(R.string.unit_rmb) + PriceUtils.formatPrice(limitBuyBean.getLimitActivityPrice()));
                // setFlags(0) also clears anti-aliasing, so the next line turns it back on.
                originalPriceText.getPaint().setFlags(0);
                originalPriceText.getPaint().setAntiAlias(true);
                countdownView.cancel();
            }

            enterprisePriceText.setText(activity.getResources().getString(R.string.unit_rmb) + PriceUtils.formatPrice(limitBuyBean.getEnterprisePrice()));

            // An empty stored cookie counts as logged out. A failure reading the user type leaves
            // it null. Every branch below, including the logged-out one, hides the VIP entry.
            String cookie = PreferenceUtils.getString(activity, "mall_cookie", "");
            if (!TextUtils.isEmpty(cookie)) {
                String type = null;
                try {
                    type = MyApplication.loginUser.getUsertype();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                if ("1".equals(type) || "3".equals(type)) {
                    vipLayout.setVisibility(View.GONE);
                } else if ("2".equals(type)) {
                    vipLayout.setVisibility(View.GONE);
                } else {
                    vipLayout.setVisibility(View.GONE);
                }
            } else {
                vipLayout.setVisibility(View.GONE);
            }

            // The goods sequence is captured now, but the buy button reads the goods type at click
            // time; the listeners set here replace those from earlier refreshes.
            String goods = bean.getList().get(0).getGoodsseq();
            DebugLog.print("goodsseq:==" + goods);
            buyButton.setOnClickListener(v -> {
                try {
                    if (bean.getList().get(0).getGoodsType().equals("1")) {
                        activity.openH5("VirtualDetial", goods, MainActivity.class);
                    } else {
                        activity.openH5("GoodsDetailsNew", goods, MainActivity.class);
                    }

                } catch (Exception e2) {
                    activity.openH5("GoodsDetailsNew", goods, MainActivity.class);
                    e2.printStackTrace();
                }
            });
            clickLayout.setOnClickListener(new LimitBuyGoodsClickListener(this, bean, goods));
            countdownView.setDownTimerListener(new LimitBuyCountdownListener(this));
            // An ended sale keeps its timer stopped; otherwise the countdown starts with the
            // listener set just above.
            if (!this.bean.getMap().getLimitStatus().equals("2")) {
                countdownView.start();
            }
        }
    }
}

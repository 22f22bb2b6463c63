/*
 * Drives the home screen: it reads or fetches a module layout, builds one view per module in
 * layout order, and starts a request that fills each view. The layout comes from the ModelJson
 * cache when present, otherwise from the network; refreshHome always fetches it and hands it to
 * HomeModelCallback. The callbacks write into the view fields here and call onModuleLoaded, which
 * counts pendingModuleCount down to end a pull-to-refresh. MODULE08 goods are paged through
 * currentPage and loadingMore, which ChoiceListCallback also updates. attach must run before any
 * load, since every request uses activity as its context.
 */
package com.mall.lanchengbang.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.HomeModelBean;
import com.mall.lanchengbang.bean.LimitBuyBean;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.ui.home.AnimatedEntryView;
import com.mall.lanchengbang.ui.home.BannerView;
import com.mall.lanchengbang.ui.home.ChargeView;
import com.mall.lanchengbang.ui.home.ChoiceView;
import com.mall.lanchengbang.ui.home.IntegralAreaView;
import com.mall.lanchengbang.ui.home.LimitBuyItemView;
import com.mall.lanchengbang.ui.home.LoadingView;
import com.mall.lanchengbang.ui.home.RecommendView;
import com.mall.lanchengbang.ui.home.SortView;
import com.mall.lanchengbang.ui.home.VideoView;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.view.HomeContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter implements HomeContract {
    /**
     * Host activity, used for cache access, view construction and as each callback's context.
     */
    BaseActivity activity;
    BannerView bannerView;
    /**
     * Set by renderModules and read by the callbacks that fill them; each renderModules call
     * replaces them.
     */
    ChoiceView module05View;
    RecommendView module07View;
    IntegralAreaView module10View;
    /**
     * Cached layout JSON, loaded by attach and re-read by HomeModelCallback before it compares
     * layouts.
     */
    String modelJson;
    /**
     * Module list parsed from the cached layout; HomeModelCallback walks it when the fetched
     * layout is unchanged.
     */
    List<HomeModelBean.ListBean> modules;
    LimitBuyItemView limitBuyView;
    VideoView videoView;
    SortView sortView;
    HomeContract.HomeCallback view;
    private ChargeView module11View;
    private AnimatedEntryView module12View;
    /**
     * Views handed to showBanners in layout order, with a divider at the end; rebuilt on each
     * renderModules call.
     */
    ArrayList<View> moduleViews;
    /**
     * Module reports still expected during a refresh; set by HomeModelCallback and decremented by
     * onModuleLoaded.
     */
    int pendingModuleCount = 0;
    /**
     * True from refreshHome until onModuleLoaded brings the counter to 0; while it is true,
     * loadHomeModels ignores the cache.
     */
    private boolean refreshing = false;
    /**
     * Set by loadNextChoicePage and cleared by ChoiceListCallback once the requested page arrives
     * or fails.
     */
    boolean loadingMore = false;
    /**
     * MODULE08 page number, starting at 1; refreshHome resets it and ChoiceListCallback steps it
     * back after an empty load-more page.
     */
    int currentPage = 1;

    /**
     * Each module callback calls this after showing its data. Outside a refresh it does nothing.
     * During a refresh it counts down and ends the refresh when the counter reaches 0; with 6
     * modules, the sixth call ends it.
     */
    final void onModuleLoaded() {
        Log.d("refresh", "开始-----");
        if (!this.refreshing) {
            return;
        }
        this.pendingModuleCount--;
        Log.d("refresh", "次数");
        if (this.pendingModuleCount == 0) {
            Log.d("refresh", this.pendingModuleCount + "结束------");
            this.view.onRefreshFinished();
            this.refreshing = false;
            return;
        }
        Log.d("refresh", "" + this.pendingModuleCount);
    }

    /**
     * Asks for page 1 of ten limited-time goods; the response goes to LimitBuyCallback with this
     * presenter.
     */
    public void loadLimitGoods() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("CurrentPage", "1");
        params.put("PageSize", "10");

        RetrofitUtils.getInstance()
                .getApi()
                .getLimitGoodsData(params)
                .enqueue(new LimitBuyCallback(this, activity));
    }

    public void loadHomeModels() {
        // A cached layout is rendered at once with no request; the network is used only when there
        // is no cache or a refresh is running.
        String mModelJson = this.activity.readFromCache("ModelJson");
        if (mModelJson == null || this.refreshing) {
            Map<String, Object> params = new HashMap<>();
            params.put("MerchantId", "M0000075");
            params.put("MerchantType", "01");
            params.put("ChannelId", "APP");
            params.put("MerId", "M0000075");
            RetrofitUtils.getInstance()
                    .getApi()
                    .getModelData(params)
                    .enqueue(new HomeDataCallback(this, activity));
            return;
        }
        // If the parsed layout has no list, renderModules gets null and returns without building
        // anything.
        HomeModelBean mModelBean = JSON.parseObject(mModelJson, HomeModelBean.class);
        List<HomeModelBean.ListBean> mList = mModelBean.getList();
        renderModules(mList);
    }

    public void loadSortData() {
        HashMap<String, Object> sortParam = new HashMap<>();
        sortParam.put("MerchantId", "M0000075");
        sortParam.put("MerchantType", "01");
        sortParam.put("ChannelId", "APP");
        sortParam.put("_locale", "zh_CN");
        sortParam.put("CurrentPage", "1");
        RetrofitUtils.getInstance().getApi()
                .getSortData(sortParam)
                .enqueue(new HomeSortCallback(this, activity));

    }

    public void loadVideoData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        RetrofitUtils.getInstance().getApi().getVideoData(params)
                .enqueue(new VideoCallback(this, activity));
    }

    /**
     * The page is stepped before the request, so the first call after a refresh asks for page 2;
     * ChoiceListCallback undoes the step if that page is empty.
     */
    public void loadNextChoicePage() {
        this.loadingMore = true;
        this.currentPage++;
        loadChoiceGoods("MODULE08");
    }

    public void refreshHome() {
        // Set before the request so that onModuleLoaded counts the module reports started through
        // HomeModelCallback.
        this.refreshing = true;
        // Because of this reset, the MODULE08 request at the end of HomeModelCallback asks for
        // page 1.
        this.currentPage = 1;
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("MerId", "M0000075");
        RetrofitUtils.getInstance().getApi().getModelData(params)
                .enqueue(new HomeModelCallback(this, activity));
    }

    public void reloadChoice() {
        loadChoiceGoods("MODULE08");
    }

    public void attach(BaseActivity mActivity, HomeContract.HomeCallback mHomeCallback) {
        this.activity = mActivity;
        this.view = mHomeCallback;
        this.modelJson = this.activity.readFromCache("ModelJson");
        // An empty or missing cache leaves modules unset; HomeModelCallback then takes the
        // changed-layout path, which does not read it.
        if (!TextUtils.isEmpty(this.modelJson)) {
            HomeModelBean mModelBean = JSON.parseObject(this.modelJson, HomeModelBean.class);
            this.modules = mModelBean.getList();
        }
    }

    void renderModules(List<HomeModelBean.ListBean> modules) {
        // A null or empty layout returns early, keeping the previous views and skipping
        // showBanners.
        if (modules == null || modules.size() == 0) {
            return;
        }
        // A new list is made on each call, so views from an earlier layout are dropped.
        moduleViews = new ArrayList<>();
        for (int i = 0; i < modules.size(); i++) {
            String modulecode = modules.get(i).getModulecode();
            byte b = -1;
            // Same exact-match pattern of a hash case plus equals; unknown codes leave b at -1 and
            // add no view.
            switch (modulecode.hashCode()) {
                case 178369901:
                    if (modulecode.equals("MODULE01")) {
                        b = 0;
                    }
                    break;
                case 178369902:
                    if (modulecode.equals("MODULE02")) {
                        b = 1;
                    }
                    break;
                case 178369903:
                    if (modulecode.equals("MODULE03")) {
                        b = 2;
                    }
                    break;
                case 178369904:
                    if (modulecode.equals("MODULE04")) {
                        b = 3;
                    }
                    break;
                case 178369905:
                    if (modulecode.equals("MODULE05")) {
                        b = 4;
                    }
                    break;
                case 178369906:
                    if (modulecode.equals("MODULE06")) {
                        b = 5;
                    }
                    break;
                case 178369907:
                    if (modulecode.equals("MODULE07")) {
                        b = 6;
                    }
                    break;
                case 178369931:
                    if (modulecode.equals("MODULE10")) {
                        b = 7;
                    }
                    break;
                case 178369932:
                    if (modulecode.equals("MODULE11")) {
                        b = 8;
                    }
                    break;
                case 178369933:
                    if (modulecode.equals("MODULE12")) {
                        b = 9;
                    }
                    break;
            }
            switch (b) {
                case 0:
                    // Each view is stored and added before its request starts, so the callback
                    // finds the field already set.
                    this.bannerView = new BannerView(this.activity, new ArrayList());
                    this.moduleViews.add(this.bannerView.getView());
                    loadBanner();
                    break;
                case 1:
                    this.sortView = new SortView(this.activity, new ArrayList());
                    this.moduleViews.add(this.sortView.getView());
                    loadSortData();
                    break;
                case 2:
                    // MODULE03 shows a LoadingView placeholder and starts no request.
                    this.moduleViews.add(new LoadingView(this.activity).getView());
                    break;
                case 3:
                    this.limitBuyView = new LimitBuyItemView(this.activity, new LimitBuyBean());
                    this.moduleViews.add(this.limitBuyView.getView());
                    loadLimitGoods();
                    break;
                case 4:
                    this.module05View = new ChoiceView(this.activity);
                    this.moduleViews.add(this.module05View.getView());
                    loadChoiceGoods("MODULE05");
                    break;
                case 5:
                    this.videoView = new VideoView(this.activity);
                    this.moduleViews.add(this.videoView.getView());
                    loadVideoData();
                    break;
                case 6:
                    this.module07View = new RecommendView(this.activity);
                    this.moduleViews.add(this.module07View.getView());
                    loadChoiceGoods("MODULE07");
                    break;
                case 7:
                    this.module10View = new IntegralAreaView(this.activity);
                    this.moduleViews.add(this.module10View.getView());
                    loadChoiceGoods("MODULE10");
                    break;
                // MODULE11 and MODULE12 start no request.
                case 8:
                    this.module11View = new ChargeView(this.activity);
                    this.moduleViews.add(this.module11View.getView());
                    break;
                case 9:
                    this.module12View = new AnimatedEntryView(this.activity);
                    this.moduleViews.add(this.module12View.getView());
                    break;
            }
        }
        // A divider image follows the last module view at full width and height; its margins come
        // from PriceUtils.dp2px of 50 on both sides, 8 above and 15 below.
        ImageView divider = new ImageView(this.activity);
        divider.setImageResource(R.drawable.xian);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        int horizontalMargin = PriceUtils.dp2px(this.activity, 50.0f);
        layoutParams.setMargins(horizontalMargin,
                PriceUtils.dp2px(this.activity, 8.0f),
                horizontalMargin,
                PriceUtils.dp2px(this.activity, 15.0f));
        divider.setLayoutParams(layoutParams);
        this.moduleViews.add(divider);
        // The full list, divider included, goes to the view in one call.
        this.view.showBanners(this.moduleViews);
    }

    /**
     * The banner request adds MerId and MerType to the common merchant fields, and BannerCallback
     * receives the response.
     */
    public void loadBanner() {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("MerId", "M0000075");
        params.put("MerType", "02");
        RetrofitUtils.getInstance().getApi().getBannerData(params)
                        .enqueue(new BannerCallback(this, activity));
    }

    /**
     * Shared by MODULE05, 07, 08 and 10; the activity code goes both into the request and to
     * ChoiceListCallback, which uses it to pick the view.
     */
    public void loadChoiceGoods(String modulecode) {
        HashMap<String, Object> choiceParam = new HashMap<>();
        choiceParam.put("MerchantId", "M0000075");
        choiceParam.put("MerchantType", "01");
        choiceParam.put("ChannelId", "APP");
        // The page is sent as an Integer, unlike the string page values in the other requests.
        // Only MODULE08 follows the shared counter; MODULE05, 07 and 10 always ask for page 1.
        choiceParam.put("CurrentPage", "MODULE08".equals(modulecode) ? this.currentPage : 1);
        choiceParam.put("PageSize", "10");
        choiceParam.put("ActivityCode", modulecode);
        RetrofitUtils.getInstance().getApi()
                .getChoiceData(choiceParam)
                .enqueue(new ChoiceListCallback(this, activity, modulecode));
    }
}

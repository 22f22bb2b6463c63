/*
 * Builds the home screen's banner module: a pager over the banners, a row of indicator dots, and a
 * cursor image that BannerPageChangeListener moves under the current dot. BannerAutoScrollHandler
 * reads viewPager and handler from this object, and its first message arrives 5000 ms after
 * construction. Only setBanners builds the dots, and it also hands the new list to the adapter.
 * Page clicks come back through onPageClick, which opens a browser, a goods page or the banner
 * activity depending on the banner type.
 */
package com.mall.lanchengbang.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.BannerAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.BannerBean;
import com.mall.lanchengbang.ui.BannerActivity;
import com.mall.lanchengbang.ui.BrowserWebActivity;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.utils.PriceUtils;

import java.util.List;

public class BannerView implements HomeView, BannerAdapter.PageClickListener {

    /**
     * These fields are package-visible so the auto-scroll handler and the page listener in this
     * package can read them.
     */
    BaseActivity activity;
    List<BannerBean.ListBean> banners;
    private View rootView;
    private LinearLayout dotContainer;
    ViewPager viewPager;
    private BannerAdapter adapter;
    /**
     * This is set before the constructor body runs, so initView can already post the first scroll
     * message.
     */
    Handler handler = new BannerAutoScrollHandler(this);
    ImageView cursorView;

    public BannerView(BaseActivity activity, List<BannerBean.ListBean> banners) {
        this.activity = activity;
        this.banners = banners;
        // initView must come first, because addListeners needs viewPager to be assigned.
        initView();
        addListeners();
    }

    private void addListeners() {
        viewPager.addOnPageChangeListener(new BannerPageChangeListener(BannerView.this));
    }


    private void initView() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.item_banner, null);
        viewPager = rootView.findViewById(R.id.view_pager);
        dotContainer = rootView.findViewById(R.id.dot_container);
        cursorView = rootView.findViewById(R.id.cursorView);
        adapter = new BannerAdapter(activity, banners, BannerView.this);
        viewPager.setAdapter(adapter);
        // Starts at the adapter's midpoint, e.g. a count of 1000 gives item 500. The page listener
        // is not attached yet, so this does not move the cursor.
        viewPager.setCurrentItem(viewPager.getAdapter().getCount() / 2);
        // Clearing pending code-12 messages first leaves a single scroll loop running from here.
        handler.removeMessages(12);
        handler.sendEmptyMessageDelayed(12, 5000);//一定时间后自动滚动
    }


    /**
     * Rebuilds one dot per banner, so an empty list leaves the container empty.
     */
    private void initDots() {
        dotContainer.removeAllViews();
        for (int i = 0; i < banners.size(); i++) {
            ImageView view = new ImageView(activity);
            view.setBackgroundResource(R.color.gray_dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(PriceUtils.dp2px(activity, 12)
                , PriceUtils.dp2px(activity, 2));
            if (i != 0) { //非第一个设置左边距
                params.leftMargin = PriceUtils.dp2px(activity, 4);
            }
            view.setLayoutParams(params);
            dotContainer.addView(view);
        }
    }

    public void setBanners(List<BannerBean.ListBean> banners) {
        // The field is replaced before anything else because the page listener and onPageClick
        // index into it.
        this.banners = banners;
        initDots();
        adapter.setBanners(banners);
    }

    public View getView() {
        return rootView;
    }

    @Override
    public void onPageClick(int position) {
        // Banner type "1" opens the browser with the banner URL and name, "2" opens a goods page,
        // and "3" opens BannerActivity with the banner id. Any other type does nothing. position
        // must be a valid index into the current banners list.
        if(banners.get(position).getBannerType().equals("1")){
            activity.startActivity(new Intent(activity, BrowserWebActivity.class)
                    .putExtra("url", banners.get(position).getBANNERURL())
                    .putExtra("name", banners.get(position).getBANNERNAME()));
        }else if(banners.get(position).getBannerType().equals("2")){
            // Goods type "1" opens the virtual detail page. If reading the type throws, e.g. on a
            // null type, the catch opens the normal goods detail page instead.
            try {
                if(banners.get(position).getGoodsType().equals("1")){
                    activity.openH5("VirtualDetial", banners.get(position).getGoodsSeq(), MainActivity.class);
                }else{
                    activity.openH5("GoodsDetailsNew", banners.get(position).getGoodsSeq(), MainActivity.class);
                }
            }catch (Exception e){
                activity.openH5("GoodsDetailsNew", banners.get(position).getGoodsSeq(), MainActivity.class);
                e.printStackTrace();
            }
        }else if(banners.get(position).getBannerType().equals("3")){
            activity.startActivity(new Intent(activity, BannerActivity.class)
                    .putExtra("BANNER",banners.get(position).getBannerId()));
        }
    }
}

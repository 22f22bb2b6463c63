/*
 * Feeds a ViewPager with banner images, inflating one item view per page and loading its picture
 * through Glide with rounded corners. getCount reports thousands of pages per banner so paging
 * looks endless, and instantiateItem maps each page back to a real banner by remainder. Each page
 * view gets a BannerClickListener that carries this adapter and the real banner index. setBanners
 * swaps in a new list and asks the pager to refresh.
 */
package com.mall.lanchengbang.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.BannerBean;
import com.mall.lanchengbang.utils.PriceUtils;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private Context context;
    private List<BannerBean.ListBean> banners;
    PageClickListener listener;

    public BannerAdapter(Context context, List<BannerBean.ListBean> banners, PageClickListener listener) {
        this.context = context;
        this.banners = banners;
        this.listener = listener;
    }

    @Override

    public int getCount() {
        // Gives 10000 pages per banner, so 3 banners give 30000 pages.
        return banners.size() * 1000 * 10;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Wraps the page back to a real banner: page 7 with 3 banners gives index 1.
        int pagerPosition = position % banners.size();
        View v = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        final ImageView photoView = v.findViewById(R.id.img);
        container.addView(v);
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners( PriceUtils.dp2px(context, 6.0F)));
        // The 6 dp corner radius is converted to pixels on each bind.
        Glide.with(context).load(banners.get(pagerPosition).getBANNERPATH()).apply(options).into(photoView);
        v.setOnClickListener(new BannerClickListener(this,pagerPosition));
        return v;
    }

    public void setBanners(List<BannerBean.ListBean> banners){
        this.banners = banners;
        notifyDataSetChanged();
    }

    public  interface PageClickListener{
        void onPageClick(int index);
    }
}

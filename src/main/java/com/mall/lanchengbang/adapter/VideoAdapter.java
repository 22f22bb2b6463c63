/*
 * Binds each video item to a row: the keyword goes to txtitem_taglist_name and the first title to
 * txtitem_video_title. Glide loads the cover from the video image URL into imgitem_video_img.
 */
package com.mall.lanchengbang.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.VideoBean;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoBean.ListBean, BaseViewHolder> {

    public VideoAdapter(int layoutResId, @Nullable List<VideoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean.ListBean item) {
        helper.setText(R.id.txtitem_taglist_name,item.getKeyWord());
        helper.setText(R.id.txtitem_video_title,item.getFirstTitle());
        ImageView video =helper.getView(R.id.imgitem_video_img);
        // The Glide request uses the image view's context, so its lifetime follows that view's
        // host.
        Glide.with(video.getContext())
                .load(item.getVideoImgUrl())
                .into(video);
    }
}

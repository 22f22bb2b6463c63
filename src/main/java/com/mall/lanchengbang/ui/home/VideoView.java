/*
 * Shows a horizontally scrolling row of videos on the home screen; the layout and an adapter over
 * an empty list are built in the constructor, and the rows arrive later through setVideoList.
 */
package com.mall.lanchengbang.ui.home;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.VideoAdapter;
import com.mall.lanchengbang.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class VideoView implements HomeView {
    private View rootView;
    private Activity activity;
    
    // Views
    private VideoAdapter videoAdapter;
    
    // Data
    private List<VideoBean.ListBean> videoList;

    public VideoView(Activity activity) {
        this.activity = activity;
        initView();
    }
    
    private void initView() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.item_home_video, null);
        RecyclerView recyclerView = rootView.findViewById(R.id.rcy_video);
        
        // Setup RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Horizontal orientation makes the videos scroll sideways in one row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        
        // Initialize adapter
        videoList = new ArrayList<>();
        videoAdapter = new VideoAdapter(R.layout.item_video_list, videoList);
        recyclerView.setAdapter(videoAdapter);
    }
    
    /**
     * Replaces the adapter's data with the given list, and the field is set to the same reference,
     * so both refer to one list.
     */
    public void setVideoList(List<VideoBean.ListBean> videoList) {
        this.videoList = videoList;
        videoAdapter.setNewData(videoList);
    }

    @Override
    public View getView() {
        return rootView;
    }
}

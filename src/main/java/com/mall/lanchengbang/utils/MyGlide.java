/*
 * Glide module that sets the disk cache to an LRU cache in a "tanfuli" folder under the external
 * storage root, capped at 500 MiB. registerComponents adds nothing.
 */
package com.mall.lanchengbang.utils;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;

public class MyGlide implements GlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {

        String diskCacheFolder = Environment.getExternalStorageDirectory()
                .getPath().toString() + "/tanfuli"; //设置磁盘缓存的目录路径
        // 500 × 1024 × 1024 = 524,288,000 bytes, which still fits in an int.
        int diskCacheSize = 500 * 1024 * 1024;      //设置磁盘缓存的大小
        builder.setDiskCache(new DiskLruCacheFactory(diskCacheFolder, diskCacheSize)); // 外存
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {

    }
}

/*
 * Opens the uCrop square-crop screen from a BaseActivity rather than a plain Activity, with the
 * same styling, the 1000 by 1000 size cap and the time-stamped cache name. cropImage builds a
 * destination file under the activity's cache directory, configures the options and starts uCrop,
 * so the BaseActivity passed to the constructor receives the crop result.
 */
package com.mall.lanchengbang.utils;

import android.net.Uri;
import android.support.v4.content.ContextCompat;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.AdapterMarker;
import com.mall.lanchengbang.base.BaseActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BaseActivityCropper implements AdapterMarker {
    private BaseActivity activity;

    public BaseActivityCropper(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cropImage(Uri uri) {
        // Names have one-second resolution, so crops started in the same second share the file
        // yyyyMMdd_HHmmss.jpeg.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String timeStr1 = sdf1.format(new Date(time));
        String defaultImageName = timeStr1;
        Uri destinationUri = Uri.fromFile(new File(activity.getCacheDir(), defaultImageName + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        options.setHideBottomControls(true);
        options.setToolbarColor(ContextCompat.getColor(activity, R.color.crop_bar));
        options.setStatusBarColor(ContextCompat.getColor(activity, R.color.crop_bar));
        options.setMaxScaleMultiplier(5.0F);
        options.setImageToCropBoundsAnimDuration(666);
        options.setShowCropFrame(true);
        options.setCropGridRowCount(2);
        options.setCropGridColumnCount(2);
        options.setShowCropGrid(true);
        options.setToolbarTitle("照片预览");
        UCrop uc = UCrop.of(uri, destinationUri);
        // Locks the crop frame to a square.
        uc.withAspectRatio(1.0F, 1.0F);
        uc.withMaxResultSize(1000, 1000);
        uc.withOptions(options);
        // The stored BaseActivity launches uCrop and gets its result.
        uc.start(activity);
    }
}

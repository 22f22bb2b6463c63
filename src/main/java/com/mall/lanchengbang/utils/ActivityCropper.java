/*
 * Opens a square crop screen for an image with the uCrop library and names the output by the
 * current time. The constructor stores the host activity. cropImage points uCrop at a JPEG in that
 * activity's cache directory, styles the screen with the crop_bar colour, a 2 by 2 grid and a
 * fixed title, and starts it from that activity.
 */
package com.mall.lanchengbang.utils;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.AdapterMarker;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActivityCropper implements AdapterMarker {
    private Activity activity;

    public ActivityCropper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void cropImage(Uri uri) {
        // Names go down to the second, in the form yyyyMMdd_HHmmss, so two crops started in the
        // same second write to the same cache file.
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
        // The 1:1 ratio forces a square crop, and the result is capped at 1000 by 1000 pixels.
        uc.withAspectRatio(1.0F, 1.0F);
        uc.withMaxResultSize(1000, 1000);
        uc.withOptions(options);
        // Starting from the stored activity means that activity is the one that receives the crop
        // result.
        uc.start(activity);
    }
}

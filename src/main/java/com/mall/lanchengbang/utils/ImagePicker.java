/*
 * Starts camera capture or gallery selection from the Activity behind the given context. Results
 * return to that Activity's onActivityResult with request code 0x11 for the camera and 0x22 for
 * the gallery. For the camera, imageUri holds the MediaStore entry the photo is written to, and
 * the caller reads it once the result arrives.
 */
package com.mall.lanchengbang.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.mall.lanchengbang.adapter.PhotoSelector;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImagePicker implements PhotoSelector {
    public ImagePicker(Context context) {
        this.context = context;
    }

    private Activity activity;
    private Context context;
    public Uri imageUri;

    //拍照调用相机
    public void takePhoto()  {
        // 将Context转换为Activity
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        imageUri = createImageUri(activity);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full image to imageUri instead of returning a
        // thumbnail in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); //指定照片输出文件
        activity.startActivityForResult(intent, 0x11);
    }

    //选择图片
    public void pickImage()  {
        // 将Context转换为Activity
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        Intent intent=new Intent();
        intent.setType("image/*");//设置类型
        intent.setAction(Intent.ACTION_GET_CONTENT);  //打开相册
        activity.startActivityForResult(intent, 0x22);
    }

    //创造uri
    private static Uri createImageUri(Context context) {
        Uri imageUri = null;
        String status = Environment.getExternalStorageState();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long now = System.currentTimeMillis();
        String timeStamp = dateFormat.format(new Date(now));

        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, timeStamp);
        values.put(MediaStore.Images.Media.DATE_TAKEN, now);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            imageUri = context.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            imageUri = context.getContentResolver().insert(
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }
        return imageUri;
    }
}

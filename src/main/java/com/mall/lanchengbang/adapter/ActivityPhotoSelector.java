/*
 * Starts the two ways of getting a photo: the camera or the system picker, each with its own
 * request code (17 and 34). The activity tells them apart when the result comes back. For the
 * camera, createImageUri first inserts an empty JPEG row into MediaStore. Its Uri is stored in
 * photoUri before the camera starts, because the camera writes into that Uri rather than returning
 * the image. Each takePhoto call replaces photoUri.
 */
package com.mall.lanchengbang.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.mall.lanchengbang.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActivityPhotoSelector implements PhotoSelector {
    private BaseActivity activity;
    public Uri photoUri;

    public ActivityPhotoSelector(BaseActivity activity) {
        this.activity = activity;
    }

    public void takePhoto() {
        photoUri = createImageUri(activity);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera save the full image at photoUri, so the result has to be
        // read from that Uri.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        activity.startActivityForResult(takePictureIntent, 17);
    }

    public void pickImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(intent, 34);
    }

    private static Uri createImageUri(Context context) {
        Uri uri = null;
        String status = Environment.getExternalStorageState();
        // 时间戳
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = dateFormat.format(new Date(time));

        // The display name is the capture time in the yyyyMMdd_HHmmss pattern, and DATE_TAKEN
        // holds the same instant in milliseconds.
        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageName);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, time);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");

        // The row goes into external media storage only when it is mounted; otherwise it goes into
        // internal storage.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            uri = context.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            uri = context.getContentResolver().insert(
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }
        return uri;
    }
}

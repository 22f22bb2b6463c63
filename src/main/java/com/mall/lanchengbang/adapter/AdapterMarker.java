package com.mall.lanchengbang.adapter;

import android.net.Uri;

/**
 * Implemented by the croppers: cropImage starts cropping the given image.
 */
public interface AdapterMarker {
    void cropImage(Uri uri);
}

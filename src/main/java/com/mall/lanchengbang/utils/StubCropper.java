/*
 * Its cropImage throws NullPointerException on every call, whatever Uri it receives.
 */
package com.mall.lanchengbang.utils;

import android.net.Uri;

import com.mall.lanchengbang.adapter.AdapterMarker;

public class StubCropper implements AdapterMarker {
    @Override
    public void cropImage(Uri uri) {
        throw new NullPointerException();
    }
}

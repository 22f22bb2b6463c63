/*
 * Both methods throw NullPointerException, since throw null does that; photoUri stays null.
 */
package com.mall.lanchengbang.adapter;

import android.net.Uri;

public class StubPhotoSelector implements PhotoSelector {
    public Uri photoUri;

    public void takePhoto() {
        throw null;
    }

    public void pickImage() {
        throw null;
    }
}

/*
 * Stand-in for uCrop's com.yalantis.ucrop.view.CropImageView: the view that shows the image being
 * cropped. Here it is a plain ImageView; UCropActivity draws the crop frame over it.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

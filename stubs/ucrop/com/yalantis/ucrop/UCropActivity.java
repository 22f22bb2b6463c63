/*
 * Stand-in for uCrop's com.yalantis.ucrop.UCropActivity: the crop screen. It shows the source image
 * with the crop frame over it (the centre of the image at the requested aspect ratio); "✓" writes that
 * part, scaled down to the maximum size, as a JPEG to the output file Uri and returns RESULT_OK with the
 * Uri (UCrop.getOutput); "✕" or back returns RESULT_CANCELED; a failure returns UCrop.RESULT_ERROR
 * with its cause (UCrop.getError). The screen is built in code.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yalantis.ucrop.view.CropImageView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    private static final int DEFAULT_TOOLBAR_COLOR = 0xFF263238;
    private static final int DEFAULT_STATUS_BAR_COLOR = 0xFF21282C;
    private static final int DEFAULT_GRID_COUNT = 2;
    private static final int COMPRESS_QUALITY = 90;

    private Uri mOutputUri;
    private Bitmap mSource;
    private float mAspectRatio;
    private int mMaxSizeX;
    private int mMaxSizeY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        mOutputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        mMaxSizeX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        mMaxSizeY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        try {
            if (inputUri == null || mOutputUri == null) {
                throw new NullPointerException("Both input and output Uri must be specified");
            }
            InputStream in = getContentResolver().openInputStream(inputUri);
            try {
                mSource = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            if (mSource == null) {
                throw new IOException("Cannot decode image: " + inputUri);
            }
        } catch (Exception e) {
            setResultError(e);
            finish();
            return;
        }
        // Without a ratio the frame takes the image's own.
        mAspectRatio = x > 0 && y > 0 ? x / y : (float) mSource.getWidth() / mSource.getHeight();
        buildScreen(intent);
    }

    private void buildScreen(Intent intent) {
        int toolbarColor = intent.getIntExtra(UCrop.Options.EXTRA_TOOL_BAR_COLOR, DEFAULT_TOOLBAR_COLOR);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(intent.getIntExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR, DEFAULT_STATUS_BAR_COLOR));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);

        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(toolbarColor);
        TextView cancel = toolbarText("✕");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        TextView title = toolbarText(intent.getStringExtra(UCrop.Options.EXTRA_UCROP_TITLE_TEXT_TOOLBAR));
        TextView done = toolbarText("✓");
        done.setOnClickListener(v -> cropAndSaveImage());
        toolbar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(56)));
        toolbar.addView(title, new LinearLayout.LayoutParams(0, dp(56), 1));
        toolbar.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(56)));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout cropArea = new FrameLayout(this);
        CropImageView image = new CropImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(mSource);
        cropArea.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameOverlay overlay = new FrameOverlay(this,
                intent.getBooleanExtra(UCrop.Options.EXTRA_SHOW_CROP_FRAME, true),
                intent.getBooleanExtra(UCrop.Options.EXTRA_SHOW_CROP_GRID, true),
                intent.getIntExtra(UCrop.Options.EXTRA_CROP_GRID_ROW_COUNT, DEFAULT_GRID_COUNT),
                intent.getIntExtra(UCrop.Options.EXTRA_CROP_GRID_COLUMN_COUNT, DEFAULT_GRID_COUNT));
        cropArea.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(cropArea, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private TextView toolbarText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * The centre part of a width x height image that has the given aspect ratio.
     */
    static Rect centreCrop(int width, int height, float aspectRatio) {
        int cropWidth = width;
        int cropHeight = Math.round(width / aspectRatio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * aspectRatio);
        }
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    private void cropAndSaveImage() {
        Rect crop = centreCrop(mSource.getWidth(), mSource.getHeight(), mAspectRatio);
        float scale = 1f;
        if (mMaxSizeX > 0 && mMaxSizeY > 0) {
            scale = Math.min(1f, Math.min((float) mMaxSizeX / crop.width(), (float) mMaxSizeY / crop.height()));
        }
        int outWidth = Math.max(1, Math.round(crop.width() * scale));
        int outHeight = Math.max(1, Math.round(crop.height() * scale));
        Bitmap result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(mSource, crop, new Rect(0, 0, outWidth, outHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
        try {
            // As in the library, the output Uri names a file (file://).
            OutputStream out = new FileOutputStream(mOutputUri.getPath());
            try {
                result.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            setResultError(e);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, mOutputUri));
        finish();
    }

    private void setResultError(Throwable throwable) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, throwable));
    }

    /**
     * Dims the image outside the crop frame and draws the frame and its grid.
     */
    private class FrameOverlay extends View {

        private final boolean showFrame;
        private final boolean showGrid;
        private final int rows;
        private final int columns;
        private final Paint dim = new Paint();
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);

        FrameOverlay(Context context, boolean showFrame, boolean showGrid, int rows, int columns) {
            super(context);
            this.showFrame = showFrame;
            this.showGrid = showGrid;
            this.rows = rows;
            this.columns = columns;
            dim.setColor(0x8C000000);
            line.setColor(Color.WHITE);
            line.setStyle(Paint.Style.STROKE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int width = getWidth();
            int height = getHeight();
            // Where FIT_CENTER puts the image, then the crop part inside it.
            float scale = Math.min((float) width / mSource.getWidth(), (float) height / mSource.getHeight());
            float left = (width - mSource.getWidth() * scale) / 2;
            float top = (height - mSource.getHeight() * scale) / 2;
            Rect crop = centreCrop(mSource.getWidth(), mSource.getHeight(), mAspectRatio);
            RectF frame = new RectF(left + crop.left * scale, top + crop.top * scale,
                    left + crop.right * scale, top + crop.bottom * scale);
            canvas.drawRect(0, 0, width, frame.top, dim);
            canvas.drawRect(0, frame.bottom, width, height, dim);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, dim);
            canvas.drawRect(frame.right, frame.top, width, frame.bottom, dim);
            if (showGrid) {
                line.setStrokeWidth(1);
                for (int r = 1; r <= rows; r++) {
                    float lineY = frame.top + frame.height() * r / (rows + 1);
                    canvas.drawLine(frame.left, lineY, frame.right, lineY, line);
                }
                for (int c = 1; c <= columns; c++) {
                    float lineX = frame.left + frame.width() * c / (columns + 1);
                    canvas.drawLine(lineX, frame.top, lineX, frame.bottom, line);
                }
            }
            if (showFrame) {
                line.setStrokeWidth(3);
                canvas.drawRect(frame, line);
            }
        }
    }
}

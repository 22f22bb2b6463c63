package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.shownImage;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** J36: the profile screen and a new portrait through the image dialog, the crop and SaveHeadPic.do. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    private String origin;
    private UserSettingActivity profile;

    @Before
    public void setUp() {
        String api = server().apiBaseUrl();
        origin = api.substring(0, api.length() - "mobile/".length());
        logIn("13800000001", "abc123");
        // as the Me tab's avatar opens it
        profile = Robolectric.buildActivity(UserSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSettingActivity.class)).setup().get();
        waitFor(() -> "小橙子".equals(profile.tvName.getText().toString()));
    }

    /** Taps one of the image dialog's options and returns the request it started. */
    private IntentForResult choose(String option) {
        profile.findViewById(R.id.ll_portrait).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        clickText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), option);
        return shadowOf(profile).getNextStartedActivityForResult();
    }

    private static boolean clickText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return child.performClick();
            }
            if (child instanceof ViewGroup && clickText((ViewGroup) child, text)) {
                return true;
            }
        }
        return false;
    }

    private static byte[] picture(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    public void galleryPictureIsCroppedUploadedAndShown() throws Exception {
        assertEquals("138****0001", profile.tvPhoneNum.getText().toString());
        waitFor(() -> (origin + "img/FB8C00.png").equals(shownImage(profile.userPortrait)));

        IntentForResult gallery = choose("从相册选择");
        assertEquals(34, gallery.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File picked = new File(profile.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), picture(120, 80));
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        clickText((ViewGroup) cropScreen.getWindow().getDecorView(), "✓");
        Intent cropped = shadowOf(cropScreen).getResultIntent();
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), cropped);

        waitFor(() -> String.valueOf(shownImage(profile.userPortrait)).startsWith(origin + "pic/"));
        byte[] saved;
        try (InputStream in = new URL(String.valueOf(shownImage(profile.userPortrait))).openStream()) {
            saved = in.readAllBytes();
        }
        assertArrayEquals(Files.readAllBytes(new File(UCrop.getOutput(cropped).getPath()).toPath()), saved);
    }

    @Test
    public void cameraPhotoGoesToTheCrop() throws Exception {
        IntentForResult camera = choose("拍照");
        assertEquals(17, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app writes its photo there
        shadowOf(profile.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(picture(60, 90)));
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null);

        IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        assertEquals(photo, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        assertEquals(1.0f, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0) / crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        assertEquals(1000, crop.intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0));
    }
}

package com.mall.lanchengbang.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import com.mall.lanchengbang.callback.MessageCallback;
import com.mall.lanchengbang.retrofit.RetrofitUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * 价格、尺寸、手机号、验证码等公共方法
 */
public class PriceUtils {

    /**
     * 价格保留两位小数，例如 "12.5" 显示为 "12.50"。空值显示为 "0.00"。
     */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        }
        return new BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** dp 转 px */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** dp 转 px */
    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    /** dp 转 px */
    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    /**
     * 手机号校验：11 位，以 1 开头，第二位为 3 到 9
     */
    public static boolean isMobileNumber(String phone) {
        return phone.matches("^1[3-9]\\d{9}$");
    }

    /** 手机号校验，与 isMobileNumber 相同 */
    public static boolean isPhoneNumber(String phone) {
        return isMobileNumber(phone);
    }

    /**
     * 发送短信验证码。isLogin 为 true 时按登录短信发送，否则按注册/找回密码短信发送。发送结果不处理。
     */
    public static void sendSmsCode(Context context, String phone, boolean isLogin) {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("MobilePhone", phone);
        params.put("MessageType", isLogin ? "login" : "register");
        RetrofitUtils.getInstance().getApi().getMessageCode(params).enqueue(new LoginSuccessIgnoreCallback(context));
    }

    /**
     * 发送修改密码的短信验证码。发送结果不处理。
     */
    public static void sendVerifyCode(Context context, String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("MobilePhone", phone);
        params.put("MessageType", "modifyPwd");
        RetrofitUtils.getInstance().getApi().getMessageCode(params).enqueue(new LoginFailureIgnoreCallback(context));
    }

    /**
     * 本机 IP 地址，交给 callback（在调用线程上）。
     */
    public static void fetchIp(MessageCallback callback) {
        callback.onMessage(IpUtils.getLocalIp());
    }

    /** 同 fetchIp */
    public static void getIpAddress(MessageCallback callback) {
        fetchIp(callback);
    }

    /**
     * 读取整个文件并转为 Base64 文本。读取失败时返回 null。
     */
    public static String fileToBase64(String path) {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Base64Utils.encode(bytes);
    }

    /** 应用版本号（versionCode），读取失败时为 1 */
    public static int getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 1;
    }

    /** 应用版本名 */
    public static String getVersionName(Context context) {
        return IpUtils.getVersionName(context);
    }

    /**
     * 缓存目录：外部存储可用时在外部缓存目录下，否则在内部缓存目录下。
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        File cacheDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        } else {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, uniqueName);
    }
}

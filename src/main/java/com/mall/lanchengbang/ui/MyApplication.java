package com.mall.lanchengbang.ui;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.bean.TwoSortBean;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * The application. Besides the instance it holds the app-wide state that screens hand to each
 * other through static fields instead of intent extras.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /** 登录用户，登录时写入，启动时从 "" 键下保存的 JSON 恢复 */
    public static LoginBean.ResultMapBean loginUser;
    /** MainActivity 下次显示时要切换到的页面："toH5"、"toHome"、"toSort"、"toShop"、"toMe" */
    public static String pendingNavigation = "";
    /** openH5 的来源页面，H5 返回时重新打开它 */
    public static Class h5SourceClass;
    /** openH5 的 H5 路由 */
    public static String h5Route;
    /** openH5 传给 H5 的值 */
    public static String h5Value;
    /** 为 true 时“我的”页在下次 onResume 刷新用户信息 */
    public static boolean refreshMineOnResume;
    /** 上次搜索的关键字 */
    public static String lastSearchKeyword = "";
    /** 二级分类的名称与分类 */
    public static List<String> secondSortNames;
    public static ArrayList<TwoSortBean.ListBean.SecClassListBean> secondSortClasses;
    /** 商品列表页的标题与页签位置 */
    public static String goodsListTitle;
    public static int goodsListTabIndex;
    /** 是否绑定微信、是否设置密码 */
    public static int isBindWx;
    public static int isSetPwd;
    /** 上次打开的 H5 地址，再次打开同一地址时 sameH5Url 为 true */
    public static String lastH5Url = "";
    public static boolean sameH5Url;
    public static int sortIndex;
    /** 适用商品页的参数 */
    public static String appFlag;
    public static String couponSeq;
    public static String appScope;
    /** banner 商品页的 banner id */
    public static String bannerId;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.addLogAdapter(new AppCallbackAdapter(this, PrettyFormatStrategy.newBuilder().build()));
        loginUser = JSON.parseObject(PreferenceUtils.getString(this, "", ""), LoginBean.ResultMapBean.class);
    }
}

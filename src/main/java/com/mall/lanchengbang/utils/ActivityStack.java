/*
 * Keeps a process-wide record of open activities as weak references in a lazily created stack, so
 * an entry never keeps an activity alive, and cleared entries are pruned whenever the stack is
 * walked. addActivity pushes entries. finishActivity and finishActivities remove entries and
 * finish them, by instance or by exact class, and finishAll finishes everything and empties the
 * record. reopenCurrentActivity does not use the stack: it reads the page type and extras stored
 * in MyApplication static fields and relaunches that page from the application context.
 */
package com.mall.lanchengbang.utils;

import android.app.Activity;
import android.content.Intent;

import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.MyApplication;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {
    // 私有化构造函数，防止外部实例化
    private ActivityStack() {
    }

    // 单例实例，初始化时为null
    private static ActivityStack instance = null;

    // 存储活动的Stack集合
    private Stack<WeakReference<Activity>> activities;

    /**
     * 获取ActivityStack的单例
     *
     * @return ActivityStack实例
     */
    public static ActivityStack getInstance() {
        // 如果实例为null，则进行同步初始化
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating their own instance.
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack(); // 初始化实例
                }
            }
        }
        return instance; // 返回单例实例
    }

    /**
     * 记录新打开的活动
     *
     * @param activity 新打开的活动
     */
    public void addActivity(Activity activity) {
        // The stack is created only on the first add, so before any add every other method finds
        // it null and does nothing.
        if (activities == null) {
            activities = new Stack<>();
        }
        // Duplicates are not checked; adding the same activity twice leaves two entries, and
        // finishActivity removes both.
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Walks the whole stack instead of stopping at the first match, dropping cleared references
     * and every entry for this instance; finish is called only when both the activity and the
     * stack are non-null, so it is skipped if nothing was ever added.
     */
    public void finishActivity(Activity activity) {
        if (activity != null && activities != null) {
            Iterator<WeakReference<Activity>> iterator = activities.iterator();
            while (iterator.hasNext()) {
                Activity act = iterator.next().get();
                // 清除已回收的活动
                if (act == null) {
                    // Removing through the iterator rather than the stack avoids a
                    // ConcurrentModificationException from the fail-fast iterator.
                    iterator.remove();
                    continue;
                }
                // 移除当前指定的活动
                if (act == activity) {
                    iterator.remove();
                }
            }
            // 关闭指定的活动
            activity.finish();
        }
    }


    // 按记录的页面类型重新打开该页面
    public void reopenCurrentActivity() {
        // Class.toString yields "class " plus the fully qualified name, so each test is a
        // substring match on that text; the first matching branch wins, and a type that matches no
        // branch reopens nothing. For example, a class named SettingActivity reaches the
        // SettingActivity branch and is relaunched with isBindWx and isSetPwd.
        if (MyApplication.h5SourceClass.toString().contains("MainActivity")) {

            // The main page is not relaunched; the existing MainActivity instance restores its
            // selected tab instead.
            MainActivity.getInstance().restoreSelectedTab();
        } else {
            if (MyApplication.h5SourceClass.toString().contains("SearchActivity") ||
                    MyApplication.h5SourceClass.toString().contains("SearchMulActivity")) {
                // The context is the Application, not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                // required for startActivity to be allowed from it.
                MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(),
                        MyApplication.h5SourceClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (MyApplication.h5SourceClass.toString().contains("GoodsListActivity")) {

                // The extras are read from MyApplication statics at this moment, so the page gets
                // whatever title and tab index were last stored there.
                MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(),
                        MyApplication.h5SourceClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                        putExtra("main_title", MyApplication.goodsListTitle).putExtra("index", MyApplication.goodsListTabIndex));

            } else if (MyApplication.h5SourceClass.toString().contains("SettingActivity")) {

                MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(),
                        MyApplication.h5SourceClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("isBindWx", MyApplication.isBindWx).putExtra("isSetPwd", MyApplication.isSetPwd));
            } //其他界面刷新
            else if (MyApplication.h5SourceClass.toString().contains("NewGoodsActivity")) {

                MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(),
                        MyApplication.h5SourceClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (MyApplication.h5SourceClass.toString().contains("NewGoodsActivity")) {

                MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(),
                        MyApplication.h5SourceClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (MyApplication.h5SourceClass.toString().contains("GoodGoodsActivity")) {

                MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(),
                        MyApplication.h5SourceClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (MyApplication.h5SourceClass.toString().contains("IntegralActivity")) {

                MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(),
                        MyApplication.h5SourceClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (MyApplication.h5SourceClass.toString().contains("IntegralMoreActivity")) {

                MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(),
                        MyApplication.h5SourceClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (MyApplication.h5SourceClass.toString().contains("LimitTimeActivity")) {

                MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(),
                        MyApplication.h5SourceClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (MyApplication.h5SourceClass.toString().contains("IntegralAreaActivity")) {

                MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(),
                        MyApplication.h5SourceClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (MyApplication.h5SourceClass.toString().contains("BannerActivity")) {

                MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(),
                        MyApplication.h5SourceClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("BANNER", MyApplication.bannerId));
            } else if (MyApplication.h5SourceClass.toString().contains("RightGoodsActivity")) {

                MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(),
                        MyApplication.h5SourceClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("couponSeq", MyApplication.couponSeq).putExtra("appScope", MyApplication.appScope).putExtra("appFlag", MyApplication.appFlag));
            }
        }

    }

    /**
     * 关闭指定类型的活动
     *
     * @param clazz 要关闭的活动类
     */
    public void finishActivities(Class<?> clazz) {
        // Matching uses exact class equality, so subclasses of clazz stay open; each match is
        // removed from the stack before finish is called on it.
        if (activities != null) {
            Iterator<WeakReference<Activity>> iterator = activities.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next().get();
                // 清除已回收的活动
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                // 关闭匹配的活动
                if (activity.getClass().equals(clazz)) {
                    iterator.remove();
                    activity.finish();
                }
            }
        }
    }

    /**
     * 关闭所有的活动
     */
    public void finishAll() {
        if (activities != null) {
            // Cleared references are skipped here, and the stack is emptied in one clear after the
            // loop, because removing inside a for-each would throw.
            for (WeakReference<Activity> weakReference : activities) {
                Activity activity = weakReference.get();
                if (activity != null) {
                    activity.finish(); // 关闭每个活动
                }
            }
            activities.clear(); // 清空活动集合
        }
    }
}

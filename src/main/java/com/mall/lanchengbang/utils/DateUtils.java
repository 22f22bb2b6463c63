/*
 * Formats the current month as "yyyy-MM" and today as "yyyy-MM-dd" in the default locale, and
 * turns a "yyyy-MM" string into Chinese year-month form.
 */
package com.mall.lanchengbang.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static String toChineseYearMonth(String date) {
        // Every hyphen becomes 年 and 月 is appended, so "yyyy-MM" becomes "yyyy年MM月". A null date
        // throws NullPointerException.
        return date.replace("-", "年") + "月";
    }

    public static String currentYearMonth() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
        long time = System.currentTimeMillis();
        return df.format(new Date(time));
    }

    public static String currentDate() {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String now = sdf.format(d);
        return now;
    }
}

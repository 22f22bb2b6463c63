/*
 * Bundles two text identifiers, a free-form data string and two int counters into one object with
 * getters and setters and no logic.
 */
package com.mall.lanchengbang.bean;

public class SkipBean {
    private String appScope;
    private String couponSeq;
    private String data;
    /**
     * page and position are primitive ints that start at 0, so an unset page reads as 0, not as
     * missing.
     */
    private int page;
    private int position;

    public String getAppScope() {
        return appScope;
    }

    public String getCouponSeq() {
        return couponSeq;
    }

    public String getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getPosition() {
        return position;
    }

    public void setAppScope(String appScope) {
        this.appScope = appScope;
    }

    public void setCouponSeq(String couponSeq) {
        this.couponSeq = couponSeq;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

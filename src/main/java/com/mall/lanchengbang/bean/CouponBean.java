/*
 * Holds a coupon listing response: three int counts, a result code string and a list of coupon
 * entries, each with identifiers, amounts, state and validity fields. All members are plain field
 * accessors with no checks or conversions. The counts are stored apart from the list, so nothing
 * here keeps them in step with the list's size.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class CouponBean {


    /**
     * AvailableCount, OverdueCount and UsedCount are ints that read 0 until set, which cannot be
     * told apart from a real count of zero.
     */
    private int AvailableCount;
    private int OverdueCount;
    /**
     * A String here, so compare it with equals rather than ==, which compares references.
     */
    private String resultCode;
    private int UsedCount;
    private List<ListBean> List;

    public int getAvailableCount() {
        return AvailableCount;
    }

    public List<ListBean> getList() {
        return List;
    }

    public int getOverdueCount() {
        return OverdueCount;
    }

    public String getResultCode() {
        return resultCode;
    }

    public int getUsedCount() {
        return UsedCount;
    }

    public void setAvailableCount(int AvailableCount) {
        this.AvailableCount = AvailableCount;
    }

    /**
     * The parameter is also named List and shadows the field, so the this. qualifier is what lets
     * the assignment reach the field; without it the parameter would just be assigned to itself.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public void setOverdueCount(int OverdueCount) {
        this.OverdueCount = OverdueCount;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setUsedCount(int UsedCount) {
        this.UsedCount = UsedCount;
    }

    /**
     * One coupon; amounts, dates and day counts are Strings the caller must parse, while
     * CouponUserSeq and couponseq are ints that read 0 until set.
     */
    public static class ListBean {

        private String CouponCode;
        private String CouponState;
        private int CouponUserSeq;
        private String appscope;
        private String couponamount;
        private String couponname;
        private int couponseq;
        private String createtime;
        private String effectdelayday;
        /**
         * effecttype, effectdelayday and the start and end dates are independent strings; nothing
         * here checks that the start comes before the end.
         */
        private String effectenddate;
        private String effectstartdate;
        private String effecttype;
        private String lowestamount;

        public String getAppscope() {
            return appscope;
        }

        public String getCouponCode() {
            return CouponCode;
        }

        public String getCouponState() {
            return CouponState;
        }

        public int getCouponUserSeq() {
            return CouponUserSeq;
        }

        public String getCouponamount() {
            return couponamount;
        }

        public String getCouponname() {
            return couponname;
        }

        public int getCouponseq() {
            return couponseq;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getEffectdelayday() {
            return effectdelayday;
        }

        public String getEffectenddate() {
            return effectenddate;
        }

        public String getEffectstartdate() {
            return effectstartdate;
        }

        public String getEffecttype() {
            return effecttype;
        }

        public String getLowestamount() {
            return lowestamount;
        }

        public void setAppscope(String appscope) {
            this.appscope = appscope;
        }

        public void setCouponCode(String CouponCode) {
            this.CouponCode = CouponCode;
        }

        public void setCouponState(String CouponState) {
            this.CouponState = CouponState;
        }

        public void setCouponUserSeq(int CouponUserSeq) {
            this.CouponUserSeq = CouponUserSeq;
        }

        public void setCouponamount(String couponamount) {
            this.couponamount = couponamount;
        }

        public void setCouponname(String couponname) {
            this.couponname = couponname;
        }

        public void setCouponseq(int couponseq) {
            this.couponseq = couponseq;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setEffectdelayday(String effectdelayday) {
            this.effectdelayday = effectdelayday;
        }

        public void setEffectenddate(String effectenddate) {
            this.effectenddate = effectenddate;
        }

        public void setEffectstartdate(String effectstartdate) {
            this.effectstartdate = effectstartdate;
        }

        public void setEffecttype(String effecttype) {
            this.effecttype = effecttype;
        }

        public void setLowestamount(String lowestamount) {
            this.lowestamount = lowestamount;
        }
    }
}

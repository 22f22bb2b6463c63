/*
 * Holds a list of coupon definition entries, each with supplier identifiers, amounts, issue and
 * use counts, state values, validity settings and timestamps. Every field of an entry is a String,
 * and each accessor only reads or overwrites one field, so parsing, validation and defaults are
 * left to callers. Some names appear twice with different letter case; each such spelling is its
 * own field.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class CouponListBean {


    /**
     * Keeps the entries in the order they were set; this class never sorts or filters them.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    /**
     * One coupon definition; every field reads null until set, so a caller parsing couponamount or
     * lowestamount must handle null as well as non-numeric text.
     */
    public static class ListBean {

        private String SuppCode;
        private String SuppName;
        private String accessway;
        private String appscope;
        private String couponKind;
        private String couponamount;
        private String couponapplynum;
        private String couponcode;
        private String couponmakedatetime;
        /**
         * couponmakenum, couponnomakenum, couponapplynum and couponusenum are count strings;
         * compared as Strings they order by text, so "9".compareTo("10") is positive, and they
         * must be parsed to compare as numbers.
         */
        private String couponmakenum;
        private String couponmakestate;
        private String couponname;
        private String couponnomakenum;
        private String couponseq;
        private String couponstate;
        private String coupontype;
        private String couponusenum;
        private String createtime;
        private String effectdelayday;
        /**
         * The start and end dates are raw strings, so no date format is enforced when they are
         * set.
         */
        private String effectenddate;
        private String effectstartdate;
        private String effecttype;
        private String lowestamount;
        /**
         * makeTotalAmount, payTotalAmount and refundTotalAmount are strings like the rest; adding
         * them up means parsing each one first.
         */
        private String makeTotalAmount;
        private String payTotalAmount;
        private String receivelimit;
        private String receiverange;
        private String refundTotalAmount;
        private String state;
        private String stateName;
        private String suppType;
        private String updatetime;
        private String userules;
        /**
         * A String rather than a boolean, so testing it means comparing text, and null does not
         * match any flag value.
         */
        private String isTakeFlag;
        /**
         * getCouponKind and setCouponKind read and write this capitalised field.
         */
        private String CouponKind;
        /**
         * Separate from couponnomakenum: getCouponNoMakeNum and setCouponNoMakeNum use this field,
         * getCouponnomakenum and setCouponnomakenum use the lowercase one, so setting one leaves
         * the other unchanged.
         */
        private String CouponNoMakeNum;
        private String ChannelId;

        public String getAccessway() {
            return accessway;
        }

        public String getAppscope() {
            return appscope;
        }

        public String getChannelId() {
            return ChannelId;
        }

        public String getCouponKind() {
            return CouponKind;
        }

        /**
         * Reads CouponNoMakeNum; the lowercase couponnomakenum is reachable only through
         * getCouponnomakenum.
         */
        public String getCouponNoMakeNum() {
            return CouponNoMakeNum;
        }

        public String getCouponamount() {
            return couponamount;
        }

        public String getCouponapplynum() {
            return couponapplynum;
        }

        public String getCouponcode() {
            return couponcode;
        }

        public String getCouponmakedatetime() {
            return couponmakedatetime;
        }

        public String getCouponmakenum() {
            return couponmakenum;
        }

        public String getCouponmakestate() {
            return couponmakestate;
        }

        public String getCouponname() {
            return couponname;
        }

        /**
         * Reads the lowercase couponnomakenum that setCouponnomakenum writes, independent of
         * getCouponNoMakeNum.
         */
        public String getCouponnomakenum() {
            return couponnomakenum;
        }

        public String getCouponseq() {
            return couponseq;
        }

        public String getCouponstate() {
            return couponstate;
        }

        public String getCoupontype() {
            return coupontype;
        }

        public String getCouponusenum() {
            return couponusenum;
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

        public String getIsTakeFlag() {
            return isTakeFlag;
        }

        public String getLowestamount() {
            return lowestamount;
        }

        public String getMakeTotalAmount() {
            return makeTotalAmount;
        }

        public String getPayTotalAmount() {
            return payTotalAmount;
        }

        public String getReceivelimit() {
            return receivelimit;
        }

        public String getReceiverange() {
            return receiverange;
        }

        public String getRefundTotalAmount() {
            return refundTotalAmount;
        }

        public String getState() {
            return state;
        }

        public String getStateName() {
            return stateName;
        }

        public String getSuppCode() {
            return SuppCode;
        }

        public String getSuppName() {
            return SuppName;
        }

        public String getSuppType() {
            return suppType;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getUserules() {
            return userules;
        }

        public void setAccessway(String accessway) {
            this.accessway = accessway;
        }

        public void setAppscope(String appscope) {
            this.appscope = appscope;
        }

        /**
         * The parameter channelId differs from the field ChannelId only in case, so the bare
         * assignment writes the field without a this. qualifier; renaming the parameter to match
         * the field would turn this into a self-assignment.
         */
        public void setChannelId(String channelId) {
            ChannelId = channelId;
        }

        public void setCouponKind(String couponKind) {
            CouponKind = couponKind;
        }

        /**
         * Writes only CouponNoMakeNum; the value seen through getCouponnomakenum does not change.
         */
        public void setCouponNoMakeNum(String couponNoMakeNum) {
            CouponNoMakeNum = couponNoMakeNum;
        }

        public void setCouponamount(String couponamount) {
            this.couponamount = couponamount;
        }

        public void setCouponapplynum(String couponapplynum) {
            this.couponapplynum = couponapplynum;
        }

        public void setCouponcode(String couponcode) {
            this.couponcode = couponcode;
        }

        public void setCouponmakedatetime(String couponmakedatetime) {
            this.couponmakedatetime = couponmakedatetime;
        }

        public void setCouponmakenum(String couponmakenum) {
            this.couponmakenum = couponmakenum;
        }

        public void setCouponmakestate(String couponmakestate) {
            this.couponmakestate = couponmakestate;
        }

        public void setCouponname(String couponname) {
            this.couponname = couponname;
        }

        public void setCouponnomakenum(String couponnomakenum) {
            this.couponnomakenum = couponnomakenum;
        }

        public void setCouponseq(String couponseq) {
            this.couponseq = couponseq;
        }

        public void setCouponstate(String couponstate) {
            this.couponstate = couponstate;
        }

        public void setCoupontype(String coupontype) {
            this.coupontype = coupontype;
        }

        public void setCouponusenum(String couponusenum) {
            this.couponusenum = couponusenum;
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

        public void setIsTakeFlag(String isTakeFlag) {
            this.isTakeFlag = isTakeFlag;
        }

        public void setLowestamount(String lowestamount) {
            this.lowestamount = lowestamount;
        }

        public void setMakeTotalAmount(String makeTotalAmount) {
            this.makeTotalAmount = makeTotalAmount;
        }

        public void setPayTotalAmount(String payTotalAmount) {
            this.payTotalAmount = payTotalAmount;
        }

        public void setReceivelimit(String receivelimit) {
            this.receivelimit = receivelimit;
        }

        public void setReceiverange(String receiverange) {
            this.receiverange = receiverange;
        }

        public void setRefundTotalAmount(String refundTotalAmount) {
            this.refundTotalAmount = refundTotalAmount;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        /**
         * Same pattern: the parameter differs from the field SuppCode in case, which is what lets
         * the unqualified assignment reach the field.
         */
        public void setSuppCode(String suppCode) {
            SuppCode = suppCode;
        }

        public void setSuppName(String suppName) {
            SuppName = suppName;
        }

        public void setSuppType(String suppType) {
            this.suppType = suppType;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setUserules(String userules) {
            this.userules = userules;
        }
    }



}

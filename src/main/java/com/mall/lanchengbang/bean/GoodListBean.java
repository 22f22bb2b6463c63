/*
 * Holds a goods listing response: an image host string, an int record count, an int result code
 * and a list of goods entries, each with prices, type codes, a supply way and a list of image
 * paths. All members are plain field accessors. RecordNumber is stored apart from the list, so
 * nothing here ties it to the list's size.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class GoodListBean {

    private String ImageHost;
    private int RecordNumber;
    /**
     * An int here, unlike the String result codes in CouponBean and InviteBean, so it reads 0
     * until set and compares with ==.
     */
    private int resultCode;
    private List<ListBean> List;

    public String getImageHost() {
        return ImageHost;
    }

    public List<ListBean> getList() {
        return List;
    }

    public int getRecordNumber() {
        return RecordNumber;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setImageHost(String ImageHost) {
        this.ImageHost = ImageHost;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public void setRecordNumber(int RecordNumber) {
        this.RecordNumber = RecordNumber;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * One goods entry. Most prices are Strings, but RackbackPrice is a double and supplyway an
     * int, so those two read 0.0 and 0 until set while the others read null.
     */
    public static class ListBean {

        private String ActivityStatus;
        private String EnterprisePrice;
        private String FitMarketPrice;
        private String GoodsType;
        /**
         * LimitActivityPrice and RebatePrice appear among these goods fields but not in
         * ChoiceBean's goods entry; like SalePrice they are Strings the caller must parse.
         */
        private String LimitActivityPrice;
        /**
         * Being a double, it holds binary approximations: 0.1 + 0.2 gives 0.30000000000000004, so
         * equality tests on computed values can fail.
         */
        private double RackbackPrice;
        private String RebatePrice;
        private String SalePrice;
        private String ScorePrice;
        private String SellType;
        private String goodsname;
        private String goodsseq;
        private int supplyway;
        /**
         * Spelled headpicpath with HeadpicpathBean here, while ChoiceBean uses HeadPicPath and
         * HeadPicPathBean; the two nested types are distinct and cannot be assigned to each other.
         */
        private List<HeadpicpathBean> headpicpath;

        public String getActivityStatus() {
            return ActivityStatus;
        }

        public String getEnterprisePrice() {
            return EnterprisePrice;
        }

        public String getFitMarketPrice() {
            return FitMarketPrice;
        }

        public String getGoodsType() {
            return GoodsType;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getGoodsseq() {
            return goodsseq;
        }

        public List<HeadpicpathBean> getHeadpicpath() {
            return headpicpath;
        }

        public String getLimitActivityPrice() {
            return LimitActivityPrice;
        }

        public double getRackbackPrice() {
            return RackbackPrice;
        }

        public String getRebatePrice() {
            return RebatePrice;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public String getScorePrice() {
            return ScorePrice;
        }

        public String getSellType() {
            return SellType;
        }

        public int getSupplyway() {
            return supplyway;
        }

        public void setActivityStatus(String ActivityStatus) {
            this.ActivityStatus = ActivityStatus;
        }

        public void setEnterprisePrice(String EnterprisePrice) {
            this.EnterprisePrice = EnterprisePrice;
        }

        public void setFitMarketPrice(String FitMarketPrice) {
            this.FitMarketPrice = FitMarketPrice;
        }

        public void setGoodsType(String GoodsType) {
            this.GoodsType = GoodsType;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public void setGoodsseq(String goodsseq) {
            this.goodsseq = goodsseq;
        }

        public void setHeadpicpath(List<HeadpicpathBean> headpicpath) {
            this.headpicpath = headpicpath;
        }

        public void setLimitActivityPrice(String LimitActivityPrice) {
            this.LimitActivityPrice = LimitActivityPrice;
        }

        public void setRackbackPrice(double RackbackPrice) {
            this.RackbackPrice = RackbackPrice;
        }

        public void setRebatePrice(String RebatePrice) {
            this.RebatePrice = RebatePrice;
        }

        public void setSalePrice(String SalePrice) {
            this.SalePrice = SalePrice;
        }

        public void setScorePrice(String ScorePrice) {
            this.ScorePrice = ScorePrice;
        }

        public void setSellType(String SellType) {
            this.SellType = SellType;
        }

        public void setSupplyway(int supplyway) {
            this.supplyway = supplyway;
        }

        /**
         * Wraps one image path string, which reads null until set.
         */
        public static class HeadpicpathBean {

            private String ImgPath;

            public String getImgPath() {
                return ImgPath;
            }

            public void setImgPath(String ImgPath) {
                this.ImgPath = ImgPath;
            }
        }
    }
}

/*
 * Holds a list of activity entries, each carrying paging values, merchant and activity identifiers
 * and a list of goods, with each goods entry holding its prices, counts, type codes and a list of
 * image paths. Every class here is a plain mutable holder: getters return the stored reference and
 * setters overwrite it, with no checks, copies or conversions. Some accessor pairs share one
 * field, so the value read back depends on which of them was written last.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class ChoiceBean {


    /**
     * Named List like the imported type; Java keeps type names and variable names apart, so this
     * compiles, but inside these classes a bare List used as a qualifier in an expression resolves
     * to this field, not to java.util.List.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    /**
     * One activity entry; CurrentIndex and PageSize are ints that read 0 until set, while the
     * String fields and GoodsInfo read null until set.
     */
    public static class ListBean {

        private String ActivityCode;
        private String ActivityName;
        private String ActivitySeq;
        private int CurrentIndex;
        private String MerchantId;
        private int PageSize;
        private List<GoodsInfoBean> GoodsInfo;

        public String getActivityCode() {
            return ActivityCode;
        }

        public String getActivityName() {
            return ActivityName;
        }

        public String getActivitySeq() {
            return ActivitySeq;
        }

        public int getCurrentIndex() {
            return CurrentIndex;
        }

        public String getMerchantId() {
            return MerchantId;
        }

        public int getPageSize() {
            return PageSize;
        }

        public List<GoodsInfoBean> getGoodsInfo() {
            return GoodsInfo;
        }

        public void setActivityCode(String ActivityCode) {
            this.ActivityCode = ActivityCode;
        }

        public void setActivityName(String ActivityName) {
            this.ActivityName = ActivityName;
        }

        public void setActivitySeq(String ActivitySeq) {
            this.ActivitySeq = ActivitySeq;
        }

        public void setCurrentIndex(int CurrentIndex) {
            this.CurrentIndex = CurrentIndex;
        }

        public void setMerchantId(String MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public void setGoodsInfo(List<GoodsInfoBean> GoodsInfo) {
            this.GoodsInfo = GoodsInfo;
        }

        /**
         * One goods entry. Its prices and counts are Strings, so a caller must parse them before
         * doing arithmetic; supplyway is its only numeric field.
         */
        public static class GoodsInfoBean {

            private String ActivityStatus;
            private String EnterprisePrice;
            private String FitMarketPrice;
            private String GoodsType;
            private String RackBackPrice;
            private String RealSaledNum;
            private String SalePrice;
            private String ScorePrice;
            private String SellType;
            /**
             * Stored as a double and reachable through two setSupplyway overloads; an int argument
             * such as 2 picks the int overload, which widens it to 2.0, and getSupplyway returns
             * the double either way.
             */
            private double supplyway;
            private List<HeadPicPathBean> HeadPicPath;
            private String describetxt;

            private String goodsname;
            private String goodsseq;
            /**
             * A separate field from FitMarketPrice even though the letters match apart from case:
             * setFitMarketPrice and setVirtualPrice write FitMarketPrice, and only
             * setFitmarketprice writes this one, so the two can hold different values.
             */
            private String fitmarketprice;

            public String getActivityStatus() {
                return ActivityStatus;
            }

            public String getDescribetxt() {
                return describetxt;
            }

            public String getEnterprisePrice() {
                return EnterprisePrice;
            }

            public String getFitMarketPrice() {
                return FitMarketPrice;
            }

            public String getFitmarketprice() {
                return fitmarketprice;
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

            public List<HeadPicPathBean> getHeadPicPath() {
                return HeadPicPath;
            }

            /**
             * Reads SalePrice, the same field as getSalePrice, so no separate lowest-price value
             * is kept.
             */
            public String getLowestSalePrice() {
                return SalePrice;
            }

            public String getRackBackPrice() {
                return RackBackPrice;
            }

            public String getRealSaledNum() {
                return RealSaledNum;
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

            public double getSupplyway() {
                return supplyway;
            }

            public String getVipPrice() {
                return VipPrice;
            }

            /**
             * Reads FitMarketPrice, the same field getFitMarketPrice returns.
             */
            public String getVirtualPrice() {
                return FitMarketPrice;
            }

            public void setActivityStatus(String ActivityStatus) {
                this.ActivityStatus = ActivityStatus;
            }

            public void setDescribetxt(String describetxt) {
                this.describetxt = describetxt;
            }

            public void setEnterprisePrice(String EnterprisePrice) {
                this.EnterprisePrice = EnterprisePrice;
            }

            public void setFitMarketPrice(String FitMarketPrice) {
                this.FitMarketPrice = FitMarketPrice;
            }

            public void setFitmarketprice(String fitmarketprice) {
                this.fitmarketprice = fitmarketprice;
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

            public void setHeadPicPath(List<HeadPicPathBean> HeadPicPath) {
                this.HeadPicPath = HeadPicPath;
            }

            /**
             * Writes SalePrice, so calling setSalePrice("10") and then setLowestSalePrice("8")
             * leaves both getSalePrice and getLowestSalePrice returning "8".
             */
            public void setLowestSalePrice(String lowestSalePrice) {
                this.SalePrice = lowestSalePrice;
            }

            public void setRackBackPrice(String RackBackPrice) {
                this.RackBackPrice = RackBackPrice;
            }

            public void setRealSaledNum(String RealSaledNum) {
                this.RealSaledNum = RealSaledNum;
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

            public void setSupplyway(double supplyway) {
                this.supplyway = supplyway;
            }

            public void setVipPrice(String vipPrice) {
                VipPrice = vipPrice;
            }

            /**
             * Also writes FitMarketPrice; whichever of setFitMarketPrice and setVirtualPrice ran
             * last decides what both getFitMarketPrice and getVirtualPrice return.
             */
            public void setVirtualPrice(String virtualPrice) {
                this.FitMarketPrice = virtualPrice;
            }

            /**
             * Wraps a single image path string; a goods entry may hold any number of these, and
             * ImgPath reads null until set.
             */
            public static class HeadPicPathBean {

                private String ImgPath;

                public String getImgPath() {
                    return ImgPath;
                }

                public void setImgPath(String ImgPath) {
                    this.ImgPath = ImgPath;
                }
            }

            /**
             * Declared after the nested class, which makes no difference in Java; getVipPrice and
             * setVipPrice are the only accessors that touch it.
             */
            private String VipPrice;

            /**
             * Overload for an int argument; it stores the value widened to double, so
             * setSupplyway(3) and setSupplyway(3.0) leave the same state.
             */
            public void setSupplyway(int supplyway) {
                this.supplyway = supplyway;
            }
        }
    }
}

/*
 * Holds a goods list response. The image host sits at the top, while the goods sit two levels down
 * under ResultMap and GoodsList, each with prices, sales figures and a list of head picture paths.
 * Reaching a picture means walking getResultMap, getGoodsList, getHeadPicPath and getImgPath, and
 * any step can be null when its key is absent.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class BannerListBean {

    /**
     * Wrapper object with a single GoodsList field; its capitalised name matches the payload key
     * rather than Java style.
     */
    private ResultMapBean ResultMap;
    /**
     * Sits beside ResultMap at the top level, not inside any goods entry.
     */
    private String imghost;

    public ResultMapBean getResultMap() {
        return ResultMap;
    }

    public void setResultMap(ResultMapBean ResultMap) {
        this.ResultMap = ResultMap;
    }

    public String getImghost() {
        return imghost;
    }

    public void setImghost(String imghost) {
        this.imghost = imghost;
    }

    public static class ResultMapBean {
        /**
         * Null rather than empty when the key is missing, so callers that iterate it need a null
         * check.
         */
        private List<GoodsListBean> GoodsList;

        public List<GoodsListBean> getGoodsList() {
            return GoodsList;
        }

        public void setGoodsList(List<GoodsListBean> GoodsList) {
            this.GoodsList = GoodsList;
        }

        /**
         * Nested two levels deep, so callers refer to it as
         * BannerListBean.ResultMapBean.GoodsListBean.
         */
        public static class GoodsListBean {

            private String goodsseq;
            private String goodsname;
            /**
             * Prices are kept as Strings exactly as received, so any arithmetic or comparison
             * needs parsing first, and a null or non-numeric value must be handled.
             */
            private String EnterprisePrice;
            private String SalePrice;
            private String SellType;
            private String RackBackPrice;
            private String ScorePrice;
            private String describetxt;
            private String GoodsType;
            private String FitMarketPrice;
            /**
             * Also text, so sorting by it as a String would put 10 before 9.
             */
            private String RealSaledNum;
            private String ActivityStatus;
            private String VipPrice;
            /**
             * The only int field: when absent from the payload it reads 0, whereas the String
             * fields read null.
             */
            private int supplyway;
            /**
             * May be empty or null, so the first picture cannot be read without checking both.
             */
            private List<HeadPicPathBean> HeadPicPath;

            public String getGoodsseq() {
                return goodsseq;
            }

            public void setGoodsseq(String goodsseq) {
                this.goodsseq = goodsseq;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public String getEnterprisePrice() {
                return EnterprisePrice;
            }

            public void setEnterprisePrice(String EnterprisePrice) {
                this.EnterprisePrice = EnterprisePrice;
            }

            public String getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(String SalePrice) {
                this.SalePrice = SalePrice;
            }

            public String getSellType() {
                return SellType;
            }

            public void setSellType(String SellType) {
                this.SellType = SellType;
            }

            public Object getRackBackPrice() {
                return RackBackPrice;
            }

            public void setRackBackPrice(String RackBackPrice) {
                this.RackBackPrice = RackBackPrice;
            }

            public String getScorePrice() {
                return ScorePrice;
            }

            public void setScorePrice(String ScorePrice) {
                this.ScorePrice = ScorePrice;
            }

            public String getDescribetxt() {
                return describetxt;
            }

            public void setDescribetxt(String describetxt) {
               this.describetxt = describetxt;
            }

            public String getGoodsType() {
                return GoodsType;
            }

            public void setGoodsType(String GoodsType) {
                this.GoodsType = GoodsType;
            }

            public String getFitMarketPrice() {
                return FitMarketPrice;
            }

            public void setFitMarketPrice(String FitMarketPrice) {
                this.FitMarketPrice = FitMarketPrice;
            }

            public String getRealSaledNum() {
                return RealSaledNum;
            }

            public void setRealSaledNum(String RealSaledNum) {
                this.RealSaledNum = RealSaledNum;
            }

            public String getActivityStatus() {
                return ActivityStatus;
            }

            public void setActivityStatus(String ActivityStatus) {
                this.ActivityStatus = ActivityStatus;
            }

            public Object getVipPrice() {
                return VipPrice;
            }

            public void setVipPrice(String VipPrice) {
                this.VipPrice = VipPrice;
            }

            public int getSupplyway() {
                return supplyway;
            }

            public void setSupplyway(int supplyway) {
                this.supplyway = supplyway;
            }

            /**
             * Returns the stored list itself, so changes made through it change this object.
             */
            public List<HeadPicPathBean> getHeadPicPath() {
                return HeadPicPath;
            }

            public void setHeadPicPath(List<HeadPicPathBean> HeadPicPath) {
                this.HeadPicPath = HeadPicPath;
            }

            /**
             * Each object wraps one ImgPath string, and the list keeps the order in which the
             * entries were received.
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
        }
    }
}

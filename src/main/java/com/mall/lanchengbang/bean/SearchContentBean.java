/*
 * Holds a search result: an image host string, an int result code and a list of matching goods,
 * each with its own list of picture paths. Its entries carry names, sequence numbers and text
 * prices like the goods entries in RightGoodsBean. They are a separate class without the body
 * pictures, description, attribute list or int supply field, so the two cannot be passed for one
 * another.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

/**
 * @desc 搜索结果
 */

public class SearchContentBean {

    private String imghost;
    /**
     * resultCode is an int here, reading 0 when never set, unlike the String result codes in
     * RegisterBean.
     */
    private int resultCode;
    /**
     * The field is named List like the type it holds; Java keeps type and variable names apart, so
     * List<ListBean> in a declaration still means java.util.List while a bare List in an
     * expression inside this class means the field.
     */
    private List<ListBean> List;

    public String getImghost() {
        return imghost;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing results changes this bean; it
     * is null if setList was never called.
     */
    public List<ListBean> getList() {
        return List;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setImghost(String imghost) {
        this.imghost = imghost;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public static class ListBean {

        private String ActivityStatus;
        private String EnterprisePrice;
        /**
         * FitMarketPrice and fitmarketprice are distinct fields that differ only in case, read by
         * getFitMarketPrice and getFitmarketprice.
         */
        private String FitMarketPrice;
        private String GoodsType;
        private String RackBackPrice;
        private String RealSaledNum;
        /**
         * Prices are strings, so sorting results by SalePrice as text puts "100" before "20";
         * parse before comparing.
         */
        private String SalePrice;
        private String ScorePrice;
        private String SellType;
        private String VipPrice;
        private String fitmarketprice;
        private String goodsname;
        private String goodsseq;
        private List<HeadPicPathBean> HeadPicPath;

        public String getActivityStatus() {
            return ActivityStatus;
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

        public String getVipPrice() {
            return VipPrice;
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

        public void setVipPrice(String VipPrice) {
            this.VipPrice = VipPrice;
        }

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

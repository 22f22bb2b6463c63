/*
 * Holds a goods list reply: an image host string, a result code and a list of ListBean entries.
 * Each entry carries a product's name, sequence, many price strings, a sales count and head
 * pictures. The classes only store and return what their setters receive, and no field is parsed,
 * checked or derived. A getter returns null until its setter runs. Every price and count is kept
 * as a String, so a caller that compares or adds them must parse them itself.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class LikeBean {

    private String imghost;
    private String resultCode;
    /**
     * The field is named List, so inside this class the bare word List in an expression means this
     * field, while in a type position it still means java.util.List. The setter stores the
     * caller's list reference itself, so later changes to that list show through getList.
     */
    private List<ListBean> List;

    public String getImghost() {
        return imghost;
    }

    public void setImghost(String imghost) {
        this.imghost = imghost;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * One product entry; with no defaults on its fields, an entry built without setters holds only
     * nulls.
     */
    public static class ListBean {

        private String GoodsType;
        private String EnterprisePrice;
        private String goodsseq;
        private String fitmarketprice;
        private String goodsname;
        private String RackBackPrice;
        private String VipPrice;
        private String LimitActivityPrice;
        private String RealSaledNum;
        /**
         * Separate from the HeadPicPath list below: the two names differ only in case, and setting
         * one leaves the other untouched.
         */
        private String headpicpath;

        /**
         * Backs two getter/setter pairs, getSalePrice/setSalePrice and
         * getLowestSalePrice/setLowestSalePrice, so the last write wins for both getters; for
         * example setSalePrice("12") then setLowestSalePrice("10") leaves both getters returning
         * "10".
         */
        private String SalePrice;
        private String ActivityStatus;
        private List<HeadPicPathBean> HeadPicPath;

        public String getActivityStatus() {
            return ActivityStatus;
        }

        public String getEnterprisePrice() {
            return EnterprisePrice;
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

        public String getHeadpicpath() {
            return headpicpath;
        }

        public String getLimitActivityPrice() {
            return LimitActivityPrice;
        }

        // The lowest sale price is kept in SalePrice.
        public String getLowestSalePrice() {
            return SalePrice;
        }

        public String getRackBackPrice() {
            return RackBackPrice;
        }

        public String getRealSaledNum() {
            return RealSaledNum;
        }

        public String getVirtualPrice() {
            return VirtualPrice;
        }
        /**
         * Declared after its getter; field order inside the class does not change behaviour.
         */
        private String VirtualPrice;



        public String getSalePrice() {
            return SalePrice;
        }

        public String getRebatePrice() {
            return RebatePrice;
        }

        public String getVipPrice() {
            return VipPrice;
        }




        public void setGoodsType(String GoodsType) {
            this.GoodsType = GoodsType;
        }

        public String getInteriorPrice() {
            return InteriorPrice;
        }

        private String RebatePrice;
        private String InteriorPrice;
        private String SupplyWay;
        private String SellType;
        private String ScorePrice;

        public String getScorePrice() {
            return ScorePrice;
        }

        public void setScorePrice(String scorePrice) {
            ScorePrice = scorePrice;
        }

        public String getSellType() {
            return SellType;
        }

        public void setSellType(String sellType) {
            SellType = sellType;
        }

        public String getSupplyWay() {
            return SupplyWay;
        }

        public void setSupplyWay(String supplyWay) {
            SupplyWay = supplyWay;
        }

        public void setInteriorPrice(String interiorPrice) {
            InteriorPrice = interiorPrice;
        }

        public void setRebatePrice(String rebatePrice) {
            RebatePrice = rebatePrice;
        }

        public void setVirtualPrice(String virtualPrice) {
            this.VirtualPrice = virtualPrice;
        }

        public void setGoodsseq(String goodsseq) {
            this.goodsseq = goodsseq;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public void setEnterprisePrice(String EnterprisePrice) {
            this.EnterprisePrice = EnterprisePrice;
        }

        public void setRealSaledNum(String realSaledNum) {
            RealSaledNum = realSaledNum;
        }

        public void setHeadpicpath(String headpicpath) {
            this.headpicpath = headpicpath;
        }

        public void setActivityStatus(String activityStatus) {
            ActivityStatus = activityStatus;
        }

        public void setFitmarketprice(String fitmarketprice) {
            this.fitmarketprice = fitmarketprice;
        }

        public void setRackBackPrice(String rackBackPrice) {
            RackBackPrice = rackBackPrice;
        }

        /**
         * Writes SalePrice rather than a field of its own, so it also changes what getSalePrice
         * returns.
         */
        public void setLowestSalePrice(String lowestSalePrice) {
            SalePrice = lowestSalePrice;
        }

        public void setVipPrice(String vipPrice) {
            VipPrice = vipPrice;
        }

        public void setLimitActivityPrice(String limitActivityPrice) {
            LimitActivityPrice = limitActivityPrice;
        }

        public void setHeadPicPath(List<HeadPicPathBean> headPicPath) {
            HeadPicPath = headPicPath;
        }

        /**
         * Same field as setLowestSalePrice; whichever of the two runs last decides the value both
         * getters return.
         */
        public void setSalePrice(String salePrice) {
            SalePrice = salePrice;
        }




        /**
         * Wraps one image path; it is a distinct type from the HeadPicPathBean nested in
         * LimitBuyBean, so a list of one cannot be assigned where the other is expected.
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

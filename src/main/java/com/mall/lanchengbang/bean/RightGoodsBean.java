/*
 * Describes a goods listing as a tree: the outer object holds an image host string and a
 * ResultMapBean, which holds the goods list, and each goods entry holds a picture list and a list
 * of non-SKU attribute entries. Every level is a plain holder with getters and setters and no
 * logic. Reading a leaf such as an entry's InventoryCount means walking getResultMap,
 * getGoodsList, getNonSkuAttrContents and list indexes, checking each reference for null since no
 * field has an initialiser. Goods-level prices are strings while entry-level prices are doubles,
 * so the two levels cannot be compared without parsing.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class RightGoodsBean {

    private ResultMapBean ResultMap;
    /**
     * imghost sits on the outer object, apart from every ImgPath in the nested picture lists;
     * nothing in this class joins the two.
     */
    private String imghost;

    public String getImghost() {
        return imghost;
    }

    public ResultMapBean getResultMap() {
        return ResultMap;
    }

    public void setImghost(String imghost) {
        this.imghost = imghost;
    }

    public void setResultMap(ResultMapBean ResultMap) {
        this.ResultMap = ResultMap;
    }

    public static class ResultMapBean {
        /**
         * getGoodsList returns this very list and setGoodsList stores the reference it is given,
         * so changes made through either side show up in the bean.
         */
        private List<GoodsListBean> GoodsList;

        public List<GoodsListBean> getGoodsList() {
            return GoodsList;
        }

        public void setGoodsList(List<GoodsListBean> GoodsList) {
            this.GoodsList = GoodsList;
        }

        /**
         * One goods entry; its price fields are held as text, so "99.00" and "99" stay distinct
         * strings and any sum needs parsing first.
         */
        public static class GoodsListBean {

            private String ActivityStatus;
            private String BodyPicPaths;
            private String EnterprisePrice;
            /**
             * FitMarketPrice and fitmarketprice below are two separate fields differing only in
             * case, read by getFitMarketPrice and getFitmarketprice; setting one does not change
             * the other.
             */
            private String FitMarketPrice;
            private String GoodsType;
            /**
             * RackBackPrice here is a String, while the entry-level RackbackPrice, with a
             * lower-case b, is a double; they are unrelated fields.
             */
            private String RackBackPrice;
            /**
             * RealSaledNum is text, unlike the int SaledNum in each attribute entry, so a sold
             * count read here must be parsed before arithmetic.
             */
            private String RealSaledNum;
            private String SalePrice;
            private String ScorePrice;
            private String SellType;
            private String VipPrice;
            private String describetxt;
            private String fitmarketprice;
            private String goodsname;
            private String goodsseq;
            /**
             * HeadPicPath and nonSkuAttrContents are null until set; to a caller iterating them,
             * an empty list and a missing list are different states.
             */
            private List<HeadPicPathBean> HeadPicPath;
            private List<NonSkuAttrContentsBean> nonSkuAttrContents;
            /**
             * supplyway is a primitive int defaulting to 0, so an unset value reads as 0.
             */
            private int supplyway;

            public String getActivityStatus() {
                return ActivityStatus;
            }

            public String getBodyPicPaths() {
                return BodyPicPaths;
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

            /**
             * Hands back the stored list itself rather than a copy, so a caller that modifies it
             * changes this entry.
             */
            public List<HeadPicPathBean> getHeadPicPath() {
                return HeadPicPath;
            }

            public List<NonSkuAttrContentsBean> getNonSkuAttrContents() {
                return nonSkuAttrContents;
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

            /**
             * The only goods-level getter returning an int; every other value here, apart from the
             * two lists, is a String.
             */
            public int getSupplyway() {
                return supplyway;
            }

            public String getVipPrice() {
                return VipPrice;
            }

            public void setActivityStatus(String ActivityStatus) {
                this.ActivityStatus = ActivityStatus;
            }

            public void setBodyPicPaths(String BodyPicPaths) {
                this.BodyPicPaths = BodyPicPaths;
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

            public void setNonSkuAttrContents(List<NonSkuAttrContentsBean> nonSkuAttrContents) {
                this.nonSkuAttrContents = nonSkuAttrContents;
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

            public void setSupplyway(int supplyway) {
                this.supplyway = supplyway;
            }

            public void setVipPrice(String VipPrice) {
                this.VipPrice = VipPrice;
            }

            /**
             * Same shape as SearchContentBean.ListBean.HeadPicPathBean but a separate class, so
             * instances of one cannot go into a list typed for the other.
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
             * One attribute entry with numeric fields as primitives: doubles default to 0.0 and
             * ints to 0, so an absent price and a zero price look the same.
             */
            public static class NonSkuAttrContentsBean {

                /**
                 * Prices are binary doubles, so adding 0.1 and 0.2 gives 0.30000000000000004;
                 * round or use BigDecimal before showing or comparing amounts.
                 */
                private double ActivityPrice;
                private double CostPrice;
                private double EnterprisePrice;
                /**
                 * FitMarketPrice, LimitDiscout and RushBuyNum are typed Object, so they may hold a
                 * number, a string or null; check the type before casting.
                 */
                private Object FitMarketPrice;
                private String GoodsSkuPic;
                private String GoodsSpecsPic;
                private double GoodsWeight;
                /**
                 * InventoryCount, LimitBuyNum and SaledNum are independent ints; nothing here caps
                 * a purchase by LimitBuyNum or checks stock against InventoryCount.
                 */
                private int InventoryCount;
                /**
                 * IsJoinLimit is a string flag, not a boolean, so it is tested by string
                 * comparison.
                 */
                private String IsJoinLimit;
                private int LimitBuyNum;
                private Object LimitDiscout;
                private String ParentNonSkuSeq;
                private String ProductCode;
                /**
                 * RackbackPrice, RebatePrice and SuppPrice sit beside ActivityPrice and CostPrice
                 * with no relation enforced between them.
                 */
                private double RackbackPrice;
                private double RebatePrice;
                private Object RushBuyNum;
                /**
                 * SKUATTRCONTENT is kept as one raw string, with accessors getSKUATTRCONTENT and
                 * setSKUATTRCONTENT matching its all-capital name; the bean does not parse it.
                 */
                private String SKUATTRCONTENT;
                private int SaledNum;
                private double SuppPrice;

                public double getActivityPrice() {
                    return ActivityPrice;
                }

                public double getCostPrice() {
                    return CostPrice;
                }

                public double getEnterprisePrice() {
                    return EnterprisePrice;
                }

                public Object getFitMarketPrice() {
                    return FitMarketPrice;
                }

                public String getGoodsSkuPic() {
                    return GoodsSkuPic;
                }

                public String getGoodsSpecsPic() {
                    return GoodsSpecsPic;
                }

                /**
                 * GoodsWeight is a double with no unit attached; the bean stores whatever number
                 * is set.
                 */
                public double getGoodsWeight() {
                    return GoodsWeight;
                }

                public int getInventoryCount() {
                    return InventoryCount;
                }

                public String getIsJoinLimit() {
                    return IsJoinLimit;
                }

                public int getLimitBuyNum() {
                    return LimitBuyNum;
                }

                public Object getLimitDiscout() {
                    return LimitDiscout;
                }

                public String getParentNonSkuSeq() {
                    return ParentNonSkuSeq;
                }

                public String getProductCode() {
                    return ProductCode;
                }

                public double getRackbackPrice() {
                    return RackbackPrice;
                }

                public double getRebatePrice() {
                    return RebatePrice;
                }

                public Object getRushBuyNum() {
                    return RushBuyNum;
                }

                public String getSKUATTRCONTENT() {
                    return SKUATTRCONTENT;
                }

                public int getSaledNum() {
                    return SaledNum;
                }

                public double getSuppPrice() {
                    return SuppPrice;
                }

                public void setActivityPrice(double ActivityPrice) {
                    this.ActivityPrice = ActivityPrice;
                }

                public void setCostPrice(double CostPrice) {
                    this.CostPrice = CostPrice;
                }

                public void setEnterprisePrice(double EnterprisePrice) {
                    this.EnterprisePrice = EnterprisePrice;
                }

                public void setFitMarketPrice(Object FitMarketPrice) {
                    this.FitMarketPrice = FitMarketPrice;
                }

                public void setGoodsSkuPic(String GoodsSkuPic) {
                    this.GoodsSkuPic = GoodsSkuPic;
                }

                public void setGoodsSpecsPic(String GoodsSpecsPic) {
                    this.GoodsSpecsPic = GoodsSpecsPic;
                }

                public void setGoodsWeight(double GoodsWeight) {
                    this.GoodsWeight = GoodsWeight;
                }

                public void setInventoryCount(int InventoryCount) {
                    this.InventoryCount = InventoryCount;
                }

                public void setIsJoinLimit(String IsJoinLimit) {
                    this.IsJoinLimit = IsJoinLimit;
                }

                public void setLimitBuyNum(int LimitBuyNum) {
                    this.LimitBuyNum = LimitBuyNum;
                }

                public void setLimitDiscout(Object LimitDiscout) {
                    this.LimitDiscout = LimitDiscout;
                }

                public void setParentNonSkuSeq(String ParentNonSkuSeq) {
                    this.ParentNonSkuSeq = ParentNonSkuSeq;
                }

                public void setProductCode(String ProductCode) {
                    this.ProductCode = ProductCode;
                }

                public void setRackbackPrice(double RackbackPrice) {
                    this.RackbackPrice = RackbackPrice;
                }

                public void setRebatePrice(double RebatePrice) {
                    this.RebatePrice = RebatePrice;
                }

                public void setRushBuyNum(Object RushBuyNum) {
                    this.RushBuyNum = RushBuyNum;
                }

                public void setSKUATTRCONTENT(String SKUATTRCONTENT) {
                    this.SKUATTRCONTENT = SKUATTRCONTENT;
                }

                public void setSaledNum(int SaledNum) {
                    this.SaledNum = SaledNum;
                }

                public void setSuppPrice(double SuppPrice) {
                    this.SuppPrice = SuppPrice;
                }
            }
        }
    }
}

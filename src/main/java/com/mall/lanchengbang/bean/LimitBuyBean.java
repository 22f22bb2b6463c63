/*
 * Holds a timed sale reply: an image host, an int result code, a MapBean describing the sale
 * window and a list of ListBean products with their prices, stock and sold counts. MapBean carries
 * BeginTime, EndTime and NowTime as plain longs. No method here compares them, orders them or
 * derives a remaining time. Nothing in these classes computes or checks values. Getters return
 * what was last set, which is null for unset objects and 0 for unset numbers.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class LimitBuyBean {

    private String imghost;
    private MapBean Map;
    /**
     * An int here, unlike the String result code in LikeBean, so an unset value reads as 0 rather
     * than null and cannot be told apart from a real 0.
     */
    private int resultCode;
    /**
     * Named List like the field in LikeBean: in expressions inside this class the word means this
     * field, and the setter stores the caller's list reference directly.
     */
    private List<ListBean> List;

    public String getImghost() {
        return imghost;
    }

    public void setImghost(String imghost) {
        this.imghost = imghost;
    }

    public MapBean getMap() {
        return Map;
    }

    public void setMap(MapBean Map) {
        this.Map = Map;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Sale window and status. The three times default to 0, no unit is given here, and no ordering
     * check is done, so a BeginTime later than EndTime is stored as given.
     */
    public static class MapBean {

        private long BeginTime;
        private long EndTime;
        private long NowTime;
        /**
         * TimeLimitSetId, ActivityStatus and LimitStatus are free strings; no set of allowed
         * values is enforced.
         */
        private String TimeLimitSetId;
        private String ActivityStatus;
        private String LimitStatus;

        public long getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(long BeginTime) {
            this.BeginTime = BeginTime;
        }

        public long getEndTime() {
            return EndTime;
        }

        public void setEndTime(long EndTime) {
            this.EndTime = EndTime;
        }

        public long getNowTime() {
            return NowTime;
        }

        public void setNowTime(long NowTime) {
            this.NowTime = NowTime;
        }

        public String getTimeLimitSetId() {
            return TimeLimitSetId;
        }

        public void setTimeLimitSetId(String TimeLimitSetId) {
            this.TimeLimitSetId = TimeLimitSetId;
        }

        public String getActivityStatus() {
            return ActivityStatus;
        }

        public void setActivityStatus(String ActivityStatus) {
            this.ActivityStatus = ActivityStatus;
        }

        public String getLimitStatus() {
            return LimitStatus;
        }

        public void setLimitStatus(String LimitStatus) {
            this.LimitStatus = LimitStatus;
        }
    }

    /**
     * One product in the sale. Counts such as LimitSaledNum, RealSaledNum, KuCunNum and RushBuyNum
     * are Strings, so deriving a sold share, for example 30 of 100 giving 30, needs the caller to
     * parse them and guard against null or non-numeric text.
     */
    public static class ListBean {

        private String FitMarketPrice;
        private String SellType;
        private String ScorePrice;
        private String EnterprisePrice;
        private String RackBackPrice;
        private String GoodsType;
        private String LimitSaledNum;
        /**
         * The only numeric field of the entry; it reads 0 when never set, while every String field
         * of the entry reads null.
         */
        private int supplyway;
        private String LimitActivityPrice;
        private String RealSaledNum;
        private String KuCunNum;
        private String goodsseq;
        private String VipPrice;
        private String SalePrice;
        private String goodsname;
        private String describetxt;
        private String RushBuyNum;
        /**
         * Held as given; nothing here derives it from the sold and stock counts, so it can
         * disagree with them.
         */
        private String percent;
        private String MerchantId;
        private List<HeadPicPathBean> HeadPicPath;

        public String getSellType() {
            return SellType;
        }

        public void setSellType(String sellType) {
            SellType = sellType;
        }

        public String getScorePrice() {
            return ScorePrice;
        }

        public void setScorePrice(String scorePrice) {
            ScorePrice = scorePrice;
        }

        public String getFitMarketPrice() {
            return FitMarketPrice;
        }

        public void setFitMarketPrice(String FitMarketPrice) {
            this.FitMarketPrice = FitMarketPrice;
        }

        public String getEnterprisePrice() {
            return EnterprisePrice;
        }

        public void setEnterprisePrice(String EnterprisePrice) {
            this.EnterprisePrice = EnterprisePrice;
        }

        public String getRackBackPrice() {
            return RackBackPrice;
        }

        public void setRackBackPrice(String RackBackPrice) {
            this.RackBackPrice = RackBackPrice;
        }

        public String getGoodsType() {
            return GoodsType;
        }

        public void setGoodsType(String GoodsType) {
            this.GoodsType = GoodsType;
        }

        public String getLimitSaledNum() {
            return LimitSaledNum;
        }

        public void setLimitSaledNum(String LimitSaledNum) {
            this.LimitSaledNum = LimitSaledNum;
        }

        public int getSupplyway() {
            return supplyway;
        }

        public void setSupplyway(int supplyway) {
            this.supplyway = supplyway;
        }

        public String getLimitActivityPrice() {
            return LimitActivityPrice;
        }

        public void setLimitActivityPrice(String LimitActivityPrice) {
            this.LimitActivityPrice = LimitActivityPrice;
        }

        public String getRealSaledNum() {
            return RealSaledNum;
        }

        public void setRealSaledNum(String RealSaledNum) {
            this.RealSaledNum = RealSaledNum;
        }

        public String getKuCunNum() {
            return KuCunNum;
        }

        public void setKuCunNum(String KuCunNum) {
            this.KuCunNum = KuCunNum;
        }

        public String getGoodsseq() {
            return goodsseq;
        }

        public void setGoodsseq(String goodsseq) {
            this.goodsseq = goodsseq;
        }

        public String getVipPrice() {
            return VipPrice;
        }

        public void setVipPrice(String VipPrice) {
            this.VipPrice = VipPrice;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(String SalePrice) {
            this.SalePrice = SalePrice;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getDescribetxt() {
            return describetxt;
        }

        public void setDescribetxt(String describetxt) {
            this.describetxt = describetxt;
        }

        public String getRushBuyNum() {
            return RushBuyNum;
        }

        public void setRushBuyNum(String rushBuyNum) {
            RushBuyNum = rushBuyNum;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(String merchantId) {
            MerchantId = merchantId;
        }

        public List<HeadPicPathBean> getHeadPicPath() {
            return HeadPicPath;
        }

        public void setHeadPicPath(List<HeadPicPathBean> HeadPicPath) {
            this.HeadPicPath = HeadPicPath;
        }

        /**
         * Distinct from LikeBean's HeadPicPathBean even though both hold a single ImgPath, so the
         * two are not interchangeable.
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

/*
 * Holds a banner response: one image host string and a list of entries, each a set of text fields
 * with plain getters and setters and no logic.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class BannerBean {

    /**
     * Kept once for the whole list rather than per entry; nothing here joins it to BANNERPATH.
     */
    private String imghost;
    /**
     * Named like the java.util type it uses; Java keeps field and type names apart, so both
     * resolve here.
     */
    private List<ListBean> List;

    public String getImghost() {
        return imghost;
    }

    public void setImghost(String imghost) {
        this.imghost = imghost;
    }

    /**
     * Returns the stored list itself, which is null if the key was absent.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Every field is a String, ids and flags included, so any numeric or flag check must parse or
     * compare text.
     */
    public static class ListBean {

        /**
         * Fields are named after the payload keys, mixed case included; under name-based binding,
         * renaming one would detach it from its key.
         */
        private String BANNERNAME;
        private String BANNERPATH;
        private String BANNERURL;
        private String BannerGoodsSeq;
        private String BannerId;
        private String BannerType;
        private String GoodsSeq;
        private String GoodsType;
        private String LOCALFLAG;
        private String MERCHANTTYPE;
        /**
         * A field left out of the payload stays null, since nothing here sets a default.
         */
        private String SHOWFLAG;

        public String getBANNERNAME() {
            return BANNERNAME;
        }

        public void setBANNERNAME(String BANNERNAME) {
            this.BANNERNAME = BANNERNAME;
        }

        public String getBANNERPATH() {
            return BANNERPATH;
        }

        public void setBANNERPATH(String BANNERPATH) {
            this.BANNERPATH = BANNERPATH;
        }

        public String getBANNERURL() {
            return BANNERURL;
        }

        public void setBANNERURL(String BANNERURL) {
            this.BANNERURL = BANNERURL;
        }

        public String getBannerGoodsSeq() {
            return BannerGoodsSeq;
        }

        public void setBannerGoodsSeq(String BannerGoodsSeq) {
            this.BannerGoodsSeq = BannerGoodsSeq;
        }

        public String getBannerId() {
            return BannerId;
        }

        public void setBannerId(String BannerId) {
            this.BannerId = BannerId;
        }

        public String getBannerType() {
            return BannerType;
        }

        public void setBannerType(String BannerType) {
            this.BannerType = BannerType;
        }

        public String getGoodsSeq() {
            return GoodsSeq;
        }

        public void setGoodsSeq(String GoodsSeq) {
            this.GoodsSeq = GoodsSeq;
        }

        public String getGoodsType() {
            return GoodsType;
        }

        public void setGoodsType(String GoodsType) {
            this.GoodsType = GoodsType;
        }

        public String getLOCALFLAG() {
            return LOCALFLAG;
        }

        public void setLOCALFLAG(String LOCALFLAG) {
            this.LOCALFLAG = LOCALFLAG;
        }

        public String getMERCHANTTYPE() {
            return MERCHANTTYPE;
        }

        public void setMERCHANTTYPE(String MERCHANTTYPE) {
            this.MERCHANTTYPE = MERCHANTTYPE;
        }

        public String getSHOWFLAG() {
            return SHOWFLAG;
        }

        public void setSHOWFLAG(String SHOWFLAG) {
            this.SHOWFLAG = SHOWFLAG;
        }
    }
}

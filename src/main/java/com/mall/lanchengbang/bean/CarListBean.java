/*
 * Holds a shopping cart response: a result code, a total count and an image host at the top, plus
 * a list of cart entries. Each entry carries goods, price, stock and purchase-limit fields from
 * the response, together with select, deleteSelect, selectPosition and skuNum, which start as
 * false and 0 until set.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class CarListBean {

    /**
     * An int here, while BindingBean keeps its resultCode as a String, so the two cannot be
     * compared the same way.
     */
    private int resultCode;
    /**
     * Reads 0 both when the cart is empty and when the key is missing.
     */
    private int CartTotalNum;
    /**
     * Spelled ImageHost here but imghost in the banner beans; each name must match its own payload
     * key.
     */
    private String ImageHost;
    /**
     * Null rather than empty when the key is absent.
     */
    private List<CartListBean> CartList;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getCartTotalNum() {
        return CartTotalNum;
    }

    public void setCartTotalNum(int CartTotalNum) {
        this.CartTotalNum = CartTotalNum;
    }

    public String getImageHost() {
        return ImageHost;
    }

    public void setImageHost(String ImageHost) {
        this.ImageHost = ImageHost;
    }

    public List<CartListBean> getCartList() {
        return CartList;
    }

    public void setCartList(List<CartListBean> CartList) {
        this.CartList = CartList;
    }

    public static class CartListBean {

        /**
         * CartNum and CartSeq are ints and can be used in arithmetic directly, unlike the String
         * counts InventoryCount and LimitBuyNum below.
         */
        private int CartNum;
        private int CartSeq;
        private String EnterprisePrice;
        private String FirstClassifySeq;
        private String GoodsName;
        private String GoodsSeq;
        private String GoodsType;
        /**
         * A single path String here, not the list of path objects that BannerListBean uses.
         */
        private String HeadPicPath;
        /**
         * Stock and limit values are text, so comparing a cart count with them requires parsing,
         * and null or non-numeric text will fail to parse.
         */
        private String InventoryCount;
        private String IsJoinLimit;
        private String LimitBuyNum;
        private String SalePrice;
        private String ScorePrice;
        private String SecClassifySeq;
        private String SellType;
        private String Standard;
        /**
         * Capitalised SupplyWay here but supplyway in BannerListBean; both are ints that read 0
         * when absent.
         */
        private int SupplyWay;
        private String ValidFlag;
        /**
         * select and deleteSelect are separate flags, so setting one never changes the other and
         * each can be tracked on its own.
         */
        private boolean select;
        private boolean deleteSelect;
        /**
         * These default to 0, so an unset value cannot be told apart from an explicit 0.
         */
        private int selectPosition;
        private int skuNum;

        public int getCartNum() {
            return CartNum;
        }

        public void setCartNum(int CartNum) {
            this.CartNum = CartNum;
        }

        public int getCartSeq() {
            return CartSeq;
        }

        public void setCartSeq(int CartSeq) {
            this.CartSeq = CartSeq;
        }

        public String getEnterprisePrice() {
            return EnterprisePrice;
        }

        public void setEnterprisePrice(String EnterprisePrice) {
            this.EnterprisePrice = EnterprisePrice;
        }

        public String getFirstClassifySeq() {
            return FirstClassifySeq;
        }

        public void setFirstClassifySeq(String FirstClassifySeq) {
            this.FirstClassifySeq = FirstClassifySeq;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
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

        public String getHeadPicPath() {
            return HeadPicPath;
        }

        public void setHeadPicPath(String HeadPicPath) {
            this.HeadPicPath = HeadPicPath;
        }

        public String getInventoryCount() {
            return InventoryCount;
        }

        public void setInventoryCount(String InventoryCount) {
            this.InventoryCount = InventoryCount;
        }

        public String getIsJoinLimit() {
            return IsJoinLimit;
        }

        public void setIsJoinLimit(String IsJoinLimit) {
            this.IsJoinLimit = IsJoinLimit;
        }

        public String getLimitBuyNum() {
            return LimitBuyNum;
        }

        public void setLimitBuyNum(String LimitBuyNum) {
            this.LimitBuyNum = LimitBuyNum;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(String SalePrice) {
            this.SalePrice = SalePrice;
        }

        public String getScorePrice() {
            return ScorePrice;
        }

        public void setScorePrice(String ScorePrice) {
            this.ScorePrice = ScorePrice;
        }

        public String getSecClassifySeq() {
            return SecClassifySeq;
        }

        public void setSecClassifySeq(String SecClassifySeq) {
            this.SecClassifySeq = SecClassifySeq;
        }

        public String getSellType() {
            return SellType;
        }

        public void setSellType(String SellType) {
            this.SellType = SellType;
        }

        public String getStandard() {
            return Standard;
        }

        public void setStandard(String Standard) {
            this.Standard = Standard;
        }

        public int getSupplyWay() {
            return SupplyWay;
        }

        public void setSupplyWay(int SupplyWay) {
            this.SupplyWay = SupplyWay;
        }

        public String getValidFlag() {
            return ValidFlag;
        }

        public void setValidFlag(String ValidFlag) {
            this.ValidFlag = ValidFlag;
        }

        /**
         * Boolean getters use the is prefix, so bean-style tools see the properties as select and
         * deleteSelect.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
        }

        public boolean isDeleteSelect() {
            return deleteSelect;
        }

        public void setDeleteSelect(boolean deleteSelect) {
            this.deleteSelect = deleteSelect;
        }

        public int getSkuNum() {
            return skuNum;
        }

        /**
         * Accepts any int, negative values included; no range is enforced here.
         */
        public void setSkuNum(int skuNum) {
            this.skuNum = skuNum;
        }
    }
}

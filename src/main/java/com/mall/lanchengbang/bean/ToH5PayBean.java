/*
 * Groups a buy source, a cart sequence string, the chosen cart items and a total amount held as
 * text into one object with getters and setters.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class ToH5PayBean {
    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly, bypassing the setters.
     */
    String BuySource;
    String CartSeqStr;
    List<CarListBean.CartListBean> goodlist;
    String totalMoney;          //总价

    public String getBuySource() {
        return BuySource;
    }

    public String getCartSeqStr() {
        return CartSeqStr;
    }

    public List<CarListBean.CartListBean> getGoodlist() {
        return goodlist;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setBuySource(String buySource) {
        BuySource = buySource;
    }

    public void setCartSeqStr(String cartSeqStr) {
        CartSeqStr = cartSeqStr;
    }

    public void setGoodlist(List<CarListBean.CartListBean> goodlist) {
        this.goodlist = goodlist;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}

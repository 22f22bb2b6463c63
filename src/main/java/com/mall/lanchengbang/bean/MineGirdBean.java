package com.mall.lanchengbang.bean;

/**
 * One entry of the personal page grid menu. icon is a drawable resource id.
 */
public class MineGirdBean {

    private String name;
    private int icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}

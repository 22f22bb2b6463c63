/*
 * Holds a list of search terms, each wrapped in a HotListBean with a single SearchName string,
 * alongside an image host string.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class SearchHotBean {

    private String imghost;
    private List<HotListBean> HotList;

    /**
     * Returns the stored list reference, or null if none was set.
     */
    public List<HotListBean> getHotList() {
        return HotList;
    }

    public String getImghost() {
        return imghost;
    }

    public void setHotList(List<HotListBean> HotList) {
        this.HotList = HotList;
    }

    public void setImghost(String imghost) {
        this.imghost = imghost;
    }

    public static class HotListBean {

        private String SearchName;

        public String getSearchName() {
            return SearchName;
        }

        public void setSearchName(String SearchName) {
            this.SearchName = SearchName;
        }
    }
}

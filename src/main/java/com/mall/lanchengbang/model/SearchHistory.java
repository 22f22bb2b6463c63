/*
 * Plain holder for one search-history row; id has a setter but no getter.
 */
package com.mall.lanchengbang.model;

public class SearchHistory {
    private String id,keyword;

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {

        return keyword;
    }
}

/*
 * Declares the search-results shape. It extends the plain search set with a hot-search request and
 * a filtered search taking sort type, price bounds and brand sequence, all as strings.
 */
package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.SearchContentBean;
import com.mall.lanchengbang.bean.SearchHotBean;
import com.mall.lanchengbang.model.SearchHistory;

import java.util.List;

public interface SearchResultContract {

    void loadHotSearch();

    void attachView(BaseActivity activity, SearchResultCallback callback);

    void loadSearchHistory();

    /**
     * Price bounds are strings, so any numeric parsing or empty-value handling falls to the
     * implementation.
     */
    void searchWithFilters(String key, String sortType, String lowPrice, String highPrice, String brdSeq);

    //搜索结果回调
    interface SearchResultCallback {

        //显示搜索结果
        void showSearchResults(List<SearchContentBean.ListBean> list);

        //显示热搜词
        void showHotWords(List<SearchHotBean.HotListBean> list);

        //显示历史关键词汇
        void showSearchWords(List<SearchHistory> list);

    }
}

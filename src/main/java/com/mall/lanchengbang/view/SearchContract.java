/*
 * Declares search-history loading and keyword search after attachView sets the activity and
 * callback. Its callback takes result items, hot words and stored SearchHistory entries.
 */
package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.SearchContentBean;
import com.mall.lanchengbang.bean.SearchHotBean;
import com.mall.lanchengbang.model.SearchHistory;

import java.util.List;

public interface SearchContract {

    void attachView(BaseActivity activity, SearchCallback callback);

    void loadSearchHistory();

    /**
     * Results return as SearchContentBean list items through showSearchResults.
     */
    void searchContent(String key);

    //搜索回调
    interface SearchCallback {

        //显示搜索结果
        void showSearchResults(List<SearchContentBean.ListBean> list);

        //显示热搜词
        void showHotWords(List<SearchHotBean.HotListBean> list);

        //显示历史关键词汇
        void showSearchWords(List<SearchHistory> list);

    }
}

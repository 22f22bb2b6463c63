/*
 * Connects the filtered-search activity to a FilteredSearchPresenter model. Requests for history,
 * hot words and filtered results go to the model, and its SearchResultCallback calls are relayed
 * to the activity. attachView reads viewRef, so the base presenter must already hold the activity,
 * and it gives the model the activity and this callback. Each of the three callbacks dismisses
 * loading before it shows data.
 */
package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.SearchContentBean;
import com.mall.lanchengbang.bean.SearchHotBean;
import com.mall.lanchengbang.model.SearchHistory;
import com.mall.lanchengbang.presenter.FilteredSearchPresenter;
import com.mall.lanchengbang.ui.SearchMulActivity;
import com.mall.lanchengbang.view.SearchResultContract;
import com.mall.lanchengbang.view.SearchResultPresenterContract;

import java.util.List;

/**
 * 筛选搜索 Presenter
 */
public class SearchMulPresenter extends BasePresenter<SearchMulActivity>
        implements SearchResultPresenterContract, SearchResultContract.SearchResultCallback {

    private FilteredSearchPresenter model = new FilteredSearchPresenter();

    /** 初始化：加载搜索历史 */
    public void init() {
        model.loadSearchHistory();
    }

    /** 绑定视图 */
    public void attachView() {
        model.attachView(viewRef.get().activity, this);
    }

    /** 加载热搜词 */
    public void loadHotWords() {
        model.loadHotSearch();
    }

    /** 带筛选条件搜索 */
    public void search(String keyword, String sortType, String lowPrice,
                       String highPrice, String brandSeq) {
        // Loading is shown only here, yet each callback dismisses it, including the ones that
        // answer init or loadHotWords.
        viewRef.get().showLoading();
        model.searchWithFilters(keyword, sortType, lowPrice, highPrice, brandSeq);
    }

    @Override
    public void showSearchResults(List<SearchContentBean.ListBean> goods) {
        viewRef.get().dismissLoading();
        viewRef.get().showSearchResult(goods);
    }

    @Override
    public void showHotWords(List<SearchHotBean.HotListBean> hotWords) {
        viewRef.get().dismissLoading();
        viewRef.get().setHotTags(hotWords);
    }

    @Override
    public void showSearchWords(List<SearchHistory> history) {
        viewRef.get().dismissLoading();
        viewRef.get().showHistory(history);
    }
}

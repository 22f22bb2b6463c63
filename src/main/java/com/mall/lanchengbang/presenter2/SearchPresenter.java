/*
 * Relays between the search activity and a KeywordSearchPresenter model. Search, history and
 * hot-word requests are forwarded, and the SearchCallback results pass to the activity unchanged.
 * Unlike SearchMulPresenter, it shows no loading state. attachView reads viewRef, so the base
 * presenter must already hold the activity, while init and loadHotWords do not touch viewRef.
 */
package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.SearchContentBean;
import com.mall.lanchengbang.bean.SearchHotBean;
import com.mall.lanchengbang.model.SearchHistory;
import com.mall.lanchengbang.presenter.KeywordSearchPresenter;
import com.mall.lanchengbang.ui.SearchActivity;
import com.mall.lanchengbang.view.SearchContract;
import com.mall.lanchengbang.view.SearchPresenterContract;

import java.util.List;

/**
 * 搜索 Presenter
 */
public class SearchPresenter extends BasePresenter<SearchActivity>
        implements SearchPresenterContract, SearchContract.SearchCallback {

    private KeywordSearchPresenter model = new KeywordSearchPresenter();

    /** 执行搜索 */
    public void search(String keyword) {
        model.searchContent(keyword);
    }

    @Override
    public void showSearchResults(List<SearchContentBean.ListBean> goods) {
        viewRef.get().showSearchResults(goods);
    }

    @Override
    public void showHotWords(List<SearchHotBean.HotListBean> hotWords) {
        viewRef.get().showHotWords(hotWords);
    }

    @Override
    public void showSearchWords(List<SearchHistory> history) {
        viewRef.get().showHistory(history);
    }

    /** 初始化：加载搜索历史 */
    public void init() {
        model.loadSearchHistory();
    }

    /** 绑定视图 */
    public void attachView() {
        // Gives the model the activity and this object as the receiver of its callbacks.
        model.attachView(viewRef.get().activity, this);
    }

    /** 加载热搜词 */
    public void loadHotWords() {
        model.loadHotSearch();
    }
}

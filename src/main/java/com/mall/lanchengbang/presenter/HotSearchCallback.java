/*
 * Pairs with KeywordSearchPresenter and reads that presenter's callback field when the response
 * arrives rather than when the request was sent, so the callback current at reply time decides
 * whether the hot words are shown.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.SearchHotBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

/**
 * Passes the hot keyword list to showHotWords if a view is attached. Failures are ignored.
 */
class HotSearchCallback extends NewCallBack<SearchHotBean> {
    final KeywordSearchPresenter presenter;

    HotSearchCallback(KeywordSearchPresenter keywordSearchPresenter, Context context) {
        super(context);
        this.presenter = keywordSearchPresenter;
    }

    @Override
    public void success(SearchHotBean searchHotBean) {
        if (presenter.callback != null) {
            presenter.callback.showHotWords(searchHotBean.getHotList());
        }
    }

    @Override
    public void failure(String code, String msg) {
    }
}

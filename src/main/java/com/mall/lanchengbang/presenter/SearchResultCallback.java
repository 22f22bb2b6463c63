/*
 * Handles a keyword search reply for KeywordSearchPresenter, passing the result list to
 * showSearchResults only when the presenter's callback is set at reply time. Failures are ignored,
 * so the view receives nothing when a search fails.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.SearchContentBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class SearchResultCallback extends NewCallBack<SearchContentBean> {
    final KeywordSearchPresenter presenter;

    SearchResultCallback(KeywordSearchPresenter keywordSearchPresenter, Context context) {
        super(context);
        this.presenter = keywordSearchPresenter;
    }

    @Override
    public void success(SearchContentBean searchContentBean) {
        if (presenter.callback != null) {
            presenter.callback.showSearchResults(searchContentBean.getList());
        }
    }

    @Override
    public void failure(String code, String msg) {
    }
}

/*
 * Hands the result list of a filtered search to showSearchResults on FilteredSearchPresenter's
 * view when one is attached.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.SearchContentBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class SearchContentCallback extends NewCallBack<SearchContentBean> {
   final FilteredSearchPresenter presenter;

   SearchContentCallback(FilteredSearchPresenter presenter, Context context) {
      super(context);
      this.presenter = presenter;
   }

   @Override
   public void success(SearchContentBean response) {
      if (presenter.callback!=null){
         presenter.callback.showSearchResults(response.getList());
      }
   }

   /**
    * A failed search is ignored, so the view is not called.
    */
   @Override
   public void failure(String code, String msg) {

   }
}

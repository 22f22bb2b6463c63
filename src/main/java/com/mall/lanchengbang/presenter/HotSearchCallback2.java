/*
 * Passes the hot search words from the server to FilteredSearchPresenter's view, if one is
 * attached.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.SearchHotBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class HotSearchCallback2 extends NewCallBack<SearchHotBean> {
   final FilteredSearchPresenter presenter;

   HotSearchCallback2(FilteredSearchPresenter presenter, Context context) {
      super(context);
      this.presenter = presenter;
   }

   @Override
   public void success(SearchHotBean response) {
      if (presenter.callback!=null){
         presenter.callback.showHotWords(response.getHotList());
      }
   }

   /**
    * Failure does nothing, so the view is not called for hot words.
    */
   @Override
   public void failure(String code, String msg) {

   }
}

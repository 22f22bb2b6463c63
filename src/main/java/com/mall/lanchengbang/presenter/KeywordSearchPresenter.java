/*
 * Serves a plain keyword search screen with hot words from the server, recent keywords from the
 * local SearchHistoryDao, and results for one keyword. Unlike FilteredSearchPresenter, its replies
 * are handled by anonymous NewCallBack subclasses that read the callback field directly. Only the
 * keyword is sent with the search. attachView should run first, since the activity is the context
 * for both the DAO and the callbacks.
 */
package com.mall.lanchengbang.presenter;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.SearchContentBean;
import com.mall.lanchengbang.bean.SearchHotBean;
import com.mall.lanchengbang.model.SearchHistory;
import com.mall.lanchengbang.model.SearchHistoryDao;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;
import com.mall.lanchengbang.view.SearchContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class KeywordSearchPresenter implements SearchContract {


    SearchCallback callback;
    private BaseActivity activity;

    /**
     * The hot word request sends only MerchantId and MerchantType, without ChannelId.
     */
    public void loadHotSearch(){
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", "M0000075");
        map.put("MerchantType", "01");
        // The anonymous callback reaches this presenter's callback field, so the reply uses
        // whatever view is attached when it arrives, not when the request was sent.
        RetrofitUtils.getInstance().getApi().getHotSearch(map).enqueue(new NewCallBack<SearchHotBean>(activity) {
            @Override
            public void success(SearchHotBean response) {
                if (callback!=null){
                    callback.showHotWords(response.getHotList());
                }
            }

            @Override
            public void failure(String code, String msg) {

            }
        });
    }

    @Override
    public void attachView(BaseActivity activity, SearchCallback callback) {
        this.activity = activity;
        this.callback= callback;
    }

    /**
     * 搜索历史记录
     */
    @Override
    public void loadSearchHistory(){
        SearchHistoryDao searchHistoryDao = new SearchHistoryDao(activity);
        List<SearchHistory> history =  searchHistoryDao.queryAll();
        if(callback!=null){
            callback.showSearchWords(history);
        }
    }

    /**
     * 发起搜索请求
     */
    @Override
    public void searchContent(String key) {
        SearchHistoryDao searchHistoryDao = new SearchHistoryDao(activity);
        // The keyword is stored before the request, so history grows even when the search fails.
        searchHistoryDao.saveKeyword(key);
        Map<String, Object> map = new TreeMap<>();
        map.put("MerchantId", "M0000075");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        map.put("SearchInfo", key);
        RetrofitUtils.getInstance().getApi().getSearchContent(map).enqueue(new NewCallBack<SearchContentBean>(activity) {
            @Override
            public void success(SearchContentBean response) {
                if (callback!=null){
                    callback.showSearchResults(response.getList());
                }
            }

            // Search failures are ignored; the view gets neither a result list nor an error.
            @Override
            public void failure(String code, String msg) {

            }
        });
    }
}

/*
 * Serves a search results screen that sends filters along with the keyword. It loads hot words
 * from the server, recent keywords from the local SearchHistoryDao, and filtered results. Each
 * path ends at the SearchResultCallback given to attachView; the network replies reach it through
 * HotSearchCallback2 and SearchContentCallback, which read the package-visible callback field.
 */
package com.mall.lanchengbang.presenter;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.model.SearchHistory;
import com.mall.lanchengbang.model.SearchHistoryDao;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.view.SearchResultContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FilteredSearchPresenter implements SearchResultContract {


    SearchResultCallback callback;
    private BaseActivity activity;

    @Override
    public void loadHotSearch(){
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", "M0000075");
        map.put("MerchantType", "01");
        RetrofitUtils.getInstance().getApi().getHotSearch(map).enqueue(new HotSearchCallback2(this, activity));
    }

    @Override
    public void attachView(BaseActivity activity, SearchResultCallback callback) {
        this.activity = activity;
        this.callback= callback;
    }

    /**
     * 搜索历史记录
     */
    @Override
    public void loadSearchHistory(){
        // History is read on the caller's thread, and the view gets the list just as queryAll
        // returns it.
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
    public void searchWithFilters(String key,String sortType,String lowPrice,String highPrice,String brdSeq) {
        SearchHistoryDao searchHistoryDao = new SearchHistoryDao(activity);
        // The keyword is saved before the request is sent, so it is recorded even if the search
        // fails.
        searchHistoryDao.saveKeyword(key);
        // A TreeMap orders the keys alphabetically (for example, BrdSeq before ChannelId), unlike
        // the HashMap used for hot words.
        Map<String, Object> map = new TreeMap<>();
        map.put("MerchantId", "M0000075");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        map.put("SearchInfo", key);
        map.put("BrdSeq", brdSeq);
        map.put("LowPrice", lowPrice);
        map.put("HighPrice", highPrice);
        map.put("SortType", sortType);
        RetrofitUtils.getInstance().getApi().getSearchContent(map).enqueue(new SearchContentCallback(this, activity));
    }



}

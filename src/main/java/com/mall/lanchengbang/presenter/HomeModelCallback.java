/*
 * Handles a fresh home layout fetched by HomePresenter.refreshHome. It compares the new layout,
 * serialised to JSON, with the layout cached under ModelJson. A changed layout is cached and every
 * module view is rebuilt, while an unchanged one only re-requests data for the existing views.
 * Either way it sets pendingModuleCount to a module count so onModuleLoaded can end the refresh,
 * and it finishes by reloading the MODULE08 goods.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.HomeModelBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

import java.util.List;

class HomeModelCallback extends NewCallBack<HomeModelBean> {
    final HomePresenter presenter;

    HomeModelCallback(HomePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void success(HomeModelBean o) {
        List<HomeModelBean.ListBean> modules = o.getList();
        // Re-read from the cache on each response, so the layout saved by an earlier refresh is
        // the one the new layout is compared with.
        this.presenter.modelJson = this.presenter.activity.readFromCache("ModelJson");
        HomeModelBean oldBean = JSON.parseObject(this.presenter.modelJson, HomeModelBean.class);
        // no cached layout yet: nothing to compare against
        if (oldBean != null) {
            this.presenter.modules = oldBean.getList();
        }
        String newModuleJson = JSON.toJSONString(o);
        // This is a plain string comparison of two JSON texts, so any changed field, added module
        // or reordering counts as a change.
        if (this.presenter.modelJson == null || !this.presenter.modelJson.equals(newModuleJson)) {
            // Changed or first layout: clear the module headers, expect one onModuleLoaded per module, cache
            // the new JSON, then build every view from scratch and reload MODULE08 from page 1.
            this.presenter.view.onModulesChanged();
            this.presenter.pendingModuleCount = modules.size();
            String moduleJson = JSON.toJSONString(o);
            this.presenter.activity.saveToCache(moduleJson, "ModelJson");
            this.presenter.renderModules(modules);
            this.presenter.reloadChoice();
            return;
        }
        // Unchanged layout: the existing views are kept, and the counter comes from the cached
        // module list rather than the fetched one.
        this.presenter.pendingModuleCount = this.presenter.modules.size();
        int i = 0;
        while (i < this.presenter.modules.size()) {
            String modulecode = this.presenter.modules.get(i).getModulecode();
            byte b = -1;
            // The hash case followed by equals matches the exact code; a hash match with a
            // different string leaves b at -1.
            switch (modulecode.hashCode()) {
                case 178369901:
                    if (!modulecode.equals("MODULE01")) {
                        break;
                    } else {
                        // After b is set, control falls into the next case, whose equals check
                        // fails and breaks, so b keeps its value; MODULE02 behaves the same way.
                        b = 0;
                    }
                case 178369902:
                    if (!modulecode.equals("MODULE02")) {
                        break;
                    } else {
                        b = 1;
                    }
                case 178369903:
                    if (!modulecode.equals("MODULE03")) {
                        break;
                    } else {
                        // MODULE03 maps to 8, which the second switch does not handle, so it
                        // starts no request; MODULE10, MODULE11, MODULE12 and unknown codes match
                        // no case and stay at -1.
                        b = 8;
                        break;
                    }
                case 178369904:
                    if (!modulecode.equals("MODULE04")) {
                        break;
                    } else {
                        b = 2;
                        break;
                    }
                case 178369905:
                    if (!modulecode.equals("MODULE05")) {
                        break;
                    } else {
                        b = 3;
                        break;
                    }
                case 178369906:
                    if (!modulecode.equals("MODULE06")) {
                        break;
                    } else {
                        b = 4;
                        break;
                    }
                case 178369907:
                    if (!modulecode.equals("MODULE07")) {
                        break;
                    } else {
                        b = 5;
                        break;
                    }
            }
            // Only MODULE01, 02, 04, 05, 06 and 07 start a request here, each through the same
            // loader renderModules uses.
            switch (b) {
                case 0:
                    this.presenter.loadBanner();
                    break;
                case 1:
                    this.presenter.loadSortData();
                    break;
                case 2:
                    this.presenter.loadLimitGoods();
                    break;
                case 3:
                    this.presenter.loadChoiceGoods("MODULE05");
                    break;
                case 4:
                    this.presenter.loadVideoData();
                    break;
                case 5:
                    this.presenter.loadChoiceGoods("MODULE07");
                    break;
            }
            i++;
        }
        // MODULE08 is requested after the loop; refreshHome has already reset currentPage to 1.
        this.presenter.reloadChoice();
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void failure(String code, String msg) {
        // A failed layout fetch ends the pull-to-refresh; refreshing stays set.
        this.presenter.view.onRefreshFinished();
    }
}

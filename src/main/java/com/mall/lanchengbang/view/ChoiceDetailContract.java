/*
 * Declares a first-page request by activity code, answered with a whole choice bean, an empty
 * signal, or a further page.
 */
package com.mall.lanchengbang.view;

import com.mall.lanchengbang.bean.ChoiceBean;

public interface ChoiceDetailContract {

    void loadFirstChoicePage(String activityCode);

    interface ChoiceDetailCallback {
        void showChoice(ChoiceBean bean);

        void showEmpty();

        void showMoreChoice(ChoiceBean bean);


    }
}

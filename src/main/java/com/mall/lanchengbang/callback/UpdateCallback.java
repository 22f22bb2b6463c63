/*
 * Passes an UpdateBean result to its implementer.
 */
package com.mall.lanchengbang.callback;

import com.mall.lanchengbang.bean.UpdateBean;

public interface UpdateCallback {
    void onUpdate(UpdateBean updateBean);
}

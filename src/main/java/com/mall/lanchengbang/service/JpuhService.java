/*
 * An empty subclass of the JPush common service; all of its behaviour comes from JCommonService.
 */
package com.mall.lanchengbang.service;

import cn.jpush.android.service.JCommonService;

public class JpuhService extends JCommonService {
}

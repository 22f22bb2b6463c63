package com.mall.lanchengbang.bean;

/**
 * Result of the WeChat auth check (WxCheckOut.do). UserInfo is passed on as the phone of the
 * WeChat login; ResultMap carries the openid and access token.
 */
public class WeChatCheckBean {

    private String UserInfo;
    private ResultMapBean ResultMap;

    public String getUserInfo() {
        return UserInfo;
    }

    public ResultMapBean getResultMap() {
        return ResultMap;
    }

    public static class ResultMapBean {
        private String openid;
        private String access_token;

        public String getOpenid() {
            return openid;
        }

        public String getAccess_token() {
            return access_token;
        }
    }
}

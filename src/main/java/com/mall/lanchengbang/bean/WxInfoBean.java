package com.mall.lanchengbang.bean;

/**
 * WeChat user info as parsed by fastjson, which fills the fields through the setters.
 */
public class WxInfoBean {

    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}

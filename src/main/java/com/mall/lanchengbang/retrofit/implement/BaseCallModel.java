package com.mall.lanchengbang.retrofit.implement;

/**
 * The envelope of every typed reply: {"code": "0", "msg": "...", "data": {...}}. Code "0" means
 * data holds the declared bean; any other code is a refused request and msg tells why.
 */
public class BaseCallModel<T> {

    /** 成功时的 code */
    public static final String SUCCESS = "0";

    public String code;

    public String msg;

    public T data;

}

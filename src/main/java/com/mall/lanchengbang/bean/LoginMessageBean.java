/*
 * Holds a message reply with two independent status pairs, code/errorMsg and ResultCode/ResultMsg,
 * plus a message id and a time string, all stored as given and null until set.
 */
package com.mall.lanchengbang.bean;

public class LoginMessageBean {
    private String code;
    private String msgId;
    /**
     * Separate from ResultMsg; setting one does not fill the other.
     */
    private String errorMsg;
    private String time;
    private String ResultMsg;
    private String ResultCode;
    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getMsgId() {
        return msgId;
    }
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
    public String getErrorMsg() {
        return errorMsg;
    }
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    public String getTime() {
        return time;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public String getResultMsg() {
        return ResultMsg;
    }
    public void setResultMsg(String resultMsg) {
        ResultMsg = resultMsg;
    }
    public String getResultCode() {
        return ResultCode;
    }
    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }
    
    
}

/*
 * Carries the values of one payment request and its reply as plain text fields, each read and
 * written through a matching getter and setter. No method checks, converts or links one field to
 * another, so whatever a caller stores is handed back unchanged. With no explicit constructor, an
 * unset field reads as null. Identifiers, amounts, flags and signing values all share the String
 * type, so any parsing or formatting is left to the code that fills or reads the bean.
 */
package com.mall.lanchengbang.bean;

public class PayBean {
    private String appId;
    private String Body;
    /**
     * cash_fee and TrsAmount are separate text fields, and nothing here keeps them equal or parses
     * them, so a value such as "12.50" is stored exactly as given, blanks or commas included.
     */
    private String cash_fee;
    private String ChannelId;
    private String DepartmentId;
    private String HostSeqNo;
    private String merseqno;
    private String nonceStr;
    private String OrderId;
    private String OrderLevel;
    private String OrderType;
    /**
     * paySign is independent of sign and signType below; setting one leaves the others as they
     * were.
     */
    private String paySign;
    private String PayType;
    private String PayWay;
    private String prepay_id;
    private String signType;
    private String sign;
    private String timeStamp;


    /**
     * reqData is held as one opaque string; the bean does not split, encode or check it.
     */
    private String reqData;
    private String ReturnCode;
    private String ReturnMsg;
    private String SceneInfo;

    private String TrsAmount;
    private String UseScoreFlag;

    /**
     * Accessor names capitalise the property's first letter whatever the field's own case, so
     * getBody reads Body and getAppId reads appId; renaming a field means renaming its pair of
     * accessors by hand.
     */
    public String getAppId() {
        return appId;
    }

    public String getBody() {
        return Body;
    }

    public String getCash_fee() {
        return cash_fee;
    }

    public String getChannelId() {
        return ChannelId;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public String getHostSeqNo() {
        return HostSeqNo;
    }

    public String getMerseqno() {
        return merseqno;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getOrderLevel() {
        return OrderLevel;
    }

    public String getOrderType() {
        return OrderType;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPayType() {
        return PayType;
    }

    public String getPayWay() {
        return PayWay;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getReqData() {
        return reqData;
    }

    /**
     * ReturnCode and ReturnMsg are stored as received; no code here decides success or failure
     * from them.
     */
    public String getReturnCode() {
        return ReturnCode;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public String getSceneInfo() {
        return SceneInfo;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTrsAmount() {
        return TrsAmount;
    }

    public String getUseScoreFlag() {
        return UseScoreFlag;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBody(String Body) {
        this.Body = Body;
    }

    public void setCash_fee(String cash_fee) {
        this.cash_fee = cash_fee;
    }

    public void setChannelId(String ChannelId) {
        this.ChannelId = ChannelId;
    }

    public void setDepartmentId(String DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public void setHostSeqNo(String HostSeqNo) {
        this.HostSeqNo = HostSeqNo;
    }

    public void setMerseqno(String merseqno) {
        this.merseqno = merseqno;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public void setOrderLevel(String OrderLevel) {
        this.OrderLevel = OrderLevel;
    }

    public void setOrderType(String OrderType) {
        this.OrderType = OrderType;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public void setPayType(String PayType) {
        this.PayType = PayType;
    }

    public void setPayWay(String PayWay) {
        this.PayWay = PayWay;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public void setReqData(String reqData) {
        this.reqData = reqData;
    }

    public void setReturnCode(String ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    public void setReturnMsg(String ReturnMsg) {
        this.ReturnMsg = ReturnMsg;
    }

    public void setSceneInfo(String SceneInfo) {
        this.SceneInfo = SceneInfo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTrsAmount(String TrsAmount) {
        this.TrsAmount = TrsAmount;
    }

    public void setUseScoreFlag(String UseScoreFlag) {
        this.UseScoreFlag = UseScoreFlag;
    }
}

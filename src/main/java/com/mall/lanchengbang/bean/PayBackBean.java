/*
 * Holds a payment reply whose ResultMapBean gathers the fields a payment call may return. These
 * cover return code and message, an int pay type, app and partner ids, nonce, timestamp,
 * signatures and prepay id. They also cover fee, sequence numbers, order info and request data.
 * Nothing here builds, checks or verifies a signature or amount, and each value is stored and
 * returned as given. Any String may be null when the reply leaves it out.
 */
package com.mall.lanchengbang.bean;

public class PayBackBean {

    private ResultMapBean ResultMap;

    public ResultMapBean getResultMap() {
        return ResultMap;
    }

    public void setResultMap(ResultMapBean ResultMap) {
        this.ResultMap = ResultMap;
    }

    public static class ResultMapBean {

        private String ReturnMsg;
        /**
         * The only int field; unset it reads 0, so a missing pay type cannot be told apart from a
         * type of 0.
         */
        private int payType;
        private String appid;
        private String partnerid;
        /**
         * Its getter and setter keep the underscore as getNonce_str and setNonce_str, matching the
         * field name as written; cash_fee follows the same pattern.
         */
        private String nonce_str;
        private String timestamp;
        /**
         * sign, paySign and signType are three independent strings; setting one neither derives
         * nor updates the others.
         */
        private String sign;
        private String orderInfo;
        private String prepayid;
        /**
         * A String, so an amount must be parsed before any arithmetic, and no range or format is
         * checked here.
         */
        private String cash_fee;
        private String hostSeqNo;
        private String paySign;
        private String signType;
        private String merseqno;
        private String departmentId;
        private String reqData;
        private String ReturnCode;

        public String getReturnMsg() {
            return ReturnMsg;
        }

        public void setReturnMsg(String ReturnMsg) {
            this.ReturnMsg = ReturnMsg;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getCash_fee() {
            return cash_fee;
        }

        public void setCash_fee(String cash_fee) {
            this.cash_fee = cash_fee;
        }

        public String getHostSeqNo() {
            return hostSeqNo;
        }

        public void setHostSeqNo(String hostSeqNo) {
            this.hostSeqNo = hostSeqNo;
        }

        public String getPaySign() {
            return paySign;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }

        public String getSignType() {
            return signType;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }

        public String getMerseqno() {
            return merseqno;
        }

        public void setMerseqno(String merseqno) {
            this.merseqno = merseqno;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getReqData() {
            return reqData;
        }

        public void setReqData(String reqData) {
            this.reqData = reqData;
        }

        public String getReturnCode() {
            return ReturnCode;
        }

        public void setReturnCode(String ReturnCode) {
            this.ReturnCode = ReturnCode;
        }
    }
}

/*
 * Holds a user lookup response: a result code, a user sequence and a nested map of user, merchant
 * and channel identifiers with an invite code. The outer class and its nested ResultMapBean both
 * implement Serializable, so an instance can be written with Java serialization as long as every
 * field value is itself serializable.
 */
package com.mall.lanchengbang.bean;

import java.io.Serializable;

/**
 * Neither class declares a serialVersionUID, so the runtime derives one from the class shape;
 * adding, removing or renaming fields changes it, and instances serialized before the change will
 * not read back.
 */
public class InviteBean implements Serializable {

    private String ResultCode;
    private ResultMapBean ResultMap;
    private String UserSeq;

    public String getResultCode() {
        return ResultCode;
    }

    public ResultMapBean getResultMap() {
        return ResultMap;
    }

    public String getUserSeq() {
        return UserSeq;
    }

    public void setResultCode(String ResultCode) {
        this.ResultCode = ResultCode;
    }

    public void setResultMap(ResultMapBean ResultMap) {
        this.ResultMap = ResultMap;
    }

    public void setUserSeq(String UserSeq) {
        this.UserSeq = UserSeq;
    }

    public static class ResultMapBean implements Serializable{

        private String ChannelId;
        private String MerchantId;
        private String MerchantType;
        /**
         * Typed Object, so serialization succeeds only if the object stored here is itself
         * Serializable at run time; otherwise writing throws NotSerializableException.
         */
        private Object UserHeadPicPath;
        private String UserId;
        /**
         * Separate from the outer UserSeq, so the two can hold different values.
         */
        private String UserSeq;
        private String userinvitecode;
        private String usertype;

        public String getChannelId() {
            return ChannelId;
        }

        public String getMerchantId() {
            return MerchantId;
        }

        public String getMerchantType() {
            return MerchantType;
        }

        public Object getUserHeadPicPath() {
            return UserHeadPicPath;
        }

        public String getUserId() {
            return UserId;
        }

        public String getUserSeq() {
            return UserSeq;
        }

        public String getUserinvitecode() {
            return userinvitecode;
        }

        public String getUsertype() {
            return usertype;
        }

        public void setChannelId(String ChannelId) {
            this.ChannelId = ChannelId;
        }

        public void setMerchantId(String MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantType(String MerchantType) {
            this.MerchantType = MerchantType;
        }

        public void setUserHeadPicPath(Object UserHeadPicPath) {
            this.UserHeadPicPath = UserHeadPicPath;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public void setUserSeq(String UserSeq) {
            this.UserSeq = UserSeq;
        }

        public void setUserinvitecode(String userinvitecode) {
            this.userinvitecode = userinvitecode;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }
    }
}

/*
 * Models a result wrapper with a code, a message and a nested ResultMapBean holding user details,
 * all reached through plain getters and setters. The outer ResultCode and ResultMsg and the inner
 * resultCode and resultMsg are different fields on different objects, so reading one level tells
 * nothing about the other. ResultMap stays null until setResultMap is called, so callers must
 * check it before reaching into it.
 */
package com.mall.lanchengbang.bean;

public class RegisterBean {

    private String ResultCode;
    private ResultMapBean ResultMap;
    private String ResultMsg;

    public String getResultCode() {
        return ResultCode;
    }

    public ResultMapBean getResultMap() {
        return ResultMap;
    }

    public String getResultMsg() {
        return ResultMsg;
    }

    public void setResultCode(String ResultCode) {
        this.ResultCode = ResultCode;
    }

    public void setResultMap(ResultMapBean ResultMap) {
        this.ResultMap = ResultMap;
    }

    public void setResultMsg(String ResultMsg) {
        this.ResultMsg = ResultMsg;
    }

    public static class ResultMapBean {

        /**
         * Email, NickName, Phone, RecommendCode and Sex are typed Object, so they can hold a
         * string, a number or null alike; check the runtime type before casting, since a wrong
         * cast throws ClassCastException.
         */
        private Object Email;
        /**
         * IsNewUser is text, not a boolean, so tests on it are string comparisons, case included.
         */
        private String IsNewUser;
        private Object NickName;
        private Object Phone;
        private Object RecommendCode;
        private String resultCode;
        private String resultMsg;
        private Object Sex;
        private String SuppSeq;
        private String SuppType;
        private String UserId;
        private String UserInviteCode;
        /**
         * UserSeq is a primitive int that starts at 0, so an unset sequence and a real 0 read the
         * same through getUserSeq.
         */
        private int UserSeq;
        private String UserState;

        public Object getEmail() {
            return Email;
        }

        public String getIsNewUser() {
            return IsNewUser;
        }

        public Object getNickName() {
            return NickName;
        }

        public Object getPhone() {
            return Phone;
        }

        public Object getRecommendCode() {
            return RecommendCode;
        }

        /**
         * These inner result accessors share names with the outer ones but read this nested
         * object's own lowercase fields.
         */
        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public Object getSex() {
            return Sex;
        }

        public String getSuppSeq() {
            return SuppSeq;
        }

        public String getSuppType() {
            return SuppType;
        }

        public String getUserId() {
            return UserId;
        }

        public String getUserInviteCode() {
            return UserInviteCode;
        }

        public int getUserSeq() {
            return UserSeq;
        }

        public String getUserState() {
            return UserState;
        }

        public void setEmail(Object Email) {
            this.Email = Email;
        }

        public void setIsNewUser(String IsNewUser) {
            this.IsNewUser = IsNewUser;
        }

        public void setNickName(Object NickName) {
            this.NickName = NickName;
        }

        public void setPhone(Object Phone) {
            this.Phone = Phone;
        }

        public void setRecommendCode(Object RecommendCode) {
            this.RecommendCode = RecommendCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        public void setSex(Object Sex) {
            this.Sex = Sex;
        }

        public void setSuppSeq(String SuppSeq) {
            this.SuppSeq = SuppSeq;
        }

        public void setSuppType(String SuppType) {
            this.SuppType = SuppType;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public void setUserInviteCode(String UserInviteCode) {
            this.UserInviteCode = UserInviteCode;
        }

        public void setUserSeq(int UserSeq) {
            this.UserSeq = UserSeq;
        }

        public void setUserState(String UserState) {
            this.UserState = UserState;
        }
    }
}

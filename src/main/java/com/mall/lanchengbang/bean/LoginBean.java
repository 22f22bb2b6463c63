/*
 * Holds a login reply made of a top-level result code and message, the user's head picture path
 * and sequence, and a ResultMapBean. The ResultMapBean holds account details such as user id,
 * type, state, invite and recommend codes, and flags like IsNewUser and IsSetPasswd. The beans
 * only store and return values, and no field is validated or converted. Unset fields read as null,
 * or as 0 for the int UserSeq in ResultMapBean.
 */
package com.mall.lanchengbang.bean;

/**
 * 登录回调数据
 */

public class LoginBean {

    private ResultMapBean ResultMap;
    private String UserHeadPicPath;
    /**
     * A String here while ResultMapBean.UserSeq is an int; the two are separate fields and nothing
     * keeps them equal.
     */
    private String UserSeq;
    /**
     * Independent of the lowercase resultCode inside ResultMapBean; a reply may fill either or
     * both, so a caller must pick which one to read.
     */
    private String ResultCode;
    private String ResultMsg;

    public ResultMapBean getResultMap() {
        return ResultMap;
    }

    public void setResultMap(ResultMapBean ResultMap) {
        this.ResultMap = ResultMap;
    }

    public String getUserHeadPicPath() {
        return UserHeadPicPath;
    }

    public void setUserHeadPicPath(String UserHeadPicPath) {
        this.UserHeadPicPath = UserHeadPicPath;
    }

    public String getUserSeq() {
        return UserSeq;
    }

    public void setUserSeq(String UserSeq) {
        this.UserSeq = UserSeq;
    }

    public String getResultCode() {
        return ResultCode;
    }

    public void setResultCode(String ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getResultMsg() {
        return ResultMsg;
    }

    public void setResultMsg(String ResultMsg) {
        this.ResultMsg = ResultMsg;
    }

    /**
     * Account details of the logged-in user. Phone, NickName, Sex and Email are typed Object, so a
     * caller must check the runtime type before casting, and any of them may be null.
     */
    public static class ResultMapBean {

        private String resultCode;
        private Object Phone;
        private Object NickName;
        private String usertype;
        private String AppOpenId;
        /**
         * IsSetPasswd and IsNewUser are Strings, not booleans, so a caller tests them by text
         * comparison and must allow for null.
         */
        private String IsSetPasswd;
        private String UserId;
        private String resultMsg;
        private Object Sex;
        private String RecommendCode;
        private String IsNewUser;
        private String SuppSeq;
        /**
         * Primitive int: when never set it reads 0, the same value as a real sequence of 0.
         */
        private int UserSeq;
        private String UserInviteCode;
        private Object Email;
        private String UserState;
        private String SuppType;

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public Object getPhone() {
            return Phone;
        }

        public void setPhone(Object Phone) {
            this.Phone = Phone;
        }

        public Object getNickName() {
            return NickName;
        }

        public void setNickName(Object NickName) {
            this.NickName = NickName;
        }

        public String getUsertype() {
            return usertype;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }

        public String getAppOpenId() {
            return AppOpenId;
        }

        public void setAppOpenId(String AppOpenId) {
            this.AppOpenId = AppOpenId;
        }

        public String getIsSetPasswd() {
            return IsSetPasswd;
        }

        public void setIsSetPasswd(String IsSetPasswd) {
            this.IsSetPasswd = IsSetPasswd;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        public Object getSex() {
            return Sex;
        }

        public void setSex(Object Sex) {
            this.Sex = Sex;
        }

        public String getRecommendCode() {
            return RecommendCode;
        }

        public void setRecommendCode(String RecommendCode) {
            this.RecommendCode = RecommendCode;
        }

        public String getIsNewUser() {
            return IsNewUser;
        }

        public void setIsNewUser(String IsNewUser) {
            this.IsNewUser = IsNewUser;
        }

        public String getSuppSeq() {
            return SuppSeq;
        }

        public void setSuppSeq(String SuppSeq) {
            this.SuppSeq = SuppSeq;
        }

        public int getUserSeq() {
            return UserSeq;
        }

        public void setUserSeq(int UserSeq) {
            this.UserSeq = UserSeq;
        }

        public String getUserInviteCode() {
            return UserInviteCode;
        }

        public void setUserInviteCode(String UserInviteCode) {
            this.UserInviteCode = UserInviteCode;
        }

        public Object getEmail() {
            return Email;
        }

        public void setEmail(Object Email) {
            this.Email = Email;
        }

        public String getUserState() {
            return UserState;
        }

        public void setUserState(String UserState) {
            this.UserState = UserState;
        }

        public String getSuppType() {
            return SuppType;
        }

        public void setSuppType(String SuppType) {
            this.SuppType = SuppType;
        }
    }
}

/*
 * Holds the personal-center reply: a result code, the user sequence and a ResultMapBean. The
 * ResultMapBean carries the user's profile, score, growth value, coupon count, rank name and an
 * OrderNumMapBean of order counts by state. Values are only stored and returned, and nothing is
 * computed or checked. Int fields read 0 and object fields read null until set.
 */
package com.mall.lanchengbang.bean;

/**
 * 个人中心数据
 */

public class MineInfoBean {

    private String resultCode;
    private ResultMapBean ResultMap;
    private String UserSeq;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public ResultMapBean getResultMap() {
        return ResultMap;
    }

    public void setResultMap(ResultMapBean resultMap) {
        ResultMap = resultMap;
    }

    public String getUserSeq() {
        return UserSeq;
    }

    public void setUserSeq(String userSeq) {
        UserSeq = userSeq;
    }

    public static class ResultMapBean {

        /**
         * IsSetPwd and IsBindWx are ints used as flags with no enforced range, and an unset one
         * reads 0, the same as a stored 0.
         */
        private int IsSetPwd;
        private String MerchantId;
        /**
         * Typed Object, so this class fixes no shape for it; a caller must check the runtime type
         * before use.
         */
        private Object CompanyMap;
        private String UserType;
        private int IsBindWx;
        private int UserScore;
        private String RankName;
        private String NickName;
        private OrderNumMapBean OrderNumMap;
        /**
         * A String, not a boolean, so checks compare text and must allow for null.
         */
        private String IsStaff;
        private int UserCouponNum;
        private int GrowValue;
        private String UserId;
        /**
         * Object here, whereas LoginBean keeps the head picture path as a String; code that reads
         * both must not assume one type.
         */
        private Object UserHeadPicPath;

        public int getIsSetPwd() {
            return IsSetPwd;
        }

        public void setIsSetPwd(int IsSetPwd) {
            this.IsSetPwd = IsSetPwd;
        }

        public String getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(String MerchantId) {
            this.MerchantId = MerchantId;
        }

        public Object getCompanyMap() {
            return CompanyMap;
        }

        public void setCompanyMap(Object CompanyMap) {
            this.CompanyMap = CompanyMap;
        }

        public String getUserType() {
            return UserType;
        }

        public void setUserType(String UserType) {
            this.UserType = UserType;
        }

        public int getIsBindWx() {
            return IsBindWx;
        }

        public void setIsBindWx(int IsBindWx) {
            this.IsBindWx = IsBindWx;
        }

        public int getUserScore() {
            return UserScore;
        }

        public void setUserScore(int UserScore) {
            this.UserScore = UserScore;
        }

        public String getRankName() {
            return RankName;
        }

        public void setRankName(String RankName) {
            this.RankName = RankName;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public OrderNumMapBean getOrderNumMap() {
            return OrderNumMap;
        }

        public void setOrderNumMap(OrderNumMapBean OrderNumMap) {
            this.OrderNumMap = OrderNumMap;
        }

        public String getIsStaff() {
            return IsStaff;
        }

        public void setIsStaff(String IsStaff) {
            this.IsStaff = IsStaff;
        }

        public int getUserCouponNum() {
            return UserCouponNum;
        }

        public void setUserCouponNum(int UserCouponNum) {
            this.UserCouponNum = UserCouponNum;
        }

        public int getGrowValue() {
            return GrowValue;
        }

        public void setGrowValue(int GrowValue) {
            this.GrowValue = GrowValue;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public Object getUserHeadPicPath() {
            return UserHeadPicPath;
        }

        public void setUserHeadPicPath(Object UserHeadPicPath) {
            this.UserHeadPicPath = UserHeadPicPath;
        }

        /**
         * Order counts per state, each a String; summing them, for example "2" unpaid plus "1"
         * unsent giving 3, needs parsing and a null guard by the caller.
         */
        public static class OrderNumMapBean {

            private String RefundCount;
            private String NoCommentOrderCount;
            private String NoCollectOrderCount;
            private String NoPayOrderCount;
            private String NoSendOrderCount;

            public String getRefundCount() {
                return RefundCount;
            }

            public void setRefundCount(String RefundCount) {
                this.RefundCount = RefundCount;
            }

            public String getNoCommentOrderCount() {
                return NoCommentOrderCount;
            }

            public void setNoCommentOrderCount(String NoCommentOrderCount) {
                this.NoCommentOrderCount = NoCommentOrderCount;
            }

            public String getNoCollectOrderCount() {
                return NoCollectOrderCount;
            }

            public void setNoCollectOrderCount(String NoCollectOrderCount) {
                this.NoCollectOrderCount = NoCollectOrderCount;
            }

            public String getNoPayOrderCount() {
                return NoPayOrderCount;
            }

            public void setNoPayOrderCount(String NoPayOrderCount) {
                this.NoPayOrderCount = NoPayOrderCount;
            }

            public String getNoSendOrderCount() {
                return NoSendOrderCount;
            }

            public void setNoSendOrderCount(String NoSendOrderCount) {
                this.NoSendOrderCount = NoSendOrderCount;
            }
        }
    }
}

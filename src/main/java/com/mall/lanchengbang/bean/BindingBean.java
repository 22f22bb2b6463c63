/*
 * Holds a binding result nested under ResultMap: an int flag plus a result code and message kept
 * as text.
 */
package com.mall.lanchengbang.bean;

public class BindingBean {

    private ResultMapBean ResultMap;

    public ResultMapBean getResultMap() {
        return ResultMap;
    }

    public void setResultMap(ResultMapBean ResultMap) {
        this.ResultMap = ResultMap;
    }

    public static class ResultMapBean {
        /**
         * Reads 0 when the key is absent, so a missing value and a real 0 look the same.
         */
        private int flag;
        private String resultCode;
        private String resultMsg;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }
    }
}

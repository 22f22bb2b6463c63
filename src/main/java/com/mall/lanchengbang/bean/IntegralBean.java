/*
 * Holds a score account response: a user sequence string, a summary of score totals with month
 * labels, and a list of individual score records. The summary and the records are set
 * independently, so nothing here keeps the totals in ResultMap consistent with the list.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class IntegralBean {

    private ResultMapBean ResultMap;
    private String UserSeq;
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public ResultMapBean getResultMap() {
        return ResultMap;
    }

    public String getUserSeq() {
        return UserSeq;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public void setResultMap(ResultMapBean ResultMap) {
        this.ResultMap = ResultMap;
    }

    public void setUserSeq(String UserSeq) {
        this.UserSeq = UserSeq;
    }

    /**
     * One score record; all four fields are Strings, so ScoreNum must be parsed before it is added
     * to anything.
     */
    public static class ListBean {

        private String CreateTime;
        private String ScoreNum;
        private String ScoreOrigin;
        private String ScorenumType;

        public String getCreateTime() {
            return CreateTime;
        }

        public String getScoreNum() {
            return ScoreNum;
        }

        public String getScoreOrigin() {
            return ScoreOrigin;
        }

        public String getScorenumType() {
            return ScorenumType;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setScoreNum(String ScoreNum) {
            this.ScoreNum = ScoreNum;
        }

        public void setScoreOrigin(String ScoreOrigin) {
            this.ScoreOrigin = ScoreOrigin;
        }

        public void setScorenumType(String ScorenumType) {
            this.ScorenumType = ScorenumType;
        }
    }

    public static class ResultMapBean {

        /**
         * The accessor names follow the field name, which is why the getter reads getGetScoreNum.
         */
        private String GetScoreNum;
        private String ScoreDectMoney;
        private String SpendScoreNum;
        /**
         * UserScore, GetScoreNum, SpendScoreNum and ScoreDectMoney are separate Strings; no
         * relation between them is computed or checked here.
         */
        private String UserScore;
        /**
         * Stored and returned as the same reference, so a caller that changes the returned list
         * changes this summary's list.
         */
        private List<String> MonthList;

        public String getGetScoreNum() {
            return GetScoreNum;
        }

        public List<String> getMonthList() {
            return MonthList;
        }

        public String getScoreDectMoney() {
            return ScoreDectMoney;
        }

        public String getSpendScoreNum() {
            return SpendScoreNum;
        }

        public String getUserScore() {
            return UserScore;
        }

        public void setGetScoreNum(String GetScoreNum) {
            this.GetScoreNum = GetScoreNum;
        }

        public void setMonthList(List<String> MonthList) {
            this.MonthList = MonthList;
        }

        public void setScoreDectMoney(String ScoreDectMoney) {
            this.ScoreDectMoney = ScoreDectMoney;
        }

        public void setSpendScoreNum(String SpendScoreNum) {
            this.SpendScoreNum = SpendScoreNum;
        }

        public void setUserScore(String UserScore) {
            this.UserScore = UserScore;
        }
    }
}

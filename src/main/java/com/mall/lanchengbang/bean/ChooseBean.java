/*
 * Holds a list of entries, each pairing a brand name string with an int sequence number and an int
 * flag; all members are plain getters and setters, and the ints read 0 until set.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class ChooseBean {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean {

        private String BrdName;
        private int BrdSeq;
        private int flag;


        public String getBrdName() {
            return BrdName;
        }

        public int getBrdSeq() {
            return BrdSeq;
        }

        public int getFlag() {
            return flag;
        }

        public void setBrdName(String BrdName) {
            this.BrdName = BrdName;
        }

        public void setBrdSeq(int BrdSeq) {
            this.BrdSeq = BrdSeq;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

    }
}

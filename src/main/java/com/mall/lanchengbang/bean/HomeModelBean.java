/*
 * Holds a list of module entries, each with a module code, a name and a show level, all Strings
 * set and read through plain accessors. Because showlevel is a String, ordering by it without
 * parsing is lexical, so "10" sorts before "9".
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class HomeModelBean {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean {

        private String modulecode;
        private String modulename;
        private String showlevel;

        public String getModulecode() {
            return modulecode;
        }

        public String getModulename() {
            return modulename;
        }

        public String getShowlevel() {
            return showlevel;
        }

        public void setModulecode(String modulecode) {
            this.modulecode = modulecode;
        }

        public void setModulename(String modulename) {
            this.modulename = modulename;
        }

        public void setShowlevel(String showlevel) {
            this.showlevel = showlevel;
        }
    }
}

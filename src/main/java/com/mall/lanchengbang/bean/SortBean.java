/*
 * Holds a flat list of categories, each with a code, a name and an image path, plus one ImageHost
 * string for the whole list.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

/**
 * @desc 分类
 */

public class SortBean {

    /**
     * Named ImageHost here, whereas the search beans use imghost, so the accessor is getImageHost.
     */
    private String ImageHost;
    private List<ListBean> List;

    public String getImageHost() {
        return ImageHost;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setImageHost(String ImageHost) {
        this.ImageHost = ImageHost;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * TwoSortBean's SecClassListBean has these same three fields plus adimagepath, but the classes
     * are distinct and not interchangeable.
     */
    public static class ListBean {

        private String classifycode;
        private String classifyname;
        private String imagepath;

        public String getClassifycode() {
            return classifycode;
        }

        public String getClassifyname() {
            return classifyname;
        }

        public String getImagepath() {
            return imagepath;
        }

        public void setClassifycode(String classifycode) {
            this.classifycode = classifycode;
        }

        public void setClassifyname(String classifyname) {
            this.classifyname = classifyname;
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }
    }
}

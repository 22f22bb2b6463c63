/*
 * Holds a category list: one ImageHost string and a list of ListBean entries, each with a classify
 * code, name, image path and ad image path. Nothing here joins ImageHost with an entry's paths or
 * checks any value, and all fields stay null until set.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class OneSortBean {

    private String ImageHost;
    /**
     * The setter stores the caller's list reference directly, so later changes to that list show
     * through getList.
     */
    private List<ListBean> List;

    public String getImageHost() {
        return ImageHost;
    }

    public void setImageHost(String ImageHost) {
        this.ImageHost = ImageHost;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private String adimagepath;
        private String classifycode;
        private String imagepath;
        private String classifyname;

        public String getAdimagepath() {
            return adimagepath;
        }

        public void setAdimagepath(String adimagepath) {
            this.adimagepath = adimagepath;
        }

        public String getClassifycode() {
            return classifycode;
        }

        public void setClassifycode(String classifycode) {
            this.classifycode = classifycode;
        }

        public String getImagepath() {
            return imagepath;
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }

        public String getClassifyname() {
            return classifyname;
        }

        public void setClassifyname(String classifyname) {
            this.classifyname = classifyname;
        }
    }
}

/*
 * Holds a two-level category tree: the outer list holds tag groups, each with an int ClassTagSeq,
 * a name and a list of sub-categories carrying a code, a name and image paths. Reaching a
 * sub-category means getList, an index, getSecClassList and another index, and either list is null
 * if it was never set.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class TwoSortBean {

    private String ImageHost;
    /**
     * The field is named List, same as its type; Java resolves List in a declaration to
     * java.util.List and in an expression to this field.
     */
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

    public static class ListBean {

        /**
         * ClassTagSeq is a primitive int defaulting to 0, so a group with no sequence set reads as
         * 0.
         */
        private int ClassTagSeq;
        private String SectagName;
        private List<SecClassListBean> SecClassList;

        public int getClassTagSeq() {
            return ClassTagSeq;
        }

        public List<SecClassListBean> getSecClassList() {
            return SecClassList;
        }

        public String getSectagName() {
            return SectagName;
        }

        public void setClassTagSeq(int ClassTagSeq) {
            this.ClassTagSeq = ClassTagSeq;
        }

        public void setSecClassList(List<SecClassListBean> SecClassList) {
            this.SecClassList = SecClassList;
        }

        public void setSectagName(String SectagName) {
            this.SectagName = SectagName;
        }

        public static class SecClassListBean {

            private String classifycode;
            private String classifyname;
            /**
             * adimagepath is typed Object while imagepath is a String, so it may hold a string,
             * another type or null; check before casting.
             */
            private Object adimagepath;
            private String imagepath;

            public Object getAdimagepath() {
                return adimagepath;
            }

            public String getClassifycode() {
                return classifycode;
            }

            public String getClassifyname() {
                return classifyname;
            }

            public String getImagepath() {
                return imagepath;
            }

            public void setAdimagepath(Object adimagepath) {
                this.adimagepath = adimagepath;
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
}

/*
 * Holds a version id and an image host, plus a nested ResultMapBean with two flags, a description,
 * a URL and a second version id.
 */
package com.mall.lanchengbang.bean;

/**
 * @desc 检查更新
 */

public class UpdateBean {

    /**
     * The outer VersionId and ResultMapBean's VersionId are separate fields; nothing here compares
     * them or keeps them equal.
     */
    private String VersionId;
    private String ImageHost;
    private ResultMapBean ResultMap;

    public String getImageHost() {
        return ImageHost;
    }

    public ResultMapBean getResultMap() {
        return ResultMap;
    }

    public String getVersionId() {
        return VersionId;
    }

    public void setImageHost(String ImageHost) {
        this.ImageHost = ImageHost;
    }

    public void setResultMap(ResultMapBean ResultMap) {
        this.ResultMap = ResultMap;
    }

    public void setVersionId(String VersionId) {
        this.VersionId = VersionId;
    }

    public static class ResultMapBean {

        /**
         * ForceUpdate and ExistUpdate are primitive booleans that read false until set, and
         * nothing here stops ForceUpdate being true while ExistUpdate is false.
         */
        private boolean ForceUpdate;
        private String Description;
        private String VersionUrl;
        private boolean ExistUpdate;
        private String VersionId;

        public String getDescription() {
            return Description;
        }

        public String getVersionId() {
            return VersionId;
        }

        public String getVersionUrl() {
            return VersionUrl;
        }

        /**
         * Boolean accessors use the is prefix, so the getters are isExistUpdate and isForceUpdate,
         * not getExistUpdate or getForceUpdate.
         */
        public boolean isExistUpdate() {
            return ExistUpdate;
        }

        public boolean isForceUpdate() {
            return ForceUpdate;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setExistUpdate(boolean ExistUpdate) {
            this.ExistUpdate = ExistUpdate;
        }

        public void setForceUpdate(boolean ForceUpdate) {
            this.ForceUpdate = ForceUpdate;
        }

        public void setVersionId(String VersionId) {
            this.VersionId = VersionId;
        }

        public void setVersionUrl(String VersionUrl) {
            this.VersionUrl = VersionUrl;
        }
    }
}

/*
 * Holds one video-list response: a result code, an image host string, and a list of video entries,
 * each with counters, titles, ids and media URLs. Both classes are plain mutable holders: every
 * getter returns its field as stored and every setter overwrites it, with no checks or copies.
 * Field names mix cases (ImageHost, List, CommentNum against videoId), and renaming any of them
 * changes the name that name-based serializers see.
 */
package com.mall.lanchengbang.bean;

import java.util.List;

public class VideoBean {

    private int resultCode;
    private String ImageHost;
    /**
     * A field named List does not clash with the java.util.List type in its own declaration,
     * because Java keeps variable and type names apart. It stays null until setList is called.
     */
    private List<ListBean> List;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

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

    /**
     * Static nested class, so entries can be built without an enclosing VideoBean.
     */
    public static class ListBean {

        /**
         * Unset counters default to 0, which reads the same as a real zero count.
         */
        private int CommentNum;
        private int LikesNum;
        private int RepeatNum;
        /**
         * Typed Object, as is goodsSeq, so callers must check the runtime type before casting;
         * both stay null when never set.
         */
        private Object feedBackInfo;
        private String firstTitle;
        private Object goodsSeq;
        private String keyWord;
        private String organId;
        private String secTitle;
        private String UserSeq;
        private int videoId;
        /**
         * Stored exactly as given; nothing here joins videoImgUrl or videoUrl with ImageHost.
         */
        private String videoImgUrl;
        private String videoUrl;

        public int getCommentNum() {
            return CommentNum;
        }

        public void setCommentNum(int CommentNum) {
            this.CommentNum = CommentNum;
        }

        public int getLikesNum() {
            return LikesNum;
        }

        public void setLikesNum(int LikesNum) {
            this.LikesNum = LikesNum;
        }

        public int getRepeatNum() {
            return RepeatNum;
        }

        public void setRepeatNum(int RepeatNum) {
            this.RepeatNum = RepeatNum;
        }

        public Object getFeedBackInfo() {
            return feedBackInfo;
        }

        public void setFeedBackInfo(Object feedBackInfo) {
            this.feedBackInfo = feedBackInfo;
        }

        public String getFirstTitle() {
            return firstTitle;
        }

        public void setFirstTitle(String firstTitle) {
            this.firstTitle = firstTitle;
        }

        public Object getGoodsSeq() {
            return goodsSeq;
        }

        public void setGoodsSeq(Object goodsSeq) {
            this.goodsSeq = goodsSeq;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public String getOrganId() {
            return organId;
        }

        public void setOrganId(String organId) {
            this.organId = organId;
        }

        public String getSecTitle() {
            return secTitle;
        }

        public void setSecTitle(String secTitle) {
            this.secTitle = secTitle;
        }

        public String getUserSeq() {
            return UserSeq;
        }

        public void setUserSeq(String UserSeq) {
            this.UserSeq = UserSeq;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public String getVideoImgUrl() {
            return videoImgUrl;
        }

        public void setVideoImgUrl(String videoImgUrl) {
            this.videoImgUrl = videoImgUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}

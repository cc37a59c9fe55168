/*
 * Holds a reply with an int code, a message, a boolean result and a payload that names one post id
 * and lists comments. Each comment carries its own ids, the comment text and time, a praise value
 * and an ifPraise value, both kept as strings, and a bak1 string. All values are stored and
 * returned unchanged, so counts and flags arrive as text.
 */
package com.DrameZa.bean;

import java.util.List;

public class NewCommentBean {

    private int code;
    private ObjectEntity object;
    private String message;
    private boolean result;

    public void setCode(int code) {
        this.code = code;
    }

    public void setObject(ObjectEntity object) {
        this.object = object;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public String getMessage() {
        return message;
    }

    public boolean isResult() {
        return result;
    }

    public static class ObjectEntity {
        /**
         * The payload's postId and each comment's postId are separate fields, and nothing here
         * checks that the listed comments belong to this post.
         */
        private String postId;
        /**
         * Null when never set, and stored by reference, so the caller's list and this one are the
         * same object.
         */
        private List<CommentsEntity> comments;

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public void setComments(List<CommentsEntity> comments) {
            this.comments = comments;
        }

        public String getPostId() {
            return postId;
        }

        public List<CommentsEntity> getComments() {
            return comments;
        }

        public static class CommentsEntity {
            private String commentId;
            private String accountId;
            private String postId;
            private String commentMsg;
            private String commentTime;
            /**
             * praise is a String, so adding one to it for display needs parsing first. Text
             * concatenation of "9" and 1 gives "91", not 10.
             */
            private String praise;
            private String bak1;
            private String ifPraise;

            public String getIfPraise() {
                return ifPraise;
            }

            public void setIfPraise(String ifPraise) {
                this.ifPraise = ifPraise;
            }

            public String getBak1() {
                return bak1;
            }

            public void setBak1(String bak1) {
                this.bak1 = bak1;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }

            public void setCommentMsg(String commentMsg) {
                this.commentMsg = commentMsg;
            }

            public void setCommentTime(String commentTime) {
                this.commentTime = commentTime;
            }

            public void setPraise(String praise) {
                this.praise = praise;
            }

            public String getCommentId() {
                return commentId;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getPostId() {
                return postId;
            }

            public String getCommentMsg() {
                return commentMsg;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public String getPraise() {
                return praise;
            }
        }
    }
}

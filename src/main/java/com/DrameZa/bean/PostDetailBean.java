/*
 * Parsed post detail response: one object bundling the post itself with an int count, its
 * comments, a list of account avatars and a list of other posts. Only PostsEntity is Serializable
 * and has setters, so a post can be edited in place and passed on through Java serialization while
 * the surrounding lists stay read-only. All fields stay null, false or 0 until populated.
 */
package com.DrameZa.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 帖子详情
 */
public class PostDetailBean {
    private boolean result;
    private ObjectEntity object;

    public boolean isResult() {
        return result;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private PostsEntity posts;
        /**
         * fensiCount is an int and reads 0 when absent.
         */
        private int fensiCount;
        /**
         * comments, accounts and likePosts are separate lists, and nothing here links an account
         * entry to a comment. Pairing them by index is the caller's own assumption.
         */
        private List<CommentListEntity> comments;
        private List<AccountsEntity> accounts;
        private List<LikePostsEntity> likePosts;

        public PostsEntity getPosts() {
            return posts;
        }

        public int getFensiCount() {
            return fensiCount;
        }

        public List<CommentListEntity> getComments() {
            return comments;
        }

        public List<AccountsEntity> getAccounts() {
            return accounts;
        }

        public List<LikePostsEntity> getLikePosts() {
            return likePosts;
        }

        /**
         * All of its fields are Strings, so the whole post survives Java serialization. Setters
         * cover only accountId, title, content, headUrl, backPic, bak5 and ifAttention; the other
         * fields keep their parsed values.
         */
        public static class PostsEntity implements Serializable {
            private String postId;
            private String accountId;
            private String title;
            private String content;
            /**
             * imgs is held as one String rather than a list, and LikePostsEntity holds imgs the
             * same way.
             */
            private String imgs;
            private String headUrl;
            private String backPic;
            private String postTime;
            private String bak1;
            private String bak2;
            private String bak3;
            private String bak4;
            private String bak5;
            /**
             * ifAttention and ifPraise are Strings, not booleans. Only ifAttention has a setter,
             * so it can change in place after parsing while ifPraise keeps its parsed value.
             */
            private String ifAttention;
            private String ifPraise;

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public void setBackPic(String backPic) {
                this.backPic = backPic;
            }

            public void setBak5(String bak5) {
                this.bak5 = bak5;
            }

            public void setIfAttention(String ifAttention) {
                this.ifAttention = ifAttention;
            }

            public String getPostId() {
                return postId;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getImgs() {
                return imgs;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public String getBackPic() {
                return backPic;
            }

            public String getPostTime() {
                return postTime;
            }

            public String getBak1() {
                return bak1;
            }

            public String getBak2() {
                return bak2;
            }

            public String getBak3() {
                return bak3;
            }

            public String getBak4() {
                return bak4;
            }

            public String getBak5() {
                return bak5;
            }

            public String getIfAttention() {
                return ifAttention;
            }

            public String getIfPraise() {
                return ifPraise;
            }
        }

        /**
         * This bak1 is a separate field from PostsEntity's bak1, and it has no setter.
         */
        public static class CommentListEntity {
            private String commentMsg;
            private String commentTime;
            private String bak1;

            public String getCommentMsg() {
                return commentMsg;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public String getBak1() {
                return bak1;
            }
        }

        public static class AccountsEntity {
            private String headUrl;

            public String getHeadUrl() {
                return headUrl;
            }
        }

        /**
         * Carries only the id, title and imgs of another post; its postId is a String like
         * PostsEntity's.
         */
        public static class LikePostsEntity {
            private String postId;
            private String title;
            private String imgs;

            public String getPostId() {
                return postId;
            }

            public String getTitle() {
                return title;
            }

            public String getImgs() {
                return imgs;
            }
        }
    }
}

/*
 * Post list reply: a result flag, a message and object.postsList. Each post holds its ids, title
 * and content, a single imgs string, avatar and background picture addresses, and the post time.
 * It also carries five spare bak strings, the viewer's follow and like states as strings, a tag
 * list and a comment list. Only bak2, bak4, ifAttention and ifPraise have setters. Those four are
 * the only fields a screen can change on a loaded post; all others stay as loaded.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * 帖子列表
 */
public class DiscoveryBean {
    private boolean result;
    private String message;
    private ObjectEntity object;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private List<PostsListEntity> postsList;

        public List<PostsListEntity> getPostsList() {
            return postsList;
        }

        public static class PostsListEntity {
            private String postId;
            private String accountId;
            private String title;
            private String content;
            /**
             * A single string, not a list of addresses.
             */
            private String imgs;
            private String headUrl;
            private String backPic;
            private String postTime;
            /**
             * Five spare string fields; only bak2 and bak4 can be reassigned after loading.
             */
            private String bak1;
            private String bak2;
            private String bak3;
            private String bak4;
            private String bak5;
            /**
             * Follow and like states are strings rather than booleans, so they are compared as
             * text.
             */
            private String ifAttention;
            private String ifPraise;
            /**
             * Both lists stay null if never set. The getters return the stored list itself, so
             * changes made through it affect this post.
             */
            private List<TagsListEntity> tagsList;
            private List<ListCommentsEntity> listComments;

            public void setBak2(String bak2) {
                this.bak2 = bak2;
            }

            public void setBak4(String bak4) {
                this.bak4 = bak4;
            }

            /**
             * Lets a screen update the follow state on the loaded post instead of reloading the
             * list.
             */
            public void setIfAttention(String ifAttention) {
                this.ifAttention = ifAttention;
            }

            public void setIfPraise(String ifPraise) {
                this.ifPraise = ifPraise;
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

            public List<TagsListEntity> getTagsList() {
                return tagsList;
            }

            public List<ListCommentsEntity> getListComments() {
                return listComments;
            }

            /**
             * A tag attached to a post: its id and name only.
             */
            public static class TagsListEntity {
                private String tagId;
                private String tagName;

                public String getTagId() {
                    return tagId;
                }

                public String getTagName() {
                    return tagName;
                }
            }

            /**
             * Comment preview with its message and a spare bak1 field, which is separate from the
             * post's own bak1.
             */
            public static class ListCommentsEntity {
                private String commentMsg;
                private String bak1;

                public String getCommentMsg() {
                    return commentMsg;
                }

                public String getBak1() {
                    return bak1;
                }
            }
        }
    }
}

/*
 * Parsed topic detail response: one object holding an int count, the topic with its pictures, and
 * a list of top-level comments, each with its own list of nested comments. Pictures and nested
 * comments sit three levels down. Rendering walks object, then conversation or
 * conversationComment, then pictures or comments, checking each list for null. The top level has a
 * result flag but no message.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * 话题详情和评论
 */
public class TopicListBean {
    private boolean result;
    private ObjectEntity object;

    public boolean isResult() {
        return result;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        /**
         * count is stored apart from conversationComment, and nothing here ties it to the list
         * size, so the two may differ.
         */
        private int count;
        private ConversationEntity conversation;
        private List<ConversationCommentEntity> conversationComment;

        public int getCount() {
            return count;
        }

        public ConversationEntity getConversation() {
            return conversation;
        }

        public List<ConversationCommentEntity> getConversationComment() {
            return conversationComment;
        }

        public static class ConversationEntity {
            private String accountId;
            private String creator;
            private String headUrl;
            private String createTime;
            private String conversationTitle;
            private String conversationContent;
            /**
             * pictures is a list of single-field objects, so getting the URLs means mapping each
             * entry through getPictureUrl.
             */
            private List<PicturesEntity> pictures;

            public String getAccountId() {
                return accountId;
            }

            public String getCreator() {
                return creator;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getConversationTitle() {
                return conversationTitle;
            }

            public String getConversationContent() {
                return conversationContent;
            }

            public List<PicturesEntity> getPictures() {
                return pictures;
            }

            public static class PicturesEntity {
                private String pictureUrl;

                public String getPictureUrl() {
                    return pictureUrl;
                }
            }
        }

        /**
         * A top-level comment carries its author's id, nick name and head URL directly. Its nested
         * comments keep only a nick name and text, so they cannot be linked to an account from
         * this data.
         */
        public static class ConversationCommentEntity {
            private String commentId;
            private String conversationId;
            private String accountId;
            private String nickName;
            private String headUrl;
            private String createTime;
            private String commentContent;
            private List<CommentsEntity> comments;

            public String getCommentId() {
                return commentId;
            }

            public String getConversationId() {
                return conversationId;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public List<CommentsEntity> getComments() {
                return comments;
            }

            public static class CommentsEntity {
                private String nickName;
                private String commentContent;

                public String getNickName() {
                    return nickName;
                }

                public String getCommentContent() {
                    return commentContent;
                }
            }
        }
    }
}

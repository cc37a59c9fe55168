/*
 * Request body for creating a post. The caller fills a PostEntity through its setters, wraps it
 * with setPosts, then serializes the whole bean. Neither type has getters, so the values are read
 * only by reflection-based serialization, and any field left unset stays null.
 */
package com.DrameZa.bean;

/**
 * 发帖请求 (gs.toJson 后作为 info 参数)
 */
public class PublishPostBean {
    private PostEntity posts;

    public void setPosts(PostEntity posts) {
        this.posts = posts;
    }

    public static class PostEntity {
        private String accountId;
        private String title;
        private String content;
        private String menuId;
        private String tags;

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMenuId(String menuId) {
            this.menuId = menuId;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }
    }
}

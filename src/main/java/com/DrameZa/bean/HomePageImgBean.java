/*
 * Parsed home page response carrying two independent lists under one object: slideshow images and
 * activities. Unlike most sibling beans it has no result flag, only a message, so success has to
 * be judged from the message or from object being non-null. Each list and each field stays null
 * when the payload omits it.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * 首页轮播图和活动
 */
public class HomePageImgBean {
    private String message;
    private ObjectEntity object;

    public String getMessage() {
        return message;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private List<IndexImgsEntity> indexImgs;
        private List<ActivitysEntity> activitys;

        public List<IndexImgsEntity> getIndexImgs() {
            return indexImgs;
        }

        public List<ActivitysEntity> getActivitys() {
            return activitys;
        }

        /**
         * indexType is a String, so branching on it compares text, not numbers; commonId is
         * likewise a String id.
         */
        public static class IndexImgsEntity {
            private String indexImgId;
            private String picturePath;
            private String indexType;
            private String describes;
            private String title;
            private String commonId;

            public String getIndexImgId() {
                return indexImgId;
            }

            public String getPicturePath() {
                return picturePath;
            }

            public String getIndexType() {
                return indexType;
            }

            public String getDescribes() {
                return describes;
            }

            public String getTitle() {
                return title;
            }

            public String getCommonId() {
                return commonId;
            }
        }

        /**
         * productId ties an activity to a product by a String id, the same type
         * IntegralMallBean.ProductsEntity uses for its productId.
         */
        public static class ActivitysEntity {
            private String activityId;
            private String activityName;
            private String activityUrl;
            private String activityType;
            private String productId;

            public String getActivityId() {
                return activityId;
            }

            public String getActivityName() {
                return activityName;
            }

            public String getActivityUrl() {
                return activityUrl;
            }

            public String getActivityType() {
                return activityType;
            }

            public String getProductId() {
                return productId;
            }
        }
    }
}

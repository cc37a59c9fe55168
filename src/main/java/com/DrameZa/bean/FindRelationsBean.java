/*
 * Counts response: a success flag and an object with three int counters (fans, collect and
 * attention). Unlike similar beans, it has no message field.
 */
package com.DrameZa.bean;

/**
 * 粉丝 / 收藏 / 关注数
 */
public class FindRelationsBean {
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
         * An unset count reads 0, the same as a real zero.
         */
        private int fansCount;
        private int collectCount;
        private int attentionCount;

        public int getFansCount() {
            return fansCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public int getAttentionCount() {
            return attentionCount;
        }
    }
}

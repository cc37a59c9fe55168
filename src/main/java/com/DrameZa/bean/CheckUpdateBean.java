/*
 * Version check reply: a result flag and message, then object.version carrying whether the update
 * is mandatory, the download address, the release notes and the version code.
 */
package com.DrameZa.bean;

/**
 * 版本更新
 */
public class CheckUpdateBean {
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
        private VersionEntity version;

        public VersionEntity getVersion() {
            return version;
        }

        /**
         * Every field here is a String, including isMust and versionCode, so comparing versionCode
         * with the int from BaseActivity.getVersionCode needs parsing first.
         */
        public static class VersionEntity {
            private String isMust;
            private String versionUrl;
            private String content;
            private String versionCode;

            public String getIsMust() {
                return isMust;
            }

            public String getVersionUrl() {
                return versionUrl;
            }

            public String getContent() {
                return content;
            }

            public String getVersionCode() {
                return versionCode;
            }
        }
    }
}

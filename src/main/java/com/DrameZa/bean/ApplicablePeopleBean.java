/*
 * Holds a result flag and, under object, a list of audience entries, each with a string id and a
 * display name. The getters return the stored references directly, so callers must handle a null
 * object or list.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * 适用人群
 */
public class ApplicablePeopleBean {
    private boolean result;
    private ObjectEntity object;

    public boolean isResult() {
        return result;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private List<ApplicablePeoplesEntity> applicablePeoples;

        public List<ApplicablePeoplesEntity> getApplicablePeoples() {
            return applicablePeoples;
        }

        public static class ApplicablePeoplesEntity {
            private String applicablePeopleId;
            private String name;

            public String getApplicablePeopleId() {
                return applicablePeopleId;
            }

            public String getName() {
                return name;
            }
        }
    }
}

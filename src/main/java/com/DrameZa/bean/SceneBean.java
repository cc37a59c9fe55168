/*
 * Parsed scene list response, shaped like GoodsBrandsBean: result and message, then a list of id
 * and name pairs under object. Values are getter-only, so an absent list stays null and needs a
 * check before iterating.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * 应用场景
 */
public class SceneBean {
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
        private List<ScenariosEntity> scenarios;

        public List<ScenariosEntity> getScenarios() {
            return scenarios;
        }

        public static class ScenariosEntity {
            private String scenariosId;
            private String scenariosName;

            public String getScenariosId() {
                return scenariosId;
            }

            public String getScenariosName() {
                return scenariosName;
            }
        }
    }
}

/*
 * Province, city and district dictionary in three levels: object is a list of provinces, each
 * holding its cities, each holding its districts. Every level overrides toString to return its own
 * name. The objects can therefore go straight into an ArrayAdapter, which displays items through
 * toString. Picking a province then gives the list for the next level through getCitys or
 * getAreas.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * 省市区字典
 */
public class CityListBean {
    private boolean result;
    private String message;
    private List<ObjectEntity> object;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<ObjectEntity> getObject() {
        return object;
    }

    public static class ObjectEntity {
        private String provId;
        private String provName;
        private List<CitysEntity> citys;

        public String getProvId() {
            return provId;
        }

        public String getProvName() {
            return provName;
        }

        public List<CitysEntity> getCitys() {
            return citys;
        }

        /**
         * Returns only the name, so two provinces with the same name look identical in a list.
         */
        @Override
        public String toString() {
            return provName;
        }

        /**
         * A city inside a province; getAreas may return null if the data holds no districts.
         */
        public static class CitysEntity {
            private String cityId;
            private String cityName;
            private List<AreasEntity> areas;

            public String getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public List<AreasEntity> getAreas() {
                return areas;
            }

            @Override
            public String toString() {
                return cityName;
            }

            /**
             * Leaf level: a district has an id and a name, and no children.
             */
            public static class AreasEntity {
                private String areaId;
                private String areaName;

                public String getAreaId() {
                    return areaId;
                }

                public String getAreaName() {
                    return areaName;
                }

                @Override
                public String toString() {
                    return areaName;
                }
            }
        }
    }
}

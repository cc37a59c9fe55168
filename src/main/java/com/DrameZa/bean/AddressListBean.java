package com.DrameZa.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListBean {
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
        private List<AddressesEntity> addresses;

        public List<AddressesEntity> getAddresses() {
            return addresses;
        }

        public static class AddressesEntity implements Serializable {
            private String addressId;
            private String receiveName;
            private String telephone;
            private String addressName;
            private String province;
            private String city;
            private String area;
            private String provName;
            private String cityName;
            private String areaName;
            private String isdefault;

            public String getAddressId() {
                return addressId;
            }

            public String getReceiveName() {
                return receiveName;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getAddressName() {
                return addressName;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getProvName() {
                return provName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getIsdefault() {
                return isdefault;
            }
        }
    }
}

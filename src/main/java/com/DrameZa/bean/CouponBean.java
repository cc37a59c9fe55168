/*
 * The user's coupon list: object.recordList holds the coupons owned by the account. Each record
 * mixes loaded fields (its id, the use count and the nested coupon details) with two fields that
 * have setters, type and selected. Screens can therefore mark records after loading without
 * touching the loaded data. The nested CouponsEntity keeps every coupon detail as a string,
 * including the amounts and the expiry time.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * 我的优惠券
 */
public class CouponBean {
    private boolean result;
    private ObjectEntity object;

    public boolean isResult() {
        return result;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private List<RecordListEntity> recordList;

        public List<RecordListEntity> getRecordList() {
            return recordList;
        }

        /**
         * One owned coupon; accountCouponsId and useCount arrive as strings.
         */
        public static class RecordListEntity {
            private String accountCouponsId;
            private String useCount;
            /**
             * This int type is 0 until setType is called, and it is separate from the string type
             * inside CouponsEntity.
             */
            private int type;
            /**
             * False by default; only setSelected changes it.
             */
            private boolean selected;
            private CouponsEntity coupons;

            public void setType(int type) {
                this.type = type;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getAccountCouponsId() {
                return accountCouponsId;
            }

            public String getUseCount() {
                return useCount;
            }

            public int getType() {
                return type;
            }

            public boolean isSelected() {
                return selected;
            }

            public CouponsEntity getCoupons() {
                return coupons;
            }

            /**
             * Amounts are strings, so checks such as amount against requireAmount must parse them
             * first. Compared as text, "20" sorts after "100".
             */
            public static class CouponsEntity {
                private String couponsName;
                private String type;
                private String amount;
                private String requireAmount;
                private String updator;
                private String useAmount;
                private String outdateTime;

                public String getCouponsName() {
                    return couponsName;
                }

                public String getType() {
                    return type;
                }

                public String getAmount() {
                    return amount;
                }

                public String getRequireAmount() {
                    return requireAmount;
                }

                public String getUpdator() {
                    return updator;
                }

                public String getUseAmount() {
                    return useAmount;
                }

                public String getOutdateTime() {
                    return outdateTime;
                }
            }
        }
    }
}

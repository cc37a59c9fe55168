/*
 * Read-only holder for a paged list of accounts: getObject gives an object with a total count and
 * a page, and the page's record list gives each account's id, nickname and telephone. There are no
 * setters, so the fields are filled only by reflective deserialization, and each getter returns
 * null or 0 when its field was never set.
 */
package com.DrameZa.bean;

import com.DrameZa.base.BaseBean;
import java.util.List;

/**
 * 我的邀请 (会员列表)
 */
public class VipBean extends BaseBean {
    private ObjectEntity object;

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private int allCount;
        private PageBeanEntity pageBean;

        public int getAllCount() {
            return allCount;
        }

        public PageBeanEntity getPageBean() {
            return pageBean;
        }

        public static class PageBeanEntity {
            /**
             * Null rather than empty when nothing filled it, so callers should test it, for
             * example with CommonUtil.isListEmpty.
             */
            private List<RecordListEntity> recordList;

            public List<RecordListEntity> getRecordList() {
                return recordList;
            }

            public static class RecordListEntity {
                private String accountId;
                private String nickName;
                private String telephone;

                public String getAccountId() {
                    return accountId;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getTelephone() {
                    return telephone;
                }
            }
        }
    }
}

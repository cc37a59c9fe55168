/*
 * Holds a paged response: a message, a result flag, and an ObjectEntity with the record count,
 * page information and a list of RecordListEntity rows. All classes only store and return what
 * their setters receive, with no parsing or validation. Unset references stay null and the flag
 * stays false.
 */
package com.DrameZa.bean;

import java.util.List;

public class RedPagRecordBean {
	private String message;
	private boolean result;
	private ObjectEntity object;
	public void setMessage(String message) {
		this.message = message;
	}
	public void setResult(boolean result) {
		this.result = result;
	}
	public void setObject(ObjectEntity object) {
		this.object = object;
	}
	public String getMessage() {
		return message;
	}
	public boolean isResult() {
		return result;
	}
	public ObjectEntity getObject() {
		return object;
	}
	public static class ObjectEntity {
		/**
		 * Count, page size and page number are kept as strings, so callers must parse them before
		 * any arithmetic, and a null or non-numeric value fails at that point rather than here.
		 */
		private String recordCount;
		private String pageSize;
		private String pageNum;
		/**
		 * Stored by reference and null until setRecordList is called, which is a different state
		 * from an empty page.
		 */
		private List<RecordListEntity> recordList;
		public void setRecordCount(String recordCount) {
			this.recordCount = recordCount;
		}
		public void setPageSize(String pageSize) {
			this.pageSize = pageSize;
		}
		public void setPageNum(String pageNum) {
			this.pageNum = pageNum;
		}
		public void setRecordList(List<RecordListEntity> recordList) {
			this.recordList = recordList;
		}
		public String getRecordCount() {
			return recordCount;
		}
		public String getPageSize() {
			return pageSize;
		}
		public String getPageNum() {
			return pageNum;
		}
		public List<RecordListEntity> getRecordList() {
			return recordList;
		}
		public static class RecordListEntity
		{
			private String createTime;
			private String accountId;
			private String packetId;
			private String status;
			/**
			 * Money and status are text as well, so no rounding, range check or validation happens
			 * in this class.
			 */
			private String money;
			public void setCreateTime(String createTime) {
				this.createTime = createTime;
			}
			public void setAccountId(String accountId) {
				this.accountId = accountId;
			}
			public void setPacketId(String packetId) {
				this.packetId = packetId;
			}
			public void setStatus(String status) {
				this.status = status;
			}
			public void setMoney(String money) {
				this.money = money;
			}
			public String getCreateTime() {
				return createTime;
			}
			public String getAccountId() {
				return accountId;
			}
			public String getPacketId() {
				return packetId;
			}
			public String getStatus() {
				return status;
			}
			public String getMoney() {
				return money;
			}
		}
	}
}

/*
 * Reply holder with a message, a result flag and a list of conversation entries, each with ids, a
 * title, content, a hot value, two timestamps and a head image URL. Every entry value is a string
 * and every member is a plain getter or setter.
 */
package com.DrameZa.bean;

import java.util.List;

public class AllTopicBean {

	private String message;
	private boolean result;
	/**
	 * A list rather than a single entity; null until setObject is called, so callers should check
	 * it before iterating.
	 */
	private List<ObjectEntity> object;

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public void setObject(List<ObjectEntity> object) {
		this.object = object;
	}

	public String getMessage() {
		return message;
	}

	public boolean isResult() {
		return result;
	}

	public List<ObjectEntity> getObject() {
		return object;
	}

	public static class ObjectEntity {

		private String conversationId;
		private String accountId;
		private String conversationTitle;
		private String conversationContent;
		/**
		 * Kept as text, so ranking or comparing by it needs parsing first.
		 */
		private String conversationHot;
		/**
		 * Both times are plain strings; this class does no date parsing or checks.
		 */
		private String createTime;
		private String updateTime;
		/**
		 * Stored as given; the class does not validate it as a URL.
		 */
		private String headUrl;

		public void setConversationId(String conversationId) {
			this.conversationId = conversationId;
		}

		public void setAccountId(String accountId) {
			this.accountId = accountId;
		}

		public void setConversationTitle(String conversationTitle) {
			this.conversationTitle = conversationTitle;
		}

		public void setConversationContent(String conversationContent) {
			this.conversationContent = conversationContent;
		}

		public void setConversationHot(String conversationHot) {
			this.conversationHot = conversationHot;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		public void setHeadUrl(String headUrl) {
			this.headUrl = headUrl;
		}

		public String getConversationId() {
			return conversationId;
		}

		public String getAccountId() {
			return accountId;
		}

		public String getConversationTitle() {
			return conversationTitle;
		}

		public String getConversationContent() {
			return conversationContent;
		}

		public String getConversationHot() {
			return conversationHot;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public String getHeadUrl() {
			return headUrl;
		}
	}
}

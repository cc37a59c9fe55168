/*
 * Reply holder with a message, a result flag, an integer code and an entity that pairs a post id
 * with a list of account records. Each account record holds profile, level and status values,
 * almost all as strings, plus an integer score. Every member is a plain getter or setter with no
 * checks or conversions.
 */
package com.DrameZa.bean;

import java.util.List;

public class AllZanBean {


	private String message;
	private boolean result;
	/**
	 * A primitive int, so it reads as 0 when never set.
	 */
	private int code;
	/**
	 * Null until setObject is called.
	 */
	private ObjectEntity object;

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public void setCode(int code) {
		this.code = code;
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

	public int getCode() {
		return code;
	}

	public ObjectEntity getObject() {
		return object;
	}

	public static class ObjectEntity {

		private String postId;
		/**
		 * Null until setAccounts is called; no empty list is created by default.
		 */
		private List<AccountsEntity> accounts;

		public void setPostId(String postId) {
			this.postId = postId;
		}

		public void setAccounts(List<AccountsEntity> accounts) {
			this.accounts = accounts;
		}

		public String getPostId() {
			return postId;
		}

		public List<AccountsEntity> getAccounts() {
			return accounts;
		}

		/**
		 * One record per account in the list; its values are stored exactly as set.
		 */
		public static class AccountsEntity {

			/**
			 * Held as a string rather than a boolean, so callers compare its text to decide.
			 */
			private String ifAttention;
			private String accountId;
			private String visitCode;
			private String nickName;
			private String password;
			private String accountType;
			private String telephone;
			/**
			 * Status, account type and level id are strings, so any range of allowed values is
			 * enforced outside this class.
			 */
			private String status;
			private String lastLoginTime;
			private String levelId;
			private String levelName;
			private String packet;
			/**
			 * The only numeric field in the record; it defaults to 0 when unset.
			 */
			private int score;
			/**
			 * Create, update, last-login and level-due times are all strings with no parsing here.
			 */
			private String createTime;
			private String updateTime;
			/**
			 * Kept as text, so arithmetic on it needs parsing first.
			 */
			private String annualCardAmount;
			/**
			 * Stored as given; not checked as a URL.
			 */
			private String headUrl;
			private String qrcode;
			private String levelDueTime;

			public String getIfAttention() {
				return ifAttention;
			}

			public void setIfAttention(String ifAttention) {
				this.ifAttention = ifAttention;
			}

			public void setAccountId(String accountId) {
				this.accountId = accountId;
			}

			public void setVisitCode(String visitCode) {
				this.visitCode = visitCode;
			}

			public void setNickName(String nickName) {
				this.nickName = nickName;
			}

			public void setPassword(String password) {
				this.password = password;
			}

			public void setAccountType(String accountType) {
				this.accountType = accountType;
			}

			public void setTelephone(String telephone) {
				this.telephone = telephone;
			}

			public void setStatus(String status) {
				this.status = status;
			}

			public void setLastLoginTime(String lastLoginTime) {
				this.lastLoginTime = lastLoginTime;
			}

			public void setLevelId(String levelId) {
				this.levelId = levelId;
			}

			public void setLevelName(String levelName) {
				this.levelName = levelName;
			}

			public void setPacket(String packet) {
				this.packet = packet;
			}

			public void setScore(int score) {
				this.score = score;
			}

			public void setCreateTime(String createTime) {
				this.createTime = createTime;
			}

			public void setUpdateTime(String updateTime) {
				this.updateTime = updateTime;
			}

			public void setAnnualCardAmount(String annualCardAmount) {
				this.annualCardAmount = annualCardAmount;
			}

			public void setHeadUrl(String headUrl) {
				this.headUrl = headUrl;
			}

			public void setQrcode(String qrcode) {
				this.qrcode = qrcode;
			}

			public void setLevelDueTime(String levelDueTime) {
				this.levelDueTime = levelDueTime;
			}

			public String getAccountId() {
				return accountId;
			}

			public String getVisitCode() {
				return visitCode;
			}

			public String getNickName() {
				return nickName;
			}

			public String getPassword() {
				return password;
			}

			public String getAccountType() {
				return accountType;
			}

			public String getTelephone() {
				return telephone;
			}

			public String getStatus() {
				return status;
			}

			public String getLastLoginTime() {
				return lastLoginTime;
			}

			public String getLevelId() {
				return levelId;
			}

			public String getLevelName() {
				return levelName;
			}

			public String getPacket() {
				return packet;
			}

			public int getScore() {
				return score;
			}

			public String getCreateTime() {
				return createTime;
			}

			public String getUpdateTime() {
				return updateTime;
			}

			public String getAnnualCardAmount() {
				return annualCardAmount;
			}

			public String getHeadUrl() {
				return headUrl;
			}

			public String getQrcode() {
				return qrcode;
			}

			/**
			 * Returned as the raw string that was set; comparing it to another time needs parsing.
			 */
			public String getLevelDueTime() {
				return levelDueTime;
			}
		}
	}
}

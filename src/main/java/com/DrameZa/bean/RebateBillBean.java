/*
 * Holds a response with a message, an int code, a result flag and one ObjectEntity of integer
 * amounts tagged by a yearMonth string. The methods only store and return values, and nothing
 * computes total from the other fields or checks it against them.
 */
package com.DrameZa.bean;

public class RebateBillBean {
	/**
	 * 返利账单
	 */
	private String message;
	/**
	 * Stays 0 until setCode is called, so an unset code cannot be told apart from a real 0.
	 */
	private int code;
	private ObjectEntity object;
	private boolean result;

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
		/**
		 * Every amount is a plain int that stays 0 when unset, so a missing amount reads the same
		 * as zero, and values beyond int range cannot be held.
		 */
		private int total;
		private int groupDev;
		private String yearMonth;
		private int memberDev;
		private int territorialSer;
		private int memberDevSecond;
		private int yearrebate;

		public void setTotal(int total) {
			this.total = total;
		}

		public void setGroupDev(int groupDev) {
			this.groupDev = groupDev;
		}

		public void setYearMonth(String yearMonth) {
			this.yearMonth = yearMonth;
		}

		public void setMemberDev(int memberDev) {
			this.memberDev = memberDev;
		}

		public void setTerritorialSer(int territorialSer) {
			this.territorialSer = territorialSer;
		}

		public void setMemberDevSecond(int memberDevSecond) {
			this.memberDevSecond = memberDevSecond;
		}

		public void setYearrebate(int yearrebate) {
			this.yearrebate = yearrebate;
		}

		public int getTotal() {
			return total;
		}

		public int getGroupDev() {
			return groupDev;
		}

		public String getYearMonth() {
			return yearMonth;
		}

		public int getMemberDev() {
			return memberDev;
		}

		public int getTerritorialSer() {
			return territorialSer;
		}

		public int getMemberDevSecond() {
			return memberDevSecond;
		}

		public int getYearrebate() {
			return yearrebate;
		}
	}
}

/*
 * Reply holder with a message, a result flag and a nested entity of four integer counts, read and
 * written only through plain getters and setters.
 */
package com.DrameZa.bean;

public class AllAmountBean {


	private String message;
	private boolean result;
	/**
	 * Stays null until setObject is called, so getObject can return null.
	 */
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

	/**
	 * Counts are primitive ints, so any count never set reads as 0 instead of null.
	 */
	public static class ObjectEntity {

		private int experienceCardCount;
		private int score;
		private int couponsCount;
		private int giftCardCount;

		public void setExperienceCardCount(int experienceCardCount) {
			this.experienceCardCount = experienceCardCount;
		}

		public void setScore(int score) {
			this.score = score;
		}

		public void setCouponsCount(int couponsCount) {
			this.couponsCount = couponsCount;
		}

		public void setGiftCardCount(int giftCardCount) {
			this.giftCardCount = giftCardCount;
		}

		public int getExperienceCardCount() {
			return experienceCardCount;
		}

		public int getScore() {
			return score;
		}

		public int getCouponsCount() {
			return couponsCount;
		}

		public int getGiftCardCount() {
			return giftCardCount;
		}
	}
}

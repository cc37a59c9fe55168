/*
 * Serializable reply holder with a message, a result flag and one nested entity whose code,
 * totals, amount and exchange-score values are all kept as strings. Every field is reached only
 * through plain getters and setters.
 */
package com.DrameZa.bean;

import java.io.Serializable;

public class AddMinusGoodsBean implements Serializable {


	private String message;
	private boolean result;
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
	 * Numeric-looking values here stay as text, so callers must parse them and handle null when a
	 * value was never set.
	 */
	public static class ObjectEntity {

		private String code;
		private String total0;
		private String amount;
		private String totalExchangeScore;
		private String amountExchangeScore;

		public void setCode(String code) {
			this.code = code;
		}

		public void setTotal0(String total0) {
			this.total0 = total0;
		}

		public void setAmount(String amount) {
			this.amount = amount;
		}

		public void setTotalExchangeScore(String totalExchangeScore) {
			this.totalExchangeScore = totalExchangeScore;
		}

		public void setAmountExchangeScore(String amountExchangeScore) {
			this.amountExchangeScore = amountExchangeScore;
		}

		public String getCode() {
			return code;
		}

		public String getTotal0() {
			return total0;
		}

		public String getAmount() {
			return amount;
		}

		public String getTotalExchangeScore() {
			return totalExchangeScore;
		}

		public String getAmountExchangeScore() {
			return amountExchangeScore;
		}
	}
}

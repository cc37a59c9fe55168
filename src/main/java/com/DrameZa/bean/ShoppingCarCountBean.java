/*
 * Holds a cart-count response: a message, a result flag and an ObjectEntity with one int
 * productSize; the accessors just store and return values.
 */
package com.DrameZa.bean;

/**
 * 获取购物车商品数量json数据 {"object":{"productSize":1},"message":"","result":true}
 */
public class ShoppingCarCountBean {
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
		 * Stays 0 until set, so an empty cart and a missing value read the same.
		 */
		private int productSize;

		public void setProductSize(int productSize) {
			this.productSize = productSize;
		}

		public int getProductSize() {
			return productSize;
		}
	}

}

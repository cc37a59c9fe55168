/*
 * Serializable holder for an add-to-cart reply: a result flag and a message, plus a nested cart
 * object whose cardItemList holds one entry per line item. Every cart and item value is kept as a
 * String, amounts and counts included, so callers must convert them before doing arithmetic.
 */
package com.DrameZa.bean;

import java.io.Serializable;
import java.util.List;

public class AddCartResultBean implements Serializable {

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public ObjectEntity getObject() {
		return object;
	}

	public void setObject(ObjectEntity object) {
		this.object = object;
	}

	private String message;
	private boolean result;
	private ObjectEntity object;

	/**
	 * Cart-level data; it implements Serializable so that the enclosing bean can be serialized
	 * together with it.
	 */
	public static class ObjectEntity implements Serializable {
		public String getCardId() {
			return cardId;
		}

		public void setCardId(String cardId) {
			this.cardId = cardId;
		}

		public String getAccountId() {
			return accountId;
		}

		public void setAccountId(String accountId) {
			this.accountId = accountId;
		}

		public String getAmount() {
			return amount;
		}

		public void setAmount(String amount) {
			this.amount = amount;
		}

		public String getAmountExchangeScore() {
			return amountExchangeScore;
		}

		public void setAmountExchangeScore(String amountExchangeScore) {
			this.amountExchangeScore = amountExchangeScore;
		}

		public String getProductSize() {
			return productSize;
		}

		public void setProductSize(String productSize) {
			this.productSize = productSize;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		/**
		 * Returns the stored list itself, so changes the caller makes show up in this object; it
		 * is null until set.
		 */
		public List<CardItemListEntity> getCardItemList() {
			return cardItemList;
		}

		public void setCardItemList(List<CardItemListEntity> cardItemList) {
			this.cardItemList = cardItemList;
		}

		private String cardId;
		private String accountId;
		private String amount;
		/**
		 * amount and amountExchangeScore are strings, so an empty or non-numeric value only fails
		 * later, when a caller parses it.
		 */
		private String amountExchangeScore;
		private String productSize;
		private String status;
		private String createTime;
		private List<CardItemListEntity> cardItemList;

		/**
		 * One cart line carrying its own cardId and productId; like its parents it implements
		 * Serializable, so the list inside ObjectEntity can be serialized.
		 */
		public static class CardItemListEntity implements Serializable {

			private String cardItemId;
			private String cardId;
			private String productId;
			private String name;
			private String nowpricre;
			private String total0;
			/**
			 * buyCount and total0 are strings as well, so a quantity such as "2" must be parsed
			 * before use, and an unset value stays null.
			 */
			private String buyCount;
			private String imgUrl;
			private String isActive;

			public String getCardItemId() {
				return cardItemId;
			}

			public void setCardItemId(String cardItemId) {
				this.cardItemId = cardItemId;
			}

			public String getCardId() {
				return cardId;
			}

			public void setCardId(String cardId) {
				this.cardId = cardId;
			}

			public String getProductId() {
				return productId;
			}

			public void setProductId(String productId) {
				this.productId = productId;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getNowpricre() {
				return nowpricre;
			}

			public void setNowpricre(String nowpricre) {
				this.nowpricre = nowpricre;
			}

			public String getTotal0() {
				return total0;
			}

			public void setTotal0(String total0) {
				this.total0 = total0;
			}

			public String getBuyCount() {
				return buyCount;
			}

			public void setBuyCount(String buyCount) {
				this.buyCount = buyCount;
			}

			public String getImgUrl() {
				return imgUrl;
			}

			public void setImgUrl(String imgUrl) {
				this.imgUrl = imgUrl;
			}

			public String getIsActive() {
				return isActive;
			}

			public void setIsActive(String isActive) {
				this.isActive = isActive;
			}
		}
	}
}

/*
 * Serializable holder for an add-address reply: a result flag and a message, plus a nested object
 * carrying the address id and an isHave value, all exposed through plain getters and setters.
 */
package com.DrameZa.bean;

import java.io.Serializable;

public class AddAddressResultBean implements Serializable {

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
	 * Must implement Serializable too, since serializing the outer bean also serializes this
	 * field.
	 */
	public static class ObjectEntity implements Serializable {
		public String getIsHave() {
			return isHave;
		}

		public void setIsHave(String isHave) {
			this.isHave = isHave;
		}

		public String getAddressId() {
			return addressId;
		}

		public void setAddressId(String addressId) {
			this.addressId = addressId;
		}

		private String isHave;
		private String addressId;
	}
}

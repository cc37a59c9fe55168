/*
 * Holds a response made of a message, a boolean result flag and a list of ObjectEntity items, and
 * each item carries a name, an id and its own list of StandardListEntity records. Every class here
 * only stores what its setter receives and returns it from the getter. There are no checks, copies
 * or defaults, so any field left unset reads as null or false.
 */
package com.DrameZa.bean;

import java.util.List;

public class ODMItemBean {
	private String message;
	private boolean result;
	/**
	 * The list is stored by reference, so later changes the caller makes to it show through
	 * getObject; it is null until setObject is called.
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
	/**
	 * Declared static, so instances can be created without an enclosing ODMItemBean.
	 */
	public static class ObjectEntity {
		private String odmProName;
		private String odmProId;
		private List<StandardListEntity> standardList;

		public void setOdmProName(String odmProName) {
			this.odmProName = odmProName;
		}

		public void setOdmProId(String odmProId) {
			this.odmProId = odmProId;
		}

		public void setStandardList(List<StandardListEntity> standardList) {
			this.standardList = standardList;
		}

		public String getOdmProName() {
			return odmProName;
		}

		public String getOdmProId() {
			return odmProId;
		}

		public List<StandardListEntity> getStandardList() {
			return standardList;
		}

		public static class StandardListEntity {
			private String standardId;
			/**
			 * Each record keeps its own odmProId beside the parent's; nothing here checks that the
			 * two match.
			 */
			private String odmProId;
			private String standardName;
			private String creator;
			/**
			 * Creation time is kept as text, so any ordering or date arithmetic needs parsing by
			 * the caller.
			 */
			private String createTime;

			public void setStandardId(String standardId) {
				this.standardId = standardId;
			}

			public void setOdmProId(String odmProId) {
				this.odmProId = odmProId;
			}

			public void setStandardName(String standardName) {
				this.standardName = standardName;
			}

			public void setCreator(String creator) {
				this.creator = creator;
			}

			public void setCreateTime(String createTime) {
				this.createTime = createTime;
			}

			public String getStandardId() {
				return standardId;
			}

			public String getOdmProId() {
				return odmProId;
			}

			public String getStandardName() {
				return standardName;
			}

			public String getCreator() {
				return creator;
			}

			public String getCreateTime() {
				return createTime;
			}
		}
	}

}

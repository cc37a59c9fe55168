/*
 * Holds a serializable catalog-listing response: a message, a result flag and an ObjectEntity that
 * wraps a list of CatalogsEntity records. Data nests three levels, response to ObjectEntity to
 * catalogs list to each entry, and every field is private behind a plain getter and setter with no
 * checks or conversion. Nothing is filled in by construction, so each reference field is null and
 * each int is 0 until its setter runs.
 */
package com.DrameZa.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 二级分类实体类
 */
public class SecondClassifyBean implements Serializable {
	private String message;
	private boolean result;
	/**
	 * Null by default, so getObject returns null until setObject has been called.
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
	public static class ObjectEntity implements Serializable {

		/**
		 * The setter stores the given list reference without copying, so later changes to the
		 * caller's list show through getCatalogs; it stays null until set.
		 */
		private List<CatalogsEntity> catalogs;  
		public void setCatalogs(List<CatalogsEntity> catalogs) {
			this.catalogs = catalogs;
		}
		public List<CatalogsEntity> getCatalogs() {
			return catalogs;
		}
		/**
		 * Static nested, so an entry can be created without an enclosing ObjectEntity instance.
		 */
		public static class CatalogsEntity implements Serializable {

			private String catalogId;
			private String parentCatalogId;
			private String catalogName;
			private String code;
			/**
			 * A primitive int that defaults to 0, so an entry whose order was never set cannot be
			 * told apart from one explicitly set to 0.
			 */
			private int orderNum;
			private String creator;
			/**
			 * Both timestamps are kept as raw strings; no format is parsed or checked here.
			 */
			private String createTime;
			private String updator;
			private String updateTime;
			/**
			 * Status is a free string; any value, including null, is accepted and returned
			 * unchanged.
			 */
			private String status;
			private String imgPath;

			public String getImgPath() {
				return imgPath;
			}

			public void setImgPath(String imgPath) {
				this.imgPath = imgPath;
			}

			public void setCatalogId(String catalogId) {
				this.catalogId = catalogId;
			}   
			public void setParentCatalogId(String parentCatalogId) {
				this.parentCatalogId = parentCatalogId;
			}
			public void setCatalogName(String catalogName) {
				this.catalogName = catalogName;
			}
			public void setCode(String code) {
				this.code = code;
			}
			public void setOrderNum(int orderNum) {
				this.orderNum = orderNum;
			}
			public void setCreator(String creator) {
				this.creator = creator;
			}
			public void setCreateTime(String createTime) {
				this.createTime = createTime;
			}
			public void setUpdator(String updator) {
				this.updator = updator;
			}
			public void setUpdateTime(String updateTime) {
				this.updateTime = updateTime;
			}
			public void setStatus(String status) {
				this.status = status;
			}
			public String getCatalogId() {
				return catalogId;
			}  
			public String getParentCatalogId() {
				return parentCatalogId;
			}
			public String getCatalogName() {
				return catalogName;
			}
			public String getCode() {
				return code;
			}
			public int getOrderNum() {
				return orderNum;
			}
			public String getCreator() {
				return creator;
			}
			public String getCreateTime() {
				return createTime;
			}
			public String getUpdator() {
				return updator;
			}
			public String getUpdateTime() {
				return updateTime;
			}
			public String getStatus() {
				return status;
			}
		}  
	}

}

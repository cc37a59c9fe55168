/*
 * Reply holder with a message, a result flag, an integer code and an entity wrapping a list of
 * tags. Each tag carries an id, a name, an add time and a local selection flag, and tags compare
 * equal by id alone, so they can serve as set or map keys while their selection changes.
 */
package com.DrameZa.bean;

import java.util.List;

public class AllTagsBean {


	 public static class ObjectEntity {
		private List<TagListEntity> tagList;

		public void setTagList(List<TagListEntity> tagList) {
			this.tagList = tagList;
		}

		public List<TagListEntity> getTagList() {
			return tagList;
		}

		public static class TagListEntity {

            private String tagId;
            private String tagName;
            private String addTime;
            /**
             * Not part of equals or hashCode, so toggling selection leaves a tag's identity
             * unchanged.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public void setTagId(String tagId) {
				this.tagId = tagId;
			}

			public void setTagName(String tagName) {
				this.tagName = tagName;
			}

			public void setAddTime(String addTime) {
				this.addTime = addTime;
			}

			public String getTagId() {
				return tagId;
			}

			public String getTagName() {
				return tagName;
			}

			public String getAddTime() {
				return addTime;
			}

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                TagListEntity that = (TagListEntity) o;

                // True when both ids are null or both are equal strings; for example, tags with id
                // "7" named "a" and "b" are equal.
                return !(tagId != null ? !tagId.equals(that.tagId) : that.tagId != null);

            }

            @Override
            public int hashCode() {
                 // Matches equals: a null id hashes to 0, and equal ids give equal hashes.
                 return tagId != null ? tagId.hashCode() : 0;
            }
        }
	}

	private String message;
	private boolean result;
	private int code;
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


}

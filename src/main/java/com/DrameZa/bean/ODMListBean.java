/*
 * Wraps a list of ODMIndentBean, given through the constructor or setList and stored by reference.
 */
package com.DrameZa.bean;

import java.util.List;

public class ODMListBean {
	public List<ODMIndentBean> list;

	public ODMListBean(List<ODMIndentBean> list) {
		super();
		this.list = list;
	}

	public List<ODMIndentBean> getList() {
		return list;
	}

	public void setList(List<ODMIndentBean> list) {
		this.list = list;
	}
}

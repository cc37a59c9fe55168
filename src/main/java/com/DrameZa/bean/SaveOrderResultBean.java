/*
 * Holds the response to saving an order: a message, a result flag and an ObjectEntity that groups
 * three payment-parameter entities. Every class implements Serializable and holds only Strings or
 * other nested Serializable entities, so the whole object graph can pass through Java
 * serialization. The methods only store and return references. No class checks which payment
 * entity is filled or whether its values agree with each other.
 */
package com.DrameZa.bean;

import java.io.Serializable;

/**
 * 保存订单后,返回的订单数据类
 * @ClassName: SaveOrderResultBean
 */
public class SaveOrderResultBean implements Serializable{
	
	/**
	 * Null until setObject is called, and it is the only path to the payment entities, so reading
	 * through it unset throws NullPointerException.
	 */
	private ObjectEntity object;
	private boolean result;
	private String message;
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
	 * Java serialization needs every non-transient field to be serializable. Any field of a new
	 * type added here or in the nested entities must therefore also implement Serializable, or
	 * writing the object throws NotSerializableException.
	 */
	public static class ObjectEntity implements Serializable {
		/**
		 * 微信支付参数实体类
		 */
		public static class WxPayObjEntity implements Serializable{
			
			/**
			 * Holds three strings exactly as received; nothing here parses or validates them, and
			 * each is null until set.
			 */
			private String jsParam;
			private String prepayid;
			private String partnerId;
			public void setPrepayid(String prepayid) {
				this.prepayid = prepayid;
			}
			public void setPartnerId(String partnerId) {
				this.partnerId = partnerId;
			}
			public void setJsParam(String jsParam) {
				this.jsParam = jsParam;
			}
			public String getPrepayid() {
				return prepayid;
			}
			public String getPartnerId() {
				return partnerId;
			}
			public String getJsParam() {
				return jsParam;
			}
		} 

		/**
		 *支付宝支付参数实体类
		 */
		public static class AliPayObjEntity  implements Serializable {
			/**
			 * Field names keep their mixed case and underscores, and the accessor names copy that
			 * spelling exactly, so renaming a field means renaming its pair of accessors too.
			 */
			private String WIDreceive_zip;
			private String WIDreceive_name;
			private String WIDreceive_phone;
			private String Logistics_fee;
			private String WIDbody;
			private String WIDsubject;
			/**
			 * Price and fee are kept as strings, so any amount arithmetic needs parsing by the
			 * caller.
			 */
			private String WIDprice;
			private String WIDreceive_mobile;
			private String WIDout_trade_no;
			private String show_url;
			private String WIDseller_email;
			public void setWIDbody(String WIDbody) {
				this.WIDbody = WIDbody;
			}
			public void setWIDreceive_name(String WIDreceive_name) {
				this.WIDreceive_name = WIDreceive_name;
			}
			public void setWIDprice(String WIDprice) {
				this.WIDprice = WIDprice;
			}
			public void setLogistics_fee(String Logistics_fee) {
				this.Logistics_fee = Logistics_fee;
			}
			public void setWIDreceive_mobile(String WIDreceive_mobile) {
				this.WIDreceive_mobile = WIDreceive_mobile;
			}
			public void setWIDreceive_phone(String WIDreceive_phone) {
				this.WIDreceive_phone = WIDreceive_phone;
			}
			public void setWIDsubject(String WIDsubject) {
				this.WIDsubject = WIDsubject;
			}
			public void setWIDout_trade_no(String WIDout_trade_no) {
				this.WIDout_trade_no = WIDout_trade_no;
			}
			public void setWIDseller_email(String WIDseller_email) {
				this.WIDseller_email = WIDseller_email;
			}
			public void setWIDreceive_zip(String WIDreceive_zip) {
				this.WIDreceive_zip = WIDreceive_zip;
			}
			public void setShow_url(String show_url) {
				this.show_url = show_url;
			}
			public String getWIDbody() {
				return WIDbody;
			}
			public String getWIDreceive_name() {
				return WIDreceive_name;
			}
			public String getWIDprice() {
				return WIDprice;
			}
			public String getLogistics_fee() {
				return Logistics_fee;
			}
			public String getWIDreceive_mobile() {
				return WIDreceive_mobile;
			}
			public String getWIDreceive_phone() {
				return WIDreceive_phone;
			}
			public String getWIDsubject() {
				return WIDsubject;
			}
			public String getWIDout_trade_no() {
				return WIDout_trade_no;
			}
			public String getWIDseller_email() {
				return WIDseller_email;
			}
			public String getWIDreceive_zip() {
				return WIDreceive_zip;
			}
			public String getShow_url() {
				return show_url;
			}
			
		}
		
		/**
		 *银联支付参数实体类
		 */
		
		public static class UnionPayObjEntity implements Serializable {
			/**
			 * Fifteen string fields, each null until set; each has one setter and one getter, as
			 * in the other entities, only listed in a different order.
			 */
			private String orderId;
			private String txnType;
			private String accessType;
			private String txnSubType;
			private String tn;
			private String version;
			private String certId;
			private String encoding;
			/**
			 * Transaction time is text; no date parsing happens here.
			 */
			private String txnTime;
			private String bizType;
			private String signMethod;
			private String merId;
			/**
			 * The response code and message are stored as given; this class does not interpret
			 * them.
			 */
			private String respCode;
			private String respMsg;
			private String signature;
			public void setTxnType(String txnType) {
				this.txnType = txnType;
			}
			public void setRespCode(String respCode) {
				this.respCode = respCode;
			}
			public void setTn(String tn) {
				this.tn = tn;
			}
			public void setMerId(String merId) {
				this.merId = merId;
			}
			public void setTxnSubType(String txnSubType) {
				this.txnSubType = txnSubType;
			}
			public void setVersion(String version) {
				this.version = version;
			}
			public void setSignMethod(String signMethod) {
				this.signMethod = signMethod;
			}
			public void setCertId(String certId) {
				this.certId = certId;
			}
			public void setEncoding(String encoding) {
				this.encoding = encoding;
			}
			public void setBizType(String bizType) {
				this.bizType = bizType;
			}
			public void setRespMsg(String respMsg) {
				this.respMsg = respMsg;
			}
			public void setSignature(String signature) {
				this.signature = signature;
			}
			public void setOrderId(String orderId) {
				this.orderId = orderId;
			}
			public void setAccessType(String accessType) {
				this.accessType = accessType;
			}
			public void setTxnTime(String txnTime) {
				this.txnTime = txnTime;
			}
			public String getTxnType() {
				return txnType;
			}
			public String getRespCode() {
				return respCode;
			}
			public String getTn() {
				return tn;
			}
			public String getMerId() {
				return merId;
			}
			public String getTxnSubType() {
				return txnSubType;
			}
			public String getVersion() {
				return version;
			}
			public String getSignMethod() {
				return signMethod;
			}
			public String getCertId() {
				return certId;
			}
			public String getEncoding() {
				return encoding;
			}
			public String getBizType() {
				return bizType;
			}
			public String getRespMsg() {
				return respMsg;
			}
			public String getSignature() {
				return signature;
			}
			public String getOrderId() {
				return orderId;
			}
			public String getAccessType() {
				return accessType;
			}
			public String getTxnTime() {
				return txnTime;
			}
		}
		
		/**
		 * One reference per payment kind, each null unless its setter runs, so several of them, or
		 * none, may be set at the same time.
		 */
		private WxPayObjEntity wxPayObj;
		private AliPayObjEntity aliPayObj;
		private UnionPayObjEntity unionPayObj;
		
		/**
		 * Setters replace the reference without copying, so later changes to the passed entity
		 * show through the getters.
		 */
		public void setWxPayObj(WxPayObjEntity wxPayObj) {
			this.wxPayObj = wxPayObj;
		}
		public void setAliPayObj(AliPayObjEntity aliPayObj) {
			this.aliPayObj = aliPayObj;
		}
		public void setUnionPayObj(UnionPayObjEntity unionPayObj) {
			this.unionPayObj = unionPayObj;
		}
		public WxPayObjEntity getWxPayObj() {
			return wxPayObj;
		}
		public AliPayObjEntity getAliPayObj() {
			return aliPayObj;
		}
		public UnionPayObjEntity getUnionPayObj() {
			return unionPayObj;
		}
	}
	
	
}

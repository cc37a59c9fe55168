/*
 * Holds a serializable response with a public message, a result flag and a nested ObjectEntity
 * carrying two account strings and two remaining amounts; callers read and assign the top-level
 * fields directly, while the nested values go through accessors.
 */
package com.DrameZa.bean;

import java.io.Serializable;

public class PreferenceCardBean implements Serializable{
	public String message;
	public boolean result;
	public ObjectEntity object;
	public static class ObjectEntity implements Serializable {
		private String accountPacket;
		private double packetRemainAmount;
		private double experienceRemainAmount;
		private String accountExperienxe;
		public double getPacketRemainAmount() {
			return packetRemainAmount;
		}
		/**
		 * Takes an int that widens to double on assignment, so 3 is stored as 3.0 and fractions
		 * cannot be set here even though the getter returns double.
		 */
		public void setPacketRemainAmount(int packetRemainAmount) {
			this.packetRemainAmount = packetRemainAmount;
		}
		public String getAccountPacket() {
			return accountPacket;
		}
		public void setAccountPacket(String accountPacket) {
			this.accountPacket = accountPacket;
		}
		public double getExperienceRemainAmount() {
			return experienceRemainAmount;
		}
		/**
		 * Like the packet setter, this accepts only whole numbers widened to double.
		 */
		public void setExperienceRemainAmount(int experienceRemainAmount) {
			this.experienceRemainAmount = experienceRemainAmount;
		}
		public String getAccountExperienxe() {
			return accountExperienxe;
		}
		public void setAccountExperienxe(String accountExperienxe) {
			this.accountExperienxe = accountExperienxe;
		}
	}
}

/*
 * A mutable bean that a check fills with the decoded device id, expiry time, signature, simulator
 * flag and version, plus the error code, message and the code that was checked. toStrJson writes
 * every field except signature, and toString also includes the signature.
 */
package cn.com.dorrario.dfp.utils;

/**
 * 64位外部码及校验失败时返回的简要设备信息。
 */
public class SimpleDfpInfo {

	private String deviceId;
	private Long expireTime;
	private String signature;
	private Integer simulator;
	private Integer version;
	/**
	 * A primitive, so it reads false until set, while the boxed fields start as null.
	 */
	private boolean expire;
	private Integer errCode;
	private String errMessage;
	private String outerCode;

	public String getDeviceId() { return deviceId; }
	public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

	public Long getExpireTime() { return expireTime; }
	public void setExpireTime(Long expireTime) { this.expireTime = expireTime; }

	public String getSignature() { return signature; }
	public void setSignature(String signature) { this.signature = signature; }

	public Integer getSimulator() { return simulator; }
	public void setSimulator(Integer simulator) { this.simulator = simulator; }
	/**
	 * getIsSimulator and setIsSimulator share the simulator field with the plain pair, so the
	 * names simulator and isSimulator always read the same value.
	 */
	public Integer getIsSimulator() { return simulator; }
	public void setIsSimulator(Integer simulator) { this.simulator = simulator; }

	public Integer getVersion() { return version; }
	public void setVersion(Integer version) { this.version = version; }

	public boolean isExpire() { return expire; }
	public void setExpire(boolean expire) { this.expire = expire; }

	public Integer getErrCode() { return errCode; }
	public void setErrCode(Integer errCode) { this.errCode = errCode; }

	public String getErrMessage() { return errMessage; }
	public void setErrMessage(String errMessage) { this.errMessage = errMessage; }

	public String getOuterCode() { return outerCode; }
	public void setOuterCode(String outerCode) { this.outerCode = outerCode; }

	public String toStrJson() {
		// Every value is wrapped in quotes and inserted without escaping, so numbers, booleans and
		// nulls come out as text. For example, with only errCode 3 set, the output begins
		// {"errCode":"3", "outerCode":"null" and ends "isExpire":"false"}.
		return "{\"errCode\":\"" + errCode + "\", " + "\"outerCode\":\"" + outerCode + "\", " + "\"deviceId\":\"" + deviceId + "\", "
				+ "\"errMessage\":\"" + errMessage + "\", " + "\"expireTime\":\"" + expireTime + "\", " + "\"isSimulator\":\"" + simulator + "\", "
				+ "\"version\":\"" + version + "\", " + "\"isExpire\":\"" + expire + "\"}";
	}

	@Override
	public String toString() {
		return "SimpleDfpInfo [deviceId=" + deviceId + ", expireTime=" + expireTime + ", signature=" + signature + ", isSimulator=" + simulator
				+ ", version=" + version + ", isExpire=" + expire + ", errCode=" + errCode + ", errMessage=" + errMessage + ", outerCode="
				+ outerCode + "]";
	}
}

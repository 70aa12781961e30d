/*
 * A mutable holder of settings for checking outer codes. Every value arrives through the
 * constructor and can be changed later through its setter. Nothing here checks ranges or
 * consistency; the reader of these settings applies them.
 */
package cn.com.dorrario.dfp.utils;

/**
 * 外部码校验配置：过期宽限秒数、各长度外部码是否支持、是否跳过过期校验、指定设备Id置空还是替换为随机串、指定设备Id列表。
 */
public class DfpConfig {

	/**
	 * The grace period in seconds before a code counts as expired; any int is accepted here,
	 * including negatives.
	 */
	private int delayTime;
	private boolean sup32;
	private boolean sup64Old;
	private boolean sup64;
	private boolean sup128;
	private boolean notVerify;
	private boolean nullOrRandom;
	/**
	 * All the listed device ids are kept in one string; this class does not split or parse it.
	 */
	private String specOuterCodes;

	/**
	 * Six of the eight arguments are booleans, taken in the same order as the fields above, so two
	 * swapped flags still compile.
	 */
	public DfpConfig(int delayTime, boolean sup32, boolean sup64Old, boolean sup64, boolean sup128, boolean notVerify,
			boolean nullOrRandom, String specOuterCodes) {
		this.delayTime = delayTime;
		this.sup32 = sup32;
		this.sup64Old = sup64Old;
		this.sup64 = sup64;
		this.sup128 = sup128;
		this.notVerify = notVerify;
		this.nullOrRandom = nullOrRandom;
		this.specOuterCodes = specOuterCodes;
	}

	public int getDelayTime() { return delayTime; }
	public void setDelayTime(int delayTime) { this.delayTime = delayTime; }

	public boolean isSup32() { return sup32; }
	public void setSup32(boolean sup32) { this.sup32 = sup32; }

	public boolean isSup64Old() { return sup64Old; }
	public void setSup64Old(boolean sup64Old) { this.sup64Old = sup64Old; }

	public boolean isSup64() { return sup64; }
	public void setSup64(boolean sup64) { this.sup64 = sup64; }

	public boolean isSup128() { return sup128; }
	public void setSup128(boolean sup128) { this.sup128 = sup128; }

	/** true 时不做过期校验 */
	public boolean isNotVerify() { return notVerify; }
	public void setNotVerify(boolean notVerify) { this.notVerify = notVerify; }

	/** true 时指定设备Id置空，否则替换为随机串 */
	public boolean isNullOrRandom() { return nullOrRandom; }
	public void setNullOrRandom(boolean nullOrRandom) { this.nullOrRandom = nullOrRandom; }

	public String getSpecOuterCodes() { return specOuterCodes; }
	public void setSpecOuterCodes(String specOuterCodes) { this.specOuterCodes = specOuterCodes; }
}

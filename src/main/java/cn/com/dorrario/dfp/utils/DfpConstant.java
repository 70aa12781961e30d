/*
 * Shared constants for outer-code checks. Each ERRCODE_x from 0 to 10 pairs with the ERRMESSAGE_x
 * of the same suffix, so a result can carry both. A new code needs both entries. The lengths and
 * versions are boxed Integers, so compare them with equals rather than ==; only small values such
 * as 32 and 64 are sure to be shared cached instances, and 128 is not.
 */
package cn.com.dorrario.dfp.utils;

/**
 * 设备指纹常量：外部码长度与版本、校验错误码及其说明、是/否/未知取值、平台未知值。
 */
public class DfpConstant {

	/** 外部码长度 */
	public static final Integer OUTERCODE_LENGTH_32 = 32;
	public static final Integer OUTERCODE_LENGTH_64 = 64;
	public static final Integer OUTERCODE_LENGTH_128 = 128;

	/** 64位外部码版本：老版（含时间戳）、新版 */
	public static final Integer OUTERCODE_64_OLD = 1;
	public static final Integer OUTERCODE_64_NEW = 2;

	/** 特征取值：否、是、未知 */
	public static final int CONST_NO = 0;
	public static final int CONST_YES = 1;
	public static final int CONST_UNKNOWN = 2;

	/** 未知平台（已知平台见 Platform，取值 1 至 5） */
	public static final Integer PLATFORM_UNKNOW = 0;

	/** 错误码 */
	public static final int ERRCODE_RIGHT = 0;
	/**
	 * 0 means the check passed and every other value is a failure. The numbers are what callers
	 * store in an error code field, so existing values must stay stable.
	 */
	public static final int ERRCODE_NULL = 1;
	public static final int ERRCODE_EMPTY = 2;
	public static final int ERRCODE_LENGTH = 3;
	public static final int ERRCODE_ODD = 4;
	public static final int ERRCODE_REMARK = 5;
	public static final int ERRCODE_TIMESTAMP = 6;
	public static final int ERRCODE_EXPIRE = 7;
	public static final int ERRCODE_SIGNATURE = 8;
	public static final int ERRCODE_LUHN_NUM = 9;
	/**
	 * 9 is for a check digit that is not a number or does not match, and 10 is for the Luhn check
	 * failing.
	 */
	public static final int ERRCODE_LUHN = 10;

	/** 错误说明 */
	public static final String ERRMESSAGE_RIGHT = "校验通过";
	public static final String ERRMESSAGE_NULL = "外部码为null";
	public static final String ERRMESSAGE_EMPTY = "外部码为空";
	public static final String ERRMESSAGE_LENGTH = "外部码长度错误";
	public static final String ERRMESSAGE_ODD = "奇偶校验失败";
	public static final String ERRMESSAGE_REMARK = "备注校验失败";
	public static final String ERRMESSAGE_TIMESTAMP = "时间戳格式错误";
	public static final String ERRMESSAGE_EXPIRE = "外部码已过期";
	public static final String ERRMESSAGE_SIGNATURE = "签名校验失败";
	public static final String ERRMESSAGE_LUHN_NUM = "Luhn校验码非数字或不匹配";
	public static final String ERRMESSAGE_LUHN = "Luhn校验失败";
}

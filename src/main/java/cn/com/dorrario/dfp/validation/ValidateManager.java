/*
 * Validates and decodes device-fingerprint outer codes given as strings, returning JSON that
 * describes the device together with an error code and message. decryptDFPInfo(String) rejects
 * null or empty input, then picks a handler by string length and by the support flags read once
 * from verification.properties in the static initializer. The 128- and 64-character handlers
 * decrypt with DfpUtils.deShC and then run the parity, remark, timestamp and signature helpers,
 * each of which reads fixed character ranges. When a check fails, the result carries an empty
 * device id, a zero expire time and the failing code. Device ids listed in specDeviceIds are
 * replaced through getNullOrRandom.
 */
package cn.com.dorrario.dfp.validation;

import cn.com.dorrario.dfp.utils.DeviceFingerPrint;
import cn.com.dorrario.dfp.utils.DfpConfig;
import cn.com.dorrario.dfp.utils.DfpConstant;
import cn.com.dorrario.dfp.utils.DfpInfo;
import cn.com.dorrario.dfp.utils.DfpUtils;
import cn.com.dorrario.dfp.utils.SecurityUtils;
import cn.com.dorrario.dfp.utils.SimpleDfpInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

public class ValidateManager {

	private static final String YEARTIMESTAMP_STRING = "31622400000";// 366天的毫秒数
	private static final String YEARTIMESTAMP_STRING160101 = "1451577600000"; // 2016-01-01
	private static final String YEARTIMESTAMP_STRING161231 = "1483199999000"; // 2016-12-31

	//配置参数
	static DfpConfig dfpConfig = new DfpConfig(0, true, true, true, true, false, false, "");
	static String delay_time;
	/**
	 * Raw property text searched with indexOf, so an id counts as listed if it occurs anywhere
	 * inside it; stays null when the properties file is absent, and every lookup allows for null.
	 */
	static String specDeviceIds;
	//读取配置文件
	static {
		// Resolved from the classpath root; when it is missing, every setting keeps the
		// constructor default.
		InputStream in = ValidateManager.class.getResourceAsStream("/verification.properties");
		Properties p;
		if (in != null) {
			p = new Properties();
			try {
				// An IOException here is swallowed, so the configuration falls back to the
				// defaults.
				p.load(in);
				// A non-numeric delayTime throws NumberFormatException, which this catch does not
				// handle, so class initialization fails.
				dfpConfig.setDelayTime(Integer.parseInt(p.getProperty("delayTime","0")));
				
				// Only the exact lowercase text "true" turns a flag on; "TRUE" or " true" read as
				// false.
				boolean temp = p.getProperty("notVerify","false").equals("true");
				dfpConfig.setNotVerify(temp);
				
				temp=p.getProperty("nullOrRandom", "false").equals("true");
				dfpConfig.setNullOrRandom(temp);
				
				// The same text goes both into the config and into the static field that this
				// class's lookups use.
				dfpConfig.setSpecOuterCodes(p.getProperty("specDeviceIds", ""));
				specDeviceIds = p.getProperty("specDeviceIds", "");
				
				// The four format flags default to true, so a key missing from the file keeps that
				// format enabled.
				temp=p.getProperty("supportOuterCode32", "true").equals("true");
				dfpConfig.setSup32(temp);
				
				temp=p.getProperty("supportOuterCode64Old", "true").equals("true");
				dfpConfig.setSup64Old(temp);
				
				temp=p.getProperty("supportOuterCode64", "true").equals("true");
				dfpConfig.setSup64(temp);
				
				temp=p.getProperty("supportOuterCode128", "true").equals("true");
				dfpConfig.setSup128(temp);
				
			} catch (IOException e) {
			} finally {
				// Closed in finally so the stream is released whether or not loading succeeded.
				try { in.close(); } catch (IOException e) { }
			}
		}

	}
	/**
	 * Error code to message, filled once at class load; a code with no entry yields null, which
	 * get128DfpInfo and getSimpleDfpInfo replace with a generic message.
	 */
	public static final Map<Integer,String> errMap;

	static {
		errMap = new HashMap<Integer,String>();
		errMap.put(DfpConstant.ERRCODE_RIGHT, DfpConstant.ERRMESSAGE_RIGHT);
		errMap.put(DfpConstant.ERRCODE_NULL, DfpConstant.ERRMESSAGE_NULL);
		errMap.put(DfpConstant.ERRCODE_EMPTY, DfpConstant.ERRMESSAGE_EMPTY);
		errMap.put(DfpConstant.ERRCODE_LENGTH, DfpConstant.ERRMESSAGE_LENGTH);
		errMap.put(DfpConstant.ERRCODE_EMPTY, DfpConstant.ERRMESSAGE_EMPTY);
		errMap.put(DfpConstant.ERRCODE_ODD, DfpConstant.ERRMESSAGE_ODD);
		errMap.put(DfpConstant.ERRCODE_REMARK, DfpConstant.ERRMESSAGE_REMARK);
		errMap.put(DfpConstant.ERRCODE_TIMESTAMP, DfpConstant.ERRMESSAGE_TIMESTAMP);
		errMap.put(DfpConstant.ERRCODE_EXPIRE, DfpConstant.ERRMESSAGE_EXPIRE);
		errMap.put(DfpConstant.ERRCODE_SIGNATURE, DfpConstant.ERRMESSAGE_SIGNATURE);
		errMap.put(DfpConstant.ERRCODE_LUHN_NUM, DfpConstant.ERRMESSAGE_LUHN_NUM);
		errMap.put(DfpConstant.ERRCODE_LUHN, DfpConstant.ERRMESSAGE_LUHN);
	}

	/**
	 * 校验最后一位奇偶校验码
	 *
	 * @param oft
	 * @return true 校验成功，false 校验失败
	 * @throws Exception
	 */
	private static boolean checOdd(String outerCode,String oft) throws Exception {
		// The last character is the parity digit. For a 128-character string, characters 0..126
		// feed createParityCode and the result is compared with character 127. An empty string
		// throws here, but callers pass only strings that already passed the length checks.
		int oLength = oft.length() - 1;
		String oCode = oft.substring(0, oLength);
		String parityCode = DfpUtils.createParityCode(oCode);
		String remode = oft.substring(oLength);
		if (!parityCode.equals(remode)) {
			return false;// 失败
		}
		return true;// 成功
	}

	/**
	 * Luhn校验
	 * 
	 * @param outerCode
	 * @return
	 * @throws Exception
	 */
	private static boolean checkLuhn(String outerCode) throws Exception {
		// Characters 45..46 must be digits equal to luhnEncode of the 13-character timestamp at
		// 32..44; strings shorter than 47 characters throw.
		String LuhnStr = outerCode.substring(45, 47);
		if (!LuhnStr.matches("^[0-9]+$")) {
			return false;// 失败
		}
		String timestamp = DfpUtils.luhnEncode(outerCode.substring(32, 45));
		if (!timestamp.equals(LuhnStr)) {
			return false;// 失败
		}

		return true;// 成功
	}

	/**
	 * 验空
	 * 
	 * @param oft
	 * @return
	 * @throws Exception
	 */
	private static int checkNullEmpty(String oft) throws Exception {

		// Zero means the input passed; null is tested first, so isEmpty is never called on null.
		int checkResult = 0;
		if (oft == null) {// 为空
			checkResult = DfpConstant.ERRCODE_NULL;
		} else if (oft.isEmpty()) {
			checkResult = DfpConstant.ERRCODE_EMPTY;
		}
		return checkResult;
	}

	/**
	 * 验备注
	 * 
	 * @param oft
	 * @return
	 * @throws Exception
	 */
	private static boolean checkRemark(String outerCode,String oft) throws Exception {
		// Characters 32..33 must be all digits; in the 64 layout these hold the simulator flag
		// that is read later.
		String remark = oft.substring(32, 34);
		if (!remark.matches("[0-9]+")) {
			return false;// 失败
		}

		return true;// 成功
	}

	/**
	 * 验签
	 * 
	 * @param oft
	 * @return
	 * @throws Exception
	 */
	private static boolean checkSignature(String outerCode,String oft) throws Exception {
		// 获取签名,取倒数第二个到倒数第17个字符（倒数第一个字符为奇偶校验位）
		int i0 = oft.length();
		// The signature is the 16 characters before the parity digit. For length 128, i is 111, so
		// the signature is 111..126 and the signed origin is 0..110. For length 64, i is 47,
		// giving 47..62 and 0..46.
		String length  = String.valueOf(i0-17);
		int i = Integer.parseInt(length);
	    String signature = oft.substring(i,i0 - 1);
	    //加密签名获取（oft的开头到签名前oft为签名）
	    String encryptOrigin = DfpUtils.encryptOrigin(oft.substring(0,i),"dorrario");
	    // Must match the 16-character value stored in the decoded result.
	    if (!encryptOrigin.equals(signature)) {
			return false;
		}

		return true;
	}

	/**
	 * 过期性判断
	 * 
	 * @param oft
	 * @param version
	 * @return true 过期 false 未过期
	 * @throws Exception
	 */
	private static boolean checkTimestamp(String outerCode, String oft, int version) throws Exception {
		int a = 0;
		int b = 0;
		// Version 1 reads the timestamp at 32..44; any other version reads 34..46, because the 64
		// layout places the two-digit flag first.
		if (1 == version) {
			a = 32;
			b = 45;
		} else {
			a = 34;
			b = 47;
		}

		String timestamp = oft.substring(a, b);

		// Returns true only for "expired". A non-numeric timestamp and a disabled check both come
		// back as not expired.
		if (!timestamp.matches("^[0-9]+$")) {
			return false;// 失败
		}

		if (dfpConfig.isNotVerify()) {
			return false;// 不校验过期
		}

		// 当前系统秒数
		long now = System.currentTimeMillis() / 1000;

		// A 13-digit millisecond value divided by 1000 gives seconds, which is the unit of now and
		// of delayTime.
		long timestampLong = Long.valueOf(timestamp) / 1000;

		// Example: timestamp 1000000000000 ms becomes 1000000000 s; with delayTime 60, the code is
		// expired once now exceeds 1000000060.
		if (now > (timestampLong + dfpConfig.getDelayTime())) {
			return true;// 已过期
		}

		return false; // 未过期
	}

	/**
	 * 使用公钥解析外部码
	 */
	public static DeviceFingerPrint decryptDFPInfo(String dfpInfo, String publicKey) throws Exception {
		try {
			// Every failure, including one from key parsing, is rethrown wrapped in an
			// IOException.
			return DeviceFingerPrint.parseExternalCode(dfpInfo, SecurityUtils.getPubKey(publicKey));
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	/**
	 * 解析外部码，按长度（128,64,32）分别处理
	 * 
	 * @return JSON字符串
	 */
	public static String decryptDFPInfo(String oft) throws Exception {
		try {
			// 为空判断
			int chckResult = checkNullEmpty(oft);

			// 错误码设置
			// 为空校验未通过
			if (0 != chckResult) {
				// Check order is null/empty, then 128, then 64, then 32. A length whose format is
				// disabled falls through to ERRCODE_LENGTH. For null input the outer code stays
				// null.
				return getSimpleDfpInfo(oft, chckResult).toStrJson();
			} else if (dfpConfig.isSup128() && DfpConstant.OUTERCODE_LENGTH_128.intValue() == oft.length()) {
				return getDfpInfo128(oft).toStrJson();
			} else if ((dfpConfig.isSup64() | dfpConfig.isSup64Old())
					&& DfpConstant.OUTERCODE_LENGTH_64.intValue() == oft.length()) {
				return getDfpInfo64(oft).toStrJson();
			} else if (dfpConfig.isSup32() && DfpConstant.OUTERCODE_LENGTH_32.intValue() == oft.length()) {
				// The 32 path builds its JSON directly instead of going through toStrJson.
				return getDfpInfo32(oft);
			} else {
				// 长度校验
				return getSimpleDfpInfo(oft, DfpConstant.ERRCODE_LENGTH).toStrJson();

			}
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 128码校验失败时返回基本信息
	 * @param oft
	 * @param errCode
	 * @return
	 */
	private static DfpInfo get128DfpInfo(String oft, Integer errCode) {
		// Same defaults as getSimpleDfpInfo, but it builds the richer DfpInfo type used by the 128
		// path.
		DfpInfo dfpInfo = new DfpInfo();
		dfpInfo.setOuterCode(oft);
		dfpInfo.setDeviceId("");
		dfpInfo.setExpire(false);
		dfpInfo.setErrCode(errCode);
		dfpInfo.setExpireTime(0L);
		String errMsg = errMap.get(errCode);
		if(errMsg==null) {
			errMsg = "未知错误";
		}
		dfpInfo.setErrMessage(errMsg);
		dfpInfo.setIsSimulator(2);
		return dfpInfo;
	}

	/**
	 * 获取64码的版本信息（老，新）
	 * 
	 * @param oft
	 * @return
	 */
	private static Integer get64Version(String oft) {
		// 如果时间戳，则为老版本64外部码
		if (isTimestamp(oft)) {
			// Old format is chosen when characters 32..44 form a 13-digit number strictly between
			// the two YEARTIMESTAMP bounds; every other string is treated as new.
			return DfpConstant.OUTERCODE_64_OLD;
		} else {
			return DfpConstant.OUTERCODE_64_NEW;
		}
	}

	/**
	 * 获取128码设备信息
	 * 
	 * @param oft 外部码
	 * @return
	 */
	private static DfpInfo getDfpInfo128(String oft) throws Exception {
		// All offsets below apply to the decrypted oft128, while the undecrypted input is what
		// gets stored as the outer code.
		DfpInfo dfpInfo = new DfpInfo();
		try {
			dfpInfo.setOuterCode(oft);
			// 解密
			String oft128 = DfpUtils.deShC(oft);
			// 1.奇偶校验
			if (!checOdd(oft,oft128)) {// 奇偶校验
				// 返回奇偶校验错误结果
				return get128DfpInfo(oft, DfpConstant.ERRCODE_ODD);
			}

			// 2.过期性
			boolean checkTimestampResult = checkTimestamp(oft,oft128, 1);

			// 3.验签
			if (!checkSignature(oft,oft128)) {
				// Expiry was already computed, but it takes effect only once the signature has
				// passed.
				return get128DfpInfo(oft, DfpConstant.ERRCODE_SIGNATURE);
			}

			// 4.获取deviceId,如在指定设备Id中则置空或替换为随机串
			String deviceId = oft128.substring(0, 32);// UUID字符串去掉-
			// The 32-character device id is kept unless it appears in specDeviceIds.
			if (specDeviceIds == null || specDeviceIds.isEmpty() || -1 == specDeviceIds.indexOf(deviceId)) {
				dfpInfo.setDeviceId(deviceId);
			} else {
				dfpInfo.setDeviceId(getNullOrRandom());
			}
			
			// The first 10 digits of the 13-digit millisecond timestamp give seconds, e.g.
			// 1234567890123 becomes 1234567890.
			dfpInfo.setExpireTime(Long.parseLong(oft128.substring(32, 45).substring(0, 10)));// 精度秒

			String errMsg;
			// An expired code still has all of its fields filled; only the flag, code and message
			// differ.
			if (!checkTimestampResult) {
				dfpInfo.setExpire(false);// 过期标识
				dfpInfo.setErrCode(DfpConstant.ERRCODE_RIGHT);
				errMsg = errMap.get(DfpConstant.ERRCODE_RIGHT);
			} else {
				dfpInfo.setExpire(true);// 过期标识
				dfpInfo.setErrCode(DfpConstant.ERRCODE_EXPIRE);
				errMsg = errMap.get(DfpConstant.ERRCODE_EXPIRE);
			}
			dfpInfo.setErrMessage(errMsg);// 错误信息

			// 5.特征项处理
			int featureItem = Integer.parseInt(oft128.substring(45, 48), 16);// 16进制字符串
			// 4.1 APP版本号（1位）
			if (1 == featureItem % 2) {
				// Three single decimal digits, e.g. "123" gives major 1, minor 2, revision 3.
				String v = oft128.substring(48, 51);// 3位数字字符串
				int majorVerNum = Integer.parseInt(v.substring(0, 1));// APP版本号：主版本号
				int minorVerNum = Integer.parseInt(v.substring(1, 2));// APP版本号：次版本号
				int reverNum = Integer.parseInt(v.substring(2, 3));// APP版本号：修订版本号

				dfpInfo.setMajorVerNum(majorVerNum);
				dfpInfo.setMinorVerNum(minorVerNum);
				dfpInfo.setReverNum(reverNum);
			}

			// 4.2 是否模拟器（2位）
			featureItem = featureItem >> 1;// 第一位向右移一次，下同
			// One hex character at 51 holds the yes/no values: bit 0 is simulator, bit 1 root, bit
			// 2 VPN, bit 3 proxy. Each bit is read only where the matching presence bit is set.
			int featureItemHex = Integer.parseInt(oft128.substring(51, 52), 16);// 16进制字符串
			dfpInfo.setIsSimulator(getYesOrNo(featureItem, featureItemHex));

			// 4.3 是否Root设备（2位）
			featureItem = featureItem >> 1;
			featureItemHex = featureItemHex >> 1;
			dfpInfo.setIsRoot(getYesOrNo(featureItem, featureItemHex));

			// 4.4 是否Vpn设备（2位）
			featureItem = featureItem >> 1;
			featureItemHex = featureItemHex >> 1;
			dfpInfo.setIsVpn(getYesOrNo(featureItem, featureItemHex));

			// 4.5 是否代理（2位）
			featureItem = featureItem >> 1;
			featureItemHex = featureItemHex >> 1;
			dfpInfo.setIsProxy(getYesOrNo(featureItem, featureItemHex));

			// 4.6 所属平台用户操作系统（1位）
			featureItem = featureItem >> 1;
			Integer platForm = null;
			if (1 == featureItem % 2) {
				String pf = oft128.substring(52, 53);
				// A single decimal digit at 52; a non-digit throws NumberFormatException to the
				// caller.
				platForm = Integer.parseInt(pf);
			} else {
				platForm = DfpConstant.PLATFORM_UNKNOW;
			}

			dfpInfo.setPlatForm(platForm);
			// 4.7 手机号（11位）
			featureItem = featureItem >> 1;
			if (1 == featureItem % 2) {
				// Kept as an 11-character string, so leading zeros survive.
				String phoneNum = oft128.substring(53, 64);
				dfpInfo.setPhoneNum(phoneNum);
			}

			// 4.8 ip地址（8位）
			featureItem = featureItem >> 1;
			if (1 == featureItem % 2) {
				// Stored as the raw 8 characters, with no conversion to dotted form.
				String ip = oft128.substring(64, 72);
				dfpInfo.setIp(ip);
			}

			// 4.9 基站信息（共32位16进制）：mnc（8位）、lac（8位）、ci（16位）
			featureItem = featureItem >> 1;
			if (1 == featureItem % 2) {
				// parseInt and parseLong with radix 16 reject values above the signed maximum,
				// 7fffffff for mnc and lac and 7fffffffffffffff for ci, by throwing
				// NumberFormatException.
				String data = oft128.substring(72, 104);
				int mnc = Integer.parseInt(data.substring(0, 8), 16);
				int lac = Integer.parseInt(data.substring(8, 16), 16);
				long ci = Long.parseLong(data.substring(16, 32), 16);// Long 64位
				dfpInfo.setMnc(mnc);
				dfpInfo.setLac(lac);
				dfpInfo.setCi(ci);
			}

			// 4.10 随机串（7位）
			dfpInfo.setRandomStr(oft128.substring(104, 111));// 7位随机串

			// 4.11 签名
			dfpInfo.setSignature(oft128.substring(111, 127));// 16位签名值

		} catch (Exception e) {
			// Rethrown unchanged, so parsing errors reach decryptDFPInfo's caller.
			throw e;
		}
		return dfpInfo;
	}

	// 32码只返回字符串
	private static String getDfpInfo32(String oft) {
		// No checks are run; the whole 32-character input becomes the device id, and errCode is
		// emitted as the string "0".
		return "{\"deviceId\":\""+escapeJson(oft)+"\",\"errCode\":\"0\",\"errMessage\":\"正常\"}";
	}

	private static String escapeJson(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
	
	// 64码返回的对象
	private static SimpleDfpInfo getDfpInfo64(String oft) throws Exception {
		SimpleDfpInfo s64Dfp = null;
		try {
			s64Dfp = new SimpleDfpInfo();
			
			// Preset as a length error with an empty id; returned as is when neither branch below
			// applies, e.g. a new-format code while supportOuterCode64 is off.
			s64Dfp.setOuterCode(oft);
			s64Dfp.setErrCode(DfpConstant.ERRCODE_LENGTH);
			s64Dfp.setErrMessage(errMap.get(DfpConstant.ERRCODE_LENGTH));
			s64Dfp.setDeviceId("");
			s64Dfp.setExpireTime(0L);
			s64Dfp.setSimulator(2);
			Integer outVersion = get64Version(oft);
			
			new SimpleDfpInfo();
			// Old parsing runs first on the raw string. If its code is neither 7 nor 0, the code
			// is parsed again as new, and any new-format failure returns the old result unchanged.
			if (DfpConstant.OUTERCODE_64_OLD==outVersion && dfpConfig.isSup64Old()) {
				s64Dfp = getDfpInfoOld64(oft);
				// 老版校验未通过时按新格式解析
				if (s64Dfp.getErrCode().intValue() != 7 && s64Dfp.getErrCode().intValue() != 0) {
					// 解密
					String oft64 = DfpUtils.deShC(oft);

					// 1.奇偶校验
					if (!checOdd(oft,oft64)) {// 奇偶校验
						// 返回奇偶校验错误结果
						return s64Dfp;
					}

					// 2.备注校验
					if (!checkRemark(oft,oft64)) {
						// 返回备注错误结果
						return s64Dfp;
					}

					// 3.过期性
					boolean checkTimestampResult = checkTimestamp(oft, oft64, 2);

					// 4.验签
					if (!checkSignature(oft,oft64)) {
						return s64Dfp;
					}

					// Decrypted 64 layout: 0..31 device id, 32..33 simulator flag, 34..46
					// millisecond timestamp, 47..62 signature, 63 parity.
					String deviceId = oft64.substring(0, 32);
					if (specDeviceIds != null && !specDeviceIds.isEmpty() && -1 != specDeviceIds.indexOf(deviceId)) {
						deviceId =getNullOrRandom();
					}
					
					// 5.获取deviceId
					s64Dfp.setDeviceId(deviceId);
					// 6.是否虚拟机
					String simFlag = oft64.substring(32, 34);
					// checkRemark has already ensured two digits; "11" means yes, "10" means no,
					// and any other pair means unknown.
					if (simFlag.equals("11")) {
						s64Dfp.setSimulator(DfpConstant.CONST_YES);
					} else if (simFlag.equals("10")) {
						s64Dfp.setSimulator(DfpConstant.CONST_NO);
					} else {
						s64Dfp.setSimulator(DfpConstant.CONST_UNKNOWN);
					}
					// 7.过期时间
					s64Dfp.setExpireTime(Long.parseLong(oft64.substring(34, 47).substring(0, 10)));
					// 8.签名
					s64Dfp.setSignature(oft64.substring(47, 63));

					s64Dfp.setExpire(checkTimestampResult ? true : false);// 过期标识
					s64Dfp.setOuterCode(oft);

					String errMsg;
					// An empty id takes priority over expiry, and expiry over success.
					if (deviceId.isEmpty() || deviceId == null) {
						s64Dfp.setErrCode(DfpConstant.ERRCODE_EMPTY);
						errMsg = errMap.get(DfpConstant.ERRCODE_EMPTY);
					} else if (checkTimestampResult) {
						s64Dfp.setErrCode(DfpConstant.ERRCODE_EXPIRE);
						errMsg = errMap.get(DfpConstant.ERRCODE_EXPIRE);
					} else {
						s64Dfp.setErrCode(DfpConstant.ERRCODE_RIGHT);
						errMsg = errMap.get(DfpConstant.ERRCODE_RIGHT);
					}
					s64Dfp.setErrMessage(errMsg);
				}

			} else if (DfpConstant.OUTERCODE_64_NEW == outVersion & dfpConfig.isSup64()) {

				// 解密
				String oft64 = DfpUtils.deShC(oft);

				// 1.奇偶校验
				if (!checOdd(oft,oft64)) {// 奇偶校验
					// 返回奇偶校验错误结果
					return getSimpleDfpInfo(oft, DfpConstant.ERRCODE_ODD);
				}

				// 2.备注校验
				if (!checkRemark(oft,oft64)) {
					// 返回备注错误结果
					return getSimpleDfpInfo(oft, DfpConstant.ERRCODE_REMARK);
				}

				// 3.过期性
				boolean checkTimestampResult = checkTimestamp(oft, oft64, 2);

				// 4.验签
				if (!checkSignature(oft,oft64)) {
					return getSimpleDfpInfo(oft, DfpConstant.ERRCODE_SIGNATURE);
				}

				// Same layout and handling as the fallback above, but each failed check returns
				// its own error code instead of the old result.
				String deviceId = oft64.substring(0, 32);
				if (specDeviceIds != null && !specDeviceIds.isEmpty() && -1 != specDeviceIds.indexOf(deviceId)) {
					deviceId = getNullOrRandom();
				}
				
				// 5.获取deviceId
				s64Dfp.setDeviceId(deviceId);
				// 6.是否虚拟机
				String simFlag = oft64.substring(32, 34);
				if (simFlag.equals("11")) {
					s64Dfp.setSimulator(DfpConstant.CONST_YES);
				} else if (simFlag.equals("10")) {
					s64Dfp.setSimulator(DfpConstant.CONST_NO);
				} else {
					s64Dfp.setSimulator(DfpConstant.CONST_UNKNOWN);
				}
				// 7.过期时间
				s64Dfp.setExpireTime(Long.parseLong(oft64.substring(34, 47).substring(0, 10)));
				// 8.签名
				s64Dfp.setSignature(oft64.substring(47, 63));

				s64Dfp.setExpire(checkTimestampResult ? true : false);// 过期标识
				s64Dfp.setOuterCode(oft);

				String errMsg;
				if (deviceId.isEmpty() || deviceId == null) {
					s64Dfp.setErrCode(DfpConstant.ERRCODE_EMPTY);
					errMsg = errMap.get(DfpConstant.ERRCODE_EMPTY);
				} else if (checkTimestampResult) {
					s64Dfp.setErrCode(DfpConstant.ERRCODE_EXPIRE);
					errMsg = errMap.get(DfpConstant.ERRCODE_EXPIRE);
				} else {
					s64Dfp.setErrCode(DfpConstant.ERRCODE_RIGHT);
					errMsg = errMap.get(DfpConstant.ERRCODE_RIGHT);
				}
				s64Dfp.setErrMessage(errMsg);
			}

		} catch (Exception e) {
			throw e;
		}

		return s64Dfp;
	}

	/**
	 * 老版64码
	 * 
	 * @param oft
	 * @return 设备信息
	 * @throws Exception
	 */
	private static SimpleDfpInfo getDfpInfoOld64(String oft) throws Exception {

		// 1.奇偶校验（结果未使用）
		checOdd(oft,oft);

		// 2.过期性
		boolean checkTimestampResult = checkTimestamp(oft, oft, 1);

		// 3.验luhn
		if (!checkLuhn(oft)) {
			// 返回luhn校验错误结果
			return getSimpleDfpInfo(oft, DfpConstant.ERRCODE_LUHN_NUM);
		}

		// Works on the undecrypted string: 0..31 id, 32..44 timestamp, 45..46 Luhn digits, 47..62
		// signature.
		SimpleDfpInfo s64Dfp = new SimpleDfpInfo();
		s64Dfp.setDeviceId(oft.substring(0, 32));
		s64Dfp.setSignature(oft.substring(47, 63));// 签名
		// The full 13 digits are stored, so this path reports expire time in milliseconds, whereas
		// the other paths report seconds.
		s64Dfp.setExpireTime(Long.parseLong(oft.substring(32, 45)));
		s64Dfp.setIsSimulator(2);
		s64Dfp.setVersion(1);
		s64Dfp.setExpire(checkTimestampResult ? true : false);// 过期标识
		String errMsg;
		if (oft.isEmpty() || oft == null) {
			s64Dfp.setErrCode(DfpConstant.ERRCODE_NULL);
			errMsg = errMap.get(DfpConstant.ERRCODE_NULL);
		} else if (checkTimestampResult) {
			s64Dfp.setErrCode(DfpConstant.ERRCODE_EXPIRE);
			errMsg = errMap.get(DfpConstant.ERRCODE_EXPIRE);
		} else {
			s64Dfp.setErrCode(DfpConstant.ERRCODE_RIGHT);
			// Uses the constant directly, which errMap maps ERRCODE_RIGHT to.
			errMsg = DfpConstant.ERRMESSAGE_RIGHT;
		}

		s64Dfp.setErrMessage(errMsg);

		s64Dfp.setOuterCode(oft);
		return s64Dfp;
	}

	// 不置空时返回以"bsdfp"开头、中间夹"1"的随机串，否则返回null
	private static String getNullOrRandom() {
		// Null when nullOrRandom is true. Otherwise 5 + 13 + 1 + 13 = 32 characters, matching the
		// device id length, taken from two separate UUIDs.
		String retStr =null;
		if (!dfpConfig.isNullOrRandom()) {
			StringBuffer sb =new StringBuffer();
					sb.append("bsdfp")
					.append(newUUid().substring(5, 18))
					.append("1")
					.append(newUUid().substring(19, 32));
			retStr = sb.toString();
		}
		return retStr;
	}

	/**
	 * 返回基本信息
	 * @param oft
	 * @param errCode
	 * @return
	 */
	private static SimpleDfpInfo getSimpleDfpInfo(String oft, Integer errCode) {
		// outerCode may be null here when called for null input.
		SimpleDfpInfo dfpInfo = new SimpleDfpInfo();
		dfpInfo.setOuterCode(oft);
		dfpInfo.setDeviceId("");
		dfpInfo.setExpire(false);
		dfpInfo.setErrCode(errCode);
		dfpInfo.setExpireTime(0L);
		String errMsg = errMap.get(errCode);
		if(errMsg==null) {
			errMsg ="未知错误";
		}
		dfpInfo.setErrMessage(errMsg);
		dfpInfo.setIsSimulator(2);
		return dfpInfo;
	}

	/**
	 * Presence bit clear gives CONST_UNKNOWN; otherwise the value bit decides. Example:
	 * featureItem 5 and hex 2 give CONST_NO, since 5 is odd and 2 is even.
	 */
	private static int getYesOrNo(int featureItem, int featureItemHex) {
		int result;
		if (1 == featureItem % 2) {
			if (1 == featureItemHex % 2) {
				result = DfpConstant.CONST_YES;
			} else {
				result = DfpConstant.CONST_NO;
			}
		} else {
			result = DfpConstant.CONST_UNKNOWN;
		}
		return result;
	}

	/**
	 * 判断时间戳版本
	 * 
	 * @param oft
	 * @return
	 */
	private static boolean isTimestamp(String oft) {

		String timestamp = oft.substring(32, 45);
		// matches needs the whole 13 characters to be a 1 followed by twelve digits; both bounds
		// below are exclusive.
		if (timestamp.matches("^1[0-9]{12}")) {
			String timestampS = oft.substring(32, 45);
			if (Long.valueOf(YEARTIMESTAMP_STRING161231) > Long.valueOf(timestampS)
					&& Long.valueOf(YEARTIMESTAMP_STRING160101) < Long.valueOf(timestampS)) {
				return true;// 2016年内的时间戳
			}
		}
		return false;
	}

	/**
	 * 测试方法
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		try {
			// Runs the string entry point on a fixed 128-character input and prints either the
			// JSON or the stack trace.
			String oft = "12222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222";
			String str = ValidateManager.decryptDFPInfo(oft);
			System.out.println(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static String newUUid() {
		// 32 lowercase hex characters once the dashes are removed; getNullOrRandom's substring
		// ranges depend on this length.
		return UUID.randomUUID().toString().replace("-", "");
	}
}

/*
 * Stateless string helpers: a parity bit, a Luhn-style check value, a truncated MD5 hex digest, a
 * character reshuffle and timestamp formatting. The private helpers feed createParityCode and
 * encryptOrigin.
 */
package cn.com.dorrario.dfp.utils;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 工具类
 *
 */
public class DfpUtils
{
	private static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	/**
	 * 获取一个无符号整型
	 *
	 * @param data
	 */
	private static int toUnsigned(byte data)
	{
		return (int) (0xFF & data);
	}

	// 位计数（非正数返回 0）
	private static int bitCount(int n)
	{
		int count = 0;
		// Each n &= n - 1 clears the lowest set bit, so the loop runs once per one bit: 0xB (1011)
		// takes three rounds.
		while (n > 0)
		{
			n &= n - 1;
			count++;
		}
		return count;
	}

	// MD5
	private static String md5Hex(String input)
	{
		// Null, empty input and any hashing failure all give an empty string.
		if (input == null || input.equalsIgnoreCase(""))
		{
			return "";
		}
		try
		{
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(input.getBytes("utf-8"));
			byte[] output = md.digest();
			return toHex(output);
		}
		catch (Exception e)
		{
		}
		return "";
	}

	// 转16进制，只取前 16 个字符
	private static String toHex(byte[] input)
	{
		int len = input.length;
		StringBuilder sb = new StringBuilder(len * 2);
		for (int j = 0; j < len; ++j)
		{
			sb.append(HEX_CHARS[(input[j] >> 4) & 0x0F]);
			sb.append(HEX_CHARS[input[j] & 0x0F]);
		}
		// Keeps the first 16 hex characters (8 bytes), so an MD5 digest yields half of its
		// 32-character form.
		return sb.toString().substring(0, 16);
	}

	/**
	 * 生成奇偶校验码：统计字符串各字节中为 1 的位数，偶数返回 "0"，奇数返回 "1"
	 *
	 * @param str
	 */
	public static String createParityCode(String str)
	{
		int count = 0;

		// getBytes uses the platform default charset, so non-ASCII text can give a different
		// parity on another system.
		byte[] bytes = str.getBytes();
		for (byte b : bytes)
		{
			count += bitCount(toUnsigned(b));
		}

		if (count % 2 == 0)
		{
			return "0";
		}
		return "1";
	}

	/**
	 * 系统加密算法，终端反解密
	 *
	 * @param str 字符串
	 * @return 返回解密字符串
	 */
	public static String deShC(String str)
	{
		// Requires at least 32 characters. The last 32 move to the front, then even positions fill
		// the first half of the result and odd positions the second; for an odd length the final
		// slot stays '\0'.
		int size = str.length();
		String str1 = str.substring(size - 32, size);
		String str2 = str.substring(0, size - 32);
		char[] buf = (str1 + str2).toCharArray();
		char[] newBuf = new char[size];
		for (int i = 0; i < size / 2; ++i)
		{
			newBuf[i] = buf[2 * i];
			newBuf[i + size / 2] = buf[2 * i + 1];
		}
		return new String(newBuf);
	}

	/**
	 * 对 token 与终端编号拼接后的字符串做 MD5，返回前 16 位十六进制字符
	 * 
	 * @param token
	 * @param terminalId
	 */
	public static String encryptOrigin(String token, String terminalId)
	{
		return md5Hex(token + terminalId);
	}

	/**
	 * 按 Luhn 算法计算校验值：从右往左，偶数位的数字乘以 2（大于 9 则减 9），
	 * 各位相加后对 100 取余。
	 * 
	 * @param validCardNum
	 */
	public static String luhnEncode(String validCardNum)
	{
		int len2 = validCardNum.length();
		int result = 0;
		// j is 1 at the rightmost digit, so the second, fourth and further digits from the right
		// are doubled: "79" gives 9 + (14 - 9) = 14.
		for (int nindex = len2 - 1, j = 1; nindex >= 0; --nindex)
		{
			int value = Integer.parseInt(validCardNum.substring(nindex, nindex + 1));
			if (j % 2 == 0)
			{
				value *= 2;
				if (value > 9)
					value -= 9;
			}
			result = result + value;
			j++;
		}
		result = result % 100;
		return result + "";
	}

	/**
	 * 该函数实现时间戳转换成字符串
	 *
	 * @param timeStamp
	 *            毫秒时间戳
	 * @return 时间戳对应的时间字符串
	 */
	public static String timestampToStr(String timeStamp)
	{
		// Two spaces separate date and time, and the JVM default time zone applies.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
		long timeLong = Long.parseLong(timeStamp);
		String d = dateFormat.format(new Date(timeLong));
		return d;
	}

}

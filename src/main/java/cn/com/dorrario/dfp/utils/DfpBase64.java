/*
 * Decodes Base64 key text; the MIME decoder skips line breaks.
 */
package cn.com.dorrario.dfp.utils;

/**
 * Base64 解码（公钥文本），忽略换行等非 Base64 字符。
 */
public class DfpBase64 {

	public static byte[] decode(String str) {
		if (str == null) {
			return null;
		}
		return java.util.Base64.getMimeDecoder().decode(str);
	}

}

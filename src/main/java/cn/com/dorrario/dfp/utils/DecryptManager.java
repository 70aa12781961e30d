/*
 * Produces fingerprint pieces. One is a parity character computed the same way as in
 * ValidationManager. The other is a salted MD5 digest cut to 16 hex characters.
 */
package cn.com.dorrario.dfp.utils;

import java.security.MessageDigest;

public class DecryptManager
{
  //十六进制字符表，用于格式化hash结果
  private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
  
  /**
   * 用于生成奇偶校验位
   * @param originStr 参与校验的字符串
   * @return 置位比特数为偶数时返回"0"，否则返回"1"
   */
  public static String createParityCode(String originStr)
  {
    int cnt = 0;
    byte[] bs = originStr.getBytes();
    for (byte b : bs) {
      cnt += bitCount(toUnsignedInt(b));
    }
    return cnt % 2 == 0 ? "0" : "1";
  }
  
  private static int bitCount(int n)
  {
    int count = 0;
    while (n > 0)
    {
      count++;
      n &= n - 1;
    }
    return count;
  }
  
  private static int toUnsignedInt(byte x)
  {
    return x & 0xFF;
  }
  
  /**
   * 对原始指纹加盐后做MD5
   * @param originStr 原始设备指纹
   * @param salt 盐值
   * @return 16位十六进制摘要
   */
  public static String encryptOrigin(String originStr, String salt)
  {
    // The salt is appended after the original before hashing.
    return md5(originStr + salt);
  }
  
  private static String md5(String plainText)
  {
    // Null or empty input returns "" without hashing.
    if ((plainText == null) || (plainText.equalsIgnoreCase(""))) {
      return "";
    }
    String result = "";
    try
    {
      MessageDigest md = MessageDigest.getInstance("MD5");
      // Hashes the UTF-8 bytes, so the digest does not depend on the platform charset.
      md.update(plainText.getBytes("utf-8"));
      result = getFormattedText(md.digest());
    }
    catch (Exception e)
    {
      //摘要失败时返回空串
    }
    return result;
  }
  
  private static String getFormattedText(byte[] bytes)
  {
    int len = bytes.length;
    StringBuilder buf = new StringBuilder(len * 2);
    for (int j = 0; j < len; j++)
    {
      // Writes the high nibble, then the low one, so byte 0xA7 becomes "a7". The & 0xF removes
      // sign extension from negative bytes.
      buf.append(HEX_DIGITS[(bytes[j] >> 4 & 0xF)]);
      buf.append(HEX_DIGITS[(bytes[j] & 0xF)]);
    }
    // MD5 gives 16 bytes, or 32 hex characters. Only the first 16 characters, from the first 8
    // bytes, are kept.
    return buf.toString().substring(0, 16);
  }
}

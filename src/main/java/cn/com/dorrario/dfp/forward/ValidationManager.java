/*
 * Checks a 64-character encrypted fingerprint and recovers its 32-character original.
 * decryptOrigin splits the input into five fixed fields, checks a one-character parity over the
 * first 63 characters, then compares a two-character Luhn-style sum against the 13-character
 * signature field. It then undoes the per-character substitution with ValidationTool.decrypt,
 * keyed by the 16-character field, and requires the odd positions of the result to reproduce that
 * key. Each failure is reported through one of the three DFP exception types.
 */
package cn.com.dorrario.dfp.forward;

import cn.com.dorrario.dfp.exception.DFPExpiredException;
import cn.com.dorrario.dfp.exception.DFPIllegalException;
import cn.com.dorrario.dfp.exception.DFPModifiedException;

public class ValidationManager
{
  /**
   * 校验加密指纹的合法性，如果合法，则返回相应的原始指纹
   * @deprecated
   * @param encryptedStr 加密后的设备指纹
   * @return 原始指纹
   * @throws Exception 指纹不合法、被修改或已过期时抛出
   */
  public static String decryptOrigin(String encryptedStr)
    throws Exception
  {
    //解析入参的格式是否正确
    if ((encryptedStr == null) || (encryptedStr.length() != 64)) {
      throw new DFPIllegalException();
    }
    // Layout by index: 0–31 hashString, 32–44 signature, 45–46 recode, 47–62 verifyInfo, 63
    // parity.
    String hashString = encryptedStr.substring(0, 32);
    String digitalSignature = encryptedStr.substring(32, 45);
    String recode = encryptedStr.substring(45, 47);
    String verifyInfo = encryptedStr.substring(47, 63);
    String parityCode = encryptedStr.substring(63);
    //校验加密指纹是否被修改
    if (parityCode.equals("")) {
      throw new DFPIllegalException();
    }
    if ((!parityCode.equals("0")) && (!parityCode.equals("1"))) {
      throw new DFPIllegalException();
    }
    // The parity covers all 63 preceding characters in this order, so changing one byte that has
    // an odd number of set bits flips it.
    String _parityCode = createParityCode(hashString + digitalSignature + recode + verifyInfo);
    if (!parityCode.equals(_parityCode)) {
      throw new DFPModifiedException();
    }
    //校验加密指纹是否相符
    if ((recode.equals("")) || (recode.length() != 2)) {
      throw new DFPIllegalException();
    }
    // Each signature character is parsed as a single digit, so a non-digit fails in
    // Integer.parseInt with NumberFormatException rather than a DFP exception.
    String _recode = luhnRencode(digitalSignature);
    if (!recode.equals(_recode)) {
      throw new DFPModifiedException();
    }
    //校验加密混淆字段是否为空
    if ((hashString.equals("")) || (verifyInfo.equals(""))) {
      throw new DFPExpiredException();
    }
    //获取原始指纹，并校验
    char[] hs = hashString.toCharArray();
    char[] vi = verifyInfo.toCharArray();
    if ((hs.length != 32) || (vi.length != 16)) {
      throw new DFPIllegalException();
    }
    char[] os = new char[hs.length];
    for (int i = 0; i < hs.length; i++) {//去混淆，得到的就是有隔位相似条件的原始修复后的hashString
      // The key index i % 16 walks verifyInfo twice across the 32 characters, so hs[17] uses
      // vi[1].
      os[i] = ValidationTool.decrypt(hs[i], vi[(i % 16)]);
    }
    char[] oi = new char[16];//用于保存verifyInfo
    int k = 0;
    // Odd indices 1, 3, …, 31 give exactly 16 characters, which fills oi.
    for (int j = 0; j < os.length; j++) {//这一步骤用于恢复verifyInfo，然后对verifyInfo进行合法性检验
      if (j % 2 != 0)
      {
        oi[k] = os[j];
        k++;
      }
    }
    if (!new String(oi).equals(verifyInfo)) {
      throw new DFPModifiedException();
    }
    return new String(os);
  }
  
  //按Luhn算法从右向左隔位加倍求和，返回和对100取模的结果
  private static String luhnRencode(String digits)
  {
    // Example: "1234" read from the right gives 4, 3×2=6, 2 and 1×2=2, for a sum of 14, so the
    // result is "14".
    int sum = 0;
    boolean doubled = false;
    for (int i = digits.length() - 1; i >= 0; i--)
    {
      int digit = Integer.parseInt(digits.substring(i, i + 1));
      if (doubled)
      {
        digit *= 2;
        if (digit > 9) {
          // For doubled values 10–18 this equals subtracting 9, so 7×2=14 becomes 5.
          digit = digit % 10 + 1;
        }
      }
      sum += digit;
      doubled = !doubled;
    }
    return "" + sum % 100;
  }
  
  //根据所有字节中置位比特数的奇偶生成校验位
  private static String createParityCode(String originStr)
  {
    int cnt = 0;
    // getBytes uses the platform default charset, so for ASCII input there is one byte per
    // character.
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
      // Each pass clears the lowest set bit, so the loop runs once per set bit. For example, 0x61
      // (0110 0001) gives 3.
      n &= n - 1;
    }
    return count;
  }
  
  private static int toUnsignedInt(byte x)
  {
    // Masking maps negative bytes into 0–255, so the n > 0 loop still counts their bits.
    return x & 0xFF;
  }
}

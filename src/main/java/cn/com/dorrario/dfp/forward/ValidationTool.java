/*
 * Reverses a character substitution. The substitution works over a table of 62 letters and digits
 * that is rotated by a key character.
 */
package cn.com.dorrario.dfp.forward;

import java.util.HashMap;
import java.util.Map;

public class ValidationTool
{
  //用于混淆的字符表
  private static final String sourceSeed = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
  
  /**
   * Maps each table character to its index. It is filled once in the static block below.
   */
  private static Map<Character, Integer> originList = new HashMap<Character, Integer>();
  static
  {
    char[] sources = sourceSeed.toCharArray();
    for (int i = 0; i < sources.length; i++) {
      originList.put(sources[i], i);
    }
  }
  
  /**
   * 用于对原始指纹hashString的解混淆
   * @param o 混淆字符
   * @param p key字符
   * @return 返回一个字符
   */
  public static Character decrypt(char o, char p)
  {
    int index = ((Integer)originList.get(p)).intValue();
    // The rotated table starts at the key's index. With key 'c' (index 2) it reads "cdef…ab", so
    // o='e' sits at position 2 and the method returns 'c'.
    String prefix = sourceSeed.substring(index, 62);
    String suffix = sourceSeed.substring(0, index);
    String source = prefix + suffix;
    
    return Character.valueOf(sourceSeed.charAt(source.indexOf(o)));
  }
}

/*
 * Converts between bytes and text using a 64-character URL-safe alphabet, and builds an RSA public
 * key from a Base64 X.509 string. The static block fills charIndex from alphabet before any method
 * runs, and base64Decode uses it to turn each character back into its index. Both codecs use a bit
 * buffer of at most 32 bits that carries leftover bits from one step to the next. They add no '='
 * padding and read none.
 */
package cn.com.dorrario.dfp.utils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

/**
 * 安全相关的函数
 *
 */
public final class SecurityUtils {
    private static final char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();
    /**
     * Reverse of alphabet: maps each character to its index, 0 to 63.
     */
    private static Map<Character, Integer> charIndex = new HashMap<>(alphabet.length);
    // 码表长度以2为底的对数，即每个字符所占的位数
    public final static int power = 31 - Integer.numberOfLeadingZeros(alphabet.length);

    static {
        int i = 0;
        for (char c : alphabet)
            charIndex.put(c, i++);
    }

    public static byte[] base64Decode(String s) {
        if ((s == null) || (s.length() == 0))
            return null;
        // The bit buffer works in whole bytes, so a character may carry at most 8 bits.
        if (power > 8)
            throw new RuntimeException("power over 8");

        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        int bitCount = 0;
        int bitBuf = 0;
        for (char c : s.toCharArray()) {
            // Adds power bits per character; once 8 or more bits are buffered, the top 8 are
            // written out and only the rest are kept. Bits left over at the end that don't make a
            // full byte are dropped. Example: "QQ" gives 16 and 16, a 12-bit buffer of 1040, which
            // writes 65 and keeps 4 zero bits.
            int v = charIndex.get(c);

            // 每个字符贡献 power 位
            int shiftCount = power;
            bitBuf = (bitBuf << shiftCount) + v;
            bitCount += shiftCount;

            if (bitCount >= 8) {
                // Shifting left by 32 - bitCount puts the oldest valid bit at bit 31, and >>> 24
                // keeps just those top 8 bits.
                bo.write(bitBuf << (32 - bitCount) >>> 24);
                bitCount -= 8;
                // 左移32位无效
                if (bitCount == 0)
                    bitBuf = 0;
                else
                    bitBuf = bitBuf << (32 - bitCount) >>> (32 - bitCount);
            }
        }
        return bo.toByteArray();
    }
    public static String base64Encode(byte[] bs) {
        if ((bs == null) || (bs.length == 0))
            return null;
        if (power > 8)
            throw new RuntimeException("power over 8");

        StringBuilder sb = new StringBuilder();
        int bitCount = 0;
        int bitBuf = 0;
        for (byte b : bs) {
            // b << 24 >>> 24 turns the signed byte into 0 to 255.
            bitBuf = (bitBuf << 8) + (b << 24 >>> 24);
            bitCount += 8;
            // Masks the buffer to its bitCount valid bits so the shift on the next line reads only
            // them.
            bitBuf = bitBuf << (32 - bitCount) >>> (32 - bitCount);
            do {
                int v = bitBuf >>> (bitCount - power);
                sb.append(alphabet[v]);
                bitCount -= power;
                if (bitCount == 0)
                    bitBuf = 0;
                else
                    bitBuf = bitBuf << (32 - bitCount) >>> (32 - bitCount);
            } while (bitCount >= power);
        }
        // The last partial group is padded with zero bits on the right up to power bits. Example:
        // byte 65 gives 'Q' plus 2 bits (01), padded to 16, so "QQ".
        if (bitCount > 0) {
            int v = bitBuf << (power - bitCount);
            sb.append(alphabet[v]);
        }
        return sb.toString();
    }

    /**
     * 公钥
     * @param key 公钥base64串
     * @return RSA公钥
     */
    public static PublicKey getPubKey(String key) throws InvalidKeySpecException, NoSuchAlgorithmException, UnsupportedEncodingException{

        // The key text is decoded by DfpBase64, not by this class's base64Decode.
        X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(DfpBase64.decode(key));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(pubKeySpec);
        return publicKey;
    }
}

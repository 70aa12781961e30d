/*
 * Signs a text with an RSA private key. The key arrives as Base64 text holding a PKCS#8 key, the
 * content's UTF-8 bytes are signed with SHA1withRSA, and the raw signature is returned
 * Base64-encoded.
 */
package com.alvatia.utils.alipay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignUtils {

    private static final String ALGORITHM = "RSA";

    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    private static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * Any exception from decoding, key parsing or signing is only printed, and the method then
     * returns null, so callers must check for null before using the result.
     */
    public static String sign(String content, String privateKey) {
        String charset = DEFAULT_CHARSET;
        String signContent = null;
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
                    Base64.decode(privateKey));
            KeyFactory keyf = KeyFactory.getInstance(ALGORITHM);
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            java.security.Signature signature = java.security.Signature
                    .getInstance(SIGN_ALGORITHMS);

            signature.initSign(priKey);
            signature.update(content.getBytes(charset));

            byte[] signed = signature.sign();
            signContent = Base64.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signContent;
    }
}

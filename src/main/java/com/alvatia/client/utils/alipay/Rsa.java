package com.alvatia.client.utils.alipay;

import com.alvatia.utils.alipay.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * RSA (SHA1WithRSA) signing of Alipay order strings and checking of Alipay's signed results.
 */
public class Rsa {

	private static final String ALGORITHM = "RSA";
	private static final String SIGN_ALGORITHMS = "SHA1WithRSA";
	private static final String DEFAULT_CHARSET = "UTF-8";

	/** Signs content with a Base64 PKCS#8 private key; null when the key is unusable. */
	public static String sign(String content, String privateKey) {
		try {
			PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey));
			PrivateKey priKey = KeyFactory.getInstance(ALGORITHM).generatePrivate(keySpec);
			Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
			signature.initSign(priKey);
			signature.update(content.getBytes(DEFAULT_CHARSET));
			return Base64.encode(signature.sign());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/** Checks a Base64 signature of content against a Base64 X.509 public key. */
	public static boolean doCheck(String content, String sign, String publicKey) {
		try {
			PublicKey pubKey = KeyFactory.getInstance(ALGORITHM)
					.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey)));
			Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
			signature.initVerify(pubKey);
			signature.update(content.getBytes(DEFAULT_CHARSET));
			return signature.verify(Base64.decode(sign));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}

/*
 * Decrypts and encrypts Base64 text with RSA and PKCS#1 v1.5 padding, taking keys as Base64
 * strings that the two key helpers decode into PKCS#8 private or X.509 public keys. Decryption
 * splits the decoded ciphertext into 128-byte blocks and decrypts each in turn, while encryption
 * runs the whole UTF-8 input through one cipher call.
 */
package com.dj.module.app.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {
	
	public static String decrypt(String ciphertext, String key,String charset1)
			throws Exception {
		PrivateKey privatekey = getPrivateKey(key);
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, privatekey);
		InputStream ins = new ByteArrayInputStream(Base64Util.decode(ciphertext));
		// 因为会一段一段加密，
		// 所以解密的时候也需要依次进行分段解密
		ByteArrayOutputStream writer = new ByteArrayOutputStream();
		// Block size is fixed at 128 bytes, the ciphertext length of a 1024-bit key; decrypted
		// blocks are appended in read order.
		byte[] buf = new byte[128];
		int bufl;
		while ((bufl = ins.read(buf)) != -1) {
			// 注意输入输出通道的区别，in写入，out读出
			byte[] block = null;

			if (128 == bufl) {
				block = buf;

			} else {
				// A shorter final read is copied into an exact-length array because doFinal
				// consumes the whole array passed to it.
				block = new byte[bufl];
				for (int i = 0; i < bufl; i++) {
					block[i] = buf[i];
				}

			}
			writer.write(cipher.doFinal(block));
		}
		// 解密后的字节数组
		return new String(writer.toByteArray(), charset1);
	}

	
	public static PrivateKey getPrivateKey(String key) throws Exception {
		//base64编码的私钥
		byte[] decoded = Base64Util.decode(key);
		PrivateKey priKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(decoded));
		return priKey;
	}

	public static PublicKey getPublicKeyFromX509(String key) throws NoSuchAlgorithmException, Exception {
		//base64编码的公钥
		byte[] decoded = Base64Util.decode(key);
		PublicKey pubKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
		return pubKey;
	}

	/**
	 * RSA公钥加密
	 *
	 * @param str
	 *            加密字符串
	 * @return 密文
	 */
	public static String encryptByPublic(String str, String publicKey) {
		try {
			//base64编码的公钥
			PublicKey pubKey = getPublicKeyFromX509(publicKey);
			//RSA加密
			Cipher cipher = null;
			cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, pubKey);
			// One doFinal call means the UTF-8 input must fit a single block (modulus length minus
			// 11 bytes); longer input throws and is rethrown as IllegalStateException.
			String outStr = new String(Base64Util.encode(cipher.doFinal(str.getBytes("UTF-8"))));
			return outStr;
		} catch (Exception e) {
			throw new IllegalStateException("RSA public-key encryption failed", e);
		}
	}
}

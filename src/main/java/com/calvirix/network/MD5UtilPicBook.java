/*
 * Static MD5 helpers that delegate to EncryptUtils. They return a hex digest of bytes or a string,
 * or the Base64 form of the raw digest. The private constructor stops the class from being
 * instantiated.
 */
package com.calvirix.network;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;

/**
 * MD5工具类
 */
public class MD5UtilPicBook {
	private MD5UtilPicBook() {

	}

	/**
	 * 计算数据的MD5散列，返回十六进制字符串。
	 * 
	 * @param data
	 * @return
	 */
	public static final String encryptMD5ToHexString(byte[] data) {
		return EncryptUtils.encryptMD5ToString(data);
	}

	/**
	 * 计算字符串的MD5散列，返回十六进制字符串。
	 *
	 * @param data
	 * @return
	 */
	public static final String encryptMD5ToHexString(String data) {
		return EncryptUtils.encryptMD5ToString(data);
	}

	/**
	 * 计算数据的MD5散列，返回Base64编码字符串。
	 *
	 * @param content 需要进行散列的内容
	 * @return
	 */
	public static final String encryptMD5ToBase64String(byte[] content) {
		// The raw 16-byte MD5 digest is Base64-encoded, which gives 24 characters including
		// padding.
		return com.blankj.utilcode.util.EncodeUtils.base64Encode2String(EncryptUtils.encryptMD5(content));
	}

}

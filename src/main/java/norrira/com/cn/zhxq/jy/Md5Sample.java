/*
 * Prints the MD5 digest of a fixed sample string, or a stack trace if MD5Encode throws
 * NoSuchAlgorithmException.
 */
package norrira.com.cn.zhxq.jy;

import norrira.com.cn.util.MD5;

import java.security.NoSuchAlgorithmException;

public class Md5Sample {

	public static void main(String[] args) {
		String inputStr = "123456";
		try {
			String md5 = MD5.MD5Encode(inputStr);
			System.out.println(md5);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}

}

// Stands in for xUtils 2's com.lidroid.xutils.exception.HttpException.
package com.lidroid.xutils.exception;

/**
 * No exception code in this stub; the xUtils HttpException also keeps one, read with
 * getExceptionCode.
 */
public class HttpException extends Exception {

	public HttpException(String message) {
		super(message);
	}

	public HttpException(Throwable cause) {
		super(cause);
	}
}

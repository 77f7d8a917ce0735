/*
 * Stand-in for the maker's response wrapper of the same name, which is not served:
 * a plain result that Spring MVC writes as JSON (code, message, data); code "0" is success.
 */
package com.ai.bss.infrastructure.protocol;

public class ResponseResult {

	private final String code;

	private final String message;

	private final Object data;

	private ResponseResult(String code, String message, Object data) {
		this.code = code;
		this.message = message;
		this.data = data;
	}

	public static ResponseResult sucess(Object data) {
		return new ResponseResult("0", "success", data);
	}

	public static ResponseResult error(String code, String message) {
		return new ResponseResult(code, message, null);
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public Object getData() {
		return data;
	}

}

/*
 * Pairs a reply's state and message with a list of MyXqInfo compounds.
 */
package norrira.com.cn.zhxq.jy.demo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的小区信息
 *
 */
public class MyXqInfoResult {
	private String state;
	private String msg;
	/**
	 * Starts as an empty list, so getInfo returns a list even before setInfo is called, unless
	 * setInfo is later given null.
	 */
	private List<MyXqInfo> info=new ArrayList<MyXqInfo>();
	public List<MyXqInfo> getInfo() {
		return info;
	}
	public String getMsg() {
		return msg;
	}
	
	
	public String getState() {
		return state;
	}
	public void setInfo(List<MyXqInfo> info) {
		this.info = info;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	
	public void setState(String state) {
		this.state = state;
	}

}

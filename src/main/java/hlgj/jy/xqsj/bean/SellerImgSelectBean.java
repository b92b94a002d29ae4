/*
 * Bundles chosen image addresses with one description so both can travel together through Java
 * serialization.
 */
package hlgj.jy.xqsj.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 选择的图片地址及描述
 */
public class SellerImgSelectBean implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Declared as ArrayList, which is Serializable, so the whole bean stays serializable.
	 */
	private ArrayList<String> list;
	private String describe;

	public ArrayList<String> getList() {
		return list;
	}

	public void setList(ArrayList<String> list) {
		this.list = list;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}
}

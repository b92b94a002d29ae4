/*
 * Holds one page of repair-history results: state, message, current page and page size as strings,
 * the raw JSON array, and a list of PropertyResult parsed from that array. The constructor stores
 * the array and parses it at once through List. setData replaces only the stored array, so the
 * parsed list keeps its old items unless setList is also called.
 */
package norrira.com.cn.zhxq.jy.demo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报修历史列表查询结果
 * 
 */
public class PropertyListResult {
	private String state;
	private String msg;
	private String currentpage;
	private String pagesize;
	private org.json.JSONArray data;
	private List<PropertyResult> list;
	

	public PropertyListResult(String state, String msg, String currentpage, String pagesize, JSONArray data) {
		super();
		this.state = state;
		this.msg = msg;
		this.currentpage = currentpage;
		this.pagesize = pagesize;
		this.data = data;
		// A null data array makes List throw NullPointerException out of the constructor.
		this.list=List(data);
	}

	/**
	 * Turns each element into a PropertyResult. An element whose getString throws JSONException,
	 * for example because a key is absent, is skipped and logged, so an array of three elements
	 * with one bad element gives a list of two.
	 */
	public List<PropertyResult> List(JSONArray data){
		List<PropertyResult> list=new ArrayList<PropertyResult>();
		for (int i = 0; i <data.length(); i++) {
			try {
				JSONObject temaObject=data.getJSONObject(i);
				// The key TEMPDB_ID feeds the TEMPDB parameter.
				PropertyResult result=new PropertyResult(temaObject.getString("UserRepairId"),temaObject.getString("content"),
						temaObject.getString("times"),temaObject.getString("state"),
						temaObject.getString("StateName"),temaObject.getString("GardenId"),
						temaObject.getString("GardenName"),temaObject.getString("RepairLevel"),
						temaObject.getString("FlagMyRepair"),temaObject.getString("TEMPDB_ID"));
				list.add(result);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
	public String getCurrentpage() {
		return currentpage;
	}
	public JSONArray getData() {
		return data;
	}
	public List<PropertyResult> getList() {
		return list;
	}
	public String getMsg() {
		return msg;
	}
	public String getPagesize() {
		return pagesize;
	}
	public String getState() {
		return state;
	}
	public void setCurrentpage(String currentpage) {
		this.currentpage = currentpage;
	}
	public void setData(JSONArray data) {
		this.data = data;
	}
	public void setList(List<PropertyResult> list) {
		this.list = list;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setPagesize(String pagesize) {
		this.pagesize = pagesize;
	}
	public void setState(String state) {
		this.state = state;
	}
	
}

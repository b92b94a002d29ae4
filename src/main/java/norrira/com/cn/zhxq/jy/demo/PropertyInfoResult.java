/*
 * Combines one DetailsResults record with the progress entries of the same request. The detail
 * comes in through the constructor or setPropertyResult, and the list stays null until one of the
 * two setList overloads is called.
 */
package norrira.com.cn.zhxq.jy.demo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报修详情查询结果
 */
public class PropertyInfoResult {
	private DetailsResults detailsResults;//报修详情查询结果
	private List<JinduResult> list;//进度查询结果
	
	
	public PropertyInfoResult(DetailsResults detailsResults) {
		super();
		this.detailsResults=detailsResults;
	}
	public List<JinduResult> getList() {
		return list;
	}
	
	
	public DetailsResults getPropertyResult() {
		return detailsResults;
	}
	public void setList(List<JinduResult> list) {
		this.list = list;
	}
	/**
	 * Rebuilds the list from scratch, creating one JinduResult per array element. An element that
	 * throws JSONException, for instance because a key is missing, is skipped with its stack trace
	 * printed and the loop continues, so the list can be shorter than the array.
	 */
	public void setList(JSONArray  array) {
		this.list = new ArrayList<JinduResult>();
		for(int i=0;i<array.length();i++){
			try {
				JSONObject object=array.getJSONObject(i);
				// The JSON key uid fills the userId parameter; every other key matches its
				// parameter name.
				JinduResult result =new JinduResult(object.getString("YN"),object.getString("Msg"),object.getString("logtime"),
						object.getString("uid"),object.getString("UserName"),
						object.getString("phone"),object.getString("Addr"),
						object.getString("SendAdminId"),object.getString("SendAdminName"),
						object.getString("RepairAdminId"),object.getString("RepairAdminName"),
						object.getString("content"),object.getString("picurl1"),object.getString("picurl2"),
						object.getString("picurl3"),object.getString("State"),
						object.getString("categoname"),object.getString("InfoId"));
				this.list.add(result);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public void setPropertyResult(DetailsResults detailsResults) {
		this.detailsResults=detailsResults;
	}
	
	
}

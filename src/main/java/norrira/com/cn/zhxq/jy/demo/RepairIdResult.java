/*
 * Parses a reply that lists repair categories into ret, retMsg and a list of RepairId, giving
 * every entry the same GardenId that was passed to the constructor.
 */
package norrira.com.cn.zhxq.jy.demo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairIdResult implements Serializable {
	private String ret;
	private String retMsg;
	private List<RepairId> info = new ArrayList<RepairId>();
	public RepairIdResult(String ret,String retMsg,String GardenId,JSONArray info){
		// The try covers the whole loop, so the first JSONException stops parsing. Entries before
		// it stay in info, later ones are dropped, and ret and retMsg are already set. A null
		// array throws NullPointerException, which is not caught.
		try {
			this.ret = ret;
			this.retMsg = retMsg;
			for(int i=0;i<info.length();i++){
				JSONObject object=info.getJSONObject(i);
				RepairId id=new RepairId(object.getString("RepairLevel"),GardenId,object.getString("CategoName"));
				this.info.add(id);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public List<RepairId> getInfo() {
		return info;
	}

	public String getRet() {
		return ret;
	}

	public String getRetMsg() {
		return retMsg;
	}

	public void setInfo(List<RepairId> info) {
		this.info = info;
	}

	public void setRet(String ret) {
		this.ret = ret;
	}

	public void setRetMsg(String retMsg) {
		this.retMsg = retMsg;
	}

}

/*
 * Holds one progress entry of a repair request as strings: who reported it and where, who
 * dispatched it, which repair worker took it, the request text, up to three photo URLs, its
 * status, category and request number, plus the YN and Msg reply values.
 * PropertyInfoResult.setList builds one entry per element of a JSON array by calling the
 * 18-argument constructor with values read by key. The constructor stores those values unchanged.
 * Every field has a getter and a setter, so entries stay mutable.
 */
package norrira.com.cn.zhxq.jy.demo;

/**
 * 进度查询结果
 */
public class JinduResult {
	private String logtime;//报修时间
	private String UserId;//报修人id
	private String UserName;//报修人姓名
	private String phone;//用户手机号码
	private String SendAdminId;//发单工Id
	private String SendAdminName;//发单工姓名
	private String content;//报修内容
	private String State;//状态显示
	private String categoname;//报修分类
	private String Addr;//小区地址
	private String picurl1;//图片地址1
	private String picurl2;//图片地址2
	private String picurl3;//图片地址3
	private String YN;//报修数据查询数据返回
	private String Msg;//返回数据消息
	
	private String RepairAdminId;//维修工Id
	private String RepairAdminName;//维修工姓名
	private String InfoId;//报修编号
	/**
	 * Argument order differs from field order: the reply values come first, then reporter data,
	 * address, dispatcher, repair worker, content and photos, with State, categoname and infoId
	 * last. All arguments are String, so a swapped pair compiles and goes unnoticed.
	 * PropertyInfoResult.setList passes arguments in exactly this order, so the two must change
	 * together.
	 */
	public JinduResult(String yN, String msg, String logtime, String userId, String userName, String phone, String addr,
			String sendAdminId, String sendAdminName, String repairAdminId, String RepairAdminName,
			String content, String picurl1, String picurl2, String picurl3,String State, String categoname, String infoId) {
		super();
		this.logtime = logtime;
		// Capitalised fields are assigned without this because the lowercase parameters do not
		// shadow them; State and RepairAdminName use this because their parameters share the
		// field's exact name.
		UserId = userId;
		UserName = userName;
		this.phone = phone;
		SendAdminId = sendAdminId;
		SendAdminName = sendAdminName;
		this.content = content;
		this.State = State;
		this.categoname = categoname;
		Addr = addr;
		this.picurl1 = picurl1;
		this.picurl2 = picurl2;
		this.picurl3 = picurl3;
		YN = yN;
		Msg = msg;
		RepairAdminId = repairAdminId;
		this.RepairAdminName=RepairAdminName;
		InfoId = infoId;
	}
	public String getAddr() {
		return Addr;
	}
	public String getCategoname() {
		return categoname;
	}
	public String getContent() {
		return content;
	}
	
	public String getInfoId() {
		return InfoId;
	}
	public String getLogtime() {
		return logtime;
	}
	public String getMsg() {
		return Msg;
	}
	public String getPhone() {
		return phone;
	}
	public String getPicurl1() {
		return picurl1;
	}
	public String getPicurl2() {
		return picurl2;
	}
	public String getPicurl3() {
		return picurl3;
	}
	public String getRepairAdminId() {
		return RepairAdminId;
	}
	
	public String getRepairAdminName() {
		return RepairAdminName;
	}
	
	public String getSendAdminId() {
		return SendAdminId;
	}
	public String getSendAdminName() {
		return SendAdminName;
	}
	public String getState() {
		return State;
	}
	
	
	public String getUserId() {
		return UserId;
	}
	public String getUserName() {
		return UserName;
	}
	public String getYN() {
		return YN;
	}
	public void setAddr(String addr) {
		Addr = addr;
	}
	public void setCategoname(String categoname) {
		this.categoname = categoname;
	}
	public void setContent(String content) {
		this.content = content;
	}
	
	public void setInfoId(String infoId) {
		InfoId = infoId;
	}
	public void setLogtime(String logtime) {
		this.logtime = logtime;
	}
	public void setMsg(String msg) {
		Msg = msg;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setPicurl1(String picurl1) {
		this.picurl1 = picurl1;
	}
	public void setPicurl2(String picurl2) {
		this.picurl2 = picurl2;
	}
	public void setPicurl3(String picurl3) {
		this.picurl3 = picurl3;
	}
	public void setRepairAdminId(String repairAdminId) {
		RepairAdminId = repairAdminId;
	}
	
	public void setRepairAdminName(String repairAdminName) {
		RepairAdminName = repairAdminName;
	}
	public void setSendAdminId(String sendAdminId) {
		SendAdminId = sendAdminId;
	}
	public void setSendAdminName(String sendAdminName) {
		SendAdminName = sendAdminName;
	}
	public void setState(String state) {
		State = state;
	}
	
	public void setUserId(String userId) {
		UserId = userId;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	public void setYN(String yN) {
		YN = yN;
	}
	
}

/*
 * Holds one repair request's full detail as plain strings: the reporter, the assigned repair
 * worker, the request text and up to three photo URLs, its status and category, and the reporter's
 * rating and comment with up to three photos. It also carries the YN and msg values of the reply
 * that delivered it. The constructor fills every field at once, and each field also has its own
 * getter and setter, so an instance stays mutable after it is built. No field is checked or
 * converted, so null and empty strings are stored exactly as given. PropertyInfoResult keeps one
 * instance next to its list of progress entries.
 */
package norrira.com.cn.zhxq.jy.demo;

import java.io.Serializable;

public class DetailsResults implements Serializable{
	private String logtime;//报修时间
	private String UserId;//报修人id
	private String UserName;//报修人姓名
	private String phone;//用户手机号码
	private String RepairAdminId;//维修工Id
	private String RepairAdminIdName;//维修工姓名
	private String content;//报修内容
	private String State;//状态显示
	private String categoname;//报修分类
	private String times;//时间显示,维修完成后显示维修时间
	private String Addr;//小区地址
	private String memo;//备注
	private String picurl1;//图片地址1
	private String picurl2;//图片地址2
	private String picurl3;//图片地址3
	/**
	 * YN and msg describe the query reply rather than the repair itself, yet they travel inside
	 * the same record, so a caller that needs the reply status reads it from this object.
	 */
	private String YN;//报修数据查询数据返回
	private String msg;//返回数据消息
	
	private String RepairAdminPhone;//维修工电话
	/**
	 * The three rating fields are strings, so any numeric use, such as averaging them, needs an
	 * explicit parse, which throws NumberFormatException on an empty or non-numeric value.
	 */
	private String ResponseSpeed;//响应速度
	private String ServiceAttitude;//服务态度
	private String ServiceQuality;//服务质量
	private String Commentcontent;//评价
	/**
	 * Photo slots are fixed at three per group; an unused slot simply holds whatever string or
	 * null was passed for it.
	 */
	private String Commentpicurl1;//评价图片
	private String Commentpicurl2;//评价图片
	private String Commentpicurl3;//评价图片
	/**
	 * All 25 parameters are String, so the compiler cannot catch two arguments given in swapped
	 * positions. The order also differs from the field order: it starts with YN and msg and puts
	 * times and Addr before content, so match each argument to its parameter name when calling.
	 * For example, passing a phone number as the third argument would silently land it in logtime.
	 */
	public DetailsResults(String YN,String msg,String logtime,String UserId,String UserName,String phone, String times
			,String Addr, String content ,String memo, String picurl1 ,String picurl2, String picurl3,
			String State, String categoname, String RepairAdminId,String RepairAdminIdName,String RepairAdminPhone,
			String ResponseSpeed,String ServiceAttitude,String ServiceQuality,String Commentcontent,
			String Commentpicurl1 ,String Commentpicurl2 ,String Commentpicurl3){
		this.logtime=logtime;
		this.UserId=UserId;
		this.UserName=UserName;
		this.phone=phone;
		this.RepairAdminId=RepairAdminId;
		this.RepairAdminIdName=RepairAdminIdName;
		this.content=content;
		this.State=State;
		this.categoname=categoname;
		this.times=times;
		this.Addr=Addr;
		this.memo=memo;
		this.picurl1=picurl1;
		this.picurl2=picurl2;
		this.picurl3=picurl3;
		this.YN=YN;
		this.msg=msg;
		this.RepairAdminPhone=RepairAdminPhone;
		this.ResponseSpeed=ResponseSpeed;
		this.ServiceAttitude=ServiceAttitude;
		this.ServiceQuality=ServiceQuality;
		this.Commentcontent=Commentcontent;
		this.Commentpicurl1=Commentpicurl1;
		this.Commentpicurl2=Commentpicurl2;
		this.Commentpicurl3=Commentpicurl3;
	}
	public String getAddr() {
		return Addr;
	}
	public String getCategoname() {
		return categoname;
	}
	public String getCommentcontent() {
		return Commentcontent;
	}
	public String getCommentpicurl1() {
		return Commentpicurl1;
	}
	public String getCommentpicurl2() {
		return Commentpicurl2;
	}
	public String getCommentpicurl3() {
		return Commentpicurl3;
	}
	public String getContent() {
		return content;
	}
	public String getLogtime() {
		return logtime;
	}
	public String getMemo() {
		return memo;
	}
	public String getMsg() {
		return msg;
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
	public String getRepairAdminIdName() {
		return RepairAdminIdName;
	}
	public String getRepairAdminPhone() {
		return RepairAdminPhone;
	}
	public String getResponseSpeed() {
		return ResponseSpeed;
	}
	public String getServiceAttitude() {
		return ServiceAttitude;
	}
	public String getServiceQuality() {
		return ServiceQuality;
	}
	public String getState() {
		return State;
	}
	public String getTimes() {
		return times;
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
	/**
	 * Capitalised fields such as Addr are assigned without this because the lowercase parameter
	 * does not shadow them; lowercase fields such as categoname need this, as in the next setter.
	 */
	public void setAddr(String addr) {
		Addr = addr;
	}
	public void setCategoname(String categoname) {
		this.categoname = categoname;
	}
	public void setCommentcontent(String commentcontent) {
		Commentcontent = commentcontent;
	}
	public void setCommentpicurl1(String commentpicurl1) {
		Commentpicurl1 = commentpicurl1;
	}
	public void setCommentpicurl2(String commentpicurl2) {
		Commentpicurl2 = commentpicurl2;
	}
	public void setCommentpicurl3(String commentpicurl3) {
		Commentpicurl3 = commentpicurl3;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setLogtime(String logtime) {
		this.logtime = logtime;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public void setMsg(String msg) {
		this.msg = msg;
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
	public void setRepairAdminIdName(String repairAdminIdName) {
		RepairAdminIdName = repairAdminIdName;
	}
	public void setRepairAdminPhone(String repairAdminPhone) {
		RepairAdminPhone = repairAdminPhone;
	}
	public void setResponseSpeed(String responseSpeed) {
		ResponseSpeed = responseSpeed;
	}
	public void setServiceAttitude(String serviceAttitude) {
		ServiceAttitude = serviceAttitude;
	}
	public void setServiceQuality(String serviceQuality) {
		ServiceQuality = serviceQuality;
	}
	public void setState(String state) {
		State = state;
	}
	public void setTimes(String times) {
		this.times = times;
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

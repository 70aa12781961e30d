package com.alvatia.im.utils;

import com.alvatia.im.im_jsonarray.IMOnLine;
import com.alvatia.im.im_people.IMPeopleData;
import com.alvatia.im.im_people.IMPeopleFace;

import java.util.ArrayList;

/**
 * Callbacks the socket layer raises for the chat screen. The second argument of onError tells the
 * receiver whether it should reconnect.
 */
public interface IMSocketListener {
	
	/**
	 * 错误提示回调
	 * @param error 错误原因
	 * @param isReconnect 是否需要重连
	 */
	public void onError(String error, boolean isReconnect);
	
	/**
	 * 消息处理结果
	 * @param success 成功的消息
	 * @param send 待发的消息
	 */
	public void onDataSuccess(ArrayList<ChatData> success, ArrayList<ChatData> send);
	
	/**
	 * 在线列表处理结果
	 * @param onLine 获取到的在线列表
	 */
	public void onOnLineSuccess(IMOnLine onLine);
	
	/**
	 * 联系人列表处理结果
	 * @param peopleList 最近沟通历史联系人列表
	 * @param faceList 联系人的交流状态列表
	 */
	public void onPeopleListSuccess(ArrayList<IMPeopleData> peopleList, ArrayList<IMPeopleFace> faceList);
	
	/**
	 * 头像获取完成回调
	 */
	public void onHeadIconSuccess();
	
	/**
	 * im框最初创建完成的回调
	 * @param to 对方的name或者userid
	 */
	public void onCreateState(String to);
}

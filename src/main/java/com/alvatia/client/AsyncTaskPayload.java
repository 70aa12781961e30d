package com.alvatia.client;
import com.alvatia.model.base.BaseResponse;

/**
 * <br>
 * 功能简述：异步任务调用出入参数载体 <br>
 * 功能详述：<br>
 * 注意：
 * 
 */
public class AsyncTaskPayload {

	/**
	 * 任务类型
	 */
	private int taskType = -1;

	/**
	 * 传递数据
	 */
	private Object[] data = null;

	/**
	 * 结果
	 */
	private Object result = null;
	private BaseResponse response = null;

	/**
	 * 构造方法
	 */
	public AsyncTaskPayload() {
		this(-1, null);
	}

	/**
	 * 构造方法
	 * 
	 * @param taskType
	 *            任务类型
	 */
	public AsyncTaskPayload(int taskType) {
		this(taskType, null);
	}

	/**
	 * 构造方法
	 * 
	 * @param taskType
	 *            任务类型
	 * @param data
	 *            数据
	 */
	public AsyncTaskPayload(int taskType, Object[] data) {
		this.taskType = taskType;
		this.data = data;
	}

	/**
	 * 构造方法
	 * 
	 * @param data
	 *            数据
	 */
	public AsyncTaskPayload(Object[] data) {
		this(-1, data);
	}

	/**
	 * 获取数据
	 * 
	 * @return Object[] 数据
	 */
	public Object[] getData() {
		return data;
	}

	/**
	 * 获取Response
	 * 
	 * @return Response
	 */
	public BaseResponse getResponse() {
		return response;
	}

	/**
	 * 获取结果
	 * 
	 * @return Object 结果
	 */
	public Object getResult() {
		return result;
	}

	/**
	 * 获取任务类型
	 * 
	 * @return int 任务类型
	 */
	public int getTaskType() {
		return taskType;
	}

	/**
	 * 设置数据
	 * 
	 * @param data
	 *            数据
	 */
	public void setData(Object[] data) {
		this.data = data;
	}

	/**
	 * 设置Response
	 * 
	 * @param response
	 *            Response
	 */
	public void setResponse(BaseResponse response) {
		this.response = response;
	}

	/**
	 * 设置结果
	 * 
	 * @param result
	 *            结果
	 */
	public void setResult(Object result) {
		this.result = result;
	}
}

/*
 * Relative service paths for IM requests, each under "im/". NewImController passes them to
 * doSampleJsonRequest to choose the server endpoint.
 */
package com.alvatia.bundle_im.config;

public class ImServiceConstants {

	/**
	 * 该服务用于判断该用户是否是店铺的客服
	 *
	 */
	public static final String CHECK_IS_CONSULTANT      = "im/checkIsConsultant";
	public static final String SERVICE_GET_IM_ID        = "im/getChatRongCloudId";
	public static final String SERVICE_GET_IM_TOEKN     = "im/getRongCloudUserToken";
	public static final String SERVICE_GET_IM_HISTORY   = "im/getHistoryMessageList";
	/**
	 * 该服务用于记录客服满意度信息
	 *
	 */
	public static final String ADD_EVALUATION           = "im/addEvaluation";
}

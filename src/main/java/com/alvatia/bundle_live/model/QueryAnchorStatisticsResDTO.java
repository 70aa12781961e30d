/*
 * Anchor statistics covering live time, order amount, order count and viewer count, each as a
 * display string plus a detail object.
 */
package com.alvatia.bundle_live.model;

public class QueryAnchorStatisticsResDTO {
	/**
	 * Each of the four detail classes pairs a raw Double source value with a unit string and a
	 * processed display string.
	 */
	public static class LiveTimeDetail {
		public Double sourceLiveTime;
		public String unit;
		public String processLiveTime;
	}

	public static class OrderAmountDetail {
		public Double sourceOrderAmount;
		public String unit;
		public String processOrderAmount;
	}
	
	public static class OrderNumDetail {
		public Double sourceOrderNum;
		public String unit;
		public String processOrderNum;
	}
	
	public static class ViewerNumDetail {
		public Double sourceViewerNum;
		public String unit;
		public String processViewerNum;
	}
	
	
	public String liveTime;
	
	public LiveTimeDetail liveTimeDetail;
	
	public String orderAmount;
	
	public OrderAmountDetail orderAmountDetail;

	public String orderNum;
	
	public OrderNumDetail orderNumDetail;
	
	public String viewerNum;
	
	public ViewerNumDetail viewerNumDetail;
}

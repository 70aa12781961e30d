/*
 * Visit-tracking fields sent as statisticsDOForm in CreatePackageRequest: pmcode, pub page,
 * referer, first page, and the int values way2nd and way3rd.
 */
package com.alvatia.bundle_server.buy_package.model.data;

public class TaskStatisticsData {
	private long pmcode;
	private String pubPage;
	//来源参数   删除组件不传 2nd 3nd
	private String referer;
	//本次用户第一次访问平台的页面代码
	private String firstPage;
	//经过2nd
	private int way2nd;
	//经过3nd
	private int way3rd;
	
	
	/**
	 * way2nd and way3rd are ints that read back as 0 when unset, so a reader cannot tell 0 from an
	 * unset value.
	 */
	public int getWay2nd() {
		return way2nd;
	}
	public void setWay2nd(int way2nd) {
		this.way2nd = way2nd;
	}
	public int getWay3rd() {
		return way3rd;
	}
	public void setWay3rd(int way3rd) {
		this.way3rd = way3rd;
	}
	public long getPmcode() {
		return pmcode;
	}
	public void setPmcode(long pmcode) {
		this.pmcode = pmcode;
	}
	public String getPubPage() {
		return pubPage;
	}
	public void setPubPage(String pubPage) {
		this.pubPage = pubPage;
	}
	public String getReferer() {
		return referer;
	}
	public void setReferer(String referer) {
		this.referer = referer;
	}
	public String getFirstPage() {
		return firstPage;
	}
	public void setFirstPage(String firstPage) {
		this.firstPage = firstPage;
	}

	
	
}

/*
 * Carries progress data for the cloud stage: a numeric percentage, a text label, a risk flag that
 * starts false, a link and an int type. ConverterModel attaches it to the start_work_node parent
 * node, and it is not filled from the workbench logs.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.model;

public class OrientHuaWeiCloud {

	// 进度百分比
	private double projectProgress;
	// 进度文字
	private String progress;
	// 是否风险
	private boolean risk = false;

	private String progressUrl;

	private int type;

	public double getProjectProgress() {
		return projectProgress;
	}

	public void setProjectProgress(double projectProgress) {
		this.projectProgress = projectProgress;
	}

	public String getProgress() {
		return progress;
	}

	public void setProgress(String progress) {
		this.progress = progress;
	}

	public boolean isRisk() {
		return risk;
	}

	public void setRisk(boolean risk) {
		this.risk = risk;
	}

	public String getProgressUrl() {
		return progressUrl;
	}

	public void setProgressUrl(String progressUrl) {
		this.progressUrl = progressUrl;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}

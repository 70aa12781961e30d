/*
 * Holds one entry listed under a workflow stage: its text, which may carry simple HTML font tags,
 * and its time string.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.model;

public class OrientChildNode {
	// 内容
	private String nodeContent;
	// 时间
	private String nodeTime;
	public String getNodeContent() {
		return nodeContent;
	}
	public void setNodeContent(String nodeContent) {
		this.nodeContent = nodeContent;
	}
	public String getNodeTime() {
		return nodeTime;
	}
	public void setNodeTime(String nodeTime) {
		this.nodeTime = nodeTime;
	}
	
}

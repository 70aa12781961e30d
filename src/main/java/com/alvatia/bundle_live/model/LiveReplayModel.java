/*
 * Plain holder for a replay's image URL and replay time, both stored as strings.
 */
package com.alvatia.bundle_live.model;

public class LiveReplayModel {
	public String imgUrl;
	public String replayTime;

}

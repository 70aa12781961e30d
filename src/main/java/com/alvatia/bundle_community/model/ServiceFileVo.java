/*
 * Serializable media attachment. mode selects picture, audio or video through PIC_MODE (1),
 * AUDIO_MODE (2) or VIDEO_MODE (3); link, url, intro, pic and the nested YoukuVo metadata sit
 * alongside it.
 */
package com.alvatia.bundle_community.model;

import java.io.Serializable;

public class ServiceFileVo implements Serializable {

	public static final long serialVersionUID = 3053834726036181086L;

	/**
	 * mode is a byte while the constants are ints, so mode == VIDEO_MODE widens mode to int and a
	 * stored 3 matches.
	 */
	public byte mode;

	public String link;

	public String url;

	public String intro;
	public String pic;
	public YoukuVo youkuVo;

	/**
	 * Video metadata. duration is held as a String, so it must be parsed before any arithmetic.
	 */
	public static class YoukuVo implements Serializable {
		/** link 优酷汇上传视频返回的页面链接 */
		public String link;
		/** 视频标题 */
		public String title;
		/** 视频描述 */
		public String description;
		/** 视频播放的总时长单位为秒 */
		public String duration;
		/** 视频ID */
		public String id;
		/** 视频截图 */
		public String thumbnail;
	}

	public static final int PIC_MODE = 1;

	public static final int VIDEO_MODE = 3;

	public static final int AUDIO_MODE = 2;
}

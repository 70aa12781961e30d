/*
 * Response for a praise panel: the total praise count, an int status, and the User list whose
 * avatars are shown.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_community.bean.User;

import java.util.List;

//返回点赞用户头像列表
public class CommunityCircleNameListResponse extends JavaBaseResponse {
	private static final long serialVersionUID = 255796138757480209L;
	public Data data;
	public static class Data {
		public int praiseCount;
		public int status;
		public List<User> headPortrait;
	}
}

/*
 * Circle list response that overrides the error check so that both errCode 0 and errCode -1 count
 * as usable data.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_community.bean.CommunityCircleListBean;

import java.util.List;

//需求圈，我加入的
public class CommunityCircleResponse extends JavaBaseResponse {
	private static final long serialVersionUID = 2724193126155746948L;
	public List<CommunityCircleListBean> data;

	@Override
	public boolean isDataError() {
		// -1 is accepted alongside 0, so any other code, for example 2, makes isDataError return
		// true.
		if (errCode == 0 || errCode == -1) {
			return false;
		}
		return true;
	}

}

/*
 * Builds request models for sending feedback and for loading hot search words. Each request is
 * wrapped in a ZbjRequestEvent together with the callback given to the constructor and is sent
 * through the NewFeedBackController singleton.
 */
package com.alvatia.bundle_basic.setting.logic;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.setting.controller.NewFeedBackController;
import com.alvatia.bundle_basic.setting.model.FeedBackRequest;
import com.alvatia.bundle_search.model.HotWordRequest;
import com.alvatia.bundle_search.model.HotWordsResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

/**
 * 设置 反馈
 * 
 */
public class FeedBackLogic {

	/**
	 * Passed into every ZbjRequestEvent this class creates.
	 */
	private ZbjRequestCallBack ui;

	public FeedBackLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
	}

	/**
	 * 
	 * @param callBack
	 */
    public void doFeedBack(String content,String email ,ZbjDataCallBack<JavaBaseResponse> callBack, boolean isShow) {
        FeedBackRequest request = new FeedBackRequest();
        request.setContent(content);
        request.setEmail(email);

        // The caller's isShow flag and data callback travel with the event, so the result arrives
        // at callBack.
        NewFeedBackController.getInstance().doNoEmailFeedBack(new ZbjRequestEvent(ui, request, callBack,isShow));
    }


    /**
     * 热门搜索词
     *
     * @param callBack
     * @param isShow
     */
    public void doHotWord(ZbjDataCallBack<HotWordsResponse> callBack, boolean isShow) {
        HotWordRequest request = new HotWordRequest();
        // The same platform type value is sent on every hot-word request.
        request.setPlatformType("1");
        NewFeedBackController.getInstance().doHotWord(new ZbjRequestEvent(ui, request, callBack, isShow));

    }

}

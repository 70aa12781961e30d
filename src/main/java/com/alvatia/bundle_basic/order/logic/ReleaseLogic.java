/*
 * Prepares a release request and passes it, with its files, to the shared controller.
 */
package com.alvatia.bundle_basic.order.logic;

import com.alvatia.bundle_basic.order.controller.NewReleaseController;
import com.alvatia.client.net.release.JavaReleaseRequest;
import com.alvatia.bundle_basic.order.model.JavaReleaseResponse;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

import java.io.File;
import java.util.Map;

public class ReleaseLogic {

    private ZbjRequestCallBack ui;

    public ReleaseLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * Java的提交需求
     *
     * @param request    原始请求类
     * @param uiCallBack 解析后的回调类
     * @param block      是否阻塞界面
     */
    public void doJavaRelease(JavaReleaseRequest request, ZbjDataCallBack<JavaReleaseResponse> uiCallBack, boolean block) {
        // The files are read out before setFiles(null) clears them, so they travel as the separate
        // multipart map while the request itself is serialised to JSON without them. Swapping
        // these lines would pass null instead of the files.
        Map<String, File> map = request.getFiles();
        // The cached token is written onto the caller's own request object, which is changed in
        // place.
        request.setToken(UserCache.getInstance().getToken());
        request.setFiles(null);
        NewReleaseController.getInstance().doJavaRelease(new ZbjRequestEvent(ui, request, uiCallBack, block), map);
    }
}

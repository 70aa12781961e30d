/*
 * Sends release requests: each method puts the cached user token on the request and hands it to
 * NewReleaseController in a ZbjRequestEvent that carries the ui callback, the result callback and
 * the loading flag. doRelease and doReleaseLog also stamp an entime estimated on the server clock.
 */
package com.alvatia.model.logic;

import com.alvatia.client.net.release.JavaReleaseRequest;
import com.alvatia.client.net.release.JavaReleaseResponse;
import com.alvatia.client.net.release.ReleaseLogoRequest;
import com.alvatia.client.net.release.ReleaseNewRequest;
import com.alvatia.client.net.release.ReleaseRequest;
import com.alvatia.client.net.release.ReleaseResponse;
import com.alvatia.config.Config;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.controller.NewReleaseController;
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

	public void doJavaRelease(JavaReleaseRequest request, ZbjDataCallBack<JavaReleaseResponse> back, boolean loading) {
		// The files are read before setFiles(null) clears them, so they reach the controller only
		// as the separate argument.
		Map<String, File> files = request.getFiles();
		request.setToken(UserCache.getInstance().getToken());
		request.setFiles(null);
		NewReleaseController.getInstance().doJavaRelease(new ZbjRequestEvent(ui, request, back, loading), files);
	}

	public void doRelease(ReleaseRequest request, ZbjDataCallBack<ReleaseResponse> back, boolean loading) {
		request.setToken(UserCache.getInstance().getToken());
		// Server time plus local time elapsed since it was recorded: systime "1000000", localtime
		// 400000, now 400500 gives "1000500". Without systime the local clock is used; a
		// non-numeric systime makes parseLong throw.
		String entimeEnhance = Config.systime != null ? ((Long.parseLong(Config.systime) + System.currentTimeMillis() - Config.localtime) + "") : "" + System.currentTimeMillis();
		request.setEntime(entimeEnhance);
		NewReleaseController.getInstance().doRelease(new ZbjRequestEvent(ui, request, back, loading), request.getFiles());
	}

	public void doReleaseLog(ReleaseLogoRequest request, ZbjDataCallBack<ReleaseResponse> back, boolean loading) {
		request.setToken(UserCache.getInstance().getToken());
        String entimeEnhance = Config.systime != null ? ((Long.parseLong(Config.systime) + System.currentTimeMillis() - Config.localtime) + "") : "" + System.currentTimeMillis();
        request.setEntime(entimeEnhance);
		// Goes through the controller's doReleaseNew, like doReleaseNew below, but with an entime
		// set.
		NewReleaseController.getInstance().doReleaseNew(new ZbjRequestEvent(ui, request, back, loading), request.getFiles());
	}
	
	public void doReleaseNew(ReleaseNewRequest request, ZbjDataCallBack<ReleaseResponse> back, boolean loading) {
	    request.setToken(UserCache.getInstance().getToken());
	    // Sends no entime, unlike doRelease and doReleaseLog.
	    NewReleaseController.getInstance().doReleaseNew(new ZbjRequestEvent(ui, request, back, loading), request.getFiles());
	}

}

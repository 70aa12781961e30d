/*
 * Sends a release request as a form post with attached files and turns the string reply into a
 * status code for the caller. The first request object is turned into JSON and the endpoint URL is
 * built before any work starts. The UI is then told the request has begun, and the post runs
 * through ZbjSchedulers. Its returned string reaches the callback, which parses it against the
 * callback's generic type. A single shared instance is made lazily by getInstance.
 */
package com.alvatia.bundle_basic.order.controller;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.net.ZbjResponse;
import com.alvatia.utils.NetworkHelper;
import com.alvatia.utils.ZbjJSONHelper;
import com.telnoren.toolkit.ZbjSchedulers;

import java.io.File;
import java.util.Map;

/**
 * 新版需求提交控制类
 */
public class NewReleaseController extends BaseController {

    private static NewReleaseController controller;

    /**
     * Creates the instance on the first call and hands back that same one on every later call.
     */
    public static NewReleaseController getInstance() {
        if (controller == null) {
            controller = new NewReleaseController();
        }
        return controller;
    }

    private NewReleaseController() {

    }


    /**
     * Java的提交需求包
     *
     * @param event
     */
    public void doJavaRelease(final ZbjRequestEvent event, final Map<String, File> fileMap) {
        final String jsonStr = ZbjJSONHelper.objToJson(event.request[0]);
        final String url = NetworkHelper.executeUrl("api/task/create");
        final ZbjRequestHolder requestHolder = new ZbjRequestHolder(event.ui, null, null);
        requestHolder.block = event.block;
        event.ui.onRequestStart(requestHolder);
        ZbjSchedulers.subscribeOn(1001).callback(new ZbjSchedulers.ScheduleCallBack() {
            @Override
            public void onCallBack(Object result) {
                // With no callback in slot 0 the reply is dropped, and onSuccess is not called
                // either.
                if (event.callBack[0] != null) {
                    // onSuccess runs before parsing, so the UI receives it for statuses 0, 2 and 4
                    // alike.
                    event.ui.onSuccess(requestHolder);
                    ZbjResponse _response = (ZbjResponse) ZbjJSONHelper.jsonToObject(result.toString(), event.callBack[0].getGenericType());
                    if (_response == null) {
                        //服务器无返回或返回内容无法解析
                        event.callBack[0].onComplete(2, null, result.toString());
                    } else {
                        if (_response.isDataError()) {
                            //Code不为0的错误
                            event.callBack[0].onComplete(4, _response, result.toString());
                        } else {
                            event.callBack[0].onComplete(0, _response, result.toString());
                        }
                    }
                }
            }
        }).run(new ZbjSchedulers.SRunnable<String>() {
            @Override
            public String callable() {
                // The string returned here becomes result in onCallBack above.
                return NetworkHelper.doPostJavaForm(url, jsonStr, fileMap);
            }
        });
    }
}

/*
 * Sends three kinds of release form posts, each a JSON body plus a map of files, on a background
 * thread and delivers the parsed reply through a Handler. Each method serializes the first request
 * object and builds a request holder that carries the event's block flag. It tells the UI the
 * request has started and then posts the form from a new thread. The raw reply is posted back to
 * the Handler, where it is parsed into the callback's generic type. The callback then gets code 2
 * if parsing fails, 4 on a data error, or 0 on success.
 */
package com.alvatia.model.controller;

import android.os.Handler;

import com.lidroid.xutils.http.client.HttpRequest;
import com.alvatia.model.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.net.ZbjResponse;
import com.alvatia.utils.JSONHelper;
import com.alvatia.utils.NetworkHelper;

import java.io.File;
import java.util.Map;

public class NewReleaseController extends BaseController{
	private static NewReleaseController controller;
	/**
	 * Handler() binds to the Looper of the thread that first calls getInstance, so every
	 * completion below runs on that thread and not on the worker.
	 */
	Handler handler=new Handler();
	private NewReleaseController(){

	}

	/**
	 * Lazily creates the single shared instance on the first call and returns that same instance
	 * after.
	 */
	public static NewReleaseController getInstance() {
		if (controller == null) {
			controller = new NewReleaseController();
		}
		return controller;
	}

	public void doJavaRelease(final ZbjRequestEvent event,final Map<String, File> fileMap)
	{
		// Only the first request object is sent, so event.request must hold at least one element.
		final String jsonStr=JSONHelper.objToJson(event.request[0]);
		final String url=NetworkHelper.executeUrl("api/task/create", true);
		// The holder gets no params and a null callback because it is used only for the UI's start
		// and success notices; the event's callback is called directly below.
		final ZbjRequestHolder requestHolder = new ZbjRequestHolder(event.ui,url, null, HttpRequest.HttpMethod.POST, null);		
		requestHolder.block = event.block;

		// Runs on the caller's thread before the worker starts, so the start notice always comes
		// before the success notice.
		event.ui.onRequestStart(requestHolder);

		new Thread(new Runnable(){

			@Override
			public void run() {
				// The blocking post runs on the worker thread, and only the resulting string
				// crosses to the Handler thread.
				final String result=NetworkHelper.doPostJavaForm(url, jsonStr, fileMap);

				// deliver the result on the thread that owns the handler
				handler.post(new Runnable(){
					@Override
					public void run() {
						// With no callback in slot 0, the result is dropped and onSuccess is not
						// called.
						if (event.callBack[0] != null) {
							// onSuccess fires before parsing, so the UI hears success even when
							// the callback later gets code 2 or 4.
							event.ui.onSuccess(requestHolder);
							ZbjResponse targetObj = null;
							// The cast requires the callback's generic type to be a ZbjResponse.
							targetObj = (ZbjResponse) JSONHelper.jsonToObject(result,
									event.callBack[0].getGenericType());
							if (targetObj == null) {
								event.callBack[0].onComplete(2, null, result);
							}else { 
								if (targetObj.isDataError()) {
									event.callBack[0].onComplete(4, targetObj, result);
								}else{
									event.callBack[0].onComplete(0, targetObj, result);
								}
							}
						}
					}
				});
			}

		}).start();	

	}

	/**
	 * Uses the same flow as doJavaRelease, but it calls "pub/stepone" with the false URL flag and
	 * sends through doPostForm with a null third argument.
	 */
	public void doRelease(final ZbjRequestEvent event,final Map<String, File> fileMap)
	{
		final String jsonStr=JSONHelper.objToJson(event.request[0]);
		final String url=NetworkHelper.executeUrl("pub/stepone", false);
		final ZbjRequestHolder requestHolder = new ZbjRequestHolder(event.ui,url, null, HttpRequest.HttpMethod.POST, null);		
		requestHolder.block = event.block;

		event.ui.onRequestStart(requestHolder);

		new Thread(new Runnable(){

			@Override
			public void run() {
				final String result=NetworkHelper.doPostForm(url, jsonStr,null,fileMap);

				handler.post(new Runnable(){
					@Override
					public void run() {
						if (event.callBack[0] != null) {
							event.ui.onSuccess(requestHolder);
							ZbjResponse targetObj = null;
							targetObj = (ZbjResponse) JSONHelper.jsonToObject(result,
									event.callBack[0].getGenericType());
							if (targetObj == null) {
								event.callBack[0].onComplete(2, null, result);
							}else { 
								if (targetObj.isDataError()) {
									event.callBack[0].onComplete(4, targetObj, result);
								}else{
									event.callBack[0].onComplete(0, targetObj, result);
								}
							}
						}
					}
				});
			}

		}).start();	

	}
	/**
	 * Identical to doRelease except that it targets "pub/CustomPub".
	 */
	public void doReleaseNew(final ZbjRequestEvent event,final Map<String, File> fileMap)
	{
		final String jsonStr=JSONHelper.objToJson(event.request[0]);
		final String url=NetworkHelper.executeUrl("pub/CustomPub", false);
		final ZbjRequestHolder requestHolder = new ZbjRequestHolder(event.ui,url, null, HttpRequest.HttpMethod.POST, null);		
		requestHolder.block = event.block;

		event.ui.onRequestStart(requestHolder);

		new Thread(new Runnable(){

			@Override
			public void run() {
				final String result=NetworkHelper.doPostForm(url, jsonStr,null,fileMap);

				handler.post(new Runnable(){
					@Override
					public void run() {
						if (event.callBack[0] != null) {
							event.ui.onSuccess(requestHolder);
							ZbjResponse targetObj = null;
							targetObj = (ZbjResponse) JSONHelper.jsonToObject(result,
									event.callBack[0].getGenericType());
							if (targetObj == null) {
								event.callBack[0].onComplete(2, null, result);
							}else {
								if (targetObj.isDataError()) {
									event.callBack[0].onComplete(4, targetObj, result);
								}else{
									event.callBack[0].onComplete(0, targetObj, result);
								}
							}
						}
					}
				});
			}

		}).start();	

	}
}

/*
 * Converts between JSON and response or request objects with Gson, logging parse errors instead of
 * throwing.
 */
package com.alvatia.client.utils;
import com.alvatia.log.Log;
import com.alvatia.utils.NetworkHelper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.client.ErrorResponse;

import java.lang.reflect.Type;

public class JSONHelper {

	public static BaseResponse jsonToObj(String json, Type type) {
		BaseResponse response = null;
		try {
			Gson gson = new Gson();
			// The body is first read as an ErrorResponse to check its result code; only 0 leads to
			// a second parse into the requested type, so any other code returns the ErrorResponse
			// itself.
			response = gson.fromJson(json, ErrorResponse.class);
			if (response == null) {
				return null;
			}
			int result = ((ErrorResponse) response).getResult();
			if (result == 0) {//OK
				response = gson.fromJson(json, type);
			}
		} catch (JsonParseException e) {
			Log.e(NetworkHelper.class.getSimpleName(), e.getMessage());
		}
		return response;
	}
	
	public static String objToJson(Object req) {
		String jsonReq = null;
		try {
			Gson gson = new Gson();
			jsonReq = gson.toJson(req);
		} catch (Exception e) {
			// Any serialization failure yields null.
			jsonReq = null;
			Log.e(NetworkHelper.class.getSimpleName(), e.getMessage());
		}
		
		return jsonReq;
	}
	
}

package com.alvatia.im.async.http.socketio;

import android.os.Handler;
import android.os.Looper;

import com.alvatia.im.http.AsyncHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * The chat socket (socket.io) client: listeners by event name, emits with acknowledgement, and the
 * callbacks of the connection. No socket.io server is served to this app (the old chat service is
 * gone and the stand-in API server speaks plain HTTP), so connect reports a failure through its
 * callback, on the given handler's thread, and no client is ever connected.
 */
public class SocketIOClient {

	private final AsyncHttpClient.SocketIORequest request;
	private final Map<String, List<EventCallback>> listeners = new HashMap<String, List<EventCallback>>();
	private boolean connected;
	private DisconnectCallback disconnectCallback;
	private ErrorCallback errorCallback;
	private JSONCallback jsonCallback;
	private StringCallback stringCallback;
	private ReconnectCallback reconnectCallback;

	private SocketIOClient(AsyncHttpClient.SocketIORequest request) {
		this.request = request;
	}

	/**
	 * Connects to request's server; callback gets the client, or the exception when it cannot
	 * connect. handler (may be null) is the thread the callback runs on.
	 */
	public static void connect(final AsyncHttpClient.SocketIORequest request, final ConnectCallback callback,
			Handler handler) {
		if (callback == null) {
			return;
		}
		Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
		target.post(new Runnable() {
			@Override
			public void run() {
				String uri = request == null ? null : request.getUri();
				callback.onConnectCompleted(new IOException("no socket.io server for " + uri), null);
			}
		});
	}

	public AsyncHttpClient.SocketIORequest getRequest() {
		return request;
	}

	public boolean isConnected() {
		return connected;
	}

	public void disconnect() {
		boolean was = connected;
		connected = false;
		listeners.clear();
		if (was && disconnectCallback != null) {
			disconnectCallback.onDisconnect(null);
		}
	}

	/** Listens to event. */
	public void on(String event, EventCallback callback) {
		List<EventCallback> list = listeners.get(event);
		if (list == null) {
			list = new ArrayList<EventCallback>();
			listeners.put(event, list);
		}
		list.add(callback);
	}

	public void removeListener(String event, EventCallback callback) {
		List<EventCallback> list = listeners.get(event);
		if (list != null) {
			list.remove(callback);
			if (list.isEmpty()) {
				listeners.remove(event);
			}
		}
	}

	/** Sends event with its arguments; acknowledge gets the server's answer. */
	public void emit(String event, JSONArray arguments, Acknowledge acknowledge) {
		if (!connected && errorCallback != null) {
			errorCallback.onError("not connected");
		}
	}

	public void emit(String event, JSONArray arguments) {
		emit(event, arguments, null);
	}

	public void setDisconnectCallback(DisconnectCallback callback) {
		disconnectCallback = callback;
	}

	public DisconnectCallback getDisconnectCallback() {
		return disconnectCallback;
	}

	public void setErrorCallback(ErrorCallback callback) {
		errorCallback = callback;
	}

	public ErrorCallback getErrorCallback() {
		return errorCallback;
	}

	public void setJSONCallback(JSONCallback callback) {
		jsonCallback = callback;
	}

	public JSONCallback getJSONCallback() {
		return jsonCallback;
	}

	public void setStringCallback(StringCallback callback) {
		stringCallback = callback;
	}

	public StringCallback getStringCallback() {
		return stringCallback;
	}

	public void setReconnectCallback(ReconnectCallback callback) {
		reconnectCallback = callback;
	}

	public ReconnectCallback getReconnectCallback() {
		return reconnectCallback;
	}
}

/*
 * Keeps an ordered list of IMSocketListener objects and passes socket results on to them. add and
 * remove maintain the list without duplicates. Every callon method except callonCreateState
 * forwards its arguments to each registered listener in the order they were added.
 * callonCreateState notifies only the first listener.
 */
package com.alvatia.im.im_sockets;

import com.alvatia.im.im_jsonarray.IMOnLine;
import com.alvatia.im.im_people.IMPeopleData;
import com.alvatia.im.im_people.IMPeopleFace;
import com.alvatia.im.utils.ChatData;
import com.alvatia.im.utils.IMSocketListener;

import java.util.ArrayList;
import java.util.List;

public class IMSocketManager {

	/**
	 * Registration order matters, because callonCreateState only uses index 0.
	 */
	private List<IMSocketListener> _imSocketListenerList = new ArrayList<IMSocketListener>();

	public void add(IMSocketListener imSocketListener) {
		// contains compares with equals, so a listener added twice is stored once.
		if (!_imSocketListenerList.contains(imSocketListener)) {
			_imSocketListenerList.add(imSocketListener);
		}
	}

	public void remove(IMSocketListener imSocketListener) {
		if (_imSocketListenerList.contains(imSocketListener)) {
			_imSocketListenerList.remove(imSocketListener);
		}
	}

	/**
	 * Empties the whole list, whatever listener is passed in.
	 */
	public void close(IMSocketListener imSocketListener) {
		_imSocketListenerList.clear();
	}

	public void onError(String e, boolean isCreate) {
		// Listeners must not add or remove listeners from inside these callbacks, or the for-each
		// loop over the ArrayList throws ConcurrentModificationException.
		for (IMSocketListener _IMSocketListener : _imSocketListenerList) {
			_IMSocketListener.onError(e, isCreate);
		}
	}

	public void callonDataSuccess(ArrayList<ChatData> historyList,
			ArrayList<ChatData> newList) {
		for (IMSocketListener _IMSocketListener : _imSocketListenerList) {
			_IMSocketListener.onDataSuccess(historyList, newList);
		}
	}

	public void callonHeadIconSuccess() {
		for (IMSocketListener _IMSocketListener : _imSocketListenerList) {
			_IMSocketListener.onHeadIconSuccess();
		}
	}

	public void callonCreateState(String sender) {
		// With no listeners nothing happens; otherwise only the earliest one still registered is
		// told.
		if (_imSocketListenerList.size() > 0) {
			_imSocketListenerList.get(0).onCreateState(sender);
		}
	}

	public void callonOnLineSuccess(IMOnLine onLineList) {
		for (IMSocketListener _IMSocketListener : _imSocketListenerList) {
			_IMSocketListener.onOnLineSuccess(onLineList);
		}
	}

	public void callonPeopleSuccess(ArrayList<IMPeopleData> peopleList,
			ArrayList<IMPeopleFace> faceList) {
		for (IMSocketListener _IMSocketListener : _imSocketListenerList) {
			_IMSocketListener.onPeopleListSuccess(peopleList, faceList);
		}
	}

}

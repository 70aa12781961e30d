package com.alvatia.log;

import java.util.ArrayList;

/**
 * Keeps the requests recorded while recording is on (newest first, at most MAX), for the log
 * pages of the debug menu, and the breakpoint switch those pages toggle.
 */
public class LogManager {

	private static final int MAX = 200;
	private static LogManager instance;

	private final ArrayList<LogEntity> logList = new ArrayList<LogEntity>();
	private boolean recordOpen;
	private boolean breakpointOpen;

	public static synchronized LogManager getInstance() {
		if (instance == null) {
			instance = new LogManager();
		}
		return instance;
	}

	public ArrayList<LogEntity> getLogList() {
		return logList;
	}

	public synchronized void addLog(LogEntity entity) {
		if (!recordOpen || entity == null) {
			return;
		}
		logList.add(0, entity);
		while (logList.size() > MAX) {
			logList.remove(logList.size() - 1);
		}
	}

	public boolean isRecordOpen() {
		return recordOpen;
	}

	public void setRecordOpen(boolean recordOpen) {
		this.recordOpen = recordOpen;
	}

	public boolean isBreakpointOpen() {
		return breakpointOpen;
	}

	public void setBreakpointOpen(boolean breakpointOpen) {
		this.breakpointOpen = breakpointOpen;
	}
}

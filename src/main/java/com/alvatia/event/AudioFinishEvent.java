package com.alvatia.event;

/**
 * 语音录制完成
 */
public class AudioFinishEvent {
	
}

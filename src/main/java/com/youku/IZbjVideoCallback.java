/*
 * Callbacks a video player invokes to report preparation, playback position, buffering, seeking,
 * size changes, errors, completion, pauses and loading state to its host.
 */
package com.youku;

import android.view.View;

public interface IZbjVideoCallback {
	
	void OnPreparedListener(View view);
    
	void OnCurrentPositionChangeListener(int currentPos,int duration);
    
    void onBufferingUpdateListener(int percent);
    
    void OnSeekCompleteListener(int msec, int msec2);
    
    void OnVideoSizeChangedListener(int arg1, int arg2);
    
    void OnTimeoutListener();
    
    void onErrorListener(int what, int extra);
    
    void onCompletionListener();
    
    void onADplaying();
    
    void onPausedListener();
    
    void onRealVideoStart(View view);
    
    void onLoadingListener();
    
    void onLoadedListener();
    
    /**
     * The flag tells whether the failure came from a timeout.
     */
    void onVideoInfoGetFail(boolean isTimeout);
    
    void onNotifyChangeVideoQuality();
}

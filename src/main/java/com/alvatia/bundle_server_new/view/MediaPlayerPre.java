/*
 * A view that draws nothing of its own but wraps one MediaPlayer and reports playback to a single
 * OnPlayStateListener. play() creates the player if needed and hands the rest of the work to
 * ZbjSchedulers: reset, install completion and error handlers, prepare the URL, start a one-thread
 * scheduled executor that polls the position, then start playback. stop() and both handlers share
 * the same stop-and-reset path. Detaching from the window releases the player. Progress callbacks
 * come from the executor's thread, so listeners that touch views post back to the UI thread, as
 * PlayButtonLayout does.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import com.telnoren.toolkit.ZbjSchedulers;
import com.alvatia.log.ZbjLog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MediaPlayerPre extends View {

    /**
     * Created on the first play(); set to null only on detach, after which the next play() builds
     * a fresh one.
     */
    MediaPlayer mMediaPlayer;
    /**
     * Replaced on each play(), and the old executor is shut down first, so one poller at a time
     * feeds progress to the listener.
     */
    ScheduledExecutorService mTimer;
    /**
     * Total length in milliseconds, read once after prepare() and passed unchanged with every
     * progress tick.
     */
    int mDuration;
    OnPlayStateListener listener;

    public MediaPlayerPre(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stop if needed, then reset and release free the native player; nulling the field lets a
        // later play() create a new one.
        if(mMediaPlayer!=null){
            if(mMediaPlayer.isPlaying()){
                mMediaPlayer.stop();
            }
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // shutdown() also cancels the periodic progress task, so no more ticks reach the listener.
        if(mTimer!=null && !mTimer.isShutdown()){
            mTimer.shutdown();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Returns at once, because the player work runs as a task given to ZbjSchedulers; failures
     * reach the listener instead of being thrown to the caller.
     */
    public void play(final String videoUrl){
        if(mMediaPlayer==null){
            mMediaPlayer = new MediaPlayer();
        }



        ZbjSchedulers.subscribeOn(1001).run(new ZbjSchedulers.SNullRunnable() {
            @Override
            public void callable() {
                try {
                    // reset() puts the player back in the idle state, so setDataSource is allowed
                    // even if it was playing or prepared before.
                    mMediaPlayer.reset();
                    mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            // Completion stops the poller and resets the player before the
                            // listener is told.
                            stop();
                            if(listener!=null){
                                listener.OnPlayCompletion();
                            }
                        }
                    });
                    mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer player, int what, int extra) {
                            stop();
                            if(listener!=null){
                                listener.OnPlayCompletion();
                                listener.onError("视频播放出错");
                            }
                            // Returning true marks the error as handled. The listener gets
                            // completion first, then the error message, in the same order as the
                            // catch block below.
                            return true;
                        }
                    });
                    mMediaPlayer.setDataSource(videoUrl);
                    // prepare() blocks until the source is ready, which makes getDuration valid; a
                    // bad URL throws here and ends in the catch.
                    mMediaPlayer.prepare();
                    mDuration = mMediaPlayer.getDuration();
                    if(mTimer!=null && !mTimer.isShutdown()){
                        mTimer.shutdown();
                    }
                    mTimer = Executors.newScheduledThreadPool(1);
                    // First tick after 10 ms, then every 100 ms, on the executor's own thread
                    // rather than the UI thread.
                    mTimer.scheduleAtFixedRate(new Runnable() {
                        public void run() {
                            int cp = mMediaPlayer.getCurrentPosition();
                            if(listener!=null){
                                listener.onPlayProgress(mDuration,cp);
                            }
                        }
                    }, 10, 100, TimeUnit.MILLISECONDS);
                    mMediaPlayer.start();
                }catch (Exception e){
                    ZbjLog.d("dddd",e.getMessage());
                    // Told on the main thread, as the player's own error callback is.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if(listener!=null){
                                listener.OnPlayCompletion();
                                listener.onError("视频播放出错");
                            }
                        }
                    });
                }
            }
        });
    }


    public void pause(){
        if(mMediaPlayer!=null){
            if(mMediaPlayer.isPlaying()){
                mMediaPlayer.pause();
            }
        }
    }

    /**
     * Leaves the player idle but not released, so play() can reuse it; a null player is skipped.
     */
    public void stop() {
        if(mMediaPlayer!=null){
            if(mMediaPlayer.isPlaying()){
                mMediaPlayer.stop();
            }
            mMediaPlayer.reset();
        }
        if(mTimer!=null && !mTimer.isShutdown()){
            mTimer.shutdown();
        }
    }

    public interface OnPlayStateListener{
        void onPlayProgress(int duration,int position);
        void OnPlayCompletion();
        void onError(String msg);
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void setOnPlayCompletionListener(OnPlayStateListener listener){
        this.listener = listener;
    }

    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }


}

/*
 * Records microphone audio and saves it as an MP3 through the native mp3lame encoder. prepare
 * builds the AudioRecord, and initView inflates the controls and starts the encoder.
 * startRecording then runs a background task that streams 16-bit mono PCM at 44 100 Hz into a raw
 * file while the volatile recording flag stays true. finishRecording clears the flag, waits for
 * that task, encodes the raw file into a timestamped MP3, releases the recorder and encoder, and
 * tells up to three listeners the result. The popup form (showAtLocation) and the in-layout form
 * (show) both install a voice listener that removes the view when the take ends or is cancelled.
 */
package com.alvatia.widget;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.format.Time;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.telnoren.toolkit.ZbjFileManager;
import com.alvatia.log.Log;

import io.rong.imkit.R;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;


@Deprecated
public class AudioRecordView extends LinearLayout {
    TextView countdownView;
    ImageView animView;
    CountDownTimer countDownTimer;
    Context context;
    protected LayoutInflater inflater = null;
    private RelativeLayout okButton, cancelButton;
    private View recordLayout;
    private MediaPlayer player = null;
    private OnVoiceListener voiceListener;
    /**
     * Volatile because the writer task reads it on a background thread while the UI thread clears
     * it to end the loop.
     */
    private volatile boolean recording = true;
    private File mp3File;

    /**
     * These three calls go to the mp3lame library loaded below. The shown code calls initEncoder
     * only in initView, while finishRecording, cancelRecording and the back-key path each call
     * destroyEncoder.
     */
    public static native void initEncoder(int channels, int sampleRate, int bitRate, int mode, int quality);
    public static native void destroyEncoder();
    public static native int encodeFile(String sourcePath, String destinationPath);

    static {
        // Runs once, when the class is first initialized; if the library cannot be loaded, the
        // resulting error stops the class from initializing.
        System.loadLibrary("mp3lame");
    }

    private File rawFile;
    private RecordWriteTask writeTask;
    private TextView timeText;
    private AudioRecord recorder = null;
    private int tickCount = 0;
    private short[] audioBuffer;

    /**
     * The name has no timestamp, so every take writes to the same raw file and FileOutputStream
     * truncates the previous one.
     */
    private File createSuffixFile(String suffix) {
        return new File(ZbjFileManager.getInstance().getDir() + "/",
                "xuqiuxiangqing" + "." + suffix);
    }

    /**
     * The name adds a 14-digit stamp (year, month, day, hour, minute, second), so two takes
     * finished within the same second get the same MP3 path.
     */
    private File createTimestampFile(String suffix) {
        Time time = new Time();
        time.setToNow();
        return new File(ZbjFileManager.getInstance().getDir() + "/",
                "xuqiuxiangqing" + time.format("%Y%m%d%H%M%S") + "." + suffix);
    }


    int elapsedSeconds = 0;
    int maxCount = 0;
    Timer timer = null;
    TimerTask timerTask = null;
    int position = 0;
    String filePrefix = "";
    int recordedSeconds = 0;
    boolean hasRecording = false;
    String resultPath = "";
    File resultFile = null;
    Handler timeoutHandler = new TimeoutHandler(this);
    Handler uiHandler = new ProgressHandler(this);

    int status = -1;

    // Writes the raw PCM samples to a file for as long as recording is active.
    class RecordWriteTask extends AsyncTask<Object, Integer, Boolean> {
        @Override
        protected Boolean doInBackground(Object... params) {
            DataOutputStream dos = null;
            try {
                // The raw file is recreated on each run, before any samples arrive.
                rawFile = createSuffixFile("raw");

                dos = new DataOutputStream(new BufferedOutputStream(
                        new FileOutputStream(rawFile)));

                // Runs until finishRecording, cancelRecording or the back key clears the flag.
                // Negative error codes from read make the inner loop write nothing. Each sample
                // goes out high byte first through writeShort, so the raw file is big-endian PCM.
                while (recording) {
                    int readSize = recorder.read(audioBuffer, 0,
                            audioBuffer.length);
                    for (int i = 0; i < readSize; i++) {
                        dos.writeShort(audioBuffer[i]);
                    }
                }
            } catch (IOException e) {
                Log.i("RecordWriteTask", String.valueOf(e.getMessage()));
                return false;
            } finally {
                // Flush and close are attempted separately, so a failing flush still closes the
                // stream. Each failure is shown through the context, which must therefore be a
                // BaseActivity.
                if (dos != null) {
                    try {
                        dos.flush();
                    } catch (IOException e) {
                        ((BaseActivity) context).showTip(e.getMessage());
                    } finally {
                        try {
                            dos.close();
                        } catch (IOException e) {
                            ((BaseActivity) context).showTip(e.getMessage());
                        }
                    }
                }
            }
            // Reached only when no IOException escaped the loop; finishRecording waits for this
            // result but ignores its value.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }
    }

    private void initRecorder() {
        // getMinBufferSize returns a byte count. Here it is used as a count of shorts, so each
        // read asks for up to that many 16-bit samples.
        int bts = AudioRecord.getMinBufferSize(44100,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioBuffer = new short[bts];

        recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
                44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bts);
        // A failed initialization is only logged, and recorder keeps the uninitialized instance.
        if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.i("startRecording", "没有音频设备无法调用");
        }
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AudioRecordView(Context context) {
        super(context);
        this.context = context;
    }

    // Older popup form: the recorder shown in a window over the screen; the take is saved in dir.
    public AudioRecordView(Context context, OnRecordListener recordListener, MediaPlayer player, String dir) {
        this(context);
        this.onRecordListener = recordListener;
        this.player = player;
    }

    /**
     * The recorder is stopped before the flag is cleared, and nothing is encoded or awaited.
     * Because the whole body is in one try with an empty catch, any exception (for example
     * recorder already null at release) silently skips every later step, including destroyEncoder
     * and onVoiceCancel.
     */
    final void cancelRecording() {
        timeoutHandler.removeMessages(0);
        try {
            if (recorder != null) {
                recorder.stop();
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            recording = false;
            hasRecording = false;
            resultPath = "";
            resultFile = new File("");
            recordLayout.setVisibility(View.GONE);
            recorder.release();
            recorder = null;
            destroyEncoder();
            voiceListener.onVoiceCancel();
        } catch (Exception e) {
        }

    }

    // Recorded length in seconds, capped at 120.
    public int getSeconds() {
        return recordedSeconds <= 120 ? recordedSeconds : 120;
    }

    public void setVoiceListener(OnVoiceListener voiceListener) {
        this.voiceListener = voiceListener;
    }

    public boolean isRecorded() {
        return hasRecording;
    }

    public String getResultPath() {
        return resultPath;
    }

    public File getResultFile() {
        return resultFile;
    }

    /**
     * Must run before startRecording, which returns doing nothing while recorder is null.
     */
    public void prepare() {
        initRecorder();
    }

    /**
     * Each call inflates and adds another copy of the layout and initializes the native encoder
     * again. A new take after a finish or cancel therefore needs initView as well as prepare.
     */
    public void initView() {
        inflater = LayoutInflater.from(context);
        recordLayout = inflater.inflate(R.layout.release_audio, null);
        // Channels 1 and 44 100 Hz match the recorder's mono input; 128, 1 and 2 are the bit rate,
        // mode and quality, as named in the native declaration.
        initEncoder(1, 44100, 128, 1, 2);
        okButton = (RelativeLayout) recordLayout.findViewById(R.id.voice_ok);
        cancelButton = (RelativeLayout) recordLayout.findViewById(R.id.voice_cancel);
        timeText = (TextView) recordLayout.findViewById(R.id.add_timess);
        animView = (ImageView) recordLayout.findViewById(R.id.voice_anim);

        okButton.setOnClickListener(okClickListener);
        cancelButton.setOnClickListener(cancelClickListener);
        addView(recordLayout);

        initCountdown();
    }

    public void initCountdown() {
        // OK stays disabled until startRecording enables it, so a take cannot be finished before
        // one has begun.
        okButton.setEnabled(false);
        countdownView = (TextView) recordLayout.findViewById(R.id.countdown_time);


        WeakReference<Thread> initThread = new WeakReference<>(new Thread(new InitRunnable(this)));
        initThread.get().start();

    }

    public void startRecording() {
        if (recorder == null) {
            return;
        }
        animView.setBackgroundResource(R.anim.voice);
        animView.post(new AnimStartRunnable(this));

        // The recorder starts and the flag is set before the writer task launches, so the task's
        // first check already sees true. execute uses AsyncTask's shared serial executor, which
        // the writer's loop occupies until the flag clears.
        recorder.startRecording();
        recording = true;
        writeTask = new RecordWriteTask();
        writeTask.execute(0);

        okButton.setEnabled(true);
        // 121 000 ms with a 1 000 ms step, one second longer than the 120-second cap in
        // getSeconds.
        countDownTimer = new RecordCountDown(this, 121000L, 1000L);
        countDownTimer.start();
    }

    public int finishRecording() {
        if (countDownTimer != null) countDownTimer.cancel();

        // The order matters: clearing the flag ends the writer loop, and get() blocks until the
        // raw file is flushed and closed. Only after that may the encoder read it.
        recording = false;
        if (writeTask != null) {
            try {
                writeTask.get();
            } catch (Exception e) {
                Log.i("finishRecording", String.valueOf(e.getMessage()));
            }
            writeTask = null;
        }
        mp3File = createTimestampFile("mp3");

        // Stays -1 when no raw file exists; otherwise it holds the encoder's return value, and
        // only 0 is treated as success below.
        int write = -1;
        if (rawFile != null) {
            write = encodeFile(rawFile.getAbsolutePath(), mp3File.getAbsolutePath());
        }

        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
            destroyEncoder();
        }

        // On failure the result fields keep their earlier values.
        if (write == 0) {
            hasRecording = true;
            resultPath = mp3File.getAbsolutePath();
            resultFile = mp3File;
        }

        // voiceListener hears every finish, completeListener only a successful one, and
        // recordListener gets the path or null.
        if (voiceListener != null) voiceListener.onVoiceComplete();
        if (completeListener != null && hasRecording) completeListener.onRecordComplete(resultPath, getSeconds());
        if (recordListener != null) recordListener.recordSaveSuccess(hasRecording ? resultPath : null);

        return write;
    }

    public interface OnVoiceListener {
        public void onVoiceComplete();

        public void onVoiceCancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Applies the same reset as cancelRecording, but no listener is told and pending timeout
        // messages stay queued. The event still passes on to super's handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && recorder != null) {
            recorder.stop();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            recording = false;
            hasRecording = false;
            resultPath = "";
            resultFile = new File("");
            recordLayout.setVisibility(View.GONE);
            recorder.release();
            recorder = null;
            destroyEncoder();
        }
        return super.onKeyDown(keyCode, event);
    }

    // Older screens' API: a listener for the take's time and result, and the stop/reset calls.
    private RecordListener recordListener;
    private OnRecordCompleteListener completeListener;

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public void setOnRecordCompleteListener(OnRecordCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    // Ends the take and saves it; the listener gets the file path (null when saving failed).
    public void stopRecord() {
        // Does nothing when no recorder exists, for example after a cancel or before prepare.
        if (recorder != null) finishRecording();
    }

    // Back to the initial state: a fresh recorder, ready for a new take.
    public void initButton() {
        // An existing recorder is kept, so calling this twice builds only one.
        if (recorder == null) prepare();
    }

    private OnRecordListener onRecordListener;
    private PopupWindow popupWindow;

    private PopupWindow popup() {
        // Created once and reused; it holds this view at full width and content height, and the
        // true argument makes it focusable.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        }
        return popupWindow;
    }

    public void setOutsideTouchable(boolean touchable) {
        popup().setOutsideTouchable(touchable);
    }

    // Shows the recorder in its window and starts the take; the window closes when it ends.
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Replaces any voice listener set earlier. initView must run before showing so the window
        // has content.
        setVoiceListener(new OnVoiceListener() {
            public void onVoiceComplete() {
                popup().dismiss();
                if (onRecordListener != null && hasRecording) onRecordListener.onRecordFinish(resultPath, getSeconds());
            }

            public void onVoiceCancel() {
                popup().dismiss();
            }
        });
        initView();
        popup().showAtLocation(parent, gravity, x, y);
    }

    public interface OnRecordListener {
        void onRecordFinish(String path, int seconds);
    }

    // The older order-confirm screen's form: the recorder shown inside a layout of the screen; the
    // listener hears when the take starts and gets the saved file with its length in seconds.
    public interface TakeListener {
        void start();
        void finish(String path, int textLength, int second);
    }

    private TakeListener takeListener;

    public AudioRecordView(Context context, TakeListener takeListener) {
        this(context);
        this.takeListener = takeListener;
    }

    // Shows the recorder in parent at index and starts the take; it leaves parent when the take
    // ends. No speech is transcribed in this version, so textLength is 0.
    public void show(final LinearLayout parent, int index) {
        // parent is final because the anonymous listener removes this view from it when the take
        // ends or is cancelled.
        setVoiceListener(new OnVoiceListener() {
            public void onVoiceComplete() {
                parent.removeView(AudioRecordView.this);
                if (takeListener != null && hasRecording) takeListener.finish(resultPath, 0, getSeconds());
            }

            public void onVoiceCancel() {
                parent.removeView(AudioRecordView.this);
            }
        });
        initView();
        parent.addView(this, index);
        // Fires as soon as the view is in parent; recording itself begins only when startRecording
        // is called.
        if (takeListener != null) takeListener.start();
    }

    /**
     * Drops the value when no recordListener is set.
     */
    void notifyTime(int millis) {
        if (recordListener != null) recordListener.getTime(millis);
    }

    public int getLength() {
        return getSeconds();
    }

    public int getDuration() {
        return getSeconds();
    }

    public interface OnRecordCompleteListener {
        void onRecordComplete(String path, int seconds);
    }

    public interface RecordListener {
        void getLevel(int level);
        void getTime(int time);
        void recordSaveSuccess(String filepath);
        void play(String filepath);
        void getSwipe(String swipe, String filepath);
        void recordLoadingSuccess();
        void getErrorMsg(String msg);
        void moLoadMSG();
        void loadingLoadMSG();
    }

    // Does nothing on every callback: installed to detach a screen from the recorder.
    public class DefaultRecordListener implements RecordListener {
        public void getLevel(int level) { }
        public void getTime(int time) { }
        public void recordSaveSuccess(String filepath) { }
        public void play(String filepath) { }
        public void getSwipe(String swipe, String filepath) { }
        public void recordLoadingSuccess() { }
        public void getErrorMsg(String msg) { }
        public void moLoadMSG() { }
        public void loadingLoadMSG() { }
    }

    private OnClickListener okClickListener = new CancelClickListener(this);

    private OnClickListener cancelClickListener = new OkClickListener(this);

}

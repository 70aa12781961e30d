/*
 * Records microphone audio after a four-second countdown, and a background task writes it to a raw
 * file as 16-bit samples. The raw file is then encoded to an .mp3-suffixed file with native
 * methods from the mp3lame library and returned to the caller. onCreate builds the AudioRecord and
 * the native encoder first, then starts the ready countdown c. When c finishes it starts
 * recording, the reading DownAsyncTask and the 122-second timer cc. Stopping, either by the button
 * or by cc finishing, stops the recorder, clears mIsRecording, waits for the task and encodes on a
 * new thread before finishing with result code 40. Cancel and the back key stop everything and
 * return result 40 with is_voice false and an empty filename.
 */
package com.alvatia.client.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 录音
 * 
 * 
 */
public class AudioRecordActivity extends Activity implements OnClickListener,
		OnKeyListener {

	private MediaPlayer mPlayer = null;
	/**
	 * Starts true and is only ever cleared. The reading loop in DownAsyncTask runs while it stays
	 * true, so every exit path sets it false.
	 */
	private boolean mIsRecording = true;
	/**
	 * Assigned by the reading task on its background thread. The encoding threads read it only
	 * after awaitRawFile has waited for that task.
	 */
	private File mRawFile;
	private File mEncodedFile;
	private Button stopBtn, cancelBtn;
	private TextView startView, lastTimeView, addView;
	private LinearLayout countDownLayout;
	// 设置每次录音最多允许的时间长度
	private static final int READY_TIMES = 4 * 1000; // 录音前的倒计时
	private static final int GAP_TIMES = 1 * 1000; // 倒计时间隔
	/**
	 * Caps a recording: after 122 s, cc's onFinish stops and saves the same way the stop button
	 * does.
	 */
	private static final int LAST_TIMES = 122 * 1000; // 最长录音时间

	private Timer mTimer;
	/**
	 * Stays null until c finishes; the stop button is also disabled until that moment.
	 */
	private DownAsyncTask mTask;
	private int voiceNum = 0;
	/**
	 * Elapsed seconds and minutes shown in mCountTimer, advanced once per tick of cc.
	 */
	int addTime = 0;
	int addminute = 0;
	Timer mtime = null;
	TimerTask tt = null;
	/**
	 * c is the pre-recording countdown and cc the recording timer. Every exit path cancels both,
	 * and the null checks cover cc before it is created.
	 */
	CountDownTimer c, cc;
	ImageView infoOperatingIV = null;
	private ImageView bgImg;
	private TextView mCountTimer;

	/**
	 * Encoder settings handed to initEncoder. SAMPLE_RATE is also the recorder's rate and
	 * NUM_CHANNELS matches its mono input, so the raw samples and the encoder agree on format.
	 */
	public static final int MODE = 1;
	// 1 or 2
	public static final int NUM_CHANNELS = 1;
	public static final int BITRATE = 128;
	public static final int SAMPLE_RATE = 44100;
	public static final int QUALITY = 2;

	static {
		// Loads the native library when the class is initialised, so the native methods resolve
		// before onCreate calls initEncoder.
		System.loadLibrary("mp3lame");
	}

	@Override
	public void onClick(View arg0) {
	}

	@Override
	public boolean onKey(View arg0, int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that no view handles are reported as consumed.
		return true;
	}

	int kk = 0;

	Animation operatingAnim = null;
	LinearInterpolator lin = null;

	public void initStartVoice() {

		//
		c = new CountDownTimer(READY_TIMES, GAP_TIMES) {
			// 在这里回调准备时间的数目
			@Override
			public void onTick(long millisUntilFinished) {
				// The remaining time is shown in whole seconds; for example, a tick with 2999 ms
				// left shows 2.
				startView.setText((millisUntilFinished / 1000) + "秒后开始录音");
			}

			// 在这里开始录音
			@Override
			public void onFinish() {
				infoOperatingIV.setVisibility(View.VISIBLE);
				// Recording must be running before the task starts, because the task reads
				// straight from mRecorder.
				mRecorder.startRecording();

				// Both animations come from initAnimation, which onCreate runs before this method.
				if (operatingAnim != null && mMicroInAnim != null) {
					infoOperatingIV.startAnimation(operatingAnim);
					bgImg.startAnimation(mMicroInAnim);
				}

				mTask = new DownAsyncTask();
				mTask.execute(0);
				stopBtn.setEnabled(true);
				cancelBtn.setEnabled(true);
				stopBtn.setTextColor(getResources().getColor(R.color.orange));
				countDownLayout.setVisibility(View.VISIBLE);
				lastTimeView.setVisibility(View.VISIBLE);
				startView.setVisibility(View.GONE);

				cc = new CountDownTimer(LAST_TIMES, 1000) {
					public void onTick(long millisUntilFinished) {
						int sumtime = (int) (millisUntilFinished / 1000);
						int mins = 0;
						if (sumtime > 59) {
							mins = sumtime / 60;
							sumtime = sumtime % 60;
						}
						// Each one-second tick adds one second. On the 60th tick addTime reaches
						// 60, so addminute becomes 60/60 = 1, addTime wraps to 0, minstr is "00"
						// and the label reads 01:00.
						addTime = addTime + 1;
						lastTimeView.setText("正在录音");
						if (addTime > 59) {
							if (addminute > 1) {
								addminute = 2;
							} else {
								addminute = addTime / 60;
							}
							addTime = addTime % 60;
						}
						String secStr;
						if (addTime < 10) {
							minstr = "0" + addTime;
							secStr = "0" + sumtime;
						} else {
							minstr = "" + addTime;
							secStr = "" + sumtime;
						}
						mCountTimer.setText("0" + addminute + ":" + minstr);
					}

					public void onFinish() {
						// When addminute is at least 1 and the last tick left the seconds at 59,
						// the label is set to 02:00 on finish.
						if (addminute >= 1 && Integer.parseInt(minstr) == 59) {
							mCountTimer.setText("02" + ":" + "00");
						}
						// The dialog is shown on the UI thread and is dismissed by the worker
						// thread only after encoding succeeds.
						final ProgressDialog pd = ProgressDialog.show(
								AudioRecordActivity.this, "录音提示", "录音完成，正在保存……");
						infoOperatingIV.clearAnimation();
						bgImg.clearAnimation();
						if (c != null) {

							c.cancel();
						}
						if (cc != null) {
							cc.cancel();
						}
						// Clearing mIsRecording makes the reading loop in DownAsyncTask exit after
						// its current read, which closes the raw file; encoding waits for that.
						mRecorder.stop();
						mIsRecording = false;
						// Takes a timestamped name, so each saved recording gets its own mp3 file.
						mEncodedFile = getFile("mp3");
						// Encoding runs off the UI thread because it first blocks until the
						// reading task has closed the raw file.
						new Thread(new Runnable() {
							public void run() {
								awaitRawFile();
								int result = encodeFile(
										mRawFile.getAbsolutePath(),
										mEncodedFile.getAbsolutePath());
								// Only a zero result from encodeFile dismisses the dialog and
								// returns the file.
								if (result == 0) {
									pd.dismiss();
									Intent mintent = new Intent();
									Bundle mData = new Bundle();
									mData.putBoolean("is_voice", true);
									mData.putString("filename",
											mEncodedFile.getAbsolutePath());
									mData.putSerializable("file", mEncodedFile);
									mintent.putExtras(mData);
									// The extras carry is_voice true, the mp3's absolute path as
									// filename and the File itself as file.
									setResult(40, mintent);
									finish();
								}
							}
						}).start();
					}
				};
				cc.start();
			}
		};
		c.start();
	}

	/**
	 * Needs stopBtn, lastTimeView and countDownLayout already found in onCreate. It keeps stop
	 * disabled and grey and hides the timer views until recording starts.
	 */
	public void initView() {
		stopBtn.setEnabled(false);
		countDownLayout.setVisibility(View.GONE);
		lastTimeView.setVisibility(View.GONE);
		stopBtn.setTextColor(getResources().getColor(R.color.graylk));
		infoOperatingIV = (ImageView) findViewById(R.id.infoOperating);
		infoOperatingIV.setVisibility(View.GONE);
		bgImg = (ImageView) findViewById(R.id.img_1);
		mCountTimer = (TextView) findViewById(R.id.countdown_time);
	}

	/**
	 * 引入的动画效果
	 */
	private Animation mMicroInAnim;
	private AnimationListener mMicroListener;

	/**
	 * Loads the spinning tip animation with linear timing and the background animation, whose
	 * listener restarts it.
	 */
	private void initAnimation() {
		operatingAnim = AnimationUtils.loadAnimation(this, R.anim.tip);
		lin = new LinearInterpolator();
		operatingAnim.setInterpolator(lin);

		mMicroListener = new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Restarting on each end makes the background animation loop until clearAnimation
				// is called.
				bgImg.startAnimation(mMicroInAnim);
			}
		};
		mMicroInAnim = AnimationUtils.loadAnimation(this, R.anim.bg2);
		mMicroInAnim.setAnimationListener(mMicroListener);
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.release_audio);
		// The recorder and encoder are created before any UI is built; onDestroy releases both.
		initRecorder();
		initEncoder(NUM_CHANNELS, SAMPLE_RATE, BITRATE, MODE, QUALITY);
		stopBtn = (Button) findViewById(R.id.voice_stop);
		cancelBtn = (Button) findViewById(R.id.voice_cancel);
		startView = (TextView) findViewById(R.id.last_time);
		lastTimeView = (TextView) findViewById(R.id.countdown);
		addView = (TextView) findViewById(R.id.add_timess);
		countDownLayout = (LinearLayout) findViewById(R.id.countdown_layout);
		// Order matters: the views are looked up first, initView then configures them, and the
		// animations exist before initStartVoice can start them.
		initView();
		initAnimation();
		initStartVoice();
		stopBtn.setOnClickListener(stopListener);
		cancelBtn.setOnClickListener(cancelListener);
	}

	//
	String minstr = "";

	/**
	 * Cancel is enabled from the start, so it also works during the ready countdown.
	 */
	private OnClickListener cancelListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			mRecorder.stop();
			if (c != null) {
				c.cancel();
			}
			if (cc != null) {
				cc.cancel();
			}
			mIsRecording = false;
			Intent mIntent = new Intent();
			Bundle mData = new Bundle();
			mData.putBoolean("is_voice", false);
			mData.putString("filename", "");
			// An empty filename and new File("") together with is_voice false tell the caller
			// nothing was recorded.
			mData.putSerializable("file", new File(""));
			mIntent.putExtras(mData);
			AudioRecordActivity.this.setResult(40, mIntent);
			AudioRecordActivity.this.finish();
		}
	};

	private OnClickListener stopListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if (c != null) {
				c.cancel();
			}
			if (cc != null) {
				cc.cancel();
			}
			// Same stop-and-save sequence as cc's onFinish, without the 02:00 label adjustment.
			final ProgressDialog pd = ProgressDialog.show(
					AudioRecordActivity.this, "录音提示", "录音完成，正在保存……");
			infoOperatingIV.clearAnimation();
			bgImg.clearAnimation();

			mRecorder.stop();
			mIsRecording = false;
			mEncodedFile = getFile("mp3");
			new Thread(new Runnable() {
				public void run() {
					awaitRawFile();
					int result = encodeFile(mRawFile.getAbsolutePath(),
							mEncodedFile.getAbsolutePath());
					if (result == 0) {
						pd.dismiss();
						Intent mIntent = new Intent();
						Bundle mData = new Bundle();
						mData.putBoolean("is_voice", true);
						mData.putString("filename",
								mEncodedFile.getAbsolutePath());
						mData.putSerializable("file", mEncodedFile);
						mIntent.putExtras(mData);
						AudioRecordActivity.this.setResult(40, mIntent);
						AudioRecordActivity.this.finish();
					}
				}
			}).start();
		}
	};

	@Override
	public void onDestroy() {
		// Releases the recorder, then frees the native encoder set up in onCreate.
		mRecorder.release();
		destroyEncoder();
		super.onDestroy();
	}

	/**
	 * Copies samples from mRecorder to the raw file until mIsRecording is cleared, then flushes
	 * and closes the file.
	 */
	class DownAsyncTask extends AsyncTask<Object, Integer, Boolean> {

		@Override
		protected Boolean doInBackground(Object... params) {

			DataOutputStream output = null;

			// The raw file has a fixed name and FileOutputStream truncates it, so each recording
			// replaces the previous raw file.
			mRawFile = getFileRaw("raw");
			try {
				output = new DataOutputStream(new BufferedOutputStream(
						new FileOutputStream(mRawFile)));
				while (mIsRecording) {
					// read blocks until samples are available. A negative error code makes the for
					// loop write nothing, and the while loop reads again.
					int readSize = mRecorder.read(mBuffer, 0, mBuffer.length);
					for (int i = 0; i < readSize; i++) {
						// writeShort writes two bytes per sample, high byte first; for example, a
						// read of 100 samples adds 200 bytes.
						output.writeShort(mBuffer[i]);
					}
				}
			} catch (IOException e) {
				Toast.makeText(AudioRecordActivity.this, e.getMessage(),
						Toast.LENGTH_SHORT).show();
			} finally {
				if (output != null) {
					try {
						// Flushing and closing in finally puts buffered samples on disk on both
						// normal and error exits, and awaitRawFile relies on this step completing.
						output.flush();
					} catch (IOException e) {
						Toast.makeText(AudioRecordActivity.this,
								e.getMessage(), Toast.LENGTH_SHORT).show();
					} finally {
						try {
							output.close();
						} catch (IOException e) {
							Toast.makeText(AudioRecordActivity.this,
									e.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values); // 刷新进度
		}
	}

	/** Waits until the reading task has flushed and closed the raw file. */
	private void awaitRawFile() {
		try {
			// get blocks until doInBackground returns, which is after the raw file is closed. Any
			// exception from get is ignored and the caller goes on to encode.
			mTask.get();
		} catch (Exception e) {
		}
	}

	private File getFile(final String suffix) {
		Time time = new Time();
		time.setToNow();
		// The format gives fourteen digits, from year down to second; for example, FILE_STR
		// followed by those digits and ".mp3" under SD_DIR.
		return new File(BaseApplication.SD_DIR + "/", FILE_STR
				+ time.format("%Y%m%d%H%M%S") + "." + suffix);
	}

	private File getFileRaw(final String suffix) {
		return new File(BaseApplication.SD_DIR + "/", FILE_STR + "." + suffix);
	}

	/**
	 * initEncoder is called once in onCreate, encodeFile on each stop, and destroyEncoder in
	 * onDestroy. Callers treat a zero from encodeFile as success.
	 */
	private native void initEncoder(int numChannels, int sampleRate, int bitRate, int mode, int quality);

	private native int encodeFile(String sourcePath, String targetPath);

	private native void destroyEncoder();

	private AudioRecord mRecorder;
	private short[] mBuffer;

	public static final String FILE_STR = "xuqiuxiangqing";

	private void initRecorder() {
		// The buffer is sized from the platform minimum for 44100 Hz mono 16-bit input, and the
		// same size is given to the recorder.
		int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE,
				AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
		mBuffer = new short[bufferSize];
		mRecorder = new AudioRecord(1, SAMPLE_RATE,
				AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
				bufferSize);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key takes the same path as cancel, returning result 40 with is_voice false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mRecorder.stop();
			if (c != null) {
				c.cancel();
			}
			if (cc != null) {
				cc.cancel();
			}
			mIsRecording = false;
			Intent mIntent = new Intent();
			Bundle mData = new Bundle();
			mData.putBoolean("is_voice", false);
			mData.putString("filename", "");
			mData.putSerializable("file", new File(""));
			mIntent.putExtras(mData);
			setResult(40, mIntent);
			finish();

		}
		return super.onKeyDown(keyCode, event);
	}

}

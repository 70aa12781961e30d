/*
 * Downloads one attachment named by the "url" and "filename" extras into a download folder under
 * the configured directory, then tries to open it with an app matched to its extension.
 * DownloadTask does the work: its background step writes the file and publishes byte counts, its
 * progress step updates the bar and text, and its result step either launches a viewer or switches
 * the dialog to a finished or failed state. localPath and fileOutput are fields shared by the task
 * and the activity.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.log.Log;
import com.alvatia.utils.IntentOpenUtils;
import com.alvatia.utils.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownFilesActivity extends BaseActivity implements View.OnClickListener {
	TextView titleView;
	LinearLayout updateLayout;
	TextView messageView;
	Button button1;
	private Button button3;

	private Button button2;
	Button button4;
	String defaultHint = null;
	String customMessage = null;
	String fileUrl = null;
	String localPath = null;
	String fileName = null;
	ProgressBar progressBar = null;
	TextView progressText = null;
	Boolean finished = false;
	Boolean paused = false;
	FileOutputStream fileOutput = null;
	private String fileExtension = null;

	@Override
	public void onClick(View arg0) {

	}

	/**
	 * Consumes the back key without calling super, so back never closes this screen; other keys go
	 * to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		} else
			return super.onKeyDown(keyCode, event);
		return true;
	}

	private View.OnClickListener button3ClickListener = new DownloadDoneClickListener(this);

	private View.OnClickListener button2ClickListener = new DownloadCancelClickListener(this);

	private View.OnClickListener button1ClickListener = new DownloadStartClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The extension is the text between the first and second dots, lowercased; for example
		// "report.PDF" gives "pdf". A name with no dot leaves fileExtension null.
		Bundle bundle = this.getIntent().getExtras();
		fileUrl = bundle.getString("url");
		fileName = bundle.getString("filename");
		if (!StringUtils.isEmpty(fileName)) {
			String[] nameParts = fileName.split("\\.");
			if (nameParts.length > 1) {
				fileExtension = nameParts[1].toLowerCase();
			}
		}

		this.setContentView(R.layout.system_dialog_layout);

		titleView = (TextView) this.findViewById(R.id.update_title);
		titleView.setText("下载附件");
		updateLayout = (LinearLayout) this
				.findViewById(R.id.update_layout);
		messageView = (TextView) this.findViewById(R.id.system_dialog_text);
		// customMessage stays null unless assigned elsewhere, so the default hint is shown.
		if(StringUtils.isEmpty(customMessage)){
			messageView.setText("下载附件以后，您可以尝试用手机安装的对应app打开附件");
		} else {
			messageView.setText(customMessage);
		}

		button1 = (Button) this.findViewById(R.id.system_dialog_btn1);
		button2 = (Button) this.findViewById(R.id.system_dialog_btn2);
		button3 = (Button) this.findViewById(R.id.system_dialog_btn3);
		button4 = (Button) this.findViewById(R.id.system_dialog_btn4);

		button1.setOnClickListener(button1ClickListener);
		button2.setOnClickListener(button2ClickListener);
		button3.setOnClickListener(button3ClickListener);

	}

	class DownloadTask extends AsyncTask {

		/**
		 * Returns true when the file is complete on disk and false when the target path escapes
		 * the download folder or any network or write step fails.
		 */
		protected Boolean downloadFile(Object... params) {
			File downloadFolder = new File(ZbjConfigManager.getInstance().getDir() + "/download");
			if (!downloadFolder.exists()) {
				downloadFolder.mkdir();
			}

			localPath = ZbjConfigManager.getInstance().getDir() + "/download/" + fileName;
			File file = new File(localPath);
			try {
				// Rejects names such as "../x" whose canonical path falls outside the download
				// folder.
				if (!isInsideFolder(downloadFolder, file)) {
					return false;
				}
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
			try {
				if (!file.exists()) {
					file.createNewFile();
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			String urlStr = fileUrl;

			InputStream inputStream = null;

			try {
				Log.e("urlStr", urlStr + "");
				URL url = new URL(urlStr);
				HttpURLConnection connection = (HttpURLConnection) url
						.openConnection();
				inputStream = connection.getInputStream();
				int downloadCount = 0;
				int updateTotalSize = connection.getContentLength();

				// an existing file of the same size counts as already downloaded
				if (file.length() == updateTotalSize) {
					return true;
				} else {
					if (file.delete()) {
						file.createNewFile();
					}
				}

				try {
					fileOutput = new FileOutputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					return false;
				}

				byte[] buffer = new byte[1024 * 16];
				int readSize = 0;
				while ((readSize = inputStream.read(buffer)) != -1) {
					fileOutput.write(buffer, 0, readSize);
					downloadCount += readSize;
					// Passing an explicit Integer[] keeps that runtime array type, so the cast to
					// Integer[] in onProgressUpdate succeeds.
					publishProgress(new Integer[] { downloadCount,
							updateTotalSize });
				}
				fileOutput.flush();
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			} finally {
				try {
					if (inputStream != null) {
						inputStream.close();
					}
					if (fileOutput != null) {
						fileOutput.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}

		/**
		 * Appending the separator stops a sibling such as "download2" from matching the prefix
		 * "download".
		 */
		private boolean isInsideFolder(File folder, File file) throws IOException {
			String base = folder.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(base);
		}

		/**
		 * Converts bytes to megabytes with one decimal; for example 5242880 of 10485760 shows
		 * "5.0M/10.0M" and 50%. The percentage multiplies by 100L so large sizes do not overflow
		 * int, and a zero total sets progress to 0 instead of dividing by zero.
		 */
		protected void onProgressChanged(Integer... params) {
			BigDecimal downloadCount = new BigDecimal(params[0] / 1024.0f
					/ 1024.0f);
			BigDecimal totalCount = new BigDecimal(params[1] / 1024.0f
					/ 1024.0f);
			progressText.setText(downloadCount.setScale(1,
					BigDecimal.ROUND_HALF_UP)
					+ "M"
					+ "/"
					+ totalCount.setScale(1, BigDecimal.ROUND_HALF_UP) + "M");
			if (params[1] != 0) {
				progressBar.setProgress((int) (params[0] * 100L / params[1]));
			} else {
				progressBar.setProgress(0);
			}

			super.onProgressUpdate(params);
		}

		/**
		 * Each viewer launch is wrapped in try so that when no app can open the file the dialog
		 * shows the download location instead. An unknown or missing extension goes straight to
		 * the finished state; mp3 files use the video intent.
		 */
		protected void onDownloadResult(Boolean result) {
			if (result) {
				if (fileExtension == null) {
					showDownloadFinished();
				} else if (fileExtension.equals("pdf")) {
					Intent pdfIntent = IntentOpenUtils
							.getPdfFileIntent(localPath);
					try {
						startActivity(pdfIntent);
						finish();
					} catch (Exception e) {
						showDownloadFinished();
					}

				}

				else if (fileExtension.equals("ppt")
						|| fileExtension.equals("pptx")) {
					Intent pptIntent = IntentOpenUtils
							.getPptFileIntent(localPath);
					try {
						startActivity(pptIntent);
						finish();
					} catch (Exception e) {
						showDownloadFinished();
					}
				} else if (fileExtension.equals("doc")
						|| fileExtension.equals("docx")) {
					Intent wordIntent = IntentOpenUtils
							.getWordFileIntent(localPath);
					try {
						startActivity(wordIntent);
						finish();
					} catch (Exception e) {
						showDownloadFinished();
					}
				} else if (fileExtension.equals("xls")
						|| fileExtension.equals("xlsx")) {
					Intent excelIntent = new Intent(Intent.ACTION_VIEW);
					excelIntent.setDataAndType(Uri.fromFile(new File(localPath)),
							"application/vnd.ms-excel");
					try {
						startActivity(excelIntent);
						finish();
					} catch (Exception e) {
						showDownloadFinished();
					}
				} else if (fileExtension.equals("txt")) {
					Intent textIntent = IntentOpenUtils.getTextFileIntent(
							localPath, false);
					try {
						startActivity(textIntent);
						finish();
					} catch (Exception e) {
						showDownloadFinished();
					}
				} else if (fileExtension.equals("mp3")) {
					Intent videoIntent = IntentOpenUtils.getVideoFileIntent(localPath);
					try {
						startActivity(videoIntent);
						finish();
					} catch (Exception e) {
						showDownloadFinished();
					}
				} else {
					showDownloadFinished();
				}
			}

			else {
				button1.setVisibility(View.GONE);
				messageView.setVisibility(View.VISIBLE);
				messageView
						.setText("附件下载失败，请检查网络是否正常!");
				updateLayout.setVisibility(View.GONE);
				titleView.setText("下载失败");
				button4.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.GONE);
				progressText.setVisibility(View.GONE);
				// The retry button reuses button1's listener.
				button4.setOnClickListener(button1ClickListener);
			}

			super.onPostExecute(result);
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return downloadFile(params);
		}

		@Override
		protected void onPostExecute(Object result) {
			onDownloadResult((Boolean) result);
		}

		@Override
		protected void onProgressUpdate(Object[] params) {
			onProgressChanged((Integer[]) params);
		}
	}

	/**
	 * Hides the start, cancel and progress views and shows the done button with the saved path.
	 */
	public void showDownloadFinished() {
		titleView.setText("下载完成");
		button1.setVisibility(View.GONE);
		messageView.setVisibility(View.VISIBLE);
		button2.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		progressText.setVisibility(View.GONE);
		button3.setVisibility(View.VISIBLE);
		messageView.setText("附件已下载到" + localPath
				+ "，您可以尝试用其他app打开这些附件。");
	}
	/**
	 * Returns true for every touch that reaches the activity, so no default touch handling runs.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}
}

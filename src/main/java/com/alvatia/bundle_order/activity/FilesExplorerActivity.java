/*
 * Loads a task's attachments with a FileExplorerRequest built from the workid and taskId extras
 * and shows them in a grid, one FilesAdpter cell per FileEx. Tapping a cell plays voice files
 * through one shared MediaPlayer, opens a web preview or the image viewer, or downloads the file
 * with DownAsyncTask and then opens it. The loading and playing flags on each FileEx are the
 * shared state: the adapter draws bars and icons from them, haveAsyncTaskRunning reads loading
 * before starting a download, and clearing loading ends the running download loop. Pressing pay
 * sets payIn so the next onResume reloads the list, and the player is touched only under the
 * activity's monitor.
 */
package com.alvatia.bundle_order.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.coroutine.ZbjCoroutine;
import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.QrRule;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjFileManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_order.model.request.FileExplorerRequest;
import com.alvatia.bundle_order.model.response.FilesExplorerResponse;
import com.alvatia.bundle_order.view.FileDownLoadProgress;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.event.FileExplorerPayEvent;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.SystemToastUtils;
import com.alvatia.utils.ZbjFileOpenUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 附件浏览
 */

public class FilesExplorerActivity extends BaseActivity {

    /**
     * Bound by ButterKnife in onCreate; gets a new FilesAdpter each time initView receives data.
     */
    @BindView(R.id.listview_files)
    GridView mFileExplorer;

    /**
     * Formats each item's dateline, which the adapter multiplies by 1000 from seconds to
     * milliseconds before formatting.
     */
    SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Read from the launching intent's extras and sent with the request; workid is also set as the
     * click statistics page value.
     */
    String workid;

    String taskId;

    /**
     * Null until the first successful response; setVoicePlayState and haveAsyncTaskRunning read
     * it, and both are reached only from clicks on cells this adapter created.
     */
    FilesAdpter mFilesAdpter;

    /**
     * Loading overlay; its error view is replaced in onCreate by the empty-files layout, so a
     * failed request shows that layout.
     */
    EasyLoad easyLoad;

    private static final int PERMISSION_REQUEST_CODE = 1000;

    /**
     * One player for all voice items, created on first use, reused through reset() and released in
     * onDestroy.
     */
    MediaPlayer mPlayer;

    /**
     * Cell width in pixels: screen width minus four 12dp gaps, split three ways, e.g. 1080px at
     * density 3 gives (1080 − 144) / 3 = 312.
     */
    int fileViewWith;

    /**
     * Floating notice shown only when the response sets hasFloatlayer, with its remind text in
     * filesExplorerTip.
     */
    @BindView(R.id.files_explorer_contain)
    LinearLayout filesExplorerContain;

    @BindView(R.id.files_explorer_tip)
    TextView filesExplorerTip;

    /**
     * 主动支付购买
     */
    boolean payIn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_files_explorer);
        ButterKnife.bind(this);
        // Shown before any request so the page is covered while the ids are read.
        easyLoad = new EasyLoad(this, (int) getResources().getDimension(R.dimen.easy_load_margin_top)).show();
        easyLoad.setErrorView(LayoutInflater.from(this).inflate(R.layout.view_files_explorer_empty, null));
        fileViewWith = (int) ((BaseApplication.WIDTH - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()) * 4) / 3);
        // Without extras the page closes and returns before initData, so no request is sent with
        // missing ids.
        if (getIntent().getExtras() == null) {
            onBackPressed();
            return;
        }
        workid = getIntent().getExtras().getString("workid");
        taskId= getIntent().getExtras().getString("taskId");
        ZbjClickManager.getInstance().setPageValue(workid);
        initData();
    }

    /**
     * Each call sends a new request: start shows the overlay again (needed on reloads from
     * onResume), success hides it and fills the grid, failure shows the empty view.
     */
    @NonNull
    private void initData() {
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                easyLoad.show();
            }
        }).call(new FileExplorerRequest(taskId,workid)).callBack(new TinaSingleCallBack<FilesExplorerResponse>() {
            @Override
            public void onSuccess(FilesExplorerResponse response) {
                easyLoad.success();
                initView(response.getData());
            }

            @Override
            public void onFail(TinaException exception) {
                easyLoad.error();
            }
        }).request();
    }

    /**
     * A null data object hides the notice and leaves the current grid as it is; otherwise a new
     * adapter replaces the old list together with its flags.
     */
    private void initView(FilesExplorerResponse.Data data) {
        if(data != null && data.isHasFloatlayer()){
            filesExplorerContain.setVisibility(View.VISIBLE);
            filesExplorerTip.setText(data.getRemindInfo());
        }else{
            filesExplorerContain.setVisibility(View.GONE);
        }
        if (data == null) {
            return;
        }

        List<FilesExplorerResponse.FileEx> filelist =  data.getList();
        mFilesAdpter = new FilesAdpter(this, filelist);
        mFileExplorer.setAdapter(mFilesAdpter);
    }

    @OnClick(R.id.back)
    void onBack(){
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before reloading so one pay tap causes one reload.
        if(payIn){
            payIn = false;
            initData();
        }
    }

    /**
     * 待下载的附件
     */
    private FilesExplorerResponse.FileEx mFileEx;

    /**
     * Kept with mFileEx so the download can still start after the permission dialog returns.
     */
    private FileDownLoadProgress mlLoadProgress;

    /**
     * 播放语音
     */
    private void playVoice(final FilesExplorerResponse.FileEx ex) {

        // A voice already flagged playing is stopped if the player is playing; otherwise it is
        // still preparing and a second tap only shows a tip.
        if (ex.isPlayVoice()) {
            if (mPlayer != null && mPlayer.isPlaying()) {
                setVoicePlayState(ex, false);
                if (mPlayer != null) {
                    mPlayer.stop();
                }
                return;
            } else {
                showTip(Settings.resources.getString(R.string.preparing_audio));
                return;
            }
        }

        // The flag is set before preparing so the close icon appears at once and repeated taps
        // take the branch above.
        setVoicePlayState(ex, true);

        // Preparing the player runs inside the coroutine helper; the player is reused through
        // reset() and created only the first time. One task holds the player at a time, so a later
        // tap waits for the one preparing, and none creates a player once the page is destroyed.
        ZbjCoroutine.Companion.launchFunction(() -> {
            synchronized (FilesExplorerActivity.this) {
                if (isDestroyed()) {
                    return;
                }
                // reset() returns the reused player to its idle state, which setDataSource
                // requires.
                try {
                    if (mPlayer != null) {
                        mPlayer.reset();
                    } else {
                        mPlayer = new MediaPlayer();
                    }
                    // Both listeners capture ex, so completion clears the flag of the item that
                    // started playing.
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            setVoicePlayState(ex, false);
                            if (mPlayer != null) {
                                mPlayer.stop();
                            }
                        }
                    });
                    mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            showTip(Settings.resources.getString(R.string.loading_audio));
                        }
                    });
                    mPlayer.setDataSource(ex.getFileurl());
                    // prepare() blocks this background task until the stream is ready; any
                    // exception on the way, such as an unreachable URL, clears the flag below.
                    mPlayer.prepare();
                    mPlayer.start();
                } catch (Exception e) {
                    setVoicePlayState(ex, false);
                }
            }
        });

    }

    /**
     * Clears every item's flag and then sets only ex, so at most one cell shows as playing; the
     * refresh is posted to the UI thread because player callbacks and the coroutine also call
     * this.
     */
    final void setVoicePlayState(final FilesExplorerResponse.FileEx ex, boolean isPlay) {
        for (FilesExplorerResponse.FileEx e : mFilesAdpter.getAllData()) {
            e.setPlayVoice(false);
        }
        ex.setPlayVoice(isPlay);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFilesAdpter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 预览图片
     */
    private void previewPicture(String imgUrl) {
        // The image viewer gets a one-element list opened at index 0 with downloading allowed.
        ArrayList<String> urls = new ArrayList<String>();
        urls.add(imgUrl);
        Bundle bundle = new Bundle();
        bundle.putInt("img_postion", 0);
        bundle.putStringArrayList("image_path_list", urls);
        bundle.putBoolean("isCanDownload", true);
        ZbjContainer.getInstance().goBundle(this, "dynamic_image_view", bundle);
    }

    /**
     * 下载
     */
    private void downLoadFile(FilesExplorerResponse.FileEx ex, FileDownLoadProgress progressBar) {
        // Refused while any item is flagged loading; otherwise the item and its bar are stored in
        // fields for doDownload.
        if (!haveAsyncTaskRunning()) {
            mFileEx = ex;
            mlLoadProgress = progressBar;
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE);
            } else {
                doDownload();
            }
        } else {
            showTip(Settings.resources.getString(R.string.downloading_other_files_please_wait_for_a));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only a grant on the first result for this request code starts the download; denial or
        // any other code shows a toast.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            doDownload();
        } else {
            SystemToastUtils.show(getApplication(), "请确保获取权限成功");
        }
    }

    private void doDownload() {
        // Replaces mAsyncTask, which the adapter uses to hand rebound progress views to the
        // running task.
        mAsyncTask = new DownAsyncTask(mFileEx, mlLoadProgress);
        try {
            mAsyncTask.execute(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    DownAsyncTask mAsyncTask;

    /**
     * Downloads fileEx into the files directory under its filename, reports progress as (bytes so
     * far, total) to lLoadProgress, and opens the file on success; the pair (0, 0) marks the
     * start.
     */
    public class DownAsyncTask extends AsyncTask<Object, Integer, Boolean> {

        FileOutputStream fos;

        String downPath;


        FilesExplorerResponse.FileEx fileEx;

        /**
         * Swapped through setProgress when the grid rebinds a cell, so progress goes to the view
         * now showing this item.
         */
        FileDownLoadProgress lLoadProgress;

        public DownAsyncTask(FilesExplorerResponse.FileEx fileEx, FileDownLoadProgress lLoadProgress) {
            this.fileEx = fileEx;
            this.lLoadProgress = lLoadProgress;
        }

        @Override
        protected Boolean doInBackground(Object... params) {
            downPath = ZbjFileManager.getInstance().getDir() + "/files";
            File dir = new File(downPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileEx.getFilename());
            try {
                // A filename whose canonical path leaves the files directory, e.g. "../x", fails
                // the prefix test and the task returns false without connecting.
                String basePath = dir.getCanonicalPath() + File.separator;
                if (!file.getCanonicalPath().startsWith(basePath)) {
                    return false;
                }
            } catch (IOException e) {
                return false;
            }
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                }
            }

            InputStream inputStream = null;
            try {
                URL url = new URL(fileEx.getFileurl());
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                inputStream = conn.getInputStream();
                // Content length in bytes, -1 when the server does not send it.
                int mmax = conn.getContentLength();//文件总大小;

                // A file on disk whose length equals the reported length, e.g. 2048 and 2048,
                // counts as already downloaded and is opened without reading the stream.
                if (file.length() == mmax) {
                    return true;
                } else {
                    fileEx.setLoading(true);
                    // The (0, 0) signal makes onProgressUpdate set loading and refresh the grid so
                    // the bar appears.
                    publishProgress(0, 0);
                    if (file.delete()) {
                        file.createNewFile();
                    }
                }

                try {
                    fos = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    ZbjLog.d("dddd", e.getMessage());
                    return false;
                }
                byte[] buff = new byte[5 * 1024];
                int len;
                int lenOf = 0;
                while (true) {
                    // Cancellation from onDestroy or a cleared loading flag, set by tapping the
                    // item again, ends the loop; the second case also deletes the partial file.
                    if (this.isCancelled()) {
                        return false;
                    }
                    if (!fileEx.isLoading()) {
                        file.delete();
                        return false;
                    }
                    len = inputStream.read(buff);
                    if (len == -1) {
                        break;
                    }
                    fos.write(buff, 0, len);
                    lenOf += len;
                    Thread.sleep(2);
                    // Publishes the running total against the reported length so the bar advances
                    // per 5 KB chunk.
                    publishProgress(lenOf, mmax);
                }


                fos.flush();

            } catch (Exception e) {
                ZbjLog.d("dddd", e.getMessage());
                return false;
            } finally {
                // Runs on success and failure, so both streams are closed either way.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    ZbjLog.d("dddd", e.getMessage());
                }
            }

            return true;
        }

        /**
         * AsyncTask runs this only for tasks that were not cancelled; the bar is hidden and
         * loading cleared on both outcomes, and a file that cannot be opened shows a tip with its
         * path.
         */
        @Override
        protected void onPostExecute(Boolean b) {
            synchronized (lLoadProgress) {
                lLoadProgress.setVisibility(View.INVISIBLE);
                lLoadProgress.setProgress(0);
            }
            fileEx.setLoading(false);
            if (b) {
                try {
                    ZbjFileOpenUtils.openFile(FilesExplorerActivity.this, new File(downPath + "/" + fileEx.getFilename()));
                } catch (Exception e) {
                    noApp("zbjbuyer/" + fileEx.getFilename());
                }
            }

            super.onPostExecute(b);
        }

        @Override
        protected synchronized void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

            // Start signal from doInBackground: flags the item and refreshes so its cell shows the
            // bar.
            if (values[0] == 0 && values[1] == 0) {
                fileEx.setLoading(true);
                mFilesAdpter.notifyDataSetChanged();
                return;
            }

            // An unknown or zero length skips the update, so the bar stays at zero.
            if (values[1] <= 0) {
                return;
            }

            float mfileSize = (float) values[1];
            float mloadSize = (float) values[0];
            // Fraction from 0 to 1, e.g. 2560 of 10240 bytes gives 0.25.
            float p = mloadSize / mfileSize;

            lLoadProgress.setProgress(p);
        }

        /**
         * Called by the adapter on the UI thread; synchronized with onProgressUpdate.
         */
        public synchronized void setProgress(FileDownLoadProgress lLoadProgress) {
            this.lLoadProgress = lLoadProgress;
        }
    }

    class FilesAdpter extends SimpleBaseAdapter<FilesExplorerResponse.FileEx> {


        public FilesAdpter(Context context, List<FilesExplorerResponse.FileEx> data) {
            super(context, data);
        }

        @Override
        public int getItemResource() {
            return R.layout.order_files_explorer_line;
        }

        @Override
        public View getItemView(int postion, View convertView, SimpleBaseAdapter<FilesExplorerResponse.FileEx>.ViewHolder holder) {

            final FilesExplorerResponse.FileEx ex = getItem(postion);

            final FileDownLoadProgress lLoadProgress = holder.getView(R.id.file_loading);

            FrameLayout fileimg = holder.getView(R.id.file_pic);

            TextView file_flag = holder.getView(R.id.file_flag);
            TextView file_title = holder.getView(R.id.file_title);
            TextView file_size = holder.getView(R.id.file_size);

            FrameLayout fcontain = holder.getView(R.id.file_contain);

            TextView file_date = holder.getView(R.id.file_date);

            file_date.setText(mDateFormat.format(new Date(ex.getDateline() * 1000L)));

            // A loading item shows its bar and hands it to the running task, since a recycled cell
            // may hold a different bar view than the one the task has.
            if (ex.isLoading()) {
                lLoadProgress.setVisibility(View.VISIBLE);
                if (mAsyncTask != null) {

                    mAsyncTask.setProgress(lLoadProgress);
                }

            } else {
                lLoadProgress.setVisibility(View.INVISIBLE);
            }

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fcontain.getLayoutParams();
            // Resized only when the width differs; height keeps a 26:21 ratio, e.g. 312 wide gives
            // 386 high.
            if (layoutParams.width != fileViewWith) {
                layoutParams.width = fileViewWith;
                layoutParams.height = (int) (fileViewWith * (26f / 21));
                fcontain.setLayoutParams(layoutParams);
            }

            LinearLayout fitem = (LinearLayout) convertView.findViewById(R.id.file_item);
            // A new listener per bind so the click acts on the item and bar now shown in this
            // cell.
            fitem.setOnClickListener(new OnFileItemClick(ex, lLoadProgress));

            // Sizes above 1,000,000 bytes are shown in MB of 1024 × 1024, e.g. 1,500,000 gives
            // 1.43MB; 800,000 gives 781.25KB.
            if (ex.getFilesize() > 1000 * 1000) {
                file_size.setText(String.format("%.2f", (ex.getFilesize() / 1024f / 1024f)) + "MB");
            } else {
                file_size.setText(String.format("%.2f", (ex.getFilesize() / 1024f)) + "KB");
            }
            file_title.setText(ex.getFilename());

            file_flag.setVisibility(View.VISIBLE);
            // Voice items always show the preview text; others show their label, or no flag when
            // it is empty.
            if (QrRule.isVoice(ex.getFileext())) {
                file_flag.setText("预览");
            } else if (!TextUtils.isEmpty(ex.getFileLabel())) {
                file_flag.setText(ex.getFileLabel());
            } else {
                file_flag.setVisibility(View.GONE);

            }

            // The first matching extension test picks the icon; voice items switch icons with
            // their play flag.
            if (QrRule.isWord(ex.getFileext())) {
                fileimg.setBackgroundResource(R.drawable.file_word);
            } else if (QrRule.isPicture(ex.getFileext())) {
                fileimg.setBackgroundResource(R.drawable.file_pic);
            } else if (QrRule.isText(ex.getFileext())) {
                fileimg.setBackgroundResource(R.drawable.file_txt);
            } else if (QrRule.isVoice(ex.getFileext())) {
                if (ex.isPlayVoice()) {
                    fileimg.setBackgroundResource(R.drawable.file_voice_close);
                } else {
                    fileimg.setBackgroundResource(R.drawable.file_voice);
                }
            } else if (QrRule.isPPT(ex.getFileext())) {
                fileimg.setBackgroundResource(R.drawable.file_ppt);
            } else if (QrRule.isExcel(ex.getFileext())) {
                fileimg.setBackgroundResource(R.drawable.file_excel);
            } else if (QrRule.isPSD(ex.getFileext())) {
                fileimg.setBackgroundResource(R.drawable.file_psd);
            } else if (QrRule.isPDF(ex.getFileext())) {
                fileimg.setBackgroundResource(R.drawable.file_pdf);
            } else {
                fileimg.setBackgroundResource(R.drawable.file_other);
            }

            return convertView;
        }


    }

    /**
     * Reads the loading flags, not the task state, so a cancelled or finished task counts as
     * running until its flag is cleared.
     */
    private boolean haveAsyncTaskRunning() {
        for (FilesExplorerResponse.FileEx ex : mFilesAdpter.getAllData()) {
            if (ex.isLoading()) {
                return true;
            }
        }
        return false;
    }

    public class OnFileItemClick implements View.OnClickListener {

        FilesExplorerResponse.FileEx mFileEx;
        FileDownLoadProgress mlLoadProgress;

        public OnFileItemClick(FilesExplorerResponse.FileEx fileEx, FileDownLoadProgress lLoadProgress) {
            mFileEx = fileEx;
            mlLoadProgress = lLoadProgress;
        }

        @Override
        public void onClick(View v) {
            // Every tap is logged with the file extension before being handled.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mFileEx.getFileext(), null));
            //语音播放
            if (QrRule.isVoice(mFileEx.getFileext())) {
                // Voice items go to playVoice whatever their loading flag.
                playVoice(mFileEx);
            } else if (!mFileEx.isLoading()) {
                //预览文件
                if (mFileEx.isHasPreviewLabe()) {
                    // A preview label wins over the picture and download cases and opens the
                    // preview address in the web page container.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mFileEx.getPreviewAddress());
                    bundle.putString("title", "预览");
                    bundle.putBoolean("back_event",false);// 能 返回 否 不能
                    ZbjContainer.getInstance().goBundle(FilesExplorerActivity.this, "web", bundle);
                } else if (QrRule.isPicture(mFileEx.getFileext())) {
                    //图片
                    previewPicture(mFileEx.getFileurl());
                } else {
                    // Any file that has neither a preview label nor a picture extension is
                    // downloaded.
                    downLoadFile(mFileEx, mlLoadProgress);
                }
            } else if (mFileEx.isLoading()) {
                //手动结束下载
                mFileEx.setLoading(false);
                // The cleared flag makes the running download loop delete the partial file and
                // stop; the refresh hides the bar.
                mFilesAdpter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.files_explorer_pay)
    public void onClick() {
        // The event goes to another component on the bus; payIn makes the next onResume reload the
        // list.
        payIn = true;
        EventBus.getDefault().post(new FileExplorerPayEvent());
    }

    private void noApp(String filePath) {

        // The tip wraps the given path between two string resources.
        showTip(Settings.resources.getString(R.string.attachments_have_been_downloaded_to) + filePath + Settings.resources.getString(R.string.you_can_try_to_open_these_attachments_with));

    }

    @Override
    protected void onDestroy() {
        // The player is stopped, reset and released, then set to null so late callbacks skip it;
        // this waits off the main thread for a task still preparing it.
        ZbjCoroutine.Companion.launchFunction(() -> {
            synchronized (FilesExplorerActivity.this) {
                if(mPlayer != null){
                    if(mPlayer.isPlaying()){
                        mPlayer.stop();
                    }
                    mPlayer.reset();
                    mPlayer.release();
                    mPlayer = null;
                }
            }
        });
        // cancel(true) interrupts the worker thread and makes isCancelled true, so the loop
        // returns and onPostExecute is skipped.
        if(mAsyncTask != null){
            mAsyncTask.cancel(true);
        }
        super.onDestroy();
    }
}

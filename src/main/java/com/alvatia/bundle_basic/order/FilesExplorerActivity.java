/*
 * Shows the files attached to a task and work item as a grid, and opens, previews, plays or
 * downloads each one when tapped. onCreate reads the two ids from the intent extras, and initData
 * requests the file list and hands it to FilesAdpter through initView. Each bound cell gets an
 * OnFileItemClick that routes by extension and flags: voice files go to the single shared
 * MediaPlayer, items with a preview label go to a web page, pictures go to the image viewer, and
 * anything else goes to DownAsyncTask. The per-item loading and playVoice flags on FileEx are the
 * shared state that ties the adapter, the click handler, the player and the download task
 * together.
 */
package com.alvatia.bundle_basic.order;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.app.callback.ResponseCallback;
import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.QrRule;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjFileManager;
import com.telnoren.toolkit.ZbjSchedulers;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.order.model.FileExplorerRequest;
import com.alvatia.bundle_basic.order.model.FilesExplorerResponse;
import com.alvatia.bundle_basic.order.view.FileDownLoadProgress;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.event.PayEvent;
import com.alvatia.log.Log;
import com.alvatia.utils.ZbjFileOpenUtils;

import org.greenrobot.eventbus.EventBus;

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

public class FilesExplorerActivity extends BaseActivity {

    /**
     * Grid that hosts one cell per file, filled by FilesAdpter.
     */
    @BindView(R.id.listview_files)
    GridView mFileExplorer;

    /**
     * Rebuilt on every successful load, so it stays null until the first response arrives.
     */
    FilesAdpter mFilesAdpter;
    @BindView(R.id.files_explorer_contain)
    LinearLayout filesExplorerContain;

    EasyLoad easyLoad;

    /**
     * Formats each item's dateline as a year/month/day string in the adapter.
     */
    SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * One player shared by all voice items, created lazily on the worker thread and released in
     * onDestroy.
     */
    MediaPlayer mPlayer;
    /**
     * The most recently started download; the adapter rebinds its progress view, and onDestroy
     * cancels it.
     */
    DownAsyncTask mAsyncTask;
    String workid;
    /**
     * Set by the pay button so that the next onResume reloads the list.
     */
    boolean payIn = false;
    @BindView(R.id.files_explorer_tip)
    TextView filesExplorerTip;
    String taskId;
    /**
     * Cell width in pixels, computed once in onCreate and applied to every cell in getItemView.
     */
    int fileViewWith;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_files_explorer);
        ButterKnife.bind(this);
        // The loading state shows at once; the inflated empty view replaces it if the request
        // fails.
        easyLoad = new EasyLoad(this).show();
        View error = LayoutInflater.from(this).inflate(R.layout.view_files_explorer_empty, null);
        easyLoad.setErrorView(error);
        // Screen width minus four 12dp gaps, split over three cells; for example, 1080px at
        // density 3 gives (1080 - 4*36) / 3 = 312px.
        fileViewWith = (int) ((BaseApplication.WIDTH - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F, getResources().getDisplayMetrics()) * 4F) / 3F);
        // Without extras there are no ids to query, so the screen closes without sending a
        // request.
        if (getIntent().getExtras() == null) {
            finish();
        } else {
            workid = getIntent().getExtras().getString("workid");
            taskId = getIntent().getExtras().getString("taskId");
            ZbjClickManager.getInstance().setPageValue(workid);
            initData();
        }


    }

    @NonNull
    private void initData() {
        // Shows the loading view when the request starts, then either builds the grid from the
        // response or switches to the error view; this runs from onCreate and again from onResume
        // after a pay click.
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                easyLoad.show();
            }
        }).call(new FileExplorerRequest(taskId, workid)).callBack(new ResponseCallback<FilesExplorerResponse>() {
            @Override
            public void onSuccess(FilesExplorerResponse response) {
                easyLoad.success();
                initView(response.getData());
            }

            @Override
            public void onFail(String msg) {
                easyLoad.error();
            }
        }).request();
    }

    private void initView(FilesExplorerResponse.Data data) {
        // The tip container and its remind text appear only when the response asks for the float
        // layer.
        if (data.isHasFloatlayer()) {
            filesExplorerContain.setVisibility(View.VISIBLE);
            filesExplorerTip.setText(data.getRemindInfo());
        } else {
            filesExplorerContain.setVisibility(View.GONE);
        }
        List<FilesExplorerResponse.FileEx> filesExList = data.getList();
        // A new adapter replaces the old one, so item flags from an earlier load are not carried
        // over.
        mFilesAdpter = new FilesAdpter(FilesExplorerActivity.this, filesExList);
        mFileExplorer.setAdapter(mFilesAdpter);

    }

    @OnClick(R.id.common_base_back)
    void onBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each pay click causes at most one refresh.
        if (payIn) {
            payIn = false;
            initData();
        }
    }


    private void playVoice(final FilesExplorerResponse.FileEx fileEx, FrameLayout framgrent) {
        // The item is already marked as playing, so a tap either stops real playback or, if the
        // player has not started yet, only shows a preparing tip.
        if (fileEx.isPlayVoice()) {
            if (mPlayer != null && mPlayer.isPlaying()) {
                setVoicePlayState(fileEx, false);
                if (mPlayer != null)
                    mPlayer.stop();
            } else {
                showTip(Settings.resources.getString(R.string.preparing_audio));
            }


        } else {
            // The item is marked as playing before the worker thread prepares audio, so a second
            // tap in the meantime takes the branch above.
            setVoicePlayState(fileEx, true);
            ZbjSchedulers.subscribeOn(1001).run(new ZbjSchedulers.SNullRunnable() {
                @Override
                public void callable() {
                    try {
                        // Reusing the player after reset() clears its previous source and state,
                        // so setDataSource can be called again.
                        MediaPlayer player = mPlayer;
                        if (player != null) {
                            player.reset();
                        } else {
                            player = new MediaPlayer();
                            mPlayer = player;
                        }

                        // When playback ends, the item's flag is cleared and its icon goes back to
                        // the idle state.
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer arg0) {
                                setVoicePlayState(fileEx, false);
                                if (mPlayer != null)
                                    mPlayer.stop();
                            }
                        });

                        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                showTip(Settings.resources.getString(R.string.loading_audio));
                            }
                        });

                        player.setDataSource(fileEx.getFileurl());
                        // prepare() blocks until the source is ready, which is why this runs off
                        // the UI thread.
                        player.prepare();
                        player.start();
                    } catch (IOException | IllegalStateException ex) {
                        // A source or state error undoes the playing mark, so the icon does not
                        // stay stuck.
                        setVoicePlayState(fileEx, false);
                    }
                }
            });

        }

    }

    private void setVoicePlayState(FilesExplorerResponse.FileEx fileEx, boolean isPlay) {
        // Every flag is cleared first, so at most one item is ever marked as playing.
        List<FilesExplorerResponse.FileEx> all = mFilesAdpter.getAllData();
        for (FilesExplorerResponse.FileEx f : all) {
            f.setPlayVoice(false);
        }
        fileEx.setPlayVoice(isPlay);
        // Posted to the UI thread because this method is also called from the worker thread and
        // from player callbacks.
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        mFilesAdpter.notifyDataSetChanged();
                    }
                }
        );

    }

    /**
     * 预览图片
     */
    private void previewPicture(String url) {
        // The image viewer takes a list and a start position, so a single URL is wrapped in a
        // one-element list at index 0.
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        Bundle args = new Bundle();
        args.putInt("img_postion", 0);
        args.putStringArrayList("image_path_list", list);
        ZbjContainer.getInstance().goBundle(FilesExplorerActivity.this, "image_view", args);
    }

    private void downLoadFile(FilesExplorerResponse.FileEx fileEx, FileDownLoadProgress
            lLoadProgress) {
        // A download counts as running only while some item has its loading flag set, and the
        // task sets that flag when its download starts.
        if (!haveAsyncTaskRunning()) {
            // The loading flag stays false until the task has connected, so the button shows no
            // progress before then.
            mAsyncTask = new DownAsyncTask(fileEx, lLoadProgress);
            mAsyncTask.execute(0);
        } else {
            showTip(Settings.resources.getString(R.string.downloading_other_files_please_wait_for_a));

        }
    }

    /**
     * 判断是否有其他文件在下载
     */
    private boolean haveAsyncTaskRunning() {
        // Scans every item for a set loading flag; an empty list yields false.
        List<FilesExplorerResponse.FileEx> all = mFilesAdpter.getAllData();
        for (FilesExplorerResponse.FileEx f : all) {
            if (f.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.files_explorer_pay)
    public void onClick() {
        // The flag is set before the event is posted, so returning to this screen after the
        // payment flow reloads the files.
        payIn = true;
        EventBus.getDefault().post(new PayEvent());


    }

    /**
     * Handles a click on a file item.
     */
    public class OnFileItemClick implements View.OnClickListener {
        /**
         * The item and its progress view as they were when the cell was bound.
         */
        FilesExplorerResponse.FileEx mFileEx;
        FileDownLoadProgress mlLoadProgress;

        public OnFileItemClick(FilesExplorerResponse.FileEx fileEx, FileDownLoadProgress loadProgress) {
            mFileEx = fileEx;
            mlLoadProgress = loadProgress;
        }

        @Override
        public void onClick(View v) {
            // Logs the tap with the file extension before acting on it.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mFileEx.getFileext(), null));
            // Voice files are played in place whatever their flags say; every other type depends
            // on whether the item is currently downloading.
            if (QrRule.isVoice(mFileEx.getFileext())) {
                FrameLayout framgrent = (FrameLayout) v.findViewById(R.id.file_pic);
                playVoice(mFileEx, framgrent);
            } else {
                if (!mFileEx.isLoading()) {
                    // A preview label takes precedence over the picture check, so even images open
                    // in the web page when the label is set.
                    if (mFileEx.isHasPreviewLabe()) {
                        Bundle args1 = new Bundle();
                        args1.putString("url", mFileEx.getPreviewAddress());
                        args1.putString("title", "预览");
                        args1.putBoolean("back_event", false);
                        ZbjContainer.getInstance().goBundle(FilesExplorerActivity.this, "web", args1);
                    } else {
                        if (QrRule.isPicture(mFileEx.getFileext())) {
                            previewPicture(mFileEx.getFileurl());
                        } else {
                            downLoadFile(mFileEx, mlLoadProgress);
                        }
                    }


                } else if (mFileEx.isLoading()) {
                    // A tap on an item that is downloading clears its flag; the task's read loop
                    // sees that on its next chunk, deletes the partial file and stops.
                    mFileEx.setLoading(false);
                    mFilesAdpter.notifyDataSetChanged();
                }

            }

        }
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped and reset before release, and the field is nulled so nothing touches
        // the freed player.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
        if (mAsyncTask != null) {
            // cancel(true) interrupts the worker, so its sleep throws and the read loop's
            // isCancelled check ends the download.
            mAsyncTask.cancel(true);
        }
        super.onDestroy();
    }


    class FilesAdpter extends SimpleBaseAdapter<FilesExplorerResponse.FileEx> {


        public FilesAdpter(Context context, List<FilesExplorerResponse.FileEx> list) {
            super(context, list);

        }

        @Override
        public int getItemResource() {
            return R.layout.order_files_explorer_line;
        }

        @Override
        public View getItemView(int position, View convertView, ViewHolder holder) {
            // Cells are recycled, so every view state below is set on every bind, not only when a
            // cell is first created.
            final FilesExplorerResponse.FileEx file = getItem(position);
            final FileDownLoadProgress filePb = holder.getView(R.id.file_loading);
            FrameLayout filePic = holder.getView(R.id.file_pic);
            TextView fileFlag = holder.getView(R.id.file_flag);
            TextView fileTitle = holder.getView(R.id.file_title);
            TextView fileSize = holder.getView(R.id.file_size);
            FrameLayout vContain = holder.getView(R.id.file_contain);
            LinearLayout.LayoutParams vContainPa = (LinearLayout.LayoutParams) vContain.getLayoutParams();
            TextView fileDate = holder.getView(R.id.file_date);
            // The dateline is in seconds and is multiplied by 1000 to give the milliseconds Date
            // expects.
            fileDate.setText(mDateFormat.format(new Date(file.getDateline() * 1000l)));
            if (file.isLoading()) {
                filePb.setVisibility(View.VISIBLE);
                // A recycled cell may hold a different progress view than the task started with,
                // so the task is pointed at this cell's view.
                if (mAsyncTask != null) {
                    mAsyncTask.setProgress(filePb);
                }
            } else {
                filePb.setVisibility(View.INVISIBLE);
            }

            // Layout params are only replaced when the width differs, which avoids a layout pass
            // on every bind.
            if (vContainPa.width != fileViewWith) {
                vContainPa.width = fileViewWith;
                // The height is a fixed multiple of the width; for example, a width of 312 gives a
                // height of 386.
                vContainPa.height = (int) (1.2380953F * fileViewWith);
                vContain.setLayoutParams(vContainPa);
            }
            LinearLayout root = (LinearLayout) convertView.findViewById(R.id.file_item);
            // The listener is recreated on each bind, so it always refers to the item and progress
            // view now shown in this cell.
            root.setOnClickListener(new OnFileItemClick(file, filePb));

            // Sizes above one million bytes are shown in binary megabytes, and smaller ones in
            // kilobytes; for example, 1,500,000 shows 1.43MB and 900,000 shows 878.91KB.
            if (file.getFilesize() > 1000000) {

                fileSize.setText(String.format("%.2f", file.getFilesize() / 1024F / 1024F) + "MB");
            } else {

                fileSize.setText(String.format("%.2f", file.getFilesize() / 1024F) + "KB");
            }
            fileTitle.setText(file.getFilename());

            // Voice files always show the fixed preview label, other files show their own label,
            // and the flag is hidden when that label is empty.
            fileFlag.setVisibility(View.VISIBLE);
            if (QrRule.isVoice(file.getFileext())) {
                fileFlag.setText("预览");
            } else {
                if (!TextUtils.isEmpty(file.getFileLabel())) {
                    fileFlag.setText(file.getFileLabel());
                } else {
                    fileFlag.setVisibility(View.GONE);
                }
            }


            // The first extension check that matches picks the icon; the voice icon also switches
            // with the play state.
            if (QrRule.isWord(file.getFileext())) {
                filePic.setBackgroundResource(R.drawable.file_word);
            } else if (QrRule.isPicture(file.getFileext())) {
                filePic.setBackgroundResource(R.drawable.file_pic);
            } else if (QrRule.isText(file.getFileext())) {
                filePic.setBackgroundResource(R.drawable.file_txt);
            } else if (QrRule.isVoice(file.getFileext())) {
                if (file.isPlayVoice()) {
                    filePic.setBackgroundResource(R.drawable.file_voice_close);
                } else {
                    filePic.setBackgroundResource(R.drawable.file_voice);
                }

            } else if (QrRule.isPPT(file.getFileext())) {
                filePic.setBackgroundResource(R.drawable.file_ppt);
            } else if (QrRule.isExcel(file.getFileext())) {
                filePic.setBackgroundResource(R.drawable.file_excel);
            } else if (QrRule.isPSD(file.getFileext())) {
                filePic.setBackgroundResource(R.drawable.file_psd);
            } else if (QrRule.isPDF(file.getFileext())) {
                filePic.setBackgroundResource(R.drawable.file_pdf);
            } else {
                filePic.setBackgroundResource(R.drawable.file_other);
            }

            return convertView;
        }


    }

    public class DownAsyncTask extends AsyncTask<Object, Integer, Boolean> {
        String downPath;
        FileDownLoadProgress lLoadProgress;
        FilesExplorerResponse.FileEx fileEx;
        FileOutputStream fos;

        public DownAsyncTask(FilesExplorerResponse.FileEx fileEx, FileDownLoadProgress lLoadProgress) {
            this.fileEx = fileEx;
            this.lLoadProgress = lLoadProgress;
        }

        @Override
        protected Boolean doInBackground(Object... obj) {
            InputStream is = null;
            // Downloads go into a files folder under the toolkit's directory, created if it does
            // not exist.
            downPath = ZbjFileManager.getInstance().getDir() + "/files";
            File path = new File(downPath);
            if (!path.exists())
                path.mkdirs();
            File imageFile = new File(path, fileEx.getFilename());
            // Canonical paths are compared, so a file name that resolves outside the folder, such
            // as one with "../", ends the task with false.
            if (!isInsideFolder(path, imageFile))
                return false;
            if (!imageFile.exists())
                try {
                    imageFile.createNewFile();
                } catch (IOException e) {
                    // ignored, the download below recreates the file
                }
            try {

                URL url = new URL(fileEx.getFileurl());

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                is = conn.getInputStream();
                int readLen = -1;
                int downloadLen = 0;
                // The reported length is -1 when the server sends none, and that value is used in
                // the size comparison below and passed on to progress updates.
                int totalLen = conn.getContentLength();
                int beginDown = 0;
                // A local file whose length matches the reported length is reused without
                // downloading, and onPostExecute opens it.
                if (imageFile.length() == totalLen) {
                    return true;
                } else {
                    fileEx.setLoading(true);
                    // The (0, 0) pair tells onProgressUpdate on the UI thread that the download
                    // has started and the grid must show its progress bar.
                    publishProgress(0, 0);
                    boolean flag = imageFile.delete();

                    if (flag) {
                        imageFile.createNewFile();
                    }
                }
                try {
                    fos = new FileOutputStream(imageFile);
                } catch (FileNotFoundException e) {
                    Log.d("dddd", e.getMessage());
                    return false;
                }

                byte[] buffer = new byte[5 * 1024];
                while (true) {
                    // Holds true while the task has not been cancelled, so a cancelled task stops
                    // before the next read.
                    boolean isCancel = !isCancelled();
                    if (!isCancel) {
                        return false;
                    }
                    // The click handler clears this flag to abort, so the partial file is deleted
                    // rather than left looking complete.
                    if (!fileEx.isLoading()) {
                        imageFile.delete();
                        return false;
                    }

                    // Reads at most one 5 KB buffer per pass, and returns -1 at the end of the
                    // stream.
                    readLen = is.read(buffer);
                    if (readLen != -1) {
                        fos.write(buffer, beginDown, readLen);
                        downloadLen += readLen;
                    } else {
                        break;
                    }
                    Thread.sleep(2);

                    // Reports cumulative bytes and the total after each chunk; for example, 5120
                    // of 20480 gives a progress of 0.25.
                    publishProgress(downloadLen, totalLen);

                }
                fos.flush();
                return true;
            } catch (Exception e) {
                Log.d("dddd", e.getMessage());
                return false;
            } finally {
                // Both streams are closed on every exit path, including the early returns inside
                // the loop.
                try {
                    if (is != null)
                        is.close();
                    if (fos != null)
                        fos.close();
                } catch (IOException E) {
                    Log.d("dddd", E.getMessage());
                }
            }

        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Hides and resets whichever progress view the task is currently bound to, since the
            // adapter may have replaced it.
            synchronized (lLoadProgress) {
                lLoadProgress.setVisibility(View.INVISIBLE);
                lLoadProgress.setProgress(0);
            }
            // The flag is cleared on both outcomes, so the item becomes tappable again and
            // haveAsyncTaskRunning reports no active download.
            fileEx.setLoading(false);
            if (result) {
                try {
                    // Rebuilds the same path that doInBackground wrote to, using the folder saved
                    // in downPath.
                    File showFile = new File(downPath + "/" + fileEx.getFilename());
                    Intent intent = ZbjFileOpenUtils.openFile(showFile);
                    startActivity(intent);
                } catch (Exception e) {
                    // Starting the viewer throws when no installed app handles the file, so the
                    // user is told where the file was saved instead.
                    noApp("zbjbuyer/" + fileEx.getFilename());
                }

            }
            super.onPostExecute(result);
        }


        @Override
        protected synchronized void onProgressUpdate(Integer... values) {

            super.onProgressUpdate(values);
            // Only the start signal changes the flag and refreshes the grid; when the total is not
            // positive, as with an unknown length, progress is not updated.
            if (values[0] == 0 && values[1] == 0) {
                fileEx.setLoading(true);
                mFilesAdpter.notifyDataSetChanged();
            } else if (values[1] > 0) {
                float totalSize = values[1];
                float loadSize = values[0];
                float progress = loadSize / totalSize;
                lLoadProgress.setProgress(progress);
            }


        }

        /**
         * Called by the adapter whenever a recycled cell shows the item being downloaded, so
         * updates reach the visible view.
         */
        public synchronized void setProgress(FileDownLoadProgress _lLoadProgress) {
            lLoadProgress = _lLoadProgress;
        }

    }

    private static boolean isInsideFolder(File folder, File file) {
        try {
            // The trailing separator stops a sibling folder whose name only begins with the same
            // text from being accepted.
            String folderPath = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(folderPath);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside the folder.
            return false;
        }
    }

    private void noApp(String path) {
        // Builds the message from two string resources around the file's relative path.
        showTip(Settings.resources.getString(R.string.attachments_have_been_downloaded_to) + path + Settings.resources.getString(R.string.you_can_try_to_open_these_attachments_with));
    }
}

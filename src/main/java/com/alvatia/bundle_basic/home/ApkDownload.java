/*
 * Downloads an APK on a background thread into a fixed file in the directory that ZbjFileManager
 * reports, and publishes progress after each chunk. Each progress update runs on the main thread,
 * checks Wi-Fi and cancels the task if Wi-Fi is down, which ends the read loop. On a true result,
 * onPostExecute posts a notification that opens the downloaded file as a package archive. downPath
 * is set in doInBackground and read in setNotification, so the notification relies on the download
 * step having run first.
 */
package com.alvatia.bundle_basic.home;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;

import com.telnoren.toolkit.ZbjFileManager;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The parameters are ignored, progress values are pairs of bytes read so far and total length, and
 * the result says whether the file is ready.
 */
public class ApkDownload extends AsyncTask<Object, Integer, Boolean> {
    /**
     * Stays empty until doInBackground builds it.
     */
    private String downPath = "";
    private String urlStr = "";

    private Context mContext = null;

    public ApkDownload(Context context, String url) {
        mContext = context;
        urlStr = url;
    }

    @Override
    protected Boolean doInBackground(Object... param) {
        InputStream is = null;

        FileOutputStream fos = null;
        File file;
        try {
            // A fixed name means every download overwrites the same file.
            String apkName = "update.apk";
            String packDir = ZbjFileManager.getInstance().getDir();
            downPath = packDir + "/" + apkName;
            file = new File(downPath);
            if (!file.exists())
                file.createNewFile();

            URL url = new URL(urlStr);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            is = connection.getInputStream();
            // This is -1 when the server sends no length, so the size check below never matches
            // and progress reports -1 as the total. For example, a stored file of 5,000,000 bytes
            // against a Content-Length of 5,000,000 returns true with no reading, and the
            // notification is still shown.
            int fileLength = connection.getContentLength();
            // An existing file of the same size is taken as already downloaded
            if (file.length() == fileLength)
                return true;

            // The file is emptied before writing; a FileOutputStream opened without append also
            // truncates it.
            if(file.delete())
                file.createNewFile();

            fos = new FileOutputStream(file);
            int readAlready = 0;
            byte[] bytes = new byte[1024 * 16];
            int length = -1;
            // Cancellation is checked once per 16 KB chunk. A cancelled task has onCancelled
            // called instead of onPostExecute, so no notification follows even though true is
            // returned.
            while (!isCancelled() && (length = is.read(bytes))!=-1){
                fos.write(bytes,0,length);
                readAlready += length;
                // 下载进度
                publishProgress(readAlready, fileLength);
            }
            fos.flush();
            fos.close();

        } catch (Exception e) {
            // Any failure, such as a bad URL or an I/O error, gives false, and no notification is
            // posted.
            return false;
        } finally {
            // The streams are closed here on every path; closing the already closed output stream
            // again has no effect.
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if(result)
            setNotification();
        super.onPostExecute(result);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Downloading continues only while on Wi-Fi
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isWifiConnect = wifiNetworkInfo.isConnected();
        // cancel(true) also interrupts the background thread; the loop stops at its next check of
        // isCancelled.
        if(!isWifiConnect)
            cancel(true);
        super.onProgressUpdate(values);
    }

    /**
     * Builds a notification whose tap starts an ACTION_VIEW intent on the downloaded file with the
     * APK MIME type.
     */
    private void setNotification() {

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        String appName = Settings.resources.getString(R.string.zhu_bajie);
        CharSequence tickerText = appName;
        long when = System.currentTimeMillis();
        Notification notification = new Notification(R.drawable.ic_launcher, tickerText, when);
        notification.defaults = Notification.DEFAULT_ALL;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        Intent notificationIntent = new Intent(Intent.ACTION_VIEW);

        notificationIntent.setDataAndType(Uri.fromFile(new File(downPath)), "application/vnd.android.package-archive");
        String contentTitle =  Settings.resources.getString(R.string.zhu_bajie);
        String contentText = Settings.resources.getString(R.string.the_latest_version_has_been_downloaded_click);

        // Request code 0 and no flags.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, 0);
        Notification n = new Notification.Builder(mContext)
                .setAutoCancel(true)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.ic_launcher)
                .setWhen(when)
                .setOngoing(true)
                .getNotification();

        // Id 0 replaces any earlier notification posted with the same id.
        notificationManager.notify(0, n);
    }
}

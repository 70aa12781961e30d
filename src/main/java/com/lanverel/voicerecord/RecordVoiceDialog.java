/*
 * A dialog that records a voice clip into a per-app storage folder and hands the resulting .mp3
 * path and length to a RecordCallBack. The constructor first resolves the storage root with
 * getDir, then initView derives the recordings folder from it and wires the layout. An anonymous
 * IRecordButton plugged into the RecordButton holds the per-recording state: ready() picks a
 * timestamp file name and creates the recorder, start(), stop() and getAmplitude() use that
 * recorder, and complite() reports the .mp3 path built from the same name. The cancel button
 * dismisses the dialog and asks the button to discard the recording.
 */
package com.lanverel.voicerecord;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanverel.voicerecord.util.AudioRecorder2Mp3Util;
import com.lanverel.voicerecord.view.IRecordButton;
import com.lanverel.voicerecord.view.RecordButton;

import java.io.File;

public class RecordVoiceDialog extends Dialog {
    /**
     * Receives the finished .mp3 path and recorded time from complite().
     */
    private RecordCallBack callBack;
    private RecordButton startRecord;
    private Button cancelRecord;
    private TextView dialogTextView;
    private ImageView dialogImg;
    private TextView record_time_txt;
    /**
     * Storage root plus the subfolder passed to getDir; must be set before initView reads it.
     */
    private String SD_DIR;
    /**
     * Folder under SD_DIR where the .raw and .mp3 files of each recording are written.
     */
    private String BasePath;
    public RecordVoiceDialog(Context context, RecordCallBack callBack) {
        super(context, R.style.ViewDialog);
        this.callBack = callBack;
        // Must run before initView, because BasePath is built from the SD_DIR this sets.
        getDir("zbjbuyer", context);
        initView();

    }
    /**获取存储的目录*/
    private void getDir(String divice,Context context) {

        String mdir;
        // External storage is used only when mounted; getExternalFilesDir can still return null,
        // so internal files storage is the fallback in both branches.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File externalFilesDir = context.getExternalFilesDir(null);
            mdir = externalFilesDir == null ? context.getFilesDir().getPath() : externalFilesDir.getPath();
        } else {
            mdir = context.getFilesDir().getPath();
        }
        // mkdir creates only this last level, so the parent from mdir has to exist already.
        SD_DIR = mdir+"/"+divice;
        File file=new File(SD_DIR);
        if(!file.exists())
            file.mkdir();
    }
    private void initView(){
        BasePath = SD_DIR+"/voicerecord";
        setContentView(R.layout.dialog_record);

        // Outside taps do not close the dialog, so closing by touch goes through the cancel
        // button, which also cleans up the recording.
        setCanceledOnTouchOutside(false);
        dialogImg = (ImageView) findViewById(R.id.record_dialog_img);
        record_time_txt = (TextView) findViewById(R.id.record_time_txt);
        dialogTextView =  findViewById(R.id.record_dialog_txt);
        startRecord = (RecordButton) findViewById(R.id.start_record);
        cancelRecord = (Button) findViewById(R.id.cancel_record);
        startRecord.setAudioRecord(new IRecordButton() {
            private String fileName;
            private AudioRecorder2Mp3Util audioRecoder;
            // Stays false until the first start(); from then on each start() first calls
            // cleanFile(3) on the current recorder.
            private boolean canClean = false;
            @Override
            public void stop() {
                // After stopping and cleanup the reference is cleared, so the next ready() builds
                // a fresh recorder with the new file name.
                audioRecoder.stopRecordingAndConvertFile();
                audioRecoder.cleanFile(1);
                audioRecoder.close();
                audioRecoder = null;
            }

            @Override
            public void start() {
                if(canClean)
                    audioRecoder.cleanFile(3);
                audioRecoder.startRecording();
                canClean = true;
            }

            @Override
            public void ready() {
                File file = new File(BasePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Milliseconds since the epoch as text, so a clock value of 1234 gives 1234.raw
                // and 1234.mp3 in BasePath.
                fileName = getCurrentDate();
                // An existing recorder is reused; only a new one takes its paths from this
                // fileName.
                if (audioRecoder == null )
                    audioRecoder = new AudioRecorder2Mp3Util(null, getFilePath()+fileName+".raw", getFilePath()+fileName+".mp3");
            }

            @Override
            public String getFilePath() {
                return BasePath+"/";
            }

            @Override
            public double getAmplitude() {
                // Reports 0 while no recorder exists, such as before ready() or after stop().
                return audioRecoder == null?0:audioRecoder.getVolume();
            }

            @Override
            public void deleteOldFile() {
                File file = new File(getFilePath()+fileName+".mp3");
                if(file.exists()){
                    file.delete();
                }
                // A directory named after fileName without an extension is also scanned, and only
                // the .raw files inside it are deleted.
                File dir = new File(getFilePath()+fileName);
                if(dir.exists()){//清除遗留的 raw 缓存文件
                    File[] files = dir.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        File reocrd = files[i];
                        if(reocrd.getName().endsWith(".raw")){
                            reocrd.delete();
                        }
                    }
                }
            }

            @Override
            public void complite(float time) {
                // The path is rebuilt from the same fileName that ready() used for the recorder's
                // output.
                RecordVoiceDialog.this.callBack.recordComplete(getFilePath()+fileName+".mp3",time);
            }


        }, this);
        cancelRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first; the button then stops recording and deletes the
                // file.
                RecordVoiceDialog.this.dismiss();
                startRecord.deleteRecordFileAndStopRecord();
            }
        });
    }


    /**
     * Two calls within the same millisecond return the same name.
     */
    private String getCurrentDate() {
        return System.currentTimeMillis()+"";
    }

    public interface RecordCallBack {
        void recordComplete(String path, float totalTime);
    }

    /**
     * Exposes the dialog's image and timer text views so code outside the dialog can update them.
     */
    public ImageView getDialogImg() {
        return dialogImg;
    }

    public TextView getRecord_time_txt() {
        return record_time_txt;
    }
}

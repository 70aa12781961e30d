/*
 * Base screen for editing a demand. It binds the shared form and attachment views and lets the
 * user attach up to five items: pictures from a selector dialog, recorded voice clips, or files
 * already stored on the task. It uploads each new item, recording the returned key in mExtraFiles
 * and a preview entry in previewDataList, and checks form fields against the pricing mode.
 * Attachment rows live in annexContainLinearLayout, whose child count enforces the limit; voice
 * rows go to the top and the rest are appended. The view fields stay null until initContentView or
 * initAttachmentView runs, so the listeners here rely on that having been called.
 */
package com.alvatia.bundle_basic.order;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanverel.voicerecord.RecordVoiceDialog;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.QrRule;
import com.alvatia.widget.AlertDialogView;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.order.model.DemandChildCategory;
import com.alvatia.bundle_basic.order.model.GetTaskFileVo;
import com.alvatia.bundle_server.model.BuyServerAndHireRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 项目编辑基础类
 */
public class EditorBaseActivity extends BaseNewActivity {
    protected TextView descriptionDemandTextView;
    protected EditText descriptionDemandEditText;
    protected TextView detailTextView;
    protected EditText descriptionRequireEditText;

    protected LinearLayout gerenalModeLayout;
    protected EditText moneyEditView;

    protected LinearLayout countModeLayout;
    protected EditText priceMoneyEditView;
    protected EditText countEditView;

    protected Button commitButton;
    protected TextView bidNotifyTextView;

    protected ImageView voiceImageView;
    protected ImageView picImageView;

    protected LinearLayout annexContainLinearLayout;

    /**
     * List handed whole to the photo review screen. updateFiles adds server pictures and
     * recordUpData adds every uploaded file; deletion removes the first entry with the matching
     * original path.
     */
    protected ArrayList<PhotoModel> previewDataList;

    /**
     * Every VoicePlayListener adds itself here when constructed, even if it never plays, so
     * onDestroy can release any player still held.
     */
    private final List<VoicePlayListener> voicePlayListeners = new ArrayList<>();

    protected Button editClearButton;
    protected TextView detailDemandTitleTextView;
    /**
     * repeatVerify sets this back to 0 five seconds after it is called.
     */
    protected int repeat = 0;
    /**
     * File ids of attachments already on the server that the user deleted, stored as strings by
     * updateFiles' confirm dialog. Attachments uploaded in this session are removed through
     * deleteAnnex instead and never land here.
     */
    protected List<String> deleteFiles = new ArrayList<String>();//删除的附件
    protected DemandChildCategory mDemandCategory;
    /**
     * Read by verification to choose which price fields are required; values other than 1, 2 or 3
     * make verification fail without a tip.
     */
    protected int mode; // 1. 全局模式 2. 计数模式 3. 按包模式
    /**
     * Created on the first upload by qiniuUpLoading and reused for later ones.
     */
    protected QiniuUploadLogic uploadLogic;
    /**
     * One entry per successful upload in this session, with filename holding the upload key;
     * deleteAnnex removes the first entry with a matching key.
     */
    protected List<BuyServerAndHireRequest.ExtraFile> mExtraFiles =
            new ArrayList<BuyServerAndHireRequest.ExtraFile>();

    public EditorBaseActivity() {
        previewDataList = new ArrayList<>();
    }

    protected void initTitleView(String titleText) {
        // Orange title with white text; the right button is hidden but still given its background,
        // and the left button calls back into this activity's onClick.
        customTitleView.setTitleBackgroundColor(Color.rgb(255, 97, 28));
        customTitleView.setTitleText(titleText);
        customTitleView.setTitleTextColor(Color.WHITE);
        customTitleView.setLeftButtonVisibility(View.VISIBLE);
        customTitleView.setRightButtonVisibility(View.INVISIBLE);
        customTitleView.setRightButtonBackground(R.drawable.title_right_text_button_selector);
        customTitleView.setLeftButtonOnClickListener(this);
    }

    protected void initTitleView(String titleText, int bgColor) {
        // Same setup as above, except the background comes from a colour resource id and the title
        // text is black.
        customTitleView.setTitleBackgroundColor(getResources().getColor(bgColor));
        customTitleView.setTitleText(titleText);
        customTitleView.setTitleTextColor(Color.BLACK);
        customTitleView.setLeftButtonVisibility(View.VISIBLE);
        customTitleView.setRightButtonVisibility(View.INVISIBLE);
        customTitleView.setRightButtonBackground(R.drawable.title_right_text_button_selector);
        customTitleView.setLeftButtonOnClickListener(this);
    }

    /**
     * 初始化内容视图
     */
    protected void initContentView() {
        // Attachment views are bound before the form fields.
        initAttachmentView();
        descriptionDemandTextView = (TextView) findViewById(R.id.description_demand_text_view);
        descriptionDemandEditText = (EditText) findViewById(R.id.description_demand_edit_text);
        detailTextView = (TextView) findViewById(R.id.detail_text_view);
        descriptionRequireEditText = (EditText) findViewById(R.id.description_require_edit_text);

        gerenalModeLayout = (LinearLayout) findViewById(R.id.gerenal_mode_layout);
        moneyEditView = (EditText) findViewById(R.id.money_edit_view);

        countModeLayout = (LinearLayout) findViewById(R.id.count_mode_layout);
        priceMoneyEditView = (EditText) findViewById(R.id.price_money_edit_view);
        countEditView = (EditText) findViewById(R.id.count_edit_view);
        commitButton = (Button) findViewById(R.id.commit_button);
        bidNotifyTextView = (TextView) findViewById(R.id.bid_notify_text_view);

        editClearButton = (Button) findViewById(R.id.edit_clear_button);

        moneyEditView.addTextChangedListener(new EditChangedListener(moneyEditView, 1));
        countEditView.addTextChangedListener(new EditChangedListener(countEditView, 2));

        commitButton.setOnClickListener(this);
        editClearButton.setOnClickListener(this);

        setEditChangListener();
        // The clear button is shown at once if the description already holds text, because the
        // watcher installed above reacts only to later edits.
        if (!TextUtils.isEmpty(descriptionDemandEditText.getText().toString())) {
            editClearButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化附件视图
     */
    public void initAttachmentView() {
        // Public so a screen can bind just the attachment area without the rest of the form.
        voiceImageView = (ImageView) findViewById(R.id.voice_image_view);
        picImageView = (ImageView) findViewById(R.id.pic_image_view);
        voicePicLayout = (LinearLayout) findViewById(R.id.voice_pic_layout);
        recordFrameLayout = (FrameLayout) findViewById(R.id.record_frameLayout);
        recordTimeTextView = (TextView) findViewById(R.id.record_time_text_view);

        photoPreviewLayout = (LinearLayout) findViewById(R.id.photo_preview_layout);
        addPicImageView = (ImageView) findViewById(R.id.add_pic_image_view);

        attachmentLayout = (LinearLayout) findViewById(R.id.attachment_layout);
        annexContainLinearLayout = (LinearLayout) findViewById(R.id.annex_contain);

    }

    /**
     * 5秒后将 repeat 重置为 0
     */
    protected void repeatVerify() {
        // A new Timer is created on every call, and the reset runs on that timer's own background
        // thread after 5000 ms.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                repeat = 0;
            }
        }, 5000);
    }

    /**
     * Rebuilds rows for attachments already stored on the task; a null list adds nothing. Pictures
     * are appended and registered as remote photos, voice rows go to the top, and every other type
     * gets an icon chosen by extension. Deletion is offered by long-press, but only while the item
     * is not playing.
     */
    protected void updateFiles(List<GetTaskFileVo> taskFileList) {
        if (taskFileList != null) {
            for (final GetTaskFileVo fileVo : taskFileList) {
                // Rows are inflated without a parent, so the container supplies their layout
                // params when each row is added.
                final FrameLayout annexRel = (FrameLayout) LayoutInflater.from(this).inflate(
                        R.layout.annex_voice, null);
                final ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
                // These files are already on the server, so the row's upload spinner is hidden.
                annexRel.findViewById(R.id.upload_loading).setVisibility(View.GONE);
                String localFileName = fileVo.getFileName();
                if (QrRule.isPicture(fileVo.getFileExt())) {
                    PhotoModel model = new PhotoModel(localFileName);
                    model.setLocalPhoto(false);
                    previewDataList.add(model);
                    annexBox.setOnClickListener(new PicPreviewLintener(localFileName));
                    ZbjImageCache.getInstance().downloadImage(annexBox, localFileName);
                    annexContainLinearLayout.addView(annexRel);
                } else if (QrRule.isVoice(fileVo.getFileExt())) {
                    // The tag "close" marks the idle state. VoicePlayListener switches it to
                    // "open" while playing, and the long-press below refuses to delete while it
                    // reads "open".
                    annexBox.setTag("close");
                    annexContainLinearLayout.addView(annexRel, 0);
                    annexBox.setOnClickListener(new VoicePlayListener(annexBox, localFileName));
                } else if (QrRule.isExcel(fileVo.getFileExt())) {
                    annexBox.setBackgroundResource(R.drawable.file_excel_s);
                } else if (QrRule.isPPT(fileVo.getFileExt())) {
                    annexBox.setBackgroundResource(R.drawable.file_ppt_s);
                } else if (QrRule.isText(fileVo.getFileExt())) {
                    annexBox.setBackgroundResource(R.drawable.file_txt_s);
                } else if (QrRule.isWord(fileVo.getFileExt())) {
                    annexBox.setBackgroundResource(R.drawable.file_word_s);
                } else {
                    annexBox.setBackgroundResource(R.drawable.file_ohter_s);
                }
                // Types other than picture and voice were only given an icon above, so their rows
                // are appended here; each row is added to the container exactly once.
                if (!QrRule.isPicture(fileVo.getFileExt()) && !QrRule.isVoice(fileVo.getFileExt())) {
                    annexContainLinearLayout.addView(annexRel);
                }

                annexBox.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (!"open".equals(annexBox.getTag())) {
                            new AlertDialogView(
                                    EditorBaseActivity.this,
                                    Settings.resources
                                            .getString(R.string.do_you_want_to_delete_this_attachment),
                                    new AlertDialogView.AlertCallBack() {
                                        @Override
                                        public void onEnsure() {
                                            // The server file id is queued for removal and the row
                                            // shrinks away; for a picture, the first preview entry
                                            // with the same path is dropped so it no longer
                                            // appears in review.
                                            deleteFiles.add(fileVo.getFileId() + "");
                                            if (QrRule.isPicture(fileVo.getFileExt())) {
                                                for (PhotoModel model : previewDataList) {
                                                    if (model.getOriginalPath().equals(localFileName)) {
                                                        // break follows the removal at once, so the for-each
                                                        // never reads the list again after it has changed.
                                                        previewDataList.remove(model);
                                                        break;
                                                    }
                                                }
                                            }
                                            deleteAnnexInUI(annexRel);
                                            ZbjClickManager.getInstance().insertNormalLog(
                                                    new ClickElement("delete", Settings.resources
                                                            .getString(R.string.delete_attachment)));
                                        }
                                    }).show();
                        }
                        // Returning true consumes the long-press even when deletion is refused, so
                        // no click fires when the finger lifts.
                        return true;
                    }
                });
            }
        }
    }

    protected void setEditChangListener() {
        // Keeps the clear button visible exactly while the description field holds text.
        TextWatcher mTextWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(descriptionDemandEditText.getText().toString())) {
                    editClearButton.setVisibility(View.VISIBLE);
                } else {
                    editClearButton.setVisibility(View.GONE);
                }
            }
        };
        descriptionDemandEditText.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_clear_button:
                // Emptying the field fires the watcher, which then hides the clear button.
                descriptionDemandEditText.setText("");
                break;
        }
        // Every click, including the clear button, is still passed on to the superclass.
        super.onClick(v);
    }


    /**
     * Opens the picture selector with only as many slots as keep the total at five. For example,
     * with 3 rows present it allows 5 - 3 = 2; voice and file rows count too. On Android M and
     * later the dialog shows only after camera permission is granted, and a refusal does nothing.
     */
    public class PicClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (annexContainLinearLayout.getChildCount() >= 5) {
                showTip(Settings.resources.getString(R.string.up_to_5_production_accessories));
            } else {
                final int currentPicCount = annexContainLinearLayout.getChildCount();
                photoSeletorDialog = new PhotoSeletorDialog(EditorBaseActivity.this,
                        5 - currentPicCount);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermission(Manifest.permission.CAMERA, new ZbjBaseActivity.OnPermissionCheckCallback() {
                        @Override
                        public void onGrant() {
                            photoSeletorDialog.show();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    photoSeletorDialog.show();
                }
            }

        }
    }

    /**
     * Kept as a field because onActivityResult reads its image path for request 91; every picture
     * click replaces it with a new dialog.
     */
    PhotoSeletorDialog photoSeletorDialog;

    /** The picture attachment button's listener, under the name the older screens use. */
    public View.OnClickListener pictureClickListener = new PicClickListener();

    /**
     * 录音附件
     */
    public class VoiceClikListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (annexContainLinearLayout.getChildCount() >= 5) {
                showTip(Settings.resources.getString(R.string.up_to_5_production_accessories));
            } else {
                // Voice recording follows the same five-row limit, and on M and later it needs
                // audio permission before the dialog shows.
                RecordVoiceDialog recordVoiceDialog = new RecordVoiceDialog(EditorBaseActivity.this,
                        new RecordVoiceDialog.RecordCallBack() {
                    @Override
                    public void recordComplete(final String filePath, float recordTime) {
                        final FrameLayout annexLayout = (FrameLayout) LayoutInflater.from(
                                EditorBaseActivity.this).inflate(R.layout.annex_voice, null);
                        final ImageView annexBox = (ImageView) annexLayout
                                .findViewById(R.id.annex_checkbox);
                        TextView voiceTextView = (TextView) annexLayout
                                .findViewById(R.id.voice_time);
                        // The duration is truncated to whole seconds, so 7.8 seconds shows as 7'.
                        voiceTextView.setText((int) recordTime + "'");
                        annexBox.setTag("close");
                        annexContainLinearLayout.addView(annexLayout, 0);
                        // The box stays disabled, so it cannot be played, until the upload
                        // succeeds and re-enables it.
                        annexBox.setEnabled(false);
                        annexBox.setOnClickListener(new VoicePlayListener(annexBox, filePath));
                        // isPic is false, so the play listener set just above is not replaced by a
                        // preview listener.
                        qiniuUpLoading(filePath, annexLayout, annexBox, false);
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermission(Manifest.permission.RECORD_AUDIO, new ZbjBaseActivity.OnPermissionCheckCallback() {
                        @Override
                        public void onGrant() {
                            recordVoiceDialog.show();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    recordVoiceDialog.show();
                }
            }
        }
    }

    /**
     * Toggles playback of one audio attachment and tracks its state in the box tag: "open" while
     * playing, "close" otherwise. An instance holds at most one MediaPlayer at a time, and
     * releases it on stop, completion, error or destruction of the activity.
     */
    public class VoicePlayListener implements View.OnClickListener {
        MediaPlayer mMediaPlayer;
        ImageView annexBox;
        String filePath;

        public VoicePlayListener(final ImageView annexBox, String filePath) {
            this.annexBox = annexBox;
            this.filePath = filePath;
            voicePlayListeners.add(this);
        }

        /**
         * Shared failure path for an IOException from setDataSource and for the player's error
         * callback. It returns the box to idle, frees the player and shows a tip.
         */
        private void showPlayFailed() {
            annexBox.setTag("close");
            annexBox.setImageBitmap(ZbjImageUtils.readBitmap(EditorBaseActivity.this, R.drawable.docmusic1));
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            showTip(Settings.resources.getString(R.string.play_exception));
        }

        @Override
        public void onClick(View v) {
            // The tag is read from the clicked view; in this file the listener is attached only to
            // annexBox, so v is that same box.
            if ("open".equals(v.getTag())) {
                annexBox.setTag("close");
                annexBox.setImageBitmap(ZbjImageUtils.readBitmap(EditorBaseActivity.this,
                        R.drawable.docmusic1));
                if (mMediaPlayer != null) {
                    mMediaPlayer.reset();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
            } else {
                annexBox.setTag("open");
                annexBox.setImageBitmap(ZbjImageUtils.readBitmap(EditorBaseActivity.this,
                        R.drawable.release_voice_stop));
                try {
                    // A new player is built for every start, so nothing carries over from an
                    // earlier play.
                    mMediaPlayer = new MediaPlayer();
                    mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            annexBox.setTag("close");
                            annexBox.setImageBitmap(ZbjImageUtils.readBitmap(EditorBaseActivity.this, R.drawable.docmusic1));
                            if (mMediaPlayer != null) {
                                mMediaPlayer.stop();
                                mMediaPlayer.release();
                                mMediaPlayer = null;
                            }
                        }
                    });
                    mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                        }
                    });
                    mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            showPlayFailed();
                            // Returning true marks the error as handled, so the completion
                            // listener is not also called.
                            return true;
                        }
                    });
                    mMediaPlayer.setDataSource(filePath);
                    // prepareAsync() returns at once; playback starts when the source is ready.
                    mMediaPlayer.prepareAsync();
                } catch (IOException e) {
                    showPlayFailed();
                }
            }
        }
    }

    class notEditClickListener implements View.OnClickListener {
        String mNote;

        public notEditClickListener(String note) {
            super();
            mNote = note;
        }

        @Override
        public void onClick(View v) {
            // Each click just shows the note given to the constructor as a tip.
            showTip(mNote);
        }
    }

    /**
     * Uploads one local file and wires its row to the result, with the spinner showing until then.
     * On success the row is tagged "complete", the box is enabled, the key is stored under tag_a
     * and recorded through recordUpData, and a long-press delete is attached. On failure the row
     * is removed and the server message, or a generic one, is shown.
     */
    private void qiniuUpLoading(final String localFilePath, final FrameLayout annexRel, final ImageView annexBox, boolean isPic) {
        final View upload_loading = annexRel.findViewById(R.id.upload_loading);
        if (uploadLogic == null) {
            uploadLogic = new QiniuUploadLogic(this);
        }
        uploadLogic.doUploadFile(localFilePath, new IQiniuUploadOneListener() {
            @Override
            public void onUploadSuccess(String key) {
                annexRel.setTag("complete");
                upload_loading.setVisibility(View.GONE);
                annexBox.setEnabled(true);
                annexBox.setTag(R.id.tag_a, key);
                recordUpData(key, localFilePath);
                annexBox.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        new AlertDialogView(EditorBaseActivity.this, Settings.resources
                                .getString(R.string.do_you_want_to_delete_this_attachment),
                                new AlertDialogView.AlertCallBack() {
                                    @Override
                                    public void onEnsure() {
                                        // The key is read back from the tag set on success, which
                                        // is also what mExtraFiles was keyed by.
                                        String key = (String) annexBox.getTag(R.id.tag_a);
                                        deleteAnnex(key, localFilePath);
                                        deleteAnnexInUI(annexRel);
                                        ZbjClickManager.getInstance().insertNormalLog(
                                                new ClickElement("delete", Settings.resources
                                                        .getString(R.string.delete_attachment)));
                                        // If the clip is playing, a click through its own listener
                                        // stops it and releases the player as the row goes away.
                                        if ("open".equals(annexBox.getTag())) {
                                            annexBox.performClick();
                                        }
                                    }
                                }).show();
                        return true;
                    }
                });
            }

            @Override
            public void onUploadFailed(String msg) {
                // The row was added before the upload began, so removing it here also frees a slot
                // under the five-row limit.
                annexContainLinearLayout.removeView(annexRel);
                if (!ZbjStringUtils.isEmpty(msg)) {
                    showTip(msg);
                } else {
                    showTip(Settings.resources.getString(R.string.upload_failed));
                }
            }
        });
        // Pictures get their preview listener at once, before the upload finishes, and it looks
        // them up in previewDataList by local path.
        if (isPic) {
            annexBox.setOnClickListener(new PicPreviewLintener(localFilePath));
        }
    }

    public class PicPreviewLintener implements View.OnClickListener {
        String localFilePath;

        public PicPreviewLintener(String localFilePath) {
            super();
            this.localFilePath = localFilePath;
        }

        @Override
        public void onClick(View v) {
            // If no entry's path matches, position stays 0 and review opens at the first photo;
            // otherwise it opens at the first match.
            int position = 0;
            for (int i = 0; i < previewDataList.size(); i++) {
                if (previewDataList.get(i).getOriginalPath().equals(localFilePath)) {
                    position = i;
                    break;
                }
            }
            Bundle b = new Bundle();
            b.putSerializable("photos", previewDataList);
            b.putInt("position", position);
            ZbjContainer.getInstance().goBundle(EditorBaseActivity.this,
                    "photo_review", b);
        }
    }


    private void recordUpData(String key, String localFileName) {
        // Size comes from the local file, filename holds the upload key and ofilename holds the
        // local name. For example, /sdcard/a/b.jpg uploaded as key k gives filext "jpg", filename
        // "k" and ofilename "b.jpg". A PhotoModel for the local path is also appended to
        // previewDataList.
        File file = new File(localFileName);
        String fileName = file.getName();
        BuyServerAndHireRequest.ExtraFile extraFile = new BuyServerAndHireRequest.ExtraFile();
        extraFile.setFilesize(file.length());
        extraFile.setFilext(getExtensionName(fileName));
        extraFile.setFilename(key);
        extraFile.setOfilename(fileName);
        mExtraFiles.add(extraFile);
        PhotoModel photoModel = new PhotoModel(localFileName);
        previewDataList.add(photoModel);
    }

    /**
     * 获取文件的扩展名
     */
    public static String getExtensionName(String filename) {
        // Returns the text after the last dot, so "a.tar.gz" gives "gz". With no dot, or a dot at
        // the very end as in "notes.", the whole name comes back unchanged, and null or empty
        // input is returned as it is.
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 92 carries a list of PhotoModel under "photos"; each one gets an appended
        // thumbnail row and starts uploading. Request 91 takes the single image at the selector
        // dialog's path, and only if that file now exists. The result code is not checked.
        if (requestCode == 92) {
            if (data != null && data.getExtras() != null) {
                List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable(
                        "photos");
                for (PhotoModel photoModel : photos) {
                    final FrameLayout annexRel = (FrameLayout) LayoutInflater.from(this).inflate(
                            R.layout.annex_voice, null);
                    final ImageView annexBox = (ImageView) annexRel
                            .findViewById(R.id.annex_checkbox);
                    // The row shows only a thumbnail; the full path goes to the upload and, on
                    // success, into the preview list.
                    Bitmap bitmap = getThumbnail(photoModel.getOriginalPath());
                    annexBox.setImageBitmap(bitmap);
                    annexContainLinearLayout.addView(annexRel);
                    qiniuUpLoading(photoModel.getOriginalPath(), annexRel, annexBox, true);
                }
            }
        } else if (requestCode == 91 && photoSeletorDialog != null) {
            File file = new File(photoSeletorDialog.getImgPath());
            if (file.exists()) {
                final FrameLayout annexRel = (FrameLayout) LayoutInflater.from(this).inflate(
                        R.layout.annex_voice, null);
                final ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
                if (photoSeletorDialog != null) {
                    String path = photoSeletorDialog.getImgPath();
                    Bitmap bitmap = getThumbnail(path);
                    annexBox.setImageBitmap(bitmap);
                    annexContainLinearLayout.addView(annexRel);
                    qiniuUpLoading(path, annexRel, annexBox, true);
                }
            }
        }

    }

    /**
     * 删除已上传附件
     */
    private void deleteAnnex(String key, String filePath) {
        // Nothing is removed when the key is empty. Otherwise the first upload record with this
        // key and the first preview entry with this path are removed, and each loop breaks right
        // after its removal, so the for-each never resumes over a changed list.
        if (!ZbjStringUtils.isEmpty(key)) {
            for (BuyServerAndHireRequest.ExtraFile extraFile : mExtraFiles) {
                if (key.equals(extraFile.getFilename())) {
                    mExtraFiles.remove(extraFile);
                    break;
                }
            }
            for (PhotoModel model : previewDataList) {
                if (model.getOriginalPath().equals(filePath)) {
                    previewDataList.remove(model);
                    break;
                }
            }
        }
    }

    private void deleteAnnexInUI(final View annexRel) {
        // Property animators exist only from API 11; on older versions the row is removed at once.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(annexRel, "scaleY", 1F, 0.2F);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(annexRel, "scaleX", 1F, 0.2F);
            // Only the scaleX animator has a listener. Both animators run together for 350 ms, so
            // its end is when the row has fully shrunk and is removed. Until then, the row still
            // counts toward the five-row limit.
            animator2.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    annexContainLinearLayout.removeView(annexRel);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }
            });
            AnimatorSet set1 = new AnimatorSet();
            set1.playTogether(animator, animator2);
            set1.setDuration(350);
            // This interpolator pulls back first, then overshoots past 0.2 before settling.
            set1.setInterpolator(new AnticipateOvershootInterpolator());
            set1.start();
        } else {
            annexContainLinearLayout.removeView(annexRel);
        }
    }

    /**
     * 验证需求描述，具体需求，预算或报价，份数
     */
    protected boolean verification(String requirementDescript, String requirement, String money, String priceMoney) {
        // Returns true only when verificationUser passes, both texts are filled and the current
        // mode's fields are filled; the first failing check shows its tip. Only the exact empty
        // string fails a check, so null or whitespace counts as filled.
        boolean isSouces = false;
        if (verificationUser()) {
            if ("".equals(requirementDescript)) {
                showTip(Settings.resources.getString(R.string.requirement_description_is_required_please));
                isSouces = false;
            } else if ("".equals(requirement)) {
                showTip(Settings.resources.getString(R.string.specific_requirements_are_required_please));
                isSouces = false;
            } else if (mode == 2) {
                // 计数模式，需要单价和份数
                float price = -1;
                // An unparsable price leaves -1 in place, so "abc" is rejected like an empty
                // field; an entered value of -1 is rejected the same way.
                try {
                    price = TextUtils.isEmpty(priceMoney) ? -1 : Float
                            .valueOf(priceMoney);
                } catch (Exception e) {
                }
                if (-1 == price) {
                    isSouces = false;
                    showTip(Settings.resources
                            .getString(R.string.the_price_is_required_please_input_unit));
                } else if ("".equals(money)) {
                    isSouces = false;
                    showTip(Settings.resources
                            .getString(R.string.the_number_is_required_please_enter_the_number));
                } else {
                    isSouces = true;
                }
            } else if (mode == 1 || mode == 3) {
                // 全局模式，需求预算
                if ("".equals(money)) {
                    showTip(Settings.resources
                            .getString(R.string.the_price_is_required_please_input_the_price));
                } else {
                    isSouces = true;
                }
            }
        }
        return isSouces;
    }


    @Override
    protected void onDestroy() {
        // Releases any player still held, such as a clip left playing when the screen closes;
        // listeners with no player are skipped.
        for (VoicePlayListener listener : voicePlayListeners) {
            if (listener.mMediaPlayer != null) {
                listener.mMediaPlayer.release();
                listener.mMediaPlayer = null;
            }
        }
        super.onDestroy();
    }
}

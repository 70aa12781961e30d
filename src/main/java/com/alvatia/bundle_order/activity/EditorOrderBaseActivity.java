/*
 * Base screen for editing an order: it binds the description, requirement, price and count fields
 * and manages a strip of attachments in annexContainLinearLayout, capped at five by the
 * add-picture click. Files already on the server come in through updateFiles and are shown as
 * pictures, voice clips or typed file icons. New photos come back through onActivityResult, get a
 * thumbnail frame and go to qiniuUpLoading; a successful upload records the file in mExtraFiles
 * and previewDataList. Deleting asks for confirmation first: server files add their id to
 * deleteFiles, while uploaded files are dropped from mExtraFiles, and both then shrink out of the
 * strip. verification checks the inputs for the current mode, and onDestroy releases the media
 * player of every VoicePlayListener created.
 */
package com.alvatia.bundle_order.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.TextView;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.QrRule;
import com.alvatia.widget.AlertDialogView;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.alvatia.bundle_order.model.bean.DemandChildCategory;
import com.alvatia.bundle_order.model.bean.GetTaskFileVo;
import com.alvatia.bundle_server.model.BuyServerAndHireRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

public class EditorOrderBaseActivity extends OrderBaseActivity {

    /**
     * repeatVerify puts this back to 0 five seconds after it is called.
     */
    protected int repeat = 0;
    protected Button commitButton;
    protected EditText descriptionDemandEditText;
    protected EditText descriptionRequireEditText;
    protected EditText moneyEditView;
    protected EditText countEditView;
    protected EditText priceMoneyEditView;
    protected LinearLayout gerenalModeLayout;
    protected LinearLayout countModeLayout;
    protected TextView bidNotifyTextView;
    protected TextView descriptionDemandTextView;
    protected Button editClearButton;
    protected QiniuUploadLogic uploadLogic;
    /**
     * verification reads this: mode 2 needs a parsable price and a number, modes 1 and 3 need only
     * a number, and any other value fails.
     */
    protected int mode;

    protected DemandChildCategory mDemandCategory;

    /**
     * Ids of existing server files the user deleted, stored as strings.
     */
    protected List<String> deleteFiles = new ArrayList<>();
    /**
     * One entry per local file uploaded successfully, keyed by the returned resource key in
     * filename; deleteAnnex removes entries by that key.
     */
    protected List<BuyServerAndHireRequest.ExtraFile> mExtraFiles = new ArrayList<>();

    protected ImageView picImageView;
    protected LinearLayout annexContainLinearLayout;
    /**
     * List handed to the photo preview; it holds server pictures marked non-local and local files
     * added after a successful upload.
     */
    protected ArrayList<PhotoModel> previewDataList = new ArrayList<PhotoModel>();

    /**
     * Each VoicePlayListener adds itself here in its constructor, so onDestroy can reach and
     * release every player.
     */
    private final List<VoicePlayListener> voicePlayListeners = new ArrayList<>();

    protected void initTitleView(String title) {
        customTitleView.setTitleText(title);
        customTitleView.setLeftButtonVisibility(View.VISIBLE);
        customTitleView.setRightButtonVisibility(View.GONE);
        customTitleView.setLeftButtonOnClickListener(this);
    }

    /**
     * Uses findViewById, so it must run after the layout is set. The attachment views are bound
     * first. The clear button is shown here when the description already has text, because the
     * watcher only reacts to later edits.
     */
    protected void initContentView() {
        initAttachmentView();
        descriptionDemandTextView = (TextView) findViewById(R.id.description_demand_text_view);
        descriptionDemandEditText = (EditText) findViewById(R.id.description_demand_edit_text);
        descriptionRequireEditText = (EditText) findViewById(R.id.description_require_edit_text);
        gerenalModeLayout = (LinearLayout) findViewById(R.id.gerenal_mode_layout);
        moneyEditView = (EditText) findViewById(R.id.money_edit_view);
        countModeLayout = (LinearLayout) findViewById(R.id.count_mode_layout);
        priceMoneyEditView = (EditText) findViewById(R.id.price_money_edit_view);
        countEditView = (EditText) findViewById(R.id.count_edit_view);
        commitButton = (Button) findViewById(R.id.commit_button);
        bidNotifyTextView = (TextView) findViewById(R.id.bid_notify_text_view);
        editClearButton = (Button) findViewById(R.id.edit_clear_button);
        moneyEditView.addTextChangedListener(new EditChangedListener(moneyEditView,1));
        countEditView.addTextChangedListener(new EditChangedListener(countEditView,2));
        commitButton.setOnClickListener(this);
        editClearButton.setOnClickListener(this);
        setEditChangListener();
        if (!TextUtils.isEmpty(descriptionDemandEditText.getText().toString())) {
            editClearButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the attachment views; every field here except picImageView is declared on the
     * superclass.
     */
    public void initAttachmentView() {
        picImageView = (ImageView) findViewById(R.id.pic_image_view);
        voicePicLayout = (LinearLayout) findViewById(R.id.voice_pic_layout);
        recordFrameLayout = (FrameLayout) findViewById(R.id.record_frameLayout);
        recordTimeTextView = (TextView) findViewById(R.id.record_time_text_view);
        photoPreviewLayout = (LinearLayout) findViewById(R.id.photo_preview_layout);
        addPicImageView = (ImageView) findViewById(R.id.add_pic_image_view);
        attachmentLayout = (LinearLayout) findViewById(R.id.attachment_layout);
    }

    /**
     * Schedules the reset on mHandler and returns at once; the call itself does not change repeat.
     */
    protected void repeatVerify() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                repeat = 0;
            }
        }, 5000);
    }

    /**
     * A null list does nothing. Each file gets its own annex_voice frame with the upload label
     * hidden, since no upload runs for it. Pictures are appended, added to the preview list as
     * non-local and loaded into the box. Voice clips are inserted at index 0 so they lead the
     * strip. Every other type gets an icon chosen by extension and is appended.
     */
    protected void updateFiles(List<GetTaskFileVo> files) {
        if (files == null) {
            return;
        }
        for (final GetTaskFileVo file : files) {
            final FrameLayout annexRel = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.annex_voice, null);
            final ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
            TextView loadingTextView = (TextView) annexRel.findViewById(R.id.upload_loading);
            loadingTextView.setVisibility(View.GONE);
            final String resourceFile = file.getFileName();
            if (QrRule.isPicture(file.getFileExt())) {
                PhotoModel model = new PhotoModel(resourceFile);
                model.setLocalPhoto(false);
                previewDataList.add(model);
                annexBox.setOnClickListener(new PicPreviewLintener(resourceFile));
                ZbjImageCache.getInstance().downloadInfoImage(annexBox, resourceFile);
                annexContainLinearLayout.addView(annexRel);
            } else if (QrRule.isVoice(file.getFileExt())) {
                // "close" marks a clip that is not playing; the long-press handler and
                // VoicePlayListener both read this tag.
                annexBox.setTag("close");
                annexContainLinearLayout.addView(annexRel, 0);
                annexBox.setOnClickListener(new VoicePlayListener(annexBox, resourceFile));
            }else {
                if(QrRule.isExcel(file.getFileExt())){
                    annexBox.setBackgroundResource(R.drawable.file_excel_s);
                }   else if(QrRule.isPPT(file.getFileExt())){
                    annexBox.setBackgroundResource(R.drawable.file_ppt_s);
                }  else if(QrRule.isText(file.getFileExt())){
                    annexBox.setBackgroundResource(R.drawable.file_txt_s);
                }    else if(QrRule.isWord(file.getFileExt())){
                    annexBox.setBackgroundResource(R.drawable.file_word_s);
                }   else {
                    annexBox.setBackgroundResource(R.drawable.file_ohter_s);
                }
                annexContainLinearLayout.addView(annexRel);
            }

            // While a clip is playing (tag "open") the long press is consumed and nothing happens;
            // otherwise a confirm dialog is shown. Returning true in both cases stops the press
            // from also counting as a click.
            annexBox.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    String tag = (String) annexBox.getTag();
                    if ("open".equals(tag)) {
                        return true;
                    }
                    new AlertDialogView(EditorOrderBaseActivity.this, Settings.resources.getString(R.string.do_you_want_to_delete_this_attachment), new AlertDialogView.AlertCallBack() {
                        @Override
                        public void onEnsure() {
                            // Existing server files are tracked by id as a string. A picture is
                            // also taken out of previewDataList.
                            deleteFiles.add(file.getFileId() + "");
                            if (QrRule.isPicture(file.getFileExt())) {
                                for (PhotoModel photoModel : previewDataList) {
                                    if (photoModel.getOriginalPath().equals(resourceFile)) {
                                        // The break matters: removing from the list inside a
                                        // for-each and then iterating again would throw
                                        // ConcurrentModificationException.
                                        previewDataList.remove(photoModel);
                                        break;
                                    }
                                }
                            }
                            // The view leaves the layout only when the shrink animation ends, not
                            // at once.
                            deleteAnnexInUI(annexRel);
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement(
                                    "delete", Settings.resources.getString(R.string.delete_attachment)));
                        }
                    }).show();
                    return true;
                }
            });
        }
    }

    /**
     * Shows the clear button whenever the description has text and hides it when the text becomes
     * empty, including after the clear button empties it.
     */
    protected void setEditChangListener() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = descriptionDemandEditText.getText().toString();
                if (!TextUtils.isEmpty(temp)) {
                    editClearButton.setVisibility(View.VISIBLE);
                } else {
                    editClearButton.setVisibility(View.GONE);
                }
            }
        };
        descriptionDemandEditText.addTextChangedListener(textWatcher);
    }

    /**
     * Opens the "photo_review" bundle with the whole preview list and the index of this path, so
     * the viewer can page through all pictures. If the path is not in the list, the position stays
     * 0.
     */
    public class PicPreviewLintener implements View.OnClickListener {
        String localFilePath;

        public PicPreviewLintener(String localFilePath) {
            this.localFilePath = localFilePath;
        }

        @Override
        public void onClick(View view) {
            int position = 0;
            for (int i = 0; i < previewDataList.size(); i++) {
                if (previewDataList.get(i).getOriginalPath().equals(localFilePath)) {
                    position = i;
                    break;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("photos", previewDataList);
            bundle.putInt("position", position);
            ZbjContainer.getInstance().goBundle(EditorOrderBaseActivity.this, "photo_review", bundle);
        }
    }

    public class PicClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The cap counts every child in the strip, including voice clips, other files and
            // uploads still running. For example, 3 children leave the dialog room for 2 more.
            if (annexContainLinearLayout.getChildCount() >= 5) {
                showTip(Settings.resources.getString(R.string.up_to_5_production_accessories));
                return;
            }
            final int selectedNum = annexContainLinearLayout.getChildCount();

            photoSeletorDialog = new PhotoSeletorDialog(EditorOrderBaseActivity.this, 5 - selectedNum);
            // 在App运行时动态申请权限
            if (Build.VERSION.SDK_INT >= 23) {
                List<PermissionItem> permissonItems = new ArrayList<PermissionItem>();
                permissonItems.add(new PermissionItem("android.permission.CAMERA", "相机", com.photoselector.R.drawable.permission_ic_camera));
                permissonItems.add(new PermissionItem("android.permission.WRITE_EXTERNAL_STORAGE", "存储", com.photoselector.R.drawable.permission_ic_storage));
                HiPermission.create(EditorOrderBaseActivity.this)
                        .title("使用此功能需要开启相机和存储权限")
                        .permissions(permissonItems)
                        .checkMutiPermission(new PermissionCallback() {
                            @Override
                            public void onClose() {
                                finish();
                            }

                            @Override
                            public void onFinish() {
                                photoSeletorDialog.show();
                            }

                            @Override
                            public void onDeny(String permission, int position) {
                            }

                            @Override
                            public void onGuarantee(String permission, int position) {
                            }
                        });
            } else {
                photoSeletorDialog.show();
            }
        }
    }

    /**
     * Toggles playback of one clip using the "open"/"close" tag on annexBox and swaps the icon to
     * match. Each start builds a new MediaPlayer, and stopping releases it.
     */
    public class VoicePlayListener implements View.OnClickListener {
        ImageView annexBox;
        String filePath;
        MediaPlayer mMediaPlayer;

        public VoicePlayListener(ImageView annexBox, String filePath) {
            this.annexBox = annexBox;
            this.filePath = filePath;
            voicePlayListeners.add(this);
        }

        /**
         * Returns the box to the stopped state, frees any player and tells the user playback
         * failed.
         */
        private void showPlayFailed() {
            annexBox.setTag("close");
            annexBox.setImageBitmap(ZbjImageUtils.readBitmap(EditorOrderBaseActivity.this, R.drawable.docmusic1));
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            showTip(Settings.resources.getString(R.string.play_exception));
        }

        @Override
        public void onClick(View view) {
            // The tag is read from the clicked view, which is annexBox because this listener is
            // set on it.
            String tag = (String) view.getTag();
            if ("open".equals(tag)) {
                annexBox.setTag("close");
                annexBox.setImageBitmap(ZbjImageUtils.readBitmap(EditorOrderBaseActivity.this, R.drawable.docmusic1));

                if (mMediaPlayer != null) {
                    mMediaPlayer.reset();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }

            } else {
                annexBox.setTag("open");
                annexBox.setImageBitmap(ZbjImageUtils.readBitmap(EditorOrderBaseActivity.this, R.drawable.release_voice_stop));
                try {
                    // Completion puts the box back in the stopped state and frees the player, so
                    // the next click starts fresh.
                    mMediaPlayer = new MediaPlayer();
                    mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            annexBox.setTag("close");
                            annexBox.setImageBitmap(ZbjImageUtils.readBitmap(EditorOrderBaseActivity.this, R.drawable.docmusic1));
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
                    // Returning true marks the error handled, so MediaPlayer does not also call
                    // the completion listener.
                    mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            showPlayFailed();
                            return true;
                        }
                    });
                    // setDataSource can throw IOException, which is handled by the same failure
                    // path as a playback error.
                    mMediaPlayer.setDataSource(filePath);
                    // prepareAsync() returns at once; playback starts when the source is ready.
                    mMediaPlayer.prepareAsync();
                } catch (IOException e) {
                    showPlayFailed();
                }
            }

        }
    }

    /**
     * The clear button empties the description, and the watcher then hides the button. Every
     * click, including this one, is then passed to the superclass.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.edit_clear_button) {
            descriptionDemandEditText.setText("");
        }
        super.onClick(view);
    }

    @Override
    protected void onDestroy() {
        // Releases any player still held so audio does not keep playing after the screen is gone.
        for (VoicePlayListener listener : voicePlayListeners) {
            if (listener.mMediaPlayer != null) {
                listener.mMediaPlayer.release();
                listener.mMediaPlayer = null;
            }
        }
        super.onDestroy();
    }

    /**
     * One QiniuUploadLogic is created lazily and shared by all uploads. On success the frame is
     * tagged "complete", the box is enabled, the resource key is stored under tag_a, the file is
     * recorded, and a delete long press is added. On failure the frame is removed and the server
     * message or a default tip is shown. The preview click is set straight away, before the upload
     * ends.
     */
    private void qiniuUpLoading(final String localFilePath, final FrameLayout annexRel, final ImageView annexBox, boolean isSetPreview) {
        final TextView loadingTextView = (TextView) annexRel.findViewById(R.id.upload_loading);

        if (uploadLogic == null) {
            uploadLogic = new QiniuUploadLogic(this);
        }
        uploadLogic.doUploadFile(localFilePath, new IQiniuUploadOneListener() {
            @Override
            public void onUploadSuccess(String resourceKey, String fileKey) {
                annexRel.setTag("complete");
                loadingTextView.setText("100%");
                loadingTextView.setVisibility(View.GONE);
                annexBox.setEnabled(true);
                // The key is kept on the view so the delete dialog can read it later without
                // closing over a changing variable.
                annexBox.setTag(R.id.tag_a, resourceKey);
                recordUpData(resourceKey, localFilePath);
                annexBox.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        new AlertDialogView(EditorOrderBaseActivity.this, Settings.resources.getString(R.string.do_you_want_to_delete_this_attachment), new AlertDialogView.AlertCallBack() {
                            @Override
                            public void onEnsure() {
                                String resourceKey = (String) annexBox.getTag(R.id.tag_a);
                                deleteAnnex(resourceKey, localFilePath);
                                deleteAnnexInUI(annexRel);
                                ZbjClickManager.getInstance().insertNormalLog(new ClickElement(
                                        "delete", Settings.resources.getString(R.string.delete_attachment)));
                                // If the box is still tagged playing, the icon is reset and the
                                // superclass player mPlayer is stopped and released.
                                String tag = (String) annexBox.getTag();
                                if ("open".equals(tag)) {
                                    annexBox.setTag("close");
                                    annexBox.setImageBitmap(ZbjImageUtils.readBitmap(EditorOrderBaseActivity.this, R.drawable.docmusic1));
                                    if (mPlayer != null) {
                                        mPlayer.stop();
                                        mPlayer.release();
                                    }
                                }
                            }
                        }).show();
                        return true;
                    }
                });
            }

            @Override
            public void onUpdateProgress(double progress) {
                // The fraction is turned into a percent, raised by 5, capped at 100 and rounded
                // half-up. For example, 0.424 becomes 42.4, then 47.4, shown as "47%"; 0.97
                // becomes 102, capped to "100%". So the label already reads 5% at the start.
                progress = progress * 100;
                progress += 5;
                if (progress > 100) {
                    progress = 100;
                }
                BigDecimal bg = new BigDecimal(progress);
                bg = bg.setScale(0, RoundingMode.HALF_UP);
                loadingTextView.setText(bg.toPlainString() + "%");
            }

            @Override
            public void onUploadFailed(String errorString) {
                // Any exception thrown while removing the frame or showing the tip is caught and
                // dropped.
                try {
                    annexContainLinearLayout.removeView(annexRel);
                    if (!ZbjStringUtils.isEmpty(errorString)) {
                        showTip(errorString);
                    } else {
                        showTip(Settings.resources.getString(R.string.upload_failed));
                    }
                } catch (Exception e) {
                }
            }

        });

        if (isSetPreview) {
            annexBox.setOnClickListener(new PicPreviewLintener(localFilePath));
        }
    }

    /**
     * Builds the request entry from the local file: its size from File.length, its extension, the
     * server key as filename and the local name as ofilename. It also adds the path to the preview
     * list, so a picture only becomes previewable after a successful upload.
     */
    private void recordUpData(String resourceKey, String localFilePath) {
        File file = new File(localFilePath);
        String fileName = file.getName();
        BuyServerAndHireRequest.ExtraFile extraFile = new BuyServerAndHireRequest.ExtraFile();
        long fileSize = file.length();
        extraFile.setFilesize(fileSize);
        extraFile.setFilext(getExtensionName(fileName));
        extraFile.setFilename(resourceKey);
        extraFile.setOfilename(fileName);
        mExtraFiles.add(extraFile);

        PhotoModel photoModel = new PhotoModel(localFilePath);
        previewDataList.add(photoModel);
    }

    /**
     * Returns the text after the last dot; for example, "a.b.jpg" gives "jpg". A name with no dot
     * or with a trailing dot, such as "photo.", comes back whole, and null or "" comes back
     * unchanged.
     */
    public static String getExtensionName(String filename) {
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
        // Album results carry the chosen photos under "photos"; each gets its own frame with a
        // thumbnail and its own upload.
        if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM) {
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                List<PhotoModel> photos = (List<PhotoModel>) bundle.getSerializable("photos");
                for (PhotoModel path : photos) {
                    FrameLayout annexRel =
                            (FrameLayout) LayoutInflater.from(this).inflate(R.layout.annex_voice, null);
                    final ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
                    annexBox.setImageBitmap(getThumbnail(path.getOriginalPath()));
                    annexContainLinearLayout.addView(annexRel);
                    qiniuUpLoading(path.getOriginalPath(), annexRel, annexBox, true);
                }
            }
        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA) {
            // A camera result is used only if the dialog still exists, has a non-empty image path
            // and that file exists on disk; otherwise it is ignored.
            if (photoSeletorDialog == null) {
                return;
            }
            if (TextUtils.isEmpty(photoSeletorDialog.getImgPath())) {
                return;
            }
            File file = new File(photoSeletorDialog.getImgPath());
            if (!file.exists()) {
                return;
            }
            FrameLayout annexRel =
                    (FrameLayout) LayoutInflater.from(this).inflate(R.layout.annex_voice, null);
            final ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
            String imgPath = photoSeletorDialog.getImgPath();
            Bitmap bitmap = getThumbnail(imgPath);
            annexBox.setImageBitmap(bitmap);
            annexContainLinearLayout.addView(annexRel);
            qiniuUpLoading(imgPath, annexRel, annexBox, true);
        }
    }

    /**
     * Created anew on each allowed add-picture click; the camera branch of onActivityResult reads
     * its image path.
     */
    PhotoSeletorDialog photoSeletorDialog;

    /**
     * An empty key returns without touching either list. Otherwise the first entry with a matching
     * key and the first preview with a matching path are removed; the breaks avoid
     * ConcurrentModificationException.
     */
    private void deleteAnnex(String resourceKey, String localFilePath) {
        if (ZbjStringUtils.isEmpty(resourceKey)) {
            return;
        }
        for (BuyServerAndHireRequest.ExtraFile extraFile : mExtraFiles) {
            if (resourceKey.equals(extraFile.getFilename())) {
                mExtraFiles.remove(extraFile);
                break;
            }
        }

        for (PhotoModel photoModel : previewDataList) {
            if (photoModel.getOriginalPath().equals(localFilePath)) {
                previewDataList.remove(photoModel);
                break;
            }
        }
    }

    /**
     * Shrinks the frame to 0.2 on both axes over 350 ms with an anticipate-overshoot curve. The
     * listener is only on scaleX, but both animations run together with the same duration, so the
     * view is removed when the shrink ends.
     */
    private void deleteAnnexInUI(final View annexRel) {
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(annexRel, "scaleY", 1f, 0.2f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(annexRel, "scaleX", 1f, 0.2f);
        scaleX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                annexContainLinearLayout.removeView(annexRel);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleY, scaleX);
        set.setDuration(350);
        set.setInterpolator(new AnticipateOvershootInterpolator());
        set.start();
    }

    /**
     * Checks the user first, then the description, then the requirement; only the exact empty
     * string fails those, so text of spaces passes. Any mode outside 1 to 3 returns false with no
     * tip.
     */
    protected boolean verification(String describe, String require, String number, String price) {
        if (!verificationUser()) {
            return false;
        }
        if ("".equals(describe)) {
            showTip(Settings.resources.getString(R.string.requirement_description_is_required_please));
            return false;
        } else if ("".equals(require)) {
            showTip(Settings.resources.getString(R.string.specific_requirements_are_required_please));
            return false;
        } else if (mode == 2) {
            // -1 means no price was given: it stays -1 when the text is empty or does not parse.
            // For example, "12.5" passes, while "abc" shows the tip; a typed "-1" is also treated
            // as missing.
            float prices = -1;
            try {
                if (!TextUtils.isEmpty(price)) {
                    prices = Float.valueOf(price);
                }
            } catch (Exception e) {
            }
            if (-1 == prices) {
                showTip(Settings.resources.getString(R.string.the_price_is_required_please_input_unit));
                return false;
            }
            if ("".equals(number)) {
                showTip(Settings.resources.getString(R.string.the_number_is_required_please_enter_the_number));
                return false;
            }
        } else if (mode == 1 || mode == 3) {
            // In modes 1 and 3 an empty number shows the price-required tip.
            if ("".equals(number)) {
                showTip(Settings.resources.getString(R.string.the_price_is_required_please_input_the_price));
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

}

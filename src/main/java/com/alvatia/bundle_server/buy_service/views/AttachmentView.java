/*
 * A frame layout that shows attachment tiles and lets the user add pictures, upload them through
 * QiniuUploadLogic, delete tiles, preview pictures and play voice files. Pictures picked from the
 * album or camera come in through the two onActivityResult methods. Each one becomes a tile in
 * annexContainLinearLayout and starts uploading, and each success is recorded in mExtraFiles and
 * previewDataList. Files already on the server come in through updateFiles, and deleting one of
 * those adds its id to deleteFiles instead. The host sets an OnAttachmentListener to show the
 * picker dialog and receive error texts, then reads getExtraFiles and getDeleteFiles.
 */
package com.alvatia.bundle_server.buy_service.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.QrRule;
import com.alvatia.widget.AlertDialogView;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.alvatia.bundle_order.model.bean.GetTaskFileVo;
import com.alvatia.bundle_server.buy_service.model.BuyServiceExtraFile;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class AttachmentView extends FrameLayout {

    /**
     * Every call site checks this for null, so the view runs without one, but then the picker
     * dialog is never shown and errors go nowhere.
     */
    private OnAttachmentListener onAttachmentListener;

    @BindView(R.id.annex_contain)
    LinearLayout annexContainLinearLayout;

    @BindView(R.id.pic_image_view)
    View picImageView;

    /**
     * A new one is created on each pick click and kept so onActivityResultFromCamera can read the
     * image path from the latest dialog.
     */
    private PhotoSeletorDialog photoSeletorDialog;

    /**
     * One entry per successful upload, removed again when the user deletes that tile.
     */
    private List<BuyServiceExtraFile> mExtraFiles = new ArrayList<>();//传递给后台的参数

    /**
     * Created by the first upload and reused for every later one.
     */
    private QiniuUploadLogic uploadLogic;

    /**
     * Ids of server files from updateFiles that the user confirmed for deletion, stored as
     * strings.
     */
    private List<String> deleteFiles = new ArrayList<>();
    /**
     * Picture list handed to the preview screen; holds both uploaded local photos and remote
     * server pictures, matched by original path when removing entries or finding the start
     * position.
     */
    private ArrayList<PhotoModel> previewDataList = new ArrayList<>();

    public AttachmentView(@NonNull Context context) {
        super(context);
        initView(null);
    }

    public AttachmentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * Reads an optional layout resource from the AttachmentView styleable at index 0; with no
     * attrs or an unset value, -1 selects layout_buy_service_attachment. Whichever layout is used
     * must contain annex_contain and pic_image_view.
     */
    private void initView(AttributeSet attrs) {
        int layoutId = -1;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AttachmentView);
            layoutId = typedArray.getResourceId(0, -1);
            typedArray.recycle();
        }
        if (layoutId == -1) {
            LayoutInflater.from(this.getContext()).inflate(R.layout.layout_buy_service_attachment, this, true);
        } else {
            LayoutInflater.from(this.getContext()).inflate(layoutId, this, true);
        }
        // Binding must come before the click listener is set, because picImageView stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this);

        picImageView.setOnClickListener(new OnPicClickListener());//选图片点击事件
    }

    /**
     * Each picked photo gets its own tile with a local thumbnail, is appended to the container and
     * starts uploading at once, so several uploads can run side by side.
     */
    public void onActivityResultFromAlbum(List<PhotoModel> photoModels) {
        for (PhotoModel photoModel : photoModels) {
            final FrameLayout annexRel = (FrameLayout) LayoutInflater.from(this.getContext()).inflate(R.layout.annex_voice, null);
            final ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
            annexBox.setImageBitmap(getThumbnail(photoModel.getOriginalPath()));
            annexContainLinearLayout.addView(annexRel);
            qiniuUpLoading(photoModel.getOriginalPath(), annexRel, annexBox, true);
        }
    }

    /**
     * Uses the path held by the last picker dialog; nothing happens if no dialog was opened yet or
     * no file exists at that path.
     */
    public void onActivityResultFromCamera() {
        if (photoSeletorDialog == null) {
            return;
        }
        File file = new File(photoSeletorDialog.getImgPath());
        if (!file.exists()) {
            return;
        }

        final FrameLayout annexRel = (FrameLayout) LayoutInflater.from(this.getContext()).inflate(R.layout.annex_voice, null);
        final ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
        if (photoSeletorDialog != null) {
            String orginPath = photoSeletorDialog.getImgPath();
            annexBox.setImageBitmap(getThumbnail(orginPath));
            annexContainLinearLayout.addView(annexRel);
            qiniuUpLoading(orginPath, annexRel, annexBox, true);
        }
    }

    /**
     * Decodes twice: the first pass reads only the image bounds, the second decodes with
     * inSampleSize = source width / target width, the target being 65 run through dip2px. E.g. a
     * 1300 px wide image and a 130 px target give 10; an image narrower than the target gives 0,
     * which BitmapFactory treats as 1.
     */
    private Bitmap getThumbnail(String filePath) {
        int Width = ZbjConvertUtils.dip2px(this.getContext(), 65);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = options.outWidth / Width;
        options.outWidth = Width;
        options.outHeight = Width;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    public void setOnAttachmentListener(OnAttachmentListener onAttachmentListener) {
        this.onAttachmentListener = onAttachmentListener;
    }

    /**
     * Returns the field itself, so later uploads and deletions show up in the list the caller
     * holds.
     */
    public List<BuyServiceExtraFile> getExtraFiles() {
        return mExtraFiles;
    }

    /**
     * Opens a picker limited to the free slots. E.g. with 3 tiles shown the dialog gets 5 - 3 = 2;
     * with 5 or more it reports the limit message and opens nothing. Tiles still uploading or
     * still shrinking after a delete are counted too.
     */
    public class OnPicClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("photo", null));

            int count = annexContainLinearLayout.getChildCount();
            if (count >= 5) {
                if (onAttachmentListener != null) {
                    onAttachmentListener.onUploadFailed(Settings.resources.getString(R.string.up_to_5_production_accessories));
                }
                return;
            }
            photoSeletorDialog = new PhotoSeletorDialog(AttachmentView.this.getContext(), 5 - count);
            // The view never shows the dialog itself; the listener has to.
            if (onAttachmentListener != null) {
                onAttachmentListener.onShowPhotoSeletorDialog(photoSeletorDialog);
            }
        }
    }

    /**
     * Uploads one local file and wires its tile: a progress label while running, a long-click
     * delete and a record in mExtraFiles on success, and removal of the tile on failure. When
     * showDelete is true, the preview click is set right away. The path enters previewDataList
     * only on success, so a click before then opens the preview at position 0.
     */
    private void qiniuUpLoading(final String localFilePath, final FrameLayout annexRel, final ImageView annexBox, final boolean showDelete) {
        final TextView upload_loading = (TextView) annexRel.findViewById(R.id.upload_loading);
        if (uploadLogic == null) {
            uploadLogic = new QiniuUploadLogic(null);
        }
        uploadLogic.doUploadFile(localFilePath, new IQiniuUploadOneListener() {
            @Override
            public void onUploadSuccess(String filename, String dibsapifilename) {
                annexRel.setTag("complete");
                upload_loading.setText("100%");
                upload_loading.setVisibility(View.GONE);
                annexBox.setEnabled(true);
                // tag_a holds the server file name; deletion reads it back to find the matching
                // mExtraFiles entry.
                annexBox.setTag(R.id.tag_a, filename);
                recordUpData(filename, localFilePath);

                annexBox.setOnLongClickListener(new OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        new AlertDialogView(AttachmentView.this.getContext(), Settings.resources.getString(R.string.do_you_want_to_delete_this_attachment), new AlertDialogView.AlertCallBack() {
                            public void onEnsure() {
                                String filename = (String) annexBox.getTag(R.id.tag_a);
                                // Data is removed first, then the tile is animated out; it leaves
                                // the container only when the animation ends.
                                deleteAnnex(filename, localFilePath);
                                deleteAnnexInUI(annexRel);
                                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("delete", Settings.resources.getString(R.string.delete_attachment)));
                                // Only a tile whose plain tag is "open" is reset to "close" with
                                // the idle voice icon.
                                if ("open".equals(annexBox.getTag())) {
                                    annexBox.setTag("close");
                                    annexBox.setImageBitmap(ZbjImageUtils.readBitmap(AttachmentView.this.getContext(), R.drawable.docmusic1));
                                }
                            }
                        }).show();
                        return true;
                    }
                });
            }

            @Override
            public void onUpdateProgress(double percentage) {
                // Shows the fraction as a percentage plus 5, capped at 100 and rounded half up:
                // 0.42 shows 47%, and 0.97 gives 102, which shows as 100%.
                double p = percentage * 100 + 5;
                if (p > 100) {
                    p = 100;
                }
                BigDecimal bd = new BigDecimal(p);
                bd = bd.setScale(0, RoundingMode.HALF_UP);
                upload_loading.setText(bd.toPlainString() + "%");
            }

            @Override
            public void onUploadFailed(String errorMessage) {
                try {
                    // Dropping the tile frees its slot for the next pick. A non-empty message from
                    // the uploader is passed on in place of the generic upload_failed text.
                    AttachmentView.this.annexContainLinearLayout.removeView(annexRel);
                    if (!ZbjStringUtils.isEmpty(errorMessage)) {
                        if (onAttachmentListener != null) {
                            onAttachmentListener.onUploadFailed(errorMessage);
                        }
                    } else {
                        if (onAttachmentListener != null) {
                            onAttachmentListener.onUploadFailed(Settings.resources.getString(R.string.upload_failed));
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        if (showDelete) {
            annexBox.setOnClickListener(new PicPreviewListener(localFilePath));
        }
    }

    /**
     * The size comes from the local file, and the extension and original name from its file name;
     * filename is the name returned by the upload. A PhotoModel for the local path makes the
     * picture previewable.
     */
    private void recordUpData(String filename, String localFilePath) {
        File upfile = new File(localFilePath);

        String ofilename = upfile.getName();
        BuyServiceExtraFile buyServiceExtraFile = new BuyServiceExtraFile();
        buyServiceExtraFile.setFilesize(upfile.length());
        buyServiceExtraFile.setFilext(getExtensionName(ofilename));
        buyServiceExtraFile.setFilename(filename);
        buyServiceExtraFile.setOfilename(ofilename);
        mExtraFiles.add(buyServiceExtraFile);

        PhotoModel photoModel = new PhotoModel(localFilePath);
        previewDataList.add(photoModel);
    }

    /**
     * Returns the text after the last dot, e.g. "a.b.jpg" gives "jpg". A name with no dot or
     * ending in a dot ("photo", "a.") comes back unchanged, and null or "" is returned as is.
     */
    private static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    /**
     * Removes the first entry matching the server name and the first preview entry matching the
     * local path. The break after each remove matters, because going on with a for-each after
     * removing could throw ConcurrentModificationException. An empty name removes nothing from
     * either list.
     */
    private void deleteAnnex(String filename, String localFilePath) {
        if (ZbjStringUtils.isEmpty(filename)) {
            return;
        }
        for (BuyServiceExtraFile buyServiceExtraFile : mExtraFiles) {
            if (filename.equals(buyServiceExtraFile.getFilename())) {
                mExtraFiles.remove(buyServiceExtraFile);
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
     * Shrinks the tile to 20% on both axes over 350 ms. The view is removed only when the scaleX
     * animation ends, so the container's child count drops only then.
     */
    private void deleteAnnexInUI(final View annexRel) {
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(annexRel, "scaleY", 1f, 0.2f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(annexRel, "scaleX", 1f, 0.2f);

        anim2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                annexContainLinearLayout.removeView(annexRel);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(anim1, anim2);
        animSet.setDuration(350);
        animSet.setInterpolator(new AnticipateOvershootInterpolator());
        animSet.start();
    }

    /**
     * Callbacks to the host. onUploadFailed also carries the five-file limit message and the
     * playback error text.
     */
    public interface OnAttachmentListener {
        void onShowPhotoSeletorDialog(PhotoSeletorDialog photoSeletorDialog);

        void onUploadFailed(String errorMessage);

        /** The voice-recording dialog is about to open; by default it is shown at once. */
        default void onShowRecordVoiceDialog(com.lanverel.voicerecord.RecordVoiceDialog recordVoiceDialog) {
            recordVoiceDialog.show();
        }
    }

    /**
     * Returns the live list of deleted server file ids; only tiles from updateFiles add to it.
     */
    public List<String> getDeleteFiles() {
        return deleteFiles;
    }

    /**
     * Adds one tile per server file. Pictures get a remote PhotoModel, a preview click and an
     * image download, and go to the end. Voice files go to the front with a play toggle. Other
     * types get only a type icon. A null list does nothing, and these tiles never enter
     * mExtraFiles.
     */
    public void updateFiles(List<GetTaskFileVo> getTaskFileVos) {
        if (getTaskFileVos == null) {
            return;
        }
        for (final GetTaskFileVo fileVo : getTaskFileVos) {

            final FrameLayout annexRel = (FrameLayout) LayoutInflater.from(this.getContext()).inflate(R.layout.annex_voice, null);
            final ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
            TextView uploadTextView = (TextView) annexRel.findViewById(R.id.upload_loading);
            // Nothing is uploaded here, so the progress label stays hidden.
            uploadTextView.setVisibility(GONE);
            final String filename = fileVo.getFileName();

            if (QrRule.isPicture(fileVo.getFileExt())) {
                PhotoModel photoModel = new PhotoModel(filename);
                photoModel.setLocalPhoto(false);
                previewDataList.add(photoModel);
                annexBox.setOnClickListener(new PicPreviewListener(filename));//点击查看大图
                ZbjImageCache.getInstance().downloadInfoImage(annexBox, filename);
                annexContainLinearLayout.addView(annexRel);
            } else if (QrRule.isVoice(fileVo.getFileExt())) {
                // "close" marks the voice as idle; the long click below and VoicePlayListener both
                // read this tag.
                annexBox.setTag("close");
                annexContainLinearLayout.addView(annexRel, 0);
                annexBox.setOnClickListener(new VoicePlayListener(annexBox, filename));//点击播放语音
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
            // Document-type tiles are not added in their branch, so they are added here. The
            // parent check keeps picture and voice tiles from being added twice, which would fail
            // because a view can have only one parent.
            if (annexRel.getParent() == null) {
                annexContainLinearLayout.addView(annexRel);
            }
            annexBox.setOnLongClickListener(new OnLongClickListener() {
                public boolean onLongClick(View v) {
                    // Deletion is refused while the voice is playing, but the long click is still
                    // consumed.
                    if ("open".equals(annexBox.getTag())) {
                        return true;
                    }
                    new AlertDialogView(AttachmentView.this.getContext(), Settings.resources.getString(R.string.do_you_want_to_delete_this_attachment), new AlertDialogView.AlertCallBack() {
                        public void onEnsure() {
                            // Server files are marked by id for the host to delete, not removed
                            // from mExtraFiles.
                            deleteFiles.add("" + fileVo.getFileId());
                            for (PhotoModel photoModel : previewDataList) {
                                if (photoModel.getOriginalPath().equals(filename)) {
                                    previewDataList.remove(photoModel);
                                    break;
                                }
                            }
                            deleteAnnexInUI(annexRel);
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("delete", Settings.resources.getString(R.string.delete_attachment)));
                        }
                    }).show();
                    return true;
                }
            });
        }
    }

    //---------------------------------------------------------------语音处理------------------------------------------------------------
    private class VoicePlayListener implements OnClickListener {

        ImageView annexBox;
        String filePath;

        /**
         * Created fresh each time playback starts; released on stop, on natural end or on a load
         * error.
         */
        MediaPlayer mMediaPlayer;

        public VoicePlayListener(ImageView annexBox, String filePath) {
            this.annexBox = annexBox;
            this.filePath = filePath;
        }

        @Override
        public void onClick(View v) {
            // v is the tile's image, and its plain tag is the play state. "open" means playing, so
            // this click stops and releases the player; any other tag starts playback.
            if ("open".equals(v.getTag())) {
                annexBox.setTag("close");
                annexBox.setImageBitmap(ZbjImageUtils.readBitmap(AttachmentView.this.getContext(), R.drawable.docmusic1));

                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
            } else {
                annexBox.setTag("open");
                annexBox.setImageBitmap(ZbjImageUtils.readBitmap(AttachmentView.this.getContext(), R.drawable.release_voice_stop));

                try {
                    mMediaPlayer = new MediaPlayer();
                    mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // On natural end, the tile goes back to idle so the next click creates
                            // a new player.
                            annexBox.setTag("close");
                            annexBox.setImageBitmap(ZbjImageUtils.readBitmap(AttachmentView.this.getContext(), R.drawable.docmusic1));

                            if(mMediaPlayer != null){
                                mMediaPlayer.stop();
                                mMediaPlayer.release();
                            }
                        }
                    });

                    mMediaPlayer.setDataSource(filePath);
                    // prepare runs synchronously, so the source is loaded on the calling thread
                    // before start.
                    mMediaPlayer.prepare();
                    mMediaPlayer.start();
                } catch (IOException e) {
                    // On a load error, the tile returns to idle and play_exception is reported
                    // through onUploadFailed.
                    annexBox.setTag("close");
                    annexBox.setImageBitmap(ZbjImageUtils.readBitmap(AttachmentView.this.getContext(), R.drawable.docmusic1));
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                    if (onAttachmentListener != null) {
                        onAttachmentListener.onUploadFailed(Settings.resources.getString(R.string.play_exception));
                    }
                }
            }
        }
    }

    //---------------------------------------------------------------图片预览处理------------------------------------------------------------
    private class PicPreviewListener implements OnClickListener {

        String localFilePath;

        public PicPreviewListener(String localFilePath) {
            this.localFilePath = localFilePath;
        }

        @Override
        public void onClick(View v) {
            // Starts at the first entry whose path matches, or at 0 if none does; the whole list
            // and that position go to the photo_review bundle.
            int currentIndex = 0;

            for (int i = 0; i < previewDataList.size(); i++) {
                if (previewDataList.get(i).getOriginalPath().equals(localFilePath)) {
                    currentIndex = i;
                    break;
                }
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("photos", previewDataList);
            bundle.putInt("position", currentIndex);
            ZbjContainer.getInstance().goBundle(AttachmentView.this.getContext(), "photo_review", bundle);
        }
    }
}

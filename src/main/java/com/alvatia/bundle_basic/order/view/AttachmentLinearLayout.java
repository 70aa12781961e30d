/*
 * Manages photo and voice attachments as child tiles of this layout and uploads each one through
 * the QiniuUploadLogic that the listener supplies. onAddPic and onAddVoice open the picker or
 * recorder, behind a permission check on API 23 and above, and refuse when five children already
 * exist. onSelectedPic handles the picker's activity result. Every new tile goes through
 * qiniuUpLoading: on success it tags the tile "complete" and records the cloud key in appendList,
 * and on failure it removes the tile. The host reads checkSubmitStatus and getAppendList before
 * submitting. setOnEventListener must come before any upload, since it is the only place
 * uploadLogic is set.
 */
package com.alvatia.bundle_basic.order.view;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanverel.voicerecord.VoiceRecordDialog;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.AlertDialogView;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.client.model.category.PubTaskAttachDO;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** 附件布局(录音、图片)*/
public class AttachmentLinearLayout extends LinearLayout {

    private OnEventListener mListener;
    /**
     * Kept as a field because the request-code-91 branch of onSelectedPic reads the image path
     * from the same dialog instance that onAddPic showed.
     */
    private PhotoSeletorDialog photoSeletorDialog;
    /**
     * Set only in setOnEventListener; qiniuUpLoading uses it directly, so tiles must only be added
     * after a listener is set.
     */
    private QiniuUploadLogic uploadLogic;
    /** 图片上传成功后返回的地址集合 */
    private List<PubTaskAttachDO> appendList;
    /** 当前已上传图片的本地地址 */
    private ArrayList<PhotoModel> previewDataList ;

    public AttachmentLinearLayout(Context context) {
        super(context);
        init();
    }

    public AttachmentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AttachmentLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 给UI层返回数据回调事件监听(如：对话框暴露给UI层等事件)
     * @param listener 回调对象监听
     */
    public void setOnEventListener(OnEventListener listener) {
        mListener = listener;
        // The listener is used at once here, so it must be non-null, and setting a new listener
        // also replaces the upload logic.
        uploadLogic = this.mListener.onGetUploadLogic();
    }

    /**
     * Called from every constructor so both lists exist before any upload callback writes to them.
     */
    private void init() {
        appendList = new ArrayList<>();
        previewDataList = new ArrayList<>();
    }

    /**
     * 点击选择图片事件
     */
    public void onAddPic() {
        // The limit counts every child, photo or voice, including tiles still uploading; with 3
        // children the picker allows 5 - 3 = 2 more photos.
        if (getChildCount() >=5) {
            if(mListener!=null){
                mListener.onShowTip(Settings.resources.getString(R.string.up_to_5_production_accessories));
            }
        } else {
            photoSeletorDialog = new PhotoSeletorDialog(getContext(), 5-getChildCount());
            // On API 23 and above the dialog shows only after the listener grants CAMERA, and with
            // no listener nothing shows; below that it shows directly. The click log is written in
            // both cases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mListener != null) {
                    mListener.onCheckPermission(Manifest.permission.CAMERA, new ZbjBaseActivity.OnPermissionCheckCallback() {
                        @Override
                        public void onGrant() {
                            photoSeletorDialog.show();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            } else {
                photoSeletorDialog.show();
            }
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("photo", Settings.resources.getString(R.string.photograph)));
        }
    }

    /**
     * 成功选择图片回调
     */
    public void onSelectedPic(int requestCode, int resultCode, Intent data) {
        // Request code 92 carries a serializable list under "photos"; each photo gets its own
        // tile, appended at the end, and its own upload.
        if (requestCode == 92) {
            if (data != null && data.getExtras() != null) {
                List<PhotoModel> photos=(List<PhotoModel>) data.getExtras().getSerializable("photos");
                for(PhotoModel photoModel : photos){
                    // Photo tiles reuse the annex_voice layout; the thumbnail is set only when a
                    // listener exists.
                    FrameLayout annexRel = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.annex_voice, null);
                    ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
                    if(mListener!=null){
                        annexBox.setImageBitmap(mListener.onGetThumbnail(photoModel.getOriginalPath()));
                    }
                    addView(annexRel);
                    qiniuUpLoading(photoModel.getOriginalPath(),annexRel,annexBox,true);
                }
            }
        } else if (requestCode == 91) {
            // Request code 91 depends on the dialog from onAddPic; a tile is added only if that
            // dialog holds a non-empty path to a file that exists on disk.
            if (photoSeletorDialog != null && !TextUtils.isEmpty(photoSeletorDialog.getImgPath())&& new File(photoSeletorDialog.getImgPath()).exists() ) {
                FrameLayout annexRel = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.annex_voice, null);
                ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
                String imagePath = photoSeletorDialog.getImgPath();
                if(mListener!=null){
                    annexBox.setImageBitmap(mListener.onGetThumbnail(imagePath));
                }
                addView(annexRel);
                qiniuUpLoading(imagePath,annexRel,annexBox,true);
            }
        }
    }


    /**
     * 点击录制语音事件
     */
    public void onAddVoice() {
        if (getChildCount() >=5) {
            if(mListener!=null){
                mListener.onShowTip(Settings.resources.getString(R.string.up_to_5_production_accessories));
            }
        } else {
            // recordComplete builds a voice tile and inserts it at index 0, so voice tiles sit
            // before photo tiles.
            final VoiceRecordDialog dialog = new VoiceRecordDialog(getContext(), new VoiceRecordDialog.OnRecordListener() {
                @Override
                public void recordComplete(final String filePath, float remainTime) {
                    //录制完成
                    FrameLayout annexRel = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.annex_voice, null);
                    final ImageView annexBox = (ImageView) annexRel.findViewById(R.id.annex_checkbox);
                    TextView voiceTime = (TextView) annexRel.findViewById(R.id.voice_time);
                    // The time is truncated to an int and shown with a trailing apostrophe; for
                    // example 7.8 shows as 7'.
                    voiceTime.setText("" + (int) remainTime + "'");
                    // The ImageView's plain tag holds playback state: "close" when stopped, "open"
                    // when playing. The long-press delete reads it to refuse deleting a clip that
                    // is playing.
                    annexBox.setTag("close");
                    addView(annexRel, 0);
                    // Stays disabled until qiniuUpLoading enables it on upload success, so
                    // playback only works for uploaded clips.
                    annexBox.setEnabled(false);
                    annexBox.setOnClickListener(new OnClickListener() {

                        // One player per tile, held by this listener; each start builds a new
                        // MediaPlayer.
                        MediaPlayer mPlayer;

                        @Override
                        public void onClick(View v) {
                            // A tap while playing stops and releases the player and restores the
                            // idle icon. A tap while stopped switches the icon, then prepares the
                            // local file synchronously and starts it.
                            if ("open".equals(v.getTag())) {
                                annexBox.setTag("close");
                                annexBox.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.docmusic1));
                                if (mPlayer != null) {
                                    mPlayer.stop();
                                    mPlayer.reset();
                                    mPlayer.release();
                                }
                            } else {
                                annexBox.setTag("open");
                                annexBox.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.release_voice_stop));
                                try {
                                    mPlayer = new MediaPlayer();
                                    // When playback ends on its own, the tile returns to "close"
                                    // and the player is released, so the next tap builds a fresh
                                    // one.
                                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            annexBox.setTag("close");
                                            annexBox.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.docmusic1));
                                            if (mPlayer != null) {
                                                mPlayer.stop();
                                                mPlayer.reset();
                                                mPlayer.release();
                                            }
                                        }
                                    });
                                    mPlayer.setDataSource(filePath);
                                    mPlayer.prepare();
                                    mPlayer.start();
                                } catch (IOException e) {
                                    mPlayer.release();
                                    mPlayer = null;
                                    annexBox.setTag("close");
                                    annexBox.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.docmusic1));
                                    if (mListener != null) {
                                        mListener.onShowTip(Settings.resources.getString(R.string.play_exception));
                                    }
                                }
                            }
                        }
                    });
                    // Passing false keeps voice clips out of previewDataList and gives them no
                    // preview tap handler, so the playback handler set above stays.
                    qiniuUpLoading(filePath,annexRel,annexBox,false);
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mListener != null) {
                    mListener.onCheckPermission(Manifest.permission.RECORD_AUDIO, new ZbjBaseActivity.OnPermissionCheckCallback() {
                        @Override
                        public void onGrant() {
                            dialog.show();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            } else {
                dialog.show();
            }
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("record", Settings.resources.getString(R.string.sound_recording)));
        }
    }

    /**
     * 获取要提交的数据
     */
    public List<PubTaskAttachDO> getAppendList() {
        // Returns the live field; it holds one entry per successful upload that has not been
        // deleted.
        return appendList;
    }

    /**
     * 验证提交状态，检测是否有图片未上传完成
     */
    public boolean checkSubmitStatus() {
        // Every child must carry the tag "complete", which only the upload success callback sets.
        // One pending tile shows a wait tip and returns false, and an empty layout returns true.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (!"complete".equals(getChildAt(i).getTag())) {
                if(mListener!=null){
                    mListener.onShowTip(Settings.resources.getString(R.string.please_wait_a_moment_the_attachment_is_being));
                }
                return false;
            }
        }
        return true;
    }


    /**
     * 用七牛上传图片
     * @param filePath  图片本地地址
     * @param annexRel  添加进布局中的控件
     * @param annexBox  控件中展示的图片
     */
    private void qiniuUpLoading(final String filePath, final FrameLayout annexRel, final ImageView annexBox, final boolean isUpPhoto) {
        //进度条
        final ProgressBar uploadLoading = (ProgressBar) annexRel.findViewById(R.id.upload_loading);

        uploadLogic.doUploadFile(filePath, new IQiniuUploadOneListener() {
            @Override
            public void onUploadSuccess(String key) {
                // This tag on the outer FrameLayout is what checkSubmitStatus reads; it is
                // separate from the ImageView's tag, which holds playback state.
                annexRel.setTag("complete");
                //上传成功
                uploadLoading.setVisibility(View.GONE);
                annexBox.setEnabled(true);
                //将云地址设置成控件的一个TAG
                annexBox.setTag(R.id.tag_a, key);
                //图片本地地址和云地址的关联
                recordUpData(key, filePath);

                annexBox.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View arg0) {
                        // Deletion is skipped while a clip plays (tag "open"), but the long press
                        // is still consumed by returning true.
                        if (!"open".equals(annexBox.getTag())) {
                            new AlertDialogView(getContext(), Settings.resources.getString(R.string.do_you_want_to_delete_this_attachment),
                                    new AlertDialogView.AlertCallBack() {
                                        @Override
                                        public void onEnsure() {
                                            // The key is read back at confirm time to remove the
                                            // matching appendList and previewDataList entries
                                            // before the tile is animated away.
                                            String cloudUrl = (String) annexBox.getTag(R.id.tag_a);
                                            deleteAnnex(cloudUrl,filePath);
                                            deleteAnnexInUI(annexRel);
                                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("delete", Settings.resources.getString(R.string.delete_attachment)));
                                        }
                                    }).show();
                        }
                        return true;
                    }
                });
                if (isUpPhoto) {
                    // Added only on success, so for photos the preview list matches the appendList
                    // entries.
                    previewDataList.add(new PhotoModel(filePath));
                    annexBox.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            // Finds the tapped photo by local path; the first match wins, and
                            // index 0 is used if none matches.
                            int a = 0;
                            for(int i = 0 ; i < previewDataList.size();i++){
                                if(previewDataList.get(i).getOriginalPath().equals(filePath)){
                                    a  = i;
                                    break;
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("photos",previewDataList);
                            bundle.putInt("position", a);
                            ZbjContainer.getInstance().goBundle(getContext(),"photo_review",bundle);
                        }
                    });
                }
            }

            @Override
            public void onUploadFailed(String msg) {
                // recordUpData runs only on success, so a failed upload leaves nothing in
                // appendList. The server message is shown if it is non-empty, else a generic
                // upload_failed tip.
                deleteAnnexInUI(annexRel);
                if (!ZbjStringUtils.isEmpty(msg)) {
                    if(mListener!=null){
                        mListener.onShowTip(msg);
                    }
                } else {
                    if(mListener!=null){
                        mListener.onShowTip(Settings.resources.getString(R.string.upload_failed));
                    }
                }
            }
        });
    }

    /**
     * 上传七牛成功后的云地址，和本地地址的关联
     */
    private void recordUpData(String cloudUrl, String filePath) {
        // Each success adds one entry to appendList. filename holds the cloud key and ofilename
        // the local file name.
        File file = new File(filePath);
        String name = file.getName();
        PubTaskAttachDO ptado = new PubTaskAttachDO();
        ptado.setOfilename(name);
        ptado.setFilename(cloudUrl);
        ptado.setFilext(getExtensionName(name));
        ptado.setFilesize(file.length());
        appendList.add(ptado);
    }

    /**
     * Returns the text after the last dot, for example "photo.jpg" gives "jpg". A name with no dot
     * or a trailing dot, an empty name, or null is returned as given.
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

    /**
     * 出现动画删除附件UI
     */
    private void deleteAnnexInUI(final View view) {
        // From API 11 the tile shrinks to 20% on both axes over 350 ms and is removed when the X
        // animator ends; older levels remove it at once.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            ObjectAnimator lineAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.2f);
            ObjectAnimator circleAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.2f);
            circleAnimator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator arg0) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    removeView(view);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }
            });
            AnimatorSet set = new AnimatorSet();
            set.playTogether(lineAnimator, circleAnimator);
            set.setDuration(350);
            set.setInterpolator(new AnticipateOvershootInterpolator());
            set.start();
        } else {
            removeView(view);
        }
    }

    /**
     * 删除某个附件上传数据
     */
    private void deleteAnnex(String cloudUrl, String filePath) {
        // Nothing is removed when the tile has no key. Otherwise only the first match in each list
        // is removed, and each loop breaks right after its removal so the for-each loop does not
        // continue over the changed list.
        if (!ZbjStringUtils.isEmpty(cloudUrl)) {
            for (PubTaskAttachDO ptado : appendList) {
                if (cloudUrl.equals(ptado.getFilename())) {
                    appendList.remove(ptado);
                    break;
                }
            }
            for(PhotoModel photoModel : previewDataList){
                if(photoModel.getOriginalPath().equals(filePath)){
                    previewDataList.remove(photoModel);
                    break;
                }
            }
        }
    }

    /**
     * Implemented by the host screen. onGetUploadLogic is called from setOnEventListener, and
     * onCheckPermission gates the picker and recorder on API 23 and above.
     */
    public interface OnEventListener {
        /**
         * 显示提示
         */
        void onShowTip(String msg);

        /**
         * 生成缩略图
         * @param path 图片地址
         */
        Bitmap onGetThumbnail(String path);

        /**
         * 七牛工具类上传单张图片
         */
        QiniuUploadLogic onGetUploadLogic();

        /**
         * 请求权限
         * @param checkCallback 授权回调 不能为空
         */
        void onCheckPermission(String permission, ZbjBaseActivity.OnPermissionCheckCallback checkCallback);
    }
}

/*
 * Screen for adding a supplement to a task: the user writes text, attaches up to five photos from
 * the album or camera, and submits. Each picked photo gets a thumbnail tile in
 * annexContainLinearLayout and starts uploading through QiniuUploadLogic at once. On success, the
 * returned key is recorded in mExtraFiles and the path in previewDataList, and a long press can
 * then delete the photo from both lists and the layout. Submitting checks the text, sends it with
 * taskId and mExtraFiles as JSON, and closes the screen on status 0. The five-attachment limit is
 * counted from the layout's children.
 */
package com.alvatia.bundle_order.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.AlertDialogView;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.request.AddRequirementRequest;
import com.alvatia.bundle_server.model.BuyServerAndHireRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

/**
 * 补充需求
 */

public class AddRequirementActivity extends BaseActivity {

    private ImageView picImageView;

    private EditText requirementText;

    private ImageView back;
    private TextView sure;
    /**
     * Stays "" when the extras lack taskId or hold an empty one; initData also sets it as the
     * click-statistics page value.
     */
    private String taskId = "";
    private TaskLogic taskLogic;

    protected LinearLayout annexContainLinearLayout;
    /**
     * Shared by every tile: wrap content, with 12dp top and bottom margins set in onCreate.
     */
    private LinearLayout.LayoutParams annexParams;

    /**
     * Recreated on each tap of the add button; onActivityResult reads the camera path from the
     * latest instance.
     */
    PhotoSeletorDialog photoSeletorDialog;
    /**
     * 上传
     */
    protected QiniuUploadLogic uploadLogic;

    /**
     * 数据包裹
     */
    protected List<BuyServerAndHireRequest.ExtraFile> mExtraFiles = new ArrayList<>();
    //数据包裹
    protected ArrayList<PhotoModel> previewDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_requirement);
        taskLogic = new TaskLogic(this);
        // 12dp converted to pixels for the current screen, for example 36px at density 3.0.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        annexParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        annexParams.topMargin = margin;
        annexParams.bottomMargin = margin;
        // initData only reads extras, so it can run before views exist; initView must come before
        // initListener, which uses the views it finds.
        initData();
        initView();
        initListener();
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.back);
        sure = (TextView) findViewById(R.id.sure);
        picImageView = (ImageView) findViewById(R.id.add_pic);
        requirementText = (EditText) findViewById(R.id.add_requirement_text);
        annexContainLinearLayout = (LinearLayout) findViewById(R.id.annex_contain);
    }

    private void initListener() {
        back.setOnClickListener(backClickListener);
        sure.setOnClickListener(sureClickListener);
        picImageView.setOnClickListener(new PicClickListener());
    }


    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskId = bundle.getString("taskId");
            if (ZbjStringUtils.isEmpty(taskId)) {
                taskId = "";
            }
            ZbjClickManager.getInstance().setPageValue(taskId);
        }
    }

    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };
    private View.OnClickListener sureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // checkParameter returns true when the content is empty, so submitting stops there
            // after its tip.
            if (checkParameter()) {
                return;
            }
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", null));
            AddRequirementRequest addRequirementRequest = new AddRequirementRequest();
            // Concatenating with "" turns the Editable into a String.
            addRequirementRequest.setContent(requirementText.getText() + "");
            addRequirementRequest.setTaskId(taskId);
            // Only finished uploads are in mExtraFiles, so a photo still uploading is not sent.
            addRequirementRequest.setAttachmentFile(ZbjJSONHelper.objToJson(mExtraFiles));
            taskLogic.doAddRequirement(addRequirementRequest, new ZbjDataCallBack<JavaBaseResponse>() {
                @Override
                public void onComplete(int status, JavaBaseResponse response, String msg) {
                    // A non-zero status leaves the screen open, and this callback shows no tip for
                    // it.
                    if (status == 0) {
                        showTip(Settings.resources.getString(R.string.supplement_success));
                        onBackPressed();
                    }
                }
            }, true);
        }
    };


    /**
     * Returns true after showing a tip when the text is empty, and false otherwise.
     */
    private boolean checkParameter() {
        boolean flag = true;
        String content = requirementText.getText() + "";
        if (ZbjStringUtils.isEmpty(content)) {
            showTip(Settings.resources.getString(R.string.please_fill_in_the_supplemental_content));
            flag = false;
        }
        return !flag;
    }

    /***
     * 七牛图片上传
     */
    private void qiniuUpLoading(final String localFilePath, final FrameLayout annexRel, final ImageView annexBox, boolean
            isPhoto) {
        // The tile's percentage label, updated by progress and hidden on success.
        final TextView upload_loading = (TextView) annexRel.findViewById(R.id.upload_loading);
        // One upload logic is created on first use and reused for every file.
        if (uploadLogic == null) {
            uploadLogic = new QiniuUploadLogic(this);
        }
        uploadLogic.doUploadFile(localFilePath, new IQiniuUploadOneListener() {
            @Override
            public void onUploadSuccess(final String key, String hash) {
                annexRel.setTag("complete");
                upload_loading.setText("100%");
                upload_loading.setVisibility(View.GONE);
                annexBox.setEnabled(true);
                // tag_a holds the upload key; the delete dialog reads it back to find the matching
                // mExtraFiles entry.
                annexBox.setTag(R.id.tag_a, key);
                recordUpData(key, localFilePath);
                // Long-press deletion is only set up once the upload has succeeded.
                annexBox.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A tile tagged "open" cannot be deleted: the tip is shown and the press
                        // is consumed.
                        if ("open".equals(annexBox.getTag())) {
                            showTip(Settings.resources.getString(R.string.playing_the_recording_can_not_be_deleted));
                            return true;
                        }
                        AlertDialogView alertDialogView = new AlertDialogView(AddRequirementActivity.this,
                                Settings.resources.getString(R.string.do_you_want_to_delete_this_attachment), new AlertDialogView.AlertCallBack() {
                            @Override
                            public void onEnsure() {
                                String annexId = (String) annexBox.getTag(R.id.tag_a);
                                // List entries are removed first, then the tile is animated out;
                                // the two steps are independent, so the tile disappears even when
                                // no list entry matches.
                                deleteAnnex(annexId, localFilePath);
                                deleteAnnexInUI(annexRel);
                                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("delete", Settings.resources
                                        .getString(R.string.delete_attachment)));
                            }
                        });
                        alertDialogView.show();
                        return true;
                    }
                });
            }

            @Override
            public void onUpdateProgress(double percent) {
                // Scales the 0–1 fraction to percent, adds 5 and caps at 100: 0.4 gives 45%, and
                // 0.97 gives 102, capped to 100%.
                double realPercent = (percent * 100);
                realPercent = realPercent + 5;
                if (realPercent > 100) {
                    realPercent = 100;
                }
                // setScale(0, HALF_UP) rounds to a whole number, so 47.5 becomes 48.
                BigDecimal bg = new BigDecimal(realPercent).setScale(0, RoundingMode.HALF_UP);
                upload_loading.setText(bg.toPlainString() + "%");
            }

            @Override
            public void onUploadFailed(String errmsg) {
                try {
                    // A failed tile is removed outright, so it frees a slot toward the
                    // five-attachment limit.
                    annexContainLinearLayout.removeView(annexRel);
                    if (!ZbjStringUtils.isEmpty(errmsg)) {
                        showTip(errmsg);
                    } else {
                        showTip(Settings.resources.getString(R.string.upload_failed));
                    }
                } catch (Exception e) {
                }

            }
        });

        // Tap-to-preview is set up right away, before the upload ends.
        if (isPhoto) {
            annexBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Finds this photo's place in the preview list; if it is not there yet, for
                    // example while it is still uploading, the preview opens at position 0.
                    int index = 0;
                    for (int i = 0; i < previewDataList.size(); i++) {
                        PhotoModel photoModel = previewDataList.get(i);
                        if (photoModel.getOriginalPath().equals(localFilePath)) {
                            index = i;
                            break;
                        }
                    }
                    Bundle b = new Bundle();
                    // The whole list is passed to the "photo_review" bundle as a Serializable,
                    // together with the start index.
                    b.putSerializable("photos", previewDataList);
                    b.putInt("position", index);
                    ZbjContainer.getInstance().goBundle(AddRequirementActivity.this, "photo_review", b);
                }
            });
        }


    }

    private void recordUpData(String key, String localFilePath) {
        // File size in bytes, read from the local file when the upload succeeds.
        long s = new File(localFilePath).length();
        String filext = getExtensionName(new File(localFilePath).getName());
        String ofilname = new File(localFilePath).getName();
        BuyServerAndHireRequest.ExtraFile attach = new BuyServerAndHireRequest.ExtraFile();
        attach.setFilesize(s);
        attach.setFilext(filext);
        // The upload key is stored as filename and the local name as ofilename; deleteAnnex
        // matches on the key.
        attach.setFilename(key);
        attach.setOfilename(ofilname);
        mExtraFiles.add(attach);
        PhotoModel photoModel = new PhotoModel(localFilePath);
        previewDataList.add(photoModel);
    }

    /**
     * Returns the text after the last dot, so "a.b.jpg" gives "jpg". With no dot, or a trailing
     * dot as in "photo.", the whole name comes back unchanged; null and "" are returned as given.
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
        // The album result carries the picked PhotoModels under "photos", and each one gets its
        // own tile and upload.
        if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM) {
            if (data != null && data.getExtras() != null) {
                List<PhotoModel> list = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                for (PhotoModel model : list) {
                    // Inflated with a null parent, so the tile takes annexParams when it is added
                    // below.
                    FrameLayout annexContain = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.annex_voice, null);
                    ImageView annexBox = (ImageView) annexContain.findViewById(R.id.annex_checkbox);
                    Bitmap bitmap = getThumbnail(model.getOriginalPath());
                    annexBox.setImageBitmap(bitmap);
                    annexContainLinearLayout.addView(annexContain, annexParams);
                    qiniuUpLoading(model.getOriginalPath(), annexContain, annexBox, true);
                }
            }
        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA) {
            // For a camera result, the photo path comes from the dialog that started the camera;
            // nothing is added if that dialog is gone or the file was not written.
            if (photoSeletorDialog == null) {
                return;
            }
            String photoPath = photoSeletorDialog.getImgPath();
            if (!new File(photoPath).exists()) {
                return;
            }
            FrameLayout annexContain = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.annex_voice, null);
            ImageView annexBox = (ImageView) annexContain.findViewById(R.id.annex_checkbox);
            String imgPath = photoSeletorDialog.getImgPath();
            Bitmap bitmap = getThumbnail(imgPath);
            annexBox.setImageBitmap(bitmap);
            annexContainLinearLayout.addView(annexContain, annexParams);
            qiniuUpLoading(imgPath, annexContain, annexBox, true);
        }
    }

    /**
     * 删除附件
     */
    private void deleteAnnex(String annexId, String selectPham) {
        // An empty id returns at once, leaving previewDataList untouched as well.
        if (ZbjStringUtils.isEmpty(annexId)) {
            return;
        }
        for (BuyServerAndHireRequest.ExtraFile a : mExtraFiles) {
            if (annexId.equals(a.getFilename())) {
                // The removal inside the for-each is followed at once by break, so the iterator is
                // not used again; only the first match is removed.
                mExtraFiles.remove(a);
                break;
            }
        }

        for (PhotoModel m : previewDataList) {
            // Paths are compared with equals, so when two entries share a path only the first is
            // removed.
            if (m.getOriginalPath().equals(selectPham)) {
                previewDataList.remove(m);
                break;
            }
        }
    }

    private void deleteAnnexInUI(final View annexRel) {
        // Both axes shrink together from full size to 20% over 350 ms.
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(annexRel, "scaleY", 1f, .2f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(annexRel, "scaleX", 1f, .2f);
        // The listener is on the X animator only; removal waits for that animation to end, so the
        // tile is detached after it shrinks.
        scaleXAnimator.addListener(new Animator.AnimatorListener() {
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
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleYAnimator, scaleXAnimator);
        animatorSet.setDuration(350);
        // Anticipate-overshoot first moves the other way, so the tile grows a little, then shrinks
        // past 20% before settling.
        animatorSet.setInterpolator(new AnticipateOvershootInterpolator());
        animatorSet.start();
    }

    public class PicClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Counts tiles in the layout, including ones still uploading; tiles whose upload
            // failed have already been removed.
            if (annexContainLinearLayout.getChildCount() >= 5) {
                showTip(Settings.resources.getString(R.string.up_to_5_attachments_can_be_selected));
                return;
            }
            // The dialog may pick only the remaining slots: with 3 tiles, that leaves 2.
            photoSeletorDialog = new PhotoSeletorDialog(AddRequirementActivity.this, (5 - annexContainLinearLayout
                    .getChildCount()));
            // On Android 6.0 and later, camera and storage permissions are requested first, and
            // the dialog opens only from onFinish; on older versions it opens at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<PermissionItem> permissonItems = new ArrayList<>();
                permissonItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机", com.photoselector.R.drawable
                        .permission_ic_camera));
                permissonItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", com.photoselector
                        .R.drawable.permission_ic_storage));
                HiPermission.create(AddRequirementActivity.this)
                        .title("使用此功能需要开启相机和存储权限")
                        .permissions(permissonItems)
                        .checkMutiPermission(new PermissionCallback() {
                            @Override
                            public void onClose() {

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
}

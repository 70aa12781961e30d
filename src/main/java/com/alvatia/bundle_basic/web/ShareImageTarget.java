/*
 * Receives an image file from a Glide load and turns it into a share request. If the file exists,
 * it shows a QMUI message dialog about the storage permission. Its single action asks HiPermission
 * for WRITE_EXTERNAL_STORAGE and dismisses the dialog. When the permission flow reports finish, a
 * ShareImageBean built from the activity, title, content, file path and share path is posted on
 * the default EventBus for subscribers to handle. A denial shows a toast instead.
 */
package com.alvatia.bundle_basic.web;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

class ShareImageTarget extends CustomTarget<File> {
    /**
     * Set once at construction and copied into the posted bean. The activity also hosts the
     * dialog, the toast and the permission request.
     */
    final BaseBridgeWebActivity activity;
    final String shareTitle;
    final String shareContent;
    final String sharePath;

    ShareImageTarget(BaseBridgeWebActivity activity, String shareTitle, String shareContent, String sharePath) {
        this.activity = activity;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.sharePath = sharePath;
    }

    /**
     * Nothing from the resource is kept, so there is nothing to release when Glide clears the
     * load.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        // A missing file ends the flow quietly, with no dialog and no event.
        if (resource.exists()) {
            new QMUIDialog.MessageDialogBuilder(activity)
                    .setMessage("青禾需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                    .addAction(new QMUIDialogAction("知道了", (dialog, index) -> {
                        HiPermission.create(activity)
                                .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                    @Override
                                    public void onClose() {

                                    }

                                    @Override
                                    public void onFinish() {
                                        // The bean is built only in this callback, using the
                                        // absolute path of the file that was passed to
                                        // onResourceReady.
                                        String path = resource.getAbsolutePath();
                                        ShareImageBean shareImageBean = new ShareImageBean(activity, shareTitle, shareContent, path, sharePath);
                                        EventBus.getDefault().post(shareImageBean);
                                    }

                                    @Override
                                    public void onDeny(String permission, int position) {
                                        // On denial no event is posted. The user is only pointed
                                        // to the permission settings.
                                        Toast.makeText(activity, "请到设置权限中开启相关权限", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onGuarantee(String permission, int position) {

                                    }
                                });
                        // The dismiss runs right after the permission check starts, not after it
                        // finishes. Any exception it throws is caught and dropped so it cannot
                        // escape the click handler.
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {

                        }
                    })).create(com.telnoren.base.R.style.QMUI_Dialog).show();
        }
    }
}

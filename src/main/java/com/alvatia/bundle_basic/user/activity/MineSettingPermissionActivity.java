/*
 * onCreate builds four permission rows from one binding: initRow sets each row's texts and click
 * targets once. onResume runs showState again each time the page returns to the front, so the
 * status texts follow the current runtime grants.
 */
package com.alvatia.bundle_basic.user.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alvatia.af.BaseActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.databinding.ActivityMineSettingPermissionBinding;

/**
 * The settings page's system permissions ("permission"): album, camera, location and microphone, each row telling
 * whether the app holds it ("已开启") or not ("去设置"); a row opens the app's system settings page, its link the
 * privacy policy that says what the permission is used for.
 */
public class MineSettingPermissionActivity extends BaseActivity {

    /**
     * Set in onCreate; onResume reads it, which relies on onCreate having run first.
     */
    private ActivityMineSettingPermissionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMineSettingPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        binding.topBar.setTitle("系统权限管理");
        initRow(binding.layoutAblum, binding.tvAblumTitle, binding.tvAblumHint, binding.tvAblumWeb,
                "相册权限", "用于发布需求、上传头像和附件时选取图片");
        initRow(binding.layoutCamera, binding.tvCameraTitle, binding.tvCameraHint, binding.tvCameraWeb,
                "相机权限", "用于拍照上传、扫一扫");
        initRow(binding.layoutLoc, binding.tvLocTitle, binding.tvLocHint, binding.tvLocWeb,
                "位置权限", "用于推荐附近的服务商和切换城市");
        initRow(binding.layoutMic, binding.tvMicTitle, binding.tvMicHint, binding.tvMicWeb,
                "麦克风权限", "用于语音发布需求和发送语音消息");
    }

    /**
     * On API 33 and up the album row checks READ_MEDIA_IMAGES, below it READ_EXTERNAL_STORAGE.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Back from the system settings page, the rows show what was changed there.
        showState(binding.tvAblumOp, Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
        showState(binding.tvCameraOp, Manifest.permission.CAMERA);
        // Only fine location is checked, so a grant of coarse location alone reads "去设置".
        showState(binding.tvLocOp, Manifest.permission.ACCESS_FINE_LOCATION);
        showState(binding.tvMicOp, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * The title gives the link text too, e.g. "相机权限" becomes "《相机权限使用说明》".
     */
    private void initRow(View row, TextView title, TextView hint, TextView web, String name, String use) {
        title.setText(name);
        hint.setText(use);
        web.setText("《" + name + "使用说明》");
        // Every row opens the same system page: this app's details screen, addressed by the
        // "package" URI scheme and the app's own package name.
        row.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null))));
        web.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Each row's link opens the same privacy URL; only the link text differs per row.
            bundle.putString("url", Config.PRIVACY_URL);
            ZbjContainer.getInstance().goBundle(this, "web", bundle);
        });
    }

    /**
     * Reads the grant state at call time; nothing is cached between resumes.
     */
    private void showState(TextView op, String permission) {
        op.setText(ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
                ? "已开启" : "去设置");
    }
}

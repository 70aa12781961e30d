/* Stand-in for the PhotoSelector library (com.photoselector, not served by any registry): a bottom
 * dialog offering "camera" or "album". The camera choice starts Android's image capture into a new
 * file (getImgPath) with request code PTOTO_SELETOR_FROM_CAMERA; the album choice starts
 * PhotoSelectorActivity, which answers PTOTO_SELETOR_FROM_ALBUM with the picked photos as an
 * ArrayList<PhotoModel> under "photos". Both results go to the activity's onActivityResult. */
package com.photoselector.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;

public class PhotoSeletorDialog extends Dialog {

    public static final int PTOTO_SELETOR_FROM_CAMERA = 91;
    public static final int PTOTO_SELETOR_FROM_ALBUM = 92;
    /** Extra of PhotoSelectorActivity: how many photos may be picked. */
    public static final String KEY_MAX = "key_max";

    public interface onSelectCallBack {
        void cancel();
    }

    private final int maxCount;
    private onSelectCallBack callBack;
    private String imgPath;

    public PhotoSeletorDialog(Context context, int maxCount) {
        this(context, maxCount, null);
    }

    public PhotoSeletorDialog(Context context, int maxCount, onSelectCallBack callBack) {
        super(context);
        this.maxCount = maxCount;
        this.callBack = callBack;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(item("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                takePhoto();
            }
        }));
        root.addView(item("从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                pickFromAlbum();
            }
        }));
        root.addView(item("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        }));
        setContentView(root);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onCancelled();
            }
        });
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The file the camera writes to (set once the camera was chosen). */
    public String getImgPath() {
        return imgPath;
    }

    public String getPath() {
        return imgPath;
    }

    protected void onCancelled() {
        if (callBack != null) {
            callBack.cancel();
        }
    }

    private TextView item(String text, View.OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#333333"));
        view.setGravity(Gravity.CENTER);
        int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(listener);
        return view;
    }

    private void takePhoto() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            onCancelled();
            return;
        }
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(activity.getCacheDir(), "photos");
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        imgPath = file.getAbsolutePath();
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".photoselector.provider", file);
        } catch (IllegalArgumentException notDeclared) {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, PTOTO_SELETOR_FROM_CAMERA);
    }

    private void pickFromAlbum() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            onCancelled();
            return;
        }
        Intent intent = new Intent(activity, PhotoSelectorActivity.class);
        intent.putExtra(KEY_MAX, maxCount);
        activity.startActivityForResult(intent, PTOTO_SELETOR_FROM_ALBUM);
    }

    static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}

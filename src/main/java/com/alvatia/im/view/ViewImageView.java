/*
 * Shows one remote image full size in a RelativeLayout, with a download button that saves what is
 * currently displayed to the SD directory. setData must run before the button is pressed, because
 * the click handler reads photoView, which only setData assigns. Saving reports its outcome
 * through the saved field, which the handler checks right after the call to decide whether to show
 * a toast.
 */
package com.alvatia.im.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvatia.cache.ImageDownloader;
import com.alvatia.client.R;
import com.alvatia.im.utils.IMUtils;
import com.alvatia.widget.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ViewImageView extends RelativeLayout {
    ImageView photoView;
    private RelativeLayout layout;
    Context _context;
    private boolean saved;

    public ViewImageView(Context context) {
        super(context);
        _context = context;
        View view = View.inflate(_context, R.layout.im_viewimage, null);

        layout = (RelativeLayout) view.findViewById(R.id.im_image_show_pages);
        ImageButton btn = (ImageButton) view.findViewById(R.id.im_image_down);
        btn.setOnClickListener(downClick);
        addView(view);
    }

    /**
     * 下载保存图片
     */
    private OnClickListener downClick = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // The drawing cache is copied with createBitmap before it is turned off, since turning
            // it off releases the cached bitmap.
            photoView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(photoView.getDrawingCache());
            photoView.setDrawingCacheEnabled(false);
            // The file name is the wall-clock time in ms.
            long time = System.currentTimeMillis();
            String path = IMUtils.SD_DIR + "/" + time + ".jpg";
            saveBitmapToFile(bitmap, path);
            // The toast appears only when saveBitmapToFile wrote the file.
            if (saved) {
                ToastUtil.show(_context, "文件已保存至" + path);
            }
        }
    };

    public ImageView createImageView(String url) {
        ImageView view = new ImageView(_context);
        view.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        ImageDownloader loader = ImageDownloader.getInstance();
        // The default file drawable is passed as the fallback image for the download.
        loader.displayImage(view, url, R.drawable.im_default_file);
        return view;
    }

    public void saveBitmapToFile(Bitmap bitmap, String _file) {
        // saved is cleared first so a failure anywhere below leaves it false; it becomes true only
        // when compress succeeds and close does not throw.
        saved = false;
        BufferedOutputStream os = null;
        try {
            File file = new File(_file);
            // The parent directory is the text before the last separator, e.g.
            // "/sdcard/im/1700.jpg" gives "/sdcard/im".
            String _filePath_file = _file.substring(0, _file.lastIndexOf(File.separator));
            File _filePath = new File(_filePath_file);
            if (!_filePath.exists()) {
                _filePath.mkdirs();
            }
            file.createNewFile();
            os = new BufferedOutputStream(new FileOutputStream(file));
            // PNG is lossless, so the quality value 100 has no effect on the output.
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // A failed close may leave buffered bytes unwritten, so the save counts as
                    // failed.
                    saved = false;
                }
            }
        }
    }

    public void setData(String url) {
        photoView = createImageView(url);
        // Each call adds another ImageView without removing the previous one, and photoView tracks
        // only the newest.
        layout.addView(photoView);
    }
}

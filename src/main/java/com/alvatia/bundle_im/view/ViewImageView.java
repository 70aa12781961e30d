/*
 * A full-size viewer that loads one image by URL through ZbjImageCache. Pressing the download
 * button saves what is displayed into the "im" folder under ZbjFileManager's directory. setData
 * must be called before the button is pressed, because the click handler reads photoView. The file
 * comes from the view's drawing cache, so it holds the image as rendered at the view's size.
 */
package com.alvatia.bundle_im.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.toolkit.ZbjFileManager;
import com.alvatia.bundle_im.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ViewImageView extends RelativeLayout {
	private Context _context;
	private RelativeLayout layout_2;
	private ImageView photoView;
	/**
	 * Result of the last saveBitmapToFile call, read by the click handler right after saving.
	 */
	private boolean saved;
	public ViewImageView(Context context) {
		super(context);
		_context = context;
		View convertView = View.inflate(context, R.layout.im_viewimage,
				null);
		layout_2 = (RelativeLayout) convertView
				.findViewById(R.id.im_image_show_pages);
		ImageButton downImageButton = (ImageButton) convertView
				.findViewById(R.id.im_image_down);
		downImageButton.setOnClickListener(downClick);
		addView(convertView);
	}
	public void setData(String url){
		// Each call adds another ImageView to layout_2; only the latest is kept in photoView and
		// saved.
		photoView = createImageView(url);
		layout_2.addView(photoView);
	}
	private OnClickListener downClick = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			photoView.setDrawingCacheEnabled(true);
			// The cache bitmap is copied so the copy survives turning the drawing cache off on the
			// next line.
			Bitmap map = Bitmap.createBitmap(photoView.getDrawingCache());
			photoView.setDrawingCacheEnabled(false);
			// The file name is the wall-clock time in ms.
			long i = System.currentTimeMillis();
			String root = ZbjFileManager.getInstance().getDir();
			// The file goes to <root>/im/<millis>.jpg, so two saves within the same millisecond
			// would share a name.
			String path = root + "/im/"+ i + ".jpg";
			saveBitmapToFile(map, path);
			if (saved) {
				((ZbjBaseActivity)getContext()).showTip(_context.getString(R.string.file_saved_to) + path);
			}
		}
	};
	
	/**
	 * Creates missing parent directories and always writes PNG data. IOExceptions are only
	 * printed; whether the write succeeded is recorded in saved.
	 */
	public void saveBitmapToFile(Bitmap bitmap, String _file) {
		saved = false;
		BufferedOutputStream os = null;
		try {
			File file = new File(_file);
			// The parent directory is everything before the last separator, so the path must
			// contain one.
			String _filePath_file = _file.substring(0, _file.lastIndexOf(File.separator));
			File _filePath = new File(_filePath_file);
			if (!_filePath.exists()) {
				_filePath.mkdirs();
			}
			file.createNewFile();
			os = new BufferedOutputStream(new FileOutputStream(file));
			// saved becomes true only when compress reports success, and a later close failure
			// sets it back to false.
			saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					saved = false;
				}
			}
		}
	}
	
	
	public ImageView createImageView(String url) {
		ImageView img = new ImageView(_context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		img.setLayoutParams(params);
		// im_drawable.im_default_file is passed as the default image for this download.
		com.telnoren.toolkit.cache.ZbjImageCache.getInstance().downloadImage(img, url,R.drawable.im_default_file);
		return img;
	}
}

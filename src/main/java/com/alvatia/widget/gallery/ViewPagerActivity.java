/*
 * Shows a list of image paths or addresses in a swipeable pager, with a page counter and a button
 * that saves the current image as a JPEG. onCreate reads the list, start position and watermark
 * flag from the intent extras and closes if no list came; initView then builds the pager, whose
 * adapter creates one PhotoView per entry up front. Each image, either a local file decoded at
 * reduced size or a download through ZbjImageCache, is optionally watermarked and stored in
 * saveBitmap by position, which the save button reads for the current page. The adapter and the
 * page listener both write the shared postions field.
 */
package com.alvatia.widget.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telnoren.toolkit.ZbjFileManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.activity.gallery.HackyViewPager;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends BaseActivity {

    /**
     * 存放图片路径list
     */
    public static final String IMAGE_PATH_LIST = "image_path_list";
    /**
     * Each entry is a local file path or, when no file exists there, a remote address handed to
     * the image cache; it stays null if the extra is absent, which ends the activity.
     */
    private List<String> mImageUrlList = null;

    /**
     * 操作图片位置
     */
    public static final String IMG_POSTION = "img_postion";
    /**
     * Index of the page first shown; later overwritten by the adapter constructor and by the page
     * listener.
     */
    private int postions = 0;

    /**
     * 显示分页
     */
    private TextView mPagesView = null;

    /**
     * Read from the "addWatermark" extra; when true, each image that loads is replaced by a copy
     * with the watermark icon drawn over its centre.
     */
    private boolean isAddWatermark;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(IMAGE_PATH_LIST)) {
                // The extra must have been put as a Serializable list of strings; the cast is
                // unchecked.
                mImageUrlList = (List<String>) bundle.getSerializable(IMAGE_PATH_LIST);
            }
        }
        if (bundle != null) {
            // getInt returns 0 when the key is missing, so the pager then opens at the first
            // image.
            postions = bundle.getInt(IMG_POSTION);
            isAddWatermark = bundle.getBoolean("addWatermark");
        }

        // Without a list there is nothing to page through, so the activity closes before inflating
        // its layout.
        if (null == mImageUrlList) {
            this.finish();
            return;
        }
        setContentView(R.layout.activity_pic);
        // Created before initView because the adapter loads local images, and stores their bitmaps
        // here, while it is being constructed.
        saveBitmap = new SparseArray<>();
        initView();
    }

    private ViewPager mViewPager;
    /**
     * Bitmaps ready for saving, keyed by page index; a page has no entry until its image has
     * loaded, so saving does nothing for it.
     */
    private SparseArray<Bitmap> saveBitmap;

    private void initView() {
        FrameLayout pic_container = (FrameLayout) findViewById(R.id.image_show_pages);
        ImageButton down = (ImageButton) findViewById(R.id.image_down);
        mPagesView = (TextView) findViewById(R.id.image_pages);
        mViewPager = new HackyViewPager(this);
        // Constructing the adapter builds every page view and starts every load at once, not
        // lazily as pages come into view.
        mViewPager.setAdapter(new SamplePagerAdapter(this, mImageUrlList, postions, mPagesView));
        mViewPager.setCurrentItem(postions);
        // The listener is added after the jump to the start page; the adapter constructor has
        // already set the counter text for that page.
        mViewPager.addOnPageChangeListener(listener);
        pic_container.addView(mViewPager);
        down.setOnClickListener(downClick);
    }

    private ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            postions = position;
            // The counter is one-based: selecting index 2 of five images shows page 3 of 5 through
            // the pic_page format string.
            mPagesView.setText(getString(R.string.pic_page, "" + (position + 1), "" + mImageUrlList.size()));
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private View.OnClickListener downClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Nothing is saved until at least one image has finished loading.
            if (saveBitmap == null || saveBitmap.size() == 0) {
                return;
            }
            int currentIndex = mViewPager.getCurrentItem();
            Bitmap source = saveBitmap.get(currentIndex);
            if (source == null) {
                return;
            }
            try {
                Bitmap bitmap = Bitmap.createBitmap(source);
                long time = System.currentTimeMillis();
                // Naming by the current millisecond time gives each save its own file name unless
                // two saves fall in the same millisecond.
                String url = ZbjFileManager.getInstance().getDir() + "/" + time + ".jpg";
                saveBitmapFile(bitmap, url);
                // The tip shows the file_saved_to text followed by the full path.
                showTip(Settings.resources.getString(R.string.file_saved_to) + url);
            } catch (Exception e) {
                e.printStackTrace();
                showTip("保存失败");
            }
        }
    };

    /**
     * Writes the bitmap as a JPEG at quality 100 to the given path, then flushes and closes the
     * stream; a null bitmap writes nothing, and flush or close failures are only printed.
     */
    public void saveBitmapFile(Bitmap bitmap, String currUrl) {
        if (bitmap == null) {
            return;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currUrl);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        if (fos != null) {
            try {
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds one prebuilt PhotoView per entry and adds or removes them as the pager asks; as an
     * inner class its load callbacks reach isAddWatermark, saveBitmap and finish of the activity.
     */
    class SamplePagerAdapter extends PagerAdapter {

        private Context context;

        private List<String> mUrlList = null;

        private TextView mPagesView;

        public SamplePagerAdapter(Context context, List<String> urlList, int postion, TextView pageView) {
            this.context = context;
            mUrlList = urlList;
            // Writes the enclosing activity's postions field, not a field of the adapter.
            postions = postion;
            mPagesView = pageView;
            initView();
        }

        private void initView() {
            mPagesView.setText(context.getString(R.string.pic_page, "" + (postions + 1), "" + mUrlList.size()));
            // mViewList is the activity's field; it is filled in list order, so index i holds the
            // view for entry i, which instantiateItem relies on.
            mViewList = new ArrayList<PhotoView>();
            for (int i = 0, len = mUrlList.size(); i < len; i++) {
                createSuperView(i);
            }
        }

        private void createSuperView(final int position) {
            final String url = mUrlList.get(position);
            final PhotoView tagImageView = new PhotoView(context);
            tagImageView
                    .setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            tagImageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // Tapping anywhere on the photo closes the viewer.
                    finish();
                }
            });

            // 如果是网络图片
            File f = null;
            // A path with no file behind it is treated as a network address; a null url takes
            // neither branch, so its page stays blank.
            if (url != null) {
                f = new File(url);
            }
            if (f != null && !f.exists()) {
                ZbjImageCache.getInstance().downloadImage(tagImageView, url, new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning true tells Glide the failure is handled, so it does not set
                        // its own error image over this placeholder.
                        tagImageView.setImageResource(R.drawable.round_5dp_white);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // For a GIF only the first frame is watermarked, so the page shows that
                        // still image.
                        if (isAddWatermark) {
                            Bitmap bitmap = null;
                            if (resource instanceof BitmapDrawable) {
                                bitmap = ((BitmapDrawable) resource).getBitmap();
                            } else if (resource instanceof GifDrawable) {
                                bitmap = ((GifDrawable) resource).getFirstFrame();
                            }

                            Bitmap watermarked = addWatermark(bitmap);
                            tagImageView.setImageBitmap(watermarked);

                            if (saveBitmap != null) {
                                // This stores the watermarked copy, the same as local files.
                                saveBitmap.put(position, watermarked);
                            }
                        } else {
                            if (saveBitmap != null) {
                                if (resource instanceof BitmapDrawable) {
                                    saveBitmap.put(position, ((BitmapDrawable) resource).getBitmap());
                                } else if (resource instanceof GifDrawable) {
                                    GifDrawable gifDrawable = (GifDrawable) resource;
                                    // The GIF restarts from its first frame, which is the frame
                                    // kept for saving.
                                    gifDrawable.startFromFirstFrame();
                                    saveBitmap.put(position, gifDrawable.getFirstFrame());
                                }

                                tagImageView.setImageDrawable(resource);
                            }
                        }
                        // Returning true tells Glide the listener has already put the image on the
                        // view.
                        return true;
                    }
                },0);

            } else if (f != null) {
                Bitmap rBitmap = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first decode only reads the image size; no pixels are allocated.
                options.inJustDecodeBounds = true;
                try {
                    BitmapFactory.decodeFile(f.getAbsolutePath(), options);// 此时返回bm为空
                    int width = options.outWidth;
                    int inSampleSize = 1;
                    if (width > BaseApplication.WIDTH) {
                        // The sample size is the truncated ratio of image to screen width: a
                        // 2500-pixel-wide image on a 1080 screen gives 2, halving each side;
                        // images no wider than the screen keep 1.
                        inSampleSize = (int) (width / ((float) BaseApplication.WIDTH));
                    }
                    options.inSampleSize = inSampleSize;
                    options.outHeight = options.outHeight / inSampleSize;
                    // 设置为false解析 Bitmap对象加入到内存中
                    options.inJustDecodeBounds = false;
                } catch (Exception e) {
                }

                // A null result, such as for a file that is not an image, leaves the page blank
                // and stores nothing for saving.
                Bitmap bm = BitmapFactory.decodeFile(f.getAbsolutePath(), options);
                if (bm != null) {
                    if (isAddWatermark) {
                        rBitmap = addWatermark(bm);
                        tagImageView.setImageBitmap(rBitmap);

                        if (saveBitmap != null) {
                            saveBitmap.put(position, rBitmap);
                        }
                    } else {
                        tagImageView.setImageBitmap(bm);

                        if (saveBitmap != null) {
                            saveBitmap.put(position, bm);
                        }
                    }
                }
            }
            // Views are appended even when loading fails, keeping the list aligned with mUrlList.
            mViewList.add(tagImageView);
        }

        @Override
        public int getCount() {
            return mUrlList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // The prebuilt view for the position is attached each time; destroyItem only detaches
            // it, so pages are never rebuilt.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Filled by the adapter's initView, one view per image entry.
     */
    private List<PhotoView> mViewList = null;

    /**
     * Returns a new ARGB_8888 bitmap of the source size with the watermark icon stretched into a
     * centred box half the source width across and a quarter of it tall; null input gives null.
     */
    private Bitmap addWatermark(Bitmap src) {
        if (src == null) {
            return null;
        }

        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        int halfWidth = w / 2;
        // For an 800x600 source, halfWidth is 400 and halfHeight 200, so the icon fills x 200 to
        // 600 and y 200 to 400.
        int halfHeight = (int) (halfWidth * 0.5);

        // The icon is decoded from resources on every call.
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.watermark_icon);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(src, 0, 0, null);
        Rect rect = new Rect();
        rect.left = halfWidth - halfWidth / 2;
        rect.top =  (h / 2) - halfHeight / 2;
        rect.right = halfWidth + halfWidth / 2;
        rect.bottom = (h / 2) + halfHeight / 2;
        canvas.drawBitmap(mBitmap, null, rect, null);
        if (null != src && src.isRecycled()) {
            src.recycle();
        }
        if (null != mBitmap && mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
        return newBitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing drops the references to the stored bitmaps; nulling the field makes any load
        // callback that fires afterwards skip storing.
        if (saveBitmap != null) {
            saveBitmap.clear();
        }
        saveBitmap = null;
    }
}

/*
 * Shows a list of image paths or URLs in a swipeable full-screen pager that opens at a given
 * index, with a page counter, tap-to-close and a button that saves the current image as a JPEG
 * file. onCreate takes the list, the start index and a watermark flag from the extras, and closes
 * at once if there is no list. The pager adapter builds one PhotoView per entry up front. Entries
 * naming an existing file are decoded locally with downsampling, and the others are downloaded. In
 * both cases the bitmap shown, watermarked when the flag is set, is stored by index in saveBitmap,
 * which the save button writes out for the current page.
 */
package com.alvatia.bundle_im.activity;

import android.content.Context;
import android.content.Intent;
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
import com.bumptech.glide.request.target.Target;
import com.alvatia.af.BaseApplication;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_im.R;
import com.alvatia.client.activity.gallery.HackyViewPager;
import com.alvatia.widget.gallery.PhotoView;
import com.alvatia.widget.gallery.PhotoViewAttacher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 浏览图片
 */
public class ViewPagerActivity extends ImBaseActivity {
    /**
     * Extra key for the serializable List<String> of image paths or URLs; without it the activity
     * finishes.
     */
    public static final String IMAGE_PATH_LIST = "image_path_list";
    /**
     * Extra key for the zero-based index of the page to open first; an absent key reads as 0.
     */
    public static final String IMG_POSTION = "img_postion";

    private ViewPager mViewPager;
    private List<String> mImageUrlList = null;

    /**
     * Current page index, written both by the adapter's constructor and by onPageSelected.
     */
    private int postions = 0;
    /**
     * One view per entry, added in list order, so index i matches entry i and pager position i.
     */
    private List<PhotoView> mViewList = null;
    /**
     * Bitmaps collected by page index as images finish loading, for the save button. Null after
     * onDestroy so late load callbacks stop adding to it.
     */
    private SparseArray<Bitmap> saveBitmap;
    private ImageButton mMiddleBtn = null;
    private TextView mPagesView = null;
    private boolean isAddWatermark;// 是否添加水印

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null && extras.containsKey(IMAGE_PATH_LIST)) {
            mImageUrlList = (List<String>) extras.getSerializable(IMAGE_PATH_LIST);
        }
        if (extras != null) {
            postions = extras.getInt(IMG_POSTION);
            // An absent "addWatermark" extra reads as false, so images are shown as loaded.
            isAddWatermark=extras.getBoolean("addWatermark");
        }

        if (mImageUrlList == null) {
            finish();
        } else {
            setContentView(R.layout.activity_pic);
            // Created only when a list is present; the save button and the load callbacks treat a
            // null map as nothing to save.
            saveBitmap=new SparseArray<>();
            initView();
        }
    }

    private void initView() {
        FrameLayout pagesLayout = (FrameLayout) findViewById(R.id.image_show_pages);
        mMiddleBtn = (ImageButton) findViewById(R.id.image_down);
        mPagesView = (TextView) findViewById(R.id.image_pages);
        mViewPager = new HackyViewPager(this);
        // The adapter's constructor builds every page view and sets the counter text, so it has to
        // run before setCurrentItem moves to the start page.
        mViewPager.setAdapter(new SamplePagerAdapter(this, mImageUrlList, postions, mPagesView));
        mViewPager.setCurrentItem(postions);
        mViewPager.setOnPageChangeListener(listener);
        pagesLayout.addView(mViewPager);
        mMiddleBtn.setOnClickListener(downClick);
    }

    private ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int cnt) {
            postions = cnt;
            // The counter is one-based: selecting index 2 of 5 images passes "3" and "5" to the
            // page string.
            mPagesView.setText(getString(R.string.pic_page, (cnt + 1) + "", mImageUrlList.size() + ""));
        }
    };
    private View.OnClickListener downClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Nothing is saved until an image, and the current page's image in particular, has
            // finished loading.
            if(saveBitmap==null||saveBitmap.size()==0)return;
            int currentIndex = mViewPager.getCurrentItem(); //获得ViewPager当前显示的界面
            if(saveBitmap.get(currentIndex)==null)return;
            Bitmap bitmap = Bitmap.createBitmap(saveBitmap.get(currentIndex)); //复制当前页的bitmap
            //将生成的bitmap存入手机内存
            long time=System.currentTimeMillis();
            String fileName = time+".jpg";
            // The file goes in the toolkit's directory under a name taken from the wall-clock time
            // in milliseconds, for example "1796173200000.jpg".
            String temp=com.telnoren.toolkit.ZbjFileManager.getInstance().getDir()+"/"+fileName;
            saveBitmapFile(bitmap,temp);
            showTip(getResources().getString(R.string.file_saved_to)+temp);
        }
    };


    class SamplePagerAdapter extends PagerAdapter {
        private Context context;
        private List<String> mUrlList = null;
        private TextView mPagesView = null;

        public SamplePagerAdapter(Context context, List<String> mUrlList, int cnt, TextView pages) {
            this.context = context;
            this.mUrlList = mUrlList;
            // Writes the activity's postions field, not a field of the adapter.
            postions = cnt;
            this.mPagesView = pages;
            initView();
        }

        private void initView() {
            int cnt = postions + 1;
            mPagesView.setText(context.getString(R.string.pic_page, cnt + "", mUrlList.size() + ""));
            mViewList = new ArrayList<>();
            // All views are created here at once rather than lazily in instantiateItem, so a
            // download starts for every remote entry immediately.
            for (int i = 0, len = mUrlList.size(); i < len; i++) {
                createSuperView(i);//为每个地址新建PhotoView
            }
        }

        private void createSuperView(final int index) {
            String path = mUrlList.get(index);
            final PhotoView tagImageView = new PhotoView(context);
            tagImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tagImageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    ViewPagerActivity.this.finish();
                }
            });
            File file=null;
            // A null path leaves file null, so neither branch below runs and the page stays blank
            // but still takes its slot.
            if(path!=null){
                file  = new File(path);
            }
            // An entry that is not an existing file is treated as a remote address and loaded
            // through the image cache.
            if (file!=null&&!file.exists()) {
                com.telnoren.toolkit.cache.ZbjImageCache.getInstance().downloadImage(tagImageView, path, new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e,
                                                Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        // Returning true tells Glide the listener has handled the result, so Glide
                        // does not update the target itself; on failure the page stays blank.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable,
                                                   Object o,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        // With the flag set, the bitmap is redrawn with the watermark, and that
                        // copy is both shown and stored, so saving writes what the user sees.
                        if(isAddWatermark) {
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            bitmap = addWatermark(bitmap);
                            tagImageView.setImageBitmap(bitmap);
                            if(saveBitmap!=null) {
                                saveBitmap.put(index, bitmap);
                            }
                        }else {
                            tagImageView.setImageDrawable(drawable);
                            if(saveBitmap!=null) {
                                saveBitmap.put(index, ((BitmapDrawable) drawable).getBitmap());
                            }
                        }
                        return true;
                    }

                }, 0);
            }else if(file!=null){
                BitmapFactory.Options opt = new BitmapFactory.Options();
                // The first decode reads only the image size, and inSampleSize is derived from it
                // before the real decode.
                opt.inJustDecodeBounds = true;
                try {
                    BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
                    int scaleX = 1;
                    if (opt.outWidth > BaseApplication.WIDTH) {
                        // Integer division of the width by the screen width: a 3000-pixel-wide
                        // image on a 1080-wide screen gives 2, so it is decoded at half size;
                        // widths up to the screen width keep 1.
                        scaleX = (int) (opt.outWidth / (BaseApplication.WIDTH * 1f));
                    }
                    int scaleY = 1;
                    // scaleY stays 1, so the sample size always equals scaleX.
                    opt.inSampleSize = (scaleX > scaleY) ? scaleX : scaleY;
                    opt.outHeight = opt.outHeight / scaleX;
                    opt.inJustDecodeBounds = false;
                }catch (Exception e){
                }
                // If an exception left inJustDecodeBounds set, this decode only reads bounds and
                // returns null, which leaves the page blank.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(),opt);
                // 解码失败时仍保留空白页，保证页数与地址数一致
                if(bitmap!=null) {
                    if(isAddWatermark) {
                        bitmap = addWatermark(bitmap);
                        tagImageView.setImageBitmap(bitmap);
                        if(saveBitmap!=null) {
                            saveBitmap.put(index, bitmap);
                        }
                    }else {
                        tagImageView.setImageBitmap(bitmap);
                        if(saveBitmap!=null) {
                            saveBitmap.put(index, bitmap);
                        }
                    }
                }
            }
            mViewList.add(tagImageView);
        }

        @Override
        public int getCount() {
            return mUrlList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // The prebuilt view for the position is attached and used as the page key, which
            // isViewFromObject compares by identity.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached; it stays in mViewList and is attached again when the page
            // comes back.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * 保存Bitmap到本地
     */
    public void saveBitmapFile(Bitmap bitmap,String filename){
        // A null bitmap writes nothing; if the file cannot be opened, the error is printed and
        // nothing is written.
        if(bitmap!=null) {
            FileOutputStream os = null;
            try {
                os = new FileOutputStream(filename);//建立一个文件输出流
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (os != null) {
                // JPEG at quality 100; flush and close are each tried on their own, so a failure
                // in one does not skip the other.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);//将bitmap压缩为jpg，输入到文件输出流中
            }
            if (os != null) {
                try {
                    os.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (saveBitmap != null) {
            // The map is cleared and dropped so that later load callbacks, which check for null,
            // stop storing bitmaps.
            saveBitmap.clear();
        }
        saveBitmap=null;
    }

    /**
     * 添加水印
     */
    private Bitmap addWatermark(Bitmap src) {
        if (src == null)
            return null;
        Bitmap bitmap=null;
        int w = src.getWidth();
        int h = src.getHeight();
        // The result is a new ARGB_8888 bitmap the size of the source; the source is drawn first
        // and the mark over it.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(bitmap);
        //在canvas上绘制原始的bitmap
        cv.drawBitmap(src, 0, 0, null);

        // The mark is stretched into a centred box half the image width wide and a quarter of it
        // high: for 1000x800 the box is 500x250, from (250,275) to (750,525).
        int markWidth=(w / 2);
        int markHeight=(int) (markWidth*0.5F);
        Bitmap mark = BitmapFactory.decodeResource(getResources(), R.drawable.watermark_icon);
        Rect rect=new Rect();
        rect.left= w/2-(int)(markWidth*0.5F);
        rect.top=h/2-(int)(markHeight*0.5F);
        rect.right=w/2+(int)(markWidth*0.5F);
        rect.bottom=h/2+(int)(markHeight*0.5F);
        cv.drawBitmap(mark, null, rect, null);
        if (src != null && src.isRecycled()) {
            src.recycle(); //回收原始的bitmap
        }
        if (mark != null && !mark.isRecycled()) {
            // The mark bitmap is only needed for this one draw, so it is recycled before
            // returning.
            mark.recycle(); //回收添加的水印bitmap
        }
        return bitmap;
    }


}

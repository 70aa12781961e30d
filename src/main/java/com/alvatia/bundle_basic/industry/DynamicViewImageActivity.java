/*
 * Shows the image paths from the launching intent in a full-screen pager with a current/total
 * counter. imageList is the shared state: the adapter builds each page from it, the counter reads
 * its size, and in publish mode each delete shrinks it and writes it back as the activity result.
 * A missing or empty list closes the activity before any view is built.
 */
package com.alvatia.bundle_basic.industry;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvatia.af.BaseActivity;
import com.telnoren.toolkit.cache.ZbjImageCache;

import java.util.ArrayList;

/**
 * Pages through the pictures of a dynamic (route "dynamic_image_view"). Opened from the publish screen
 * (IS_PUB_VIEW) it lets the user drop pictures and hands the kept ones back under SELECT_RESULT.
 */
public class DynamicViewImageActivity extends BaseActivity {

    public static final String POSTID = "postId";
    public static final String USERID = "userId";
    public static final String IMG_POSTION = "img_postion";
    public static final String CURRENT_POSTION = "current_postion";
    public static final String IMG_COUNT = "img_count";
    public static final String IMAGE_PATH_LIST = "image_path_list";
    public static final String IMAGE_PATH_SIZE_LIST = "image_path_size_list";
    public static final String ALL_IMAGE_MODE_POSTID = "all_image_mode_postid";
    public static final String IS_PUB_VIEW = "is_pub_view";
    public static final String SELECT_RESULT = "SELECT_RESULT";

    private final ArrayList<String> imageList = new ArrayList<>();
    private boolean isPubView;
    private ViewPager viewPager;
    private TextView countView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        int position = 0;
        if (extras != null) {
            ArrayList<String> list = extras.getStringArrayList(IMAGE_PATH_LIST);
            if (list != null) {
                imageList.addAll(list);
            }
            // Negative positions become 0; positions past the end are cut down later, once the
            // list is known to be non-empty.
            position = Math.max(0, extras.getInt(IMG_POSTION));
            isPubView = extras.getBoolean(IS_PUB_VIEW, false);
        }
        if (imageList.isEmpty()) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        countView = new TextView(this);
        countView.setTextColor(Color.WHITE);
        root.addView(countView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        // Only publish mode gets the delete button. Otherwise no result is set, and the caller
        // gets RESULT_CANCELED with no data.
        if (isPubView) {
            TextView delete = new TextView(this);
            delete.setText("删除");
            delete.setTextColor(Color.WHITE);
            delete.setOnClickListener(v -> deleteCurrent());
            root.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        setContentView(root);
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount();
            }
        });
        // With 3 pictures and IMG_POSTION 5, the pager opens on index 2 and the counter reads 3/3.
        viewPager.setCurrentItem(Math.min(position, imageList.size() - 1));
        // onPageSelected fires only when the page changes, so the opening count, for example on
        // page 0, is set here by hand.
        showCount();
    }

    private void showCount() {
        // The count is 1-based: index 0 of 4 pictures reads "1/4".
        countView.setText((viewPager.getCurrentItem() + 1) + "/" + imageList.size());
    }

    private void deleteCurrent() {
        // The result is recorded on every delete, so closing after the last picture hands back an
        // empty list.
        imageList.remove(viewPager.getCurrentItem());
        setSelectResult();
        if (imageList.isEmpty()) {
            finish();
            return;
        }
        // A fresh adapter rebuilds all pages, and setting it returns the pager to the first page,
        // so the counter then reads 1 over the new size.
        viewPager.setAdapter(new ImagePagerAdapter());
        showCount();
    }

    private void setSelectResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra(SELECT_RESULT, imageList);
        // Each call replaces the previous result, so the caller sees the list as of the latest
        // delete or back press.
        setResult(Activity.RESULT_OK, data);
    }

    @Override
    public void onBackPressed() {
        if (isPubView) {
            // This must come before super finishes the activity, or the result would not reach the
            // caller.
            setSelectResult();
        }
        super.onBackPressed();
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A tap on a picture runs the same back path, so in publish mode it also hands back
            // the result.
            imageView.setOnClickListener(v -> onBackPressed());
            ZbjImageCache.getInstance().downloadImage(imageView, imageList.get(position));
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Marks every page as gone on a data change, so no page view is kept for a shifted
            // index.
            return POSITION_NONE;
        }
    }
}

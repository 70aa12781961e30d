/*
 * Builds one list of image URLs from the extras, then pages through it in a ViewPager added into
 * big_image_pages, each page an ImageView loaded through ZbjImageCache. The top bar title shows
 * "current/total" and is refreshed on every page change; tapping an image or the back button
 * closes the screen. imageList is set once in onCreate and read afterwards by the adapter and
 * updateTitle.
 */
package com.alvatia.bundle_basic.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.mzule.activityrouter.annotation.Router;
import com.photoselector.model.PhotoModel;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of a list of images (route "big_image_view"), opened at POSITION of IMAGE_LIST;
 * also the preview of picked pictures ("photo_review"), whose callers pass them as PhotoModels under "photos".
 */
@Router({"big_image_view", "photo_review"})
public class BigImageActivity extends BaseActivity {

    /** Bundle key: index of the image shown first. */
    public static final String POSITION = "position";
    /** Bundle key: ArrayList of image URLs. */
    public static final String IMAGE_LIST = "image_list";

    private ArrayList<String> imageList;
    private QMUITopBar topBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image_layout);
        Bundle extras = getIntent().getExtras();
        // Starts at the first image when there are no extras or no POSITION.
        int position = 0;
        if (extras != null) {
            position = extras.getInt(POSITION, 0);
            imageList = extras.getStringArrayList(IMAGE_LIST);
            List<PhotoModel> photos = (List<PhotoModel>) extras.getSerializable("photos");
            // The picked photos are used only when IMAGE_LIST is absent, so IMAGE_LIST wins if
            // both are given; each PhotoModel contributes its original path.
            if (imageList == null && photos != null) {
                imageList = new ArrayList<>();
                for (PhotoModel photo : photos) {
                    imageList.add(photo.getOriginalPath());
                }
            }
        }
        // Falls back to an empty list so getCount and updateTitle never see null; with no images
        // the pager stays empty and the title is never set.
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        topBar = findViewById(R.id.topbar);
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FrameLayout pages = findViewById(R.id.big_image_pages);
        ViewPager viewPager = new ViewPager(this);
        pages.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Pages are built on demand; ViewPager keeps only the current page and its neighbours and
        // hands the rest to destroyItem.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so identity comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // getCount bounds position to the list size, so this index is always valid.
                ZbjImageCache.getInstance().downloadImage(imageView, imageList.get(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the page view as it leaves the kept range, matching the addView in
                // instantiateItem.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }
        });
        // Out-of-range positions, e.g. 5 with three images, are ignored and the pager stays on the
        // first image.
        if (position >= 0 && position < imageList.size()) {
            viewPager.setCurrentItem(position, false);
        }
        // Also covers the first page: opening at index 0 is no page change, so onPageSelected
        // alone would leave the title unset.
        updateTitle(viewPager.getCurrentItem());
    }

    private void updateTitle(int position) {
        // Converts the 0-based index to 1-based: index 2 of 4 images shows "3/4"; an empty list
        // leaves the title unchanged.
        if (!imageList.isEmpty()) {
            topBar.setTitle((position + 1) + "/" + imageList.size());
        }
    }
}

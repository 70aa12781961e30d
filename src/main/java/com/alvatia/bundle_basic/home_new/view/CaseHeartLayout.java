/*
 * Plays a burst of heart icons along animated paths over this layout. Construction reads the size
 * of one heart bitmap, derives start coordinates from it and builds a TCPathAnimator from the
 * HeartLayout styled attributes. startHeart clears the previous burst, loads one bitmap and
 * drawable per entry in drawableIds, and starts one TCHeartView per entry through the animator.
 * clear drops the bitmap arrays and hides the views the last burst added, while clearAnimation
 * stops and removes every child.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.alvatia.bundle_live.like.TCAbstractPathAnimator;
import com.alvatia.bundle_live.like.TCHeartView;
import com.alvatia.bundle_live.like.TCPathAnimator;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CaseHeartLayout extends RelativeLayout {
    /**
     * Shared across instances; its length sets how many hearts each burst starts and the size of
     * every per-burst array.
     */
    private static int[] drawableIds = new int[]{R.drawable.icon_zan_1_1, R.drawable.icon_zan_2_2, R.drawable.icon_zan_3_3};

    private Drawable[] sDrawables;
    private int defStyleAttr = 0;

    private int dWidth, dHeight;
    private Handler mHandler;
    private int initX;
    private int pointx;
    private int textHight;

    private Random mRandom = new Random();

    public CaseHeartLayout(Context context,
                           AttributeSet attrs) {
        super(context, attrs);
        findViewById(context);
        mHandler = new Handler(Looper.getMainLooper());
        init(attrs, defStyleAttr);
    }

    /**
     * Decodes the heart icon only to read its width and height, then recycles the bitmap.
     * textHight is half that height plus 20 sp in pixels.
     */
    private void findViewById(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_periscope, this);
        Bitmap mPopInDrawable = BitmapFactory.decodeResource(getResources(), R.drawable.icon_live_heart);
        dHeight = mPopInDrawable.getHeight();
        dWidth = mPopInDrawable.getWidth();
        textHight = dHeight / 2 + sp2px(getContext(), 20);
        pointx = dWidth;
        mPopInDrawable.recycle();
    }

    private static int sp2px(Context context, float spVal) {
        // Adds 0.5 before truncating so the result rounds to nearest: 20 sp at a scaledDensity of
        // 3 gives 60.5, stored as 60.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.HeartLayout, defStyle, 0);
        // pointx starts as the icon width. A width of 24 lies in 0..30 and becomes 14, while a
        // width of 60 falls to the else branch and becomes 30.
        initX = 30;
        if (pointx <= initX && pointx >= 0) {
            pointx = pointx - 10;
        } else if (pointx >= -initX && pointx <= 0) {
            pointx = pointx + 10;
        } else {
            pointx = initX;
        }
        mAnimator = new TCPathAnimator(TCAbstractPathAnimator.Config.fromTypeArray(a, initX, textHight, pointx, dWidth, dHeight));// 创建Config
        // The array is recycled only after fromTypeArray has received it, and it must not be used
        // after this line.
        a.recycle();
    }

    private List<TCHeartView> mAddedViews;
    private TCAbstractPathAnimator mAnimator;

    @Override
    public void clearAnimation() {
        // Removes every child, including the views inflated from layout_periscope in the
        // constructor, not only the hearts.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
    }

    public void resourceLoad() {
        mHearts = new Bitmap[drawableIds.length];
        mHeartsDrawable = new BitmapDrawable[drawableIds.length];
        for (int i = 0; i < drawableIds.length; i++) {
            mHearts[i] = BitmapFactory.decodeResource(getResources(), drawableIds[i]);
            mHeartsDrawable[i] = new BitmapDrawable(getResources(), mHearts[i]);
        }
    }

    private void initHeartDrawable() {
        mAddedViews = new ArrayList<>();
        sDrawables = new Drawable[drawableIds.length];
        for (int k = 0; k < sDrawables.length; k++) {
            sDrawables[k] = getResources().getDrawable(drawableIds[k]);
        }
        resourceLoad();
    }

    public void startHeart() {
        clear();
        initHeartDrawable();
        // Starts one heart per drawable id. addFavor relies on initHeartDrawable having filled
        // mHeartsDrawable and created mAddedViews, so startHeart must run before any direct
        // addFavor call.
        for (int i = 0; i < sDrawables.length; i++) {
            addFavor(i);
        }
    }


    private Bitmap[] mHearts;
    private BitmapDrawable[] mHeartsDrawable;

    public void addFavor(int i) {
        TCHeartView child = new TCHeartView(getContext());
        child.setDrawable(mHeartsDrawable[i]);

        mAddedViews.add(child);
        mAnimator.start(child, this);
    }

    /**
     * The null checks let this run before the first startHeart, when nothing has been loaded yet.
     */
    public void clear() {
        for (int i = 0; i < drawableIds.length; i++) {
            if (mHearts != null && mHearts.length > i) {
                mHearts[i] = null;
            }
            if (mHeartsDrawable != null && mHeartsDrawable.length > i) {
                mHeartsDrawable[i] = null;
            }
        }
        mHearts = null;
        mHeartsDrawable = null;

        if (mAddedViews != null) {
            for (TCHeartView view : mAddedViews) {
                view.setDrawable(null);
                view.setVisibility(GONE);
            }
            mAddedViews.clear();
        }
    }

}

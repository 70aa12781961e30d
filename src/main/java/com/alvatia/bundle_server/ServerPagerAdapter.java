/*
 * Pages a ViewPager through a list of views built by the caller. Each page object is the View
 * itself, so isViewFromObject is a plain identity check. Pages are attached and detached by index
 * into mViewList, through both the View and the ViewGroup forms of instantiateItem and
 * destroyItem. setPrimaryItem records the current page so that getSelectedPosition and getView can
 * report it. The create methods build pages for addListView: either an image tagged with its URL,
 * or an image with a play button centred over it, each wired to the caller's click listener.
 */
package com.alvatia.bundle_server;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvatia.bundle_server.view.PlayButtonView;
import com.alvatia.cache.ZbjImageCache;

import java.util.ArrayList;
import java.util.List;

public class ServerPagerAdapter extends PagerAdapter {
    public static final String tag = "ServerPagerAdapter";
    private Context context = null;

    private List<View> mViewList = null;
    /**
     * Written only by setPrimaryItem; stays 0 until the pager first reports a current page.
     */
    private int selectPosition = 0;

    public ServerPagerAdapter(Context context) {
        this.context = context;
        mViewList = new ArrayList<View>();
    }

    /**
     * Both the older View form and the newer ViewGroup form of the PagerAdapter callbacks are
     * overridden. Each casts the container to ViewPager and removes the view stored at that index.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Holds the page ViewPager reports as current, not off-screen neighbours.
        selectPosition = position;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    /**
     * Detaches every page in mViewList from the given container, which must be a ViewPager.
     */
    public void destroyAllItem(View container) {
        ViewPager pager = (ViewPager) container;
        for (int i = 0; i < mViewList.size(); i++) {
            pager.removeView(mViewList.get(i));
        }
    }

    /**
     * The adapter keeps the given list itself, not a copy, and notifyDataSetChanged makes the
     * pager rebuild its pages from it.
     */
    public void addListView(List<View> mViewList2) {
        mViewList = mViewList2;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectPosition;
    }

    /**
     * Returns the page last reported as primary; selectPosition has to be a valid index into
     * mViewList.
     */
    public View getView() {
        return mViewList.get(selectPosition);
    }

    /**
     * create a image view
     */
    public View createImageView(String imageUrl, OnClickListener click) {
        ImageView iv = new ImageView(context);
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        iv.setLayoutParams(lp);
        // The URL is stored in the tag so a shared click listener can tell which image was tapped.
        iv.setTag(imageUrl);
        iv.setOnClickListener(click);
        ZbjImageCache.getInstance().downloadBigImage(iv, imageUrl);
        return iv;
    }

    /**
     * create a video view
     */
    public View createVideoView(String imageUrl, OnClickListener click) {
        RelativeLayout rl = new RelativeLayout(context);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView iv = new ImageView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        iv.setLayoutParams(lp);
        ZbjImageCache.getInstance().downloadBigImage(iv, imageUrl);
        iv.setOnClickListener(click);
        rl.addView(iv);

        // The image is added first, so the play button is drawn over it, centred by
        // CENTER_IN_PARENT. Only the button carries the URL tag; the image shares the listener but
        // has no tag.
        PlayButtonView pv = new PlayButtonView(context);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
        pv.setLayoutParams(lp2);
        pv.setTag(imageUrl);
        pv.setOnClickListener(click);
        rl.addView(pv);
        return rl;
    }

    /**
     * create a video view
     */
    public View createVoteVideoView(String imageUrl, OnClickListener click) {
        // Same layout as createVideoView, except that no tag is set on the play button, so a
        // listener reading it gets null.
        RelativeLayout rl = new RelativeLayout(context);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView iv = new ImageView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        iv.setLayoutParams(lp);
        ZbjImageCache.getInstance().downloadBigImage(iv, imageUrl);
        iv.setOnClickListener(click);
        rl.addView(iv);

        PlayButtonView pv = new PlayButtonView(context);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
        pv.setLayoutParams(lp2);

        pv.setOnClickListener(click);
        rl.addView(pv);
        return rl;
    }

}

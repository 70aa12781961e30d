/*
 * Base fragment that gives subclasses two reusable UI helpers: a tooltip overlay of registered
 * alert views, and a reload placeholder inflated from a ViewStub. Each alert view goes through
 * addAlert once, then showAlert and hideAlert toggle it by view id with the window_in and
 * window_out animations. The overlay, its animations and the id map are built lazily on the first
 * addAlert and shared by every alert of the fragment. A tap on the placeholder calls loadData,
 * which subclasses override together with init and loadMoreData, all empty here.
 */
package com.alvatia.bundle_community;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseFragment extends Fragment {

    /**
     * Registered alert views keyed by their view id; a second view with the same id replaces the
     * first, and views with no id set all share the key View.NO_ID.
     */
    private SparseArray<View> map = new SparseArray<>();

    /**
     * Alert most recently looked up by showAlert, or null when that id was never registered;
     * hideAlert acts only on this view.
     */
    public View mCurrentView ;
    public LinearLayout tooltipContent;
    private LinearLayout backContent;

    public View tipView;
    protected View inflateView;
    protected LinearLayout empty;
    protected LinearLayout progressBar;
    protected ImageView errorImg;
    protected TextView emptyInfo;
    private Animation inAnimation;
    private Animation outAnimation;
    /**
     * Main-thread handler for the delayed hiding of the overlay; showAlert clears its queue so a
     * pending hide cannot close an alert that was just shown.
     */
    private final Handler hideHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

    }


    public void init() {
    }

    public void loadData() {

    }
    public void loadMoreData() {

    }
    /**
     * Adds the overlay to the activity's android.R.id.content only on the first call, so it lies
     * over the whole activity content; later calls only append to the same container. Needs an
     * attached fragment, since it uses getActivity().
     */
    protected void addAlert(View view) {
        if(inAnimation == null) {
            inAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.window_in);
            outAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.window_out);
        }
        if (tipView == null) {
            tipView = View.inflate(getActivity(), R.layout.tooltip, null);
            ((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).addView(tipView);
        }
        if (tooltipContent == null)
            tooltipContent = (LinearLayout) tipView.findViewById(R.id.ll_tooltip_content);
        // The back area is looked up once and given a single listener, so a tap outside the alert
        // content hides the current alert.
        if (backContent == null) {
            backContent = (LinearLayout) tipView.findViewById(R.id.ll_back_content);
            backContent.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    hideAlert();
                }
            });
        }
        tooltipContent.addView(view);
        // New alerts start hidden; only showAlert makes one visible.
        view.setVisibility(View.GONE);
        map.put(view.getId(), view);
    }
    /**
     * 隐藏当前显示的Alert
     */
    public void hideAlert() {
        // Does nothing until addAlert has created the overlay and showAlert has found a registered
        // view.
        if(tipView == null || mCurrentView == null) return;
        // The current alert disappears at once with the out animation, and the overlay follows 300
        // ms later, leaving that time for the animation to play while the overlay is still
        // visible.
        hideHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tipView.setVisibility(View.GONE);
            }
        }, 300);
        mCurrentView.setVisibility(View.GONE);
        mCurrentView.startAnimation(outAnimation);
    }
    /**
     * 显示指定ID的Alert
     *
     * @param viewId
     */
    public void showAlert(int viewId) {
        // Looked up before the null check, so an unknown id also clears mCurrentView and a later
        // hideAlert does nothing.
        mCurrentView = map.get(viewId);
        if(tipView == null || mCurrentView == null) return;
        hideHandler.removeCallbacksAndMessages(null);
        tipView.setVisibility(View.VISIBLE);
        // A clickable overlay consumes touches, so they do not reach the views beneath it.
        tipView.setClickable(true);
        mCurrentView.setVisibility(View.VISIBLE);
        mCurrentView.startAnimation(inAnimation);
    }
    /**
     * Shows the reload placeholder in its error state; does nothing if the fragment is not added
     * or is detached.
     */
    public void initEmptyView(ViewStub view) {
        if (isAdded() && !isDetached()) {
            // A ViewStub can be inflated only once, so later calls reuse the inflated view and
            // just make it visible again.
            if (inflateView == null) {
                inflateView = view.inflate();
            } else {
                inflateView.setVisibility(View.VISIBLE);
            }
            // Child views are looked up and styled only the first time; afterwards the cached
            // fields are reused.
            if (empty == null) {
                empty = (LinearLayout) inflateView.findViewById(R.id.show_noresult);
                empty.setBackgroundColor(getResources().getColor(R.color.gray_bg));
                errorImg = (ImageView) empty.findViewById(R.id.error_img_view);
                errorImg.setImageResource(R.drawable.empty_pig_cry);
                errorImg.setBackgroundColor(getResources().getColor(R.color.gray_bg));
                emptyInfo = (TextView) empty.findViewById(R.id.error_info);
                emptyInfo.setTextColor(getResources().getColor(R.color._999999));
                emptyInfo.setText(getResources().getString(R.string.click_on_the_screen_to_reload));
                progressBar = (LinearLayout) empty.findViewById(R.id.layout_pb);

            }
            // Every call resets to the error state: progress hidden, image and message shown.
            progressBar.setVisibility(View.GONE);
            errorImg.setVisibility(View.VISIBLE);
            emptyInfo.setVisibility(View.VISIBLE);
            // A tap swaps to the progress state and calls the subclass's loadData; nothing here
            // restores the error state, which takes another initEmptyView call.
            empty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //重新加载动画
                    progressBar.setVisibility(View.VISIBLE);
                    errorImg.setVisibility(View.GONE);
                    emptyInfo.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
    }
    /**
     * Null-tolerant visibility helpers: a null view is ignored.
     */
    protected void setViewGone(View vew){
        if (vew != null) {
            vew.setVisibility(View.GONE);
        }
    }
    protected void setViewVisible(View vew){
        if (vew != null) {
            vew.setVisibility(View.VISIBLE);
        }
    }
}

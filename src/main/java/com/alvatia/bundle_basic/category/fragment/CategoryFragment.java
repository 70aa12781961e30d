/*
 * Shows the classification page: a header with scan, message and search entries above a main view
 * of first-level categories. The main view is built and its data requested only the first time the
 * fragment becomes visible to the user, using a type id read from the host activity's intent. The
 * request result either fills the main view and sets up the search box by service type, or shows
 * an error view. The fragment stays registered on HermesEventBus from onCreate to onDestroy so it
 * can toggle the unread-message dot and hide it on logout.
 */
package com.alvatia.bundle_basic.category.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.alvatia.event.LogoutEvent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_im.event.UnreadMsgEvent;
import com.alvatia.bundle_basic.category.ClassificationMainView;
import com.alvatia.bundle_basic.category.model.ClassificationResponse;
import com.alvatia.bundle_basic.category.model.FirstCategoryItem;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_order.logic.CategoryLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class CategoryFragment extends Fragment implements View.OnClickListener {

    private Context mContext;
    private View headView;
    /**
     * Cleared on first visibility, so the main view is added and the data fetched once per
     * fragment instance.
     */
    private boolean isFirst = true;

    private LinearLayout mMainViewContainer;
    private ClassificationMainView classificationMainView;
    private CategoryLogic mCategoryLogic;
    /**
     * Parsed from the activity's "typeId" string extra and passed with the classification request.
     */
    private long typeId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HermesEventBus.getDefault().register(this);
        typeId = ZbjStringUtils.parseLong(getActivity().getIntent().getStringExtra("typeId"));
    }

    @Override
    public void onAttach(Context context) {
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer delivers events to this destroyed fragment.
        HermesEventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_classification, container, false);
        // The host must be a MainFragmentActivity, otherwise this cast throws ClassCastException.
        mCategoryLogic = new CategoryLogic((MainFragmentActivity) mContext);
        headView = rootView.findViewById(R.id.head_view);
        mMainViewContainer = (LinearLayout) rootView.findViewById(R.id.main_view);

        headView.findViewById(R.id.view_index_head_scan).setOnClickListener(this);

        ImageView message_im = (ImageView) headView.findViewById(R.id.view_index_head_message);
        // The red dot for unread messages, toggled by the event handlers at the end of the class.
        mHeadImRed = (ImageView) headView.findViewById(R.id.view_index_head__red);
        message_im.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible call builds the view; later calls, including hiding and showing
        // again, do nothing here.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            classificationMainView = new ClassificationMainView(mContext);
            // Added with match-parent size so it fills the container from the layout.
            mMainViewContainer.addView(classificationMainView, mainParams);
            requestClassificationData();
        }
    }

    private void requestClassificationData() {
        mCategoryLogic.doGetClassificationList(new ZbjDataCallBack<ClassificationResponse>() {
            @Override
            public void onComplete(int status, ClassificationResponse classificationResponse, String errMsg) {
                // Success needs status 0 and a non-null response and data; any other outcome shows
                // the error view.
                if (status == 0 && classificationResponse != null && classificationResponse.getData() != null) {
                    initHeadView(classificationResponse.getData().getServiceType());
                    initMainView(classificationResponse.getData().getClassifications());
                } else {
                    iniErrorView();
                }
            }

        }, typeId, false);
    }

    private void initHeadView(int serviceType) {
        // Service type 2 makes the search box open the search bundle and log a click; type 1 sets
        // a listener that does nothing; any other value leaves the search box untouched.
        if (serviceType == 2) {
            RelativeLayout search_ll_1 = (RelativeLayout) headView.findViewById(R.id.edittext_category_search);
            search_ll_1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ZbjContainer.getInstance().goBundle(mContext, "search");
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("searchbox", Settings.resources.getString(R.string.search)));
                }
            });
        } else if (serviceType == 1) {
            RelativeLayout search_ll_1 = (RelativeLayout) headView.findViewById(R.id.edittext_category_search);
            search_ll_1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    private void initMainView(List<FirstCategoryItem> classificationMainList) {
        classificationMainView.upDateUI(classificationMainList);
    }

    private void iniErrorView() {
        // On error the search box still opens the search bundle, the same as for service type 2.
        classificationMainView.initErrorView();
        View view = headView.findViewById(R.id.edittext_category_search);
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ZbjContainer.getInstance().goBundle(mContext, "search");
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("searchbox", Settings.resources.getString(R.string.search)));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Scanning needs the camera permission, and the host must be a ZbjBaseActivity for this
        // cast; cancelling the permission request does nothing.
        if (v.getId() == R.id.view_index_head_scan) {
            ((ZbjBaseActivity) mContext).checkPermission(Manifest.permission.CAMERA, new ZbjBaseActivity.OnPermissionCheckCallback() {
                @Override
                public void onGrant() {
                    ZbjContainer.getInstance().goBundle(mContext, "capture");
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("scan", Settings.resources.getString(R.string.scan)));
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (v.getId() == R.id.view_index_head_message) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("targetIM", true);
            ZbjContainer.getInstance().goBundle(getContext(), "main", bundle);
        }
    }


    /*
   * ------------------------------------------------IM  登出 切换账号相关-------------------------------------------------
   * */
    private ImageView mHeadImRed;

    /**
     * Runs on the main thread because it changes a view; any non-null logout event hides the dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LogoutEvent logoutEvent) {
        if (logoutEvent != null) {
            mHeadImRed.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnreadMsg(UnreadMsgEvent unreadMessageEvent) {
        if (unreadMessageEvent != null) {
            // Any count above 0 shows the dot and exactly 0 hides it, while a negative count
            // leaves it as it is.
            if (unreadMessageEvent.unreadCount > 0) {
                mHeadImRed.setVisibility(View.VISIBLE);
            } else if (unreadMessageEvent.unreadCount == 0) {
                mHeadImRed.setVisibility(View.GONE);
            }
        }
    }
}

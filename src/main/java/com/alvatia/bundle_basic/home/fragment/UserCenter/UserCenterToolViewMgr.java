/*
 * Builds and fills the user center's quick-tool section: a vertical LinearLayout holding one
 * collapsible module, made of an inflated header row, a four-column UserCenterGridView and its
 * UserCenterToolViewAdapter, kept together in a ModuleObject. The constructor builds the modules
 * hidden. updateData then requests the button configuration and passes the server list, or a
 * built-in fallback list on the first failure, to decodeData2UI, which fills the grid and shows or
 * hides the module. Tapping a module header, or calling setExpandable or setAllExpandable, shows
 * or hides the grid and bottom split and swaps the arrow image.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.home.fragment.UserCenter.widget.UserCenterGridView;
import com.alvatia.bundle_basic.home.fragment.model.MiddleButtonConfigRequest;
import com.alvatia.bundle_basic.home.fragment.model.MiddleButtonConfigResponse;
import com.alvatia.bundle_basic.home.fragment.model.UserCenterButton;
import com.alvatia.bundle_basic.user.controller.UserConfigController;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

import java.util.ArrayList;
import java.util.List;

public class UserCenterToolViewMgr {
    /**
     * Buttons per grid row; a module with more items than this gets a visible expand arrow in
     * decodeData2UI.
     */
    private static final byte LINE_BUTTON_COUNT  = 4;
    private static final byte MODULE_TYPE_TOOL   = 0; // 快捷工具
    private static final byte MODULE_TYPE_COUNT  = 1; // 模块个数
    private LinearLayout mHolderParent;
    /**
     * Indexed by module type, so type values must stay below MODULE_TYPE_COUNT; decodeData2UI
     * indexes it directly without a check.
     */
    private ModuleObject[] mModule;
    private UserConfigController mUserConfigController;
    /**
     * Set only when the fallback list is shown, so the fallback is built at most once; a
     * successful response does not set it.
     */
    private boolean mHasInit;

    /**
     * Creates one module per type in index order and stacks their content views; each starts GONE
     * (see getInitModule) until decodeData2UI receives a non-empty list.
     */
    public UserCenterToolViewMgr(Context pContext, UserCenterNewFragment pFragment){
        mHolderParent = new LinearLayout(pContext);
        LinearLayout.LayoutParams tempParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        mHolderParent.setOrientation(LinearLayout.VERTICAL);
        mHolderParent.setLayoutParams(tempParams);
        mModule = new ModuleObject[MODULE_TYPE_COUNT];
        byte counter = 0;
        while(counter < MODULE_TYPE_COUNT){
            mModule[counter] = getInitModule(counter, pContext, pFragment);
            mHolderParent.addView(mModule[counter].getContentView());
            ++counter;
        }
        mUserConfigController = new UserConfigController();
    }

    public View getView(){
        return mHolderParent;
    }

    /**
     * Fetches the button configuration asynchronously; pRequestCallBack is passed straight to the
     * controller, and the UI changes only inside onComplete.
     */
    public void updateData(ZbjRequestCallBack pRequestCallBack){
        MiddleButtonConfigRequest tempRequest = new MiddleButtonConfigRequest();
        //请求用户中心中间模块数据
        mUserConfigController.getMiddleButtonConfig(pRequestCallBack, tempRequest,
                new ZbjDataCallBack<MiddleButtonConfigResponse>() {
                    @Override
                    public void onComplete(int i, MiddleButtonConfigResponse middleButtonConfigResponse, String s) {
                        // A zero code with a response counts as success; its button list may still
                        // be null or empty, in which case decodeData2UI hides the module.
                        if( 0 == i && null != middleButtonConfigResponse ) {
                            decodeData2UI(MODULE_TYPE_TOOL, null, middleButtonConfigResponse.getButtonList()); // 快捷工具
                        }else if( !mHasInit ){
                            mHasInit = true;

                            //下面手动配置
                            List<UserCenterButton> tempList = new ArrayList();
                            // Four fallback buttons fill exactly one row of LINE_BUTTON_COUNT, so
                            // decodeData2UI hides the expand arrow for this list and the header
                            // stays untappable.
                            tempList.add(new UserCenterButton()
                                            .setType(1)
                                            .setValue("app://market.example/me/wallet")
                                            .setTitle("我的钱包")
                                            .setDefaultIcoRid(R.drawable.user_center_tool_wallet)
                            );
                            tempList.add(new UserCenterButton()
                                            .setType(1)
                                            .setValue("app://market.example/me/receipt")
                                            .setTitle("我的发票")
                                            .setDefaultIcoRid(R.drawable.user_center_tool_bill)
                            );
                            //行业雷达
                            tempList.add(new UserCenterButton()
                                            .setType(2)
                                            .setValue("app://market.example/webview/http%3a%2f%2fm.industry.market.example%2findustry%2f99%3fneedLogin%3d0")
                                            .setTitle("行业雷达")
                                            .setDefaultIcoRid(R.drawable.user_center_tool_radar)
                            );
                            tempList.add(new UserCenterButton()
                                            .setType(2)
                                            .setValue("app://market.example/webview/http%3a%2f%2fm.market.example%2fuser%2ftohelp%2f%3fneedLogin%3d0")
                                            .setTitle("帮助/客服")
                                            .setDefaultIcoRid(R.drawable.user_center_tool_help)
                            );

                            decodeData2UI(MODULE_TYPE_TOOL, null, tempList); // 快捷工具
                        }
                    }
                }, false);
    }

    /**
     * Same effect as internalSetExpandable applied to every module: expanding shows the grid and
     * bottom split and uses the close-arrow image, collapsing sets both GONE and uses the
     * right-arrow image.
     */
    public void setAllExpandable(boolean pExpand) {
        byte counter = 0;
        if( pExpand) {
            while(counter < MODULE_TYPE_COUNT){
                mModule[counter].getMainView().setVisibility(View.VISIBLE);
                mModule[counter].getBottomSplit().setVisibility(View.VISIBLE);
                mModule[counter].getExpandArrow().setImageResource(R.drawable.search_map_close_arrow);
                ++counter;
            }
        }else{
            while(counter < MODULE_TYPE_COUNT){
                mModule[counter].getMainView().setVisibility(View.GONE);
                mModule[counter].getBottomSplit().setVisibility(View.GONE);
                mModule[counter].getExpandArrow().setImageResource(R.drawable.ic_service_right_arrow);
                ++counter;
            }
        }
    }

    /**
     * Unknown module types resolve to null in getModule and are then ignored by
     * internalSetExpandable.
     */
    public void setExpandable(byte pModuleType, boolean pExpand){
        internalSetExpandable(getModule(pModuleType), pExpand);
    }

    private void internalSetExpandable(ModuleObject pModuleObject, boolean pExpand){
        if( null == pModuleObject) return;
        if( pExpand ) {
            pModuleObject.getMainView().setVisibility(View.VISIBLE);
            pModuleObject.getBottomSplit().setVisibility(View.VISIBLE);
            pModuleObject.getExpandArrow().setImageResource(R.drawable.search_map_close_arrow);
        }else{
            pModuleObject.getMainView().setVisibility(View.GONE);
            pModuleObject.getBottomSplit().setVisibility(View.GONE);
            pModuleObject.getExpandArrow().setImageResource(R.drawable.ic_service_right_arrow);
        }
    }

    /**
     * Replaces the module's buttons and redraws the grid, or hides the whole module when the list
     * is null or empty. A null or empty pTitle clears the header key text so an earlier title
     * never lingers; every call in this class passes null. Example: six buttons exceed
     * LINE_BUTTON_COUNT of 4, so the arrow shows and the header becomes tappable; four buttons
     * make it INVISIBLE, keeping its layout space.
     */
    private void decodeData2UI(byte pModuleType, String pTitle, List<UserCenterButton> pList) {
        if( null != pList && pList.size() > 0 ) {
            mModule[pModuleType].getAdapter().removeItems(0);
            mModule[pModuleType].getAdapter().addItems(pList);
            mModule[pModuleType].getMainView().updateView(0);
            if( !TextUtils.isEmpty(pTitle) ){
                mModule[pModuleType].getModuleFlagText().setText(pTitle);
            }else{
                mModule[pModuleType].getModuleFlagText().setText("");
            }
            if( pList.size() > LINE_BUTTON_COUNT  ) {
                mModule[pModuleType].getExpandArrow().setVisibility(View.VISIBLE);
            } else {
                mModule[pModuleType].getExpandArrow().setVisibility(View.INVISIBLE);
            }
            mModule[pModuleType].getContentView().setVisibility(View.VISIBLE);
        }else{
            mModule[pModuleType].getContentView().setVisibility(View.GONE);
        }
    }

    /**
     * Maps a type to its module; only MODULE_TYPE_TOOL is known, and anything else returns null.
     */
    private ModuleObject getModule(byte pModuleType){
        ModuleObject tempObject = null;
        switch (pModuleType){
            case MODULE_TYPE_TOOL:
                tempObject = mModule[MODULE_TYPE_TOOL];
                break;
            default:
                break;
        }
        return tempObject;
    }

    /**
     * Header name set once by getInitModule; null for types other than the tool module.
     */
    private String getModuleTitle(byte pModuleType){
        String tempTitle = null;
        switch (pModuleType){
            case MODULE_TYPE_TOOL:
                tempTitle = "快捷工具";
                break;
            default:
                tempTitle = null;
                break;
        }
        return tempTitle;
    }

    /**
     * Every type, MODULE_TYPE_TOOL included, yields 0 here, so getInitModule hides the header
     * icon.
     */
    private int getModuleImageRid(byte pModuleType){
        int tempRid = 0;
        switch (pModuleType){
        case MODULE_TYPE_TOOL:
            break;
        default:
            tempRid = 0;
            break;
        }
        return tempRid;
    }

    /**
     * Inflates one module hidden, configures its header and attaches a four-column grid with an
     * empty adapter; the returned ModuleObject is the only handle the class keeps to these views.
     */
    private ModuleObject getInitModule(byte pModuleType, Context pContext
            , UserCenterNewFragment pFragment){
        LinearLayout tempView = (LinearLayout)View.inflate(
                pContext
                , R.layout.layout_user_center_tool_item
                , null
        );
        tempView.setVisibility(View.GONE);
        // Modules after the first get a 5 dp top split to separate them from the module above;
        // module 0 keeps the layout's own split height.
        if( pModuleType > 0 ) {
            View tempTop = tempView.findViewById(R.id.user_center_item_split);
            LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams)tempTop.getLayoutParams();
            tempParams.height = DensityUtils.dp2px(pContext, 5);
            tempTop.setLayoutParams(tempParams);
        }
        RelativeLayout tempFlagBox = (RelativeLayout)tempView.findViewById(R.id.user_center_item_layout);
        // The header toggles only while the expand arrow is visible, which decodeData2UI allows
        // only for more than LINE_BUTTON_COUNT buttons.
        tempFlagBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if( mModule[pModuleType].getExpandArrow().getVisibility() == View.VISIBLE ) {
                    if( pModuleType == MODULE_TYPE_TOOL ) {
                        // A GONE grid means this tap is about to open the module, so the open
                        // event is logged; otherwise the close event.
                        if (View.GONE == mModule[pModuleType].getMainView().getVisibility()) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("usercenter_open",""));
                        } else {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("usercenter_close",""));
                        }
                    }
                    // The new state is the inverse of the grid's current visibility: GONE expands,
                    // anything else collapses.
                    internalSetExpandable(mModule[pModuleType], View.GONE == mModule[pModuleType].getMainView().getVisibility());
                }
            }
        });
        ImageView tempImageView = (ImageView)tempView.findViewById(R.id.user_center_item_ico_image_view);
        int temRid = getModuleImageRid(pModuleType);
        if( 0 == temRid ) {
            tempImageView.setVisibility(View.GONE);
        }else{
            tempImageView.setVisibility(View.VISIBLE);
            tempImageView.setImageResource(temRid);
        }
        TextView tempTextView = (TextView)tempView.findViewById(R.id.user_center_item_name_text_view);
        tempTextView.setText(getModuleTitle(pModuleType));
        TextView tempKey = (TextView)tempView.findViewById(R.id.user_center_item_key_text_view);
        // Caps the key text at two fifths of BaseApplication.WIDTH, e.g. 1080 * 2 / 5 = 432 px.
        tempKey.setMaxWidth(BaseApplication.WIDTH * 2 / 5);
        // Four items per row with wrap-content height, the same count that decodeData2UI uses for
        // the arrow rule.
        UserCenterGridView tempMain = UserCenterGridView.getObject(
                pContext
                , LINE_BUTTON_COUNT
                , R.layout.view_user_center_channel_item
                , LinearLayout.LayoutParams.WRAP_CONTENT
        );
        tempView.addView(tempMain);
        // Starts with no items; decodeData2UI supplies them later.
        UserCenterToolViewAdapter tempAdapter = new UserCenterToolViewAdapter(null, pFragment);
        tempMain.setAdapter(tempAdapter);
        return new ModuleObject()
                .setContentView(tempView)
                .setModuleFlagText(tempKey)
                .setExpandArrow((ImageView)tempView.findViewById(R.id.user_center_item_arrow))
                .setBottomSplit(tempView.findViewById(R.id.user_center_item_bottom_split))
                .setMainView(tempMain)
                .setAdapter(tempAdapter)
                ;
    }

    /**
     * Holder for one module's views and adapter; setters return this so getInitModule can build it
     * in one chain, after which every field is set.
     */
    private static class ModuleObject{
        LinearLayout contentView;
        TextView moduleFlagText;
        ImageView expandArrow;
        View bottomSplit;
        UserCenterGridView mainView;
        UserCenterToolViewAdapter adapter;

        public LinearLayout getContentView() {
            return contentView;
        }

        public ModuleObject setContentView(LinearLayout contentView) {
            this.contentView = contentView;
            return this;
        }

        public TextView getModuleFlagText() {
            return moduleFlagText;
        }

        public ModuleObject setModuleFlagText(TextView moduleFlagText) {
            this.moduleFlagText = moduleFlagText;
            return this;
        }

        public ImageView getExpandArrow() {
            return expandArrow;
        }

        public ModuleObject setExpandArrow(ImageView expandArrow) {
            this.expandArrow = expandArrow;
            return this;
        }

        public View getBottomSplit() {
            return bottomSplit;
        }

        public ModuleObject setBottomSplit(View bottomSplit) {
            this.bottomSplit = bottomSplit;
            return this;
        }

        public UserCenterGridView getMainView() {
            return mainView;
        }

        public ModuleObject setMainView(UserCenterGridView pMainView) {
            this.mainView = pMainView;
            return this;
        }

        public UserCenterToolViewAdapter getAdapter() {
            return adapter;
        }

        public ModuleObject setAdapter(UserCenterToolViewAdapter adapter) {
            this.adapter = adapter;
            return this;
        }
    }
}

/*
 * Provides the bottom action bar of a shop page: a favourite toggle, an online chat button, a
 * phone contact area and a hire button. The constructor inflates the layout and wires the buttons.
 * buildBy then stores the shop id, shop data, task and UserLogic, and hides chat and hire when the
 * shop belongs to the logged-in user. It also loads the favourite state and asks
 * ShopInfoContactCompl for contact data. Chat taps first pass a consultation limit check while
 * phone taps go straight on; both fetch consult info, cache it, and hand off to the activity's
 * contact proxy. Hire taps may first show a deposit dialog, depending on the value given to
 * setDepositState, and several paths cast the context to BaseActivity.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tendcloud.tenddata.TCAgent;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.af.LeaveMessageForUserInfo;
import com.telnoren.platform.af.UserInfo4ImCache;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.widget.AttentionButton;
import com.telnoren.platform.widget.ChatButton;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_server.model.RequestConfirmModel;
import com.alvatia.bundle_server_new.model.SendUmsMsgDepositRequest;
import com.alvatia.bundle_server_new.model.SendUmsMsgDepositResponse;
import com.alvatia.bundle_server_new.view.DepositTipsDialog;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_shop.model.ShopInfoContact;
import com.alvatia.bundle_shop.model.request.ConsultInfoRequest;
import com.alvatia.bundle_shop.model.request.ConsultLimitRequest;
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse;
import com.alvatia.bundle_shop.model.response.ConsultLimitResponse;
import com.alvatia.bundle_shop.presenter.HireLeaveMsgDemandCompl;
import com.alvatia.bundle_shop.presenter.IShopInfoContactListener;
import com.alvatia.bundle_shop.presenter.ShopInfoContactCompl;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.FavoriteIsShopResponse;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.ImConsultLimitDialog;

public class ShopBottomView extends FrameLayout implements View.OnClickListener, AttentionButton.OnLikeShopButtonStateChangeListener, ChatButton.OnChatClickListener {

    String mShopId;
    /**
     * Same object as getContext(); used to build the limit and deposit dialogs.
     */
    private Context context;

    /**
     * Cached reply of the consult info request. It is filled on the first contact attempt and
     * reused afterwards. A failed or empty reply leaves it null, so the next attempt asks again.
     */
    private ConsultInfoReponse.ConsultInfo consultInfo;
    /**
     * Set from outside through setDepositState; the values 2 and 3 make the hire button show the
     * deposit dialog first.
     */
    private int depositState;

    private ImConsultLimitDialog imConsultLimitDialog;

    public void setDepositState(int depositState) {
        this.depositState = depositState;
    }

    public interface OnChangeBulbViewStateListener {
        public void onChangeBulbLight();
    }

    private OnChangeBulbViewStateListener listener;

    public void setListener(OnChangeBulbViewStateListener listener) {
        this.listener = listener;
    }

    private BaseTaskInfo mTaskInfo;
    ShopInfoBaseResponse.ShopInfoBaseData mShopInfoBase;
    ShopInfoContact mShopInfoContact;
    public UserLogic mUserLogic;
    AttentionButton attentionButton;
    Button hireButton;
    ChatButton chatButton;
    public boolean favoriteState = false;
    public boolean isFavLogin = false;

    public ShopBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Inflates with this view as parent and attaches the result, then wires the click targets; the
     * handlers read shop fields that only buildBy sets.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.shop_bottom_view, this, true);
        attentionButton = (AttentionButton) findViewById(R.id.attention_btn);
        LinearLayout contact = (LinearLayout) findViewById(R.id.shop_phone_contact);
        chatButton = (ChatButton) findViewById(R.id.contact);
        chatButton.setListener(this);
        chatButton.setChatTv("在线咨询");
        chatButton.setIconColor("#ff6900");
        hireButton = (Button) findViewById(R.id.hire);
        hireButton.setOnClickListener(this);
        attentionButton.setLikeShopButtonStateChangeListener(this);
        contact.setOnClickListener(this);
    }

    /*
     * shopId
     * 商铺Id
     * shopInfoBaseData
     * 商铺基本信息
     * shopInfoContact
     * 商铺活联系信息
     * taskInfo
     * 任务信息，招标时使用
     *
     */
    public void buildBy(String shopId, ShopInfoBaseResponse.ShopInfoBaseData shopInfoBaseData, ShopInfoContact shopInfoContact, BaseTaskInfo taskInfo, UserLogic userLogic
    ) {
        this.mShopId = shopId;
        this.mUserLogic = userLogic;
        this.mTaskInfo = taskInfo;
        this.mShopInfoBase = shopInfoBaseData;
        this.mShopInfoContact = shopInfoContact;
        // A missing contact object is replaced by an empty one before ShopInfoContactCompl
        // receives it.
        if (mShopInfoContact == null) {
            mShopInfoContact = new ShopInfoContact();
        }
        mShopInfoContactCompl = new ShopInfoContactCompl(getContext(), mShopInfoContactListener, null, mShopInfoContact);
        // When the shop id equals the logged-in user's id, chat and hire are hidden; the phone
        // contact area and favourite toggle stay visible.
        if (shopId != null && UserCache.getInstance().getUser() != null && shopId.equals(UserCache.getInstance().getUser().getUserId())) {
            hiddenContactButton();
            hiddenHireButton();
        } else {
            chatButton.setListener(this);
        }
        isFavoriteShop(shopId);
        // Passing false leaves mGetByClick unset, so the contact result from this load does not
        // open a conversation.
        requestShopInfoContact(false);
    }

    public void setFavoriteState(boolean favoriteState) {
        attentionButton.setChecked(favoriteState);
    }

    //判断当前店铺是否收藏
    public void isFavoriteShop(String shopId) {
        // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric id, which
        // shows a tip instead of querying. The query runs only when a UserLogic is set and a user
        // is logged in; otherwise the toggle keeps its current state.
        try {
            int shopint = Integer.parseInt(shopId);
            if (mUserLogic != null && UserCache.getInstance().getUser() != null) {
                mUserLogic.doFavoriteIsShop(shopint
                        , 0, new ZbjDataCallBack<FavoriteIsShopResponse>() {
                            @Override
                            public void onComplete(int status, FavoriteIsShopResponse favoriteIsShop, String msg) {
                                // Only status 0 with data updates the toggle; any other reply is
                                // ignored.
                                if (status == 0) {
                                    if (favoriteIsShop != null && favoriteIsShop.getData() != null) {
                                        isFavLogin = false;
                                        if (favoriteIsShop.getData().isFollow()) {
                                            setFavoriteState(true);
                                        } else {
                                            setFavoriteState(false);
                                        }
                                    }
                                }
                            }
                        }, false);
            }
        } catch (NumberFormatException e) {
            ((BaseActivity) getContext()).showTip(Settings.resources.getString(R.string.store_number_is_empty));
        }
    }

    //删除收藏
    private void delFavoriteShop(String shopId) {
        // Expects buildBy to have supplied mUserLogic. The reply is ignored, so the toggle keeps
        // the state the user chose whatever the server answers.
        try {
            int shopint = Integer.parseInt(shopId);
            mUserLogic.doFavoriteDelShop(shopint, 0, new ZbjDataCallBack<JavaBaseResponse>() {
                @Override
                public void onComplete(int status, JavaBaseResponse response, String msg) {
                }
            }, false);
        } catch (NumberFormatException e) {
            ((BaseActivity) getContext()).showTip(Settings.resources.getString(R.string.store_number_is_empty));
        }

    }

    //添加收藏
    private void addFavoriteShop(String shopId) {
        // Same id parsing and ignored reply as delFavoriteShop, but calls the add request.
        try {
            int shopint = Integer.parseInt(shopId);
            mUserLogic.doFavoriteAddShop(shopint, 0, new ZbjDataCallBack<JavaBaseResponse>() {
                @Override
                public void onComplete(int status, JavaBaseResponse response, String msg) {
                }
            }, false);
        } catch (NumberFormatException e) {
            ((BaseActivity) getContext()).showTip(Settings.resources.getString(R.string.store_number_is_empty));
        }
    }

    private void toContact() {
        // The contact helpers read the brand name from mShopInfoBase, so without base data the tap
        // does nothing.
        if (mShopInfoBase == null) {
            return;
        }
        limitChack();
    }

    /**
     * Asks the server whether the user may still start a consultation with this shop. A reply
     * whose data is true, or a failed request, goes on to IM contact with an online check. A null
     * reply or false data shows the limit dialog instead.
     */
    private void limitChack() {
        ConsultLimitRequest consultLimitRequest = new ConsultLimitRequest();
        consultLimitRequest.consultUserId = ZbjStringUtils.parseInt(mShopId);
        Tina.build().call(consultLimitRequest)
                .callBack(new TinaSingleCallBack<ConsultLimitResponse>() {
                    @Override
                    public void onSuccess(ConsultLimitResponse limitResponse) {
                        if (limitResponse != null && limitResponse.data) {
                            doContactByType(1);
                        } else {
                            showLimitDialog();
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        doContactByType(1);
                    }
                }).request();
    }

    public void showLimitDialog() {
        // The dialog is created once and reused, and show is skipped while it is already visible.
        if (imConsultLimitDialog == null) {
            imConsultLimitDialog = new ImConsultLimitDialog(context);
        }
        if (!imConsultLimitDialog.isShowing()) {
            imConsultLimitDialog.show();
        }
    }


    // type: 0 电话联系, 1 IM联系(检查在线), 2 IM联系
    private void doContactByType(final int type) {
        // Requests consult info only when none is cached. type is captured by the callback, so the
        // same contact path runs after the reply, whether the request succeeded or failed.
        if (consultInfo == null) {
            ConsultInfoRequest consultInfoRequest = new ConsultInfoRequest();
            consultInfoRequest.shopId = ZbjStringUtils.parseInt(mShopId);
            Tina.build().call(consultInfoRequest)
                    .callBack(new TinaSingleCallBack<ConsultInfoReponse>() {
                        @Override
                        public void onSuccess(ConsultInfoReponse response) {
                            if (response != null && response.getData() != null) {
                                consultInfo = response.getData();
                            } else {
                                consultInfo = null;
                            }
                            doContact(type);
                        }

                        @Override
                        public void onFail(TinaException e) {
                            consultInfo = null;
                            doContact(type);
                        }
                    }).request();
        } else {
            doContact(type);
        }
    }

    // 0 电话联系, 1 IM联系(检查在线), 2 IM联系
    private void doContact(int type) {
        // Any other type does nothing.
        switch (type) {
            case 0:
                doContactByPhone();
                break;
            case 1:
                doContactByIM();
                break;
            case 2:
                doContactIM();
                break;
        }
    }

    /**
     * Packs the shop id, the optional task and the base shop data into a bundle for
     * HireLeaveMsgDemandCompl, then logs the hire click and an analytics event. taskInfo is put
     * only when non-null, so plain hiring sends a bundle without that key.
     */
    private void hire() {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", this.mShopId);
        if (mTaskInfo != null) {
            bundle.putSerializable("taskInfo", mTaskInfo);
        }
        bundle.putInt("from", 1);
        bundle.putInt("type", 1);
        bundle.putSerializable("shopInfoBase", mShopInfoBase);

        new HireLeaveMsgDemandCompl(getContext()).hireLeaveStartDemand(bundle);

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("hire", null));
        TCAgent.onEvent(getContext(), Settings.resources.getString(R.string.point_employment_button));
    }

    @Override
    public void onClick(View v) {
        // Phone taps skip the limit check that chat taps go through and enter doContactByType with
        // type 0.
        switch (v.getId()) {
            case R.id.shop_phone_contact:
                doContactByType(0);
                break;
            case R.id.hire:
                // In deposit states 2 and 3 the user sees DepositTipsDialog first. Both of its
                // buttons send a letter when a user with a non-empty id is logged in, and only the
                // continue button goes on to hire. In every other state hire runs directly.
                if (depositState == 3 || depositState == 2) {
                    DepositTipsDialog depositTipsDialog = new DepositTipsDialog(context, R.style.mask_dialog, 0);
                    depositTipsDialog.setOnCancelListener(new DepositTipsDialog.onButtonClickListener() {
                        @Override
                        public void onGiveUpButtonClick() { //放弃雇佣，发信后不进入招标页面
                            // The brand name is sent only when non-empty; otherwise null is passed
                            // in its place.
                            if (UserCache.getInstance().getUser() != null && !TextUtils.isEmpty(UserCache.getInstance().getUser().getUserId())) {
                                if (!TextUtils.isEmpty(UserCache.getInstance().getUser().getBrandname())) {
                                    sendLetter(UserCache.getInstance().getUser().getUserId(), UserCache.getInstance().getUser().getBrandname());
                                } else {
                                    sendLetter(UserCache.getInstance().getUser().getUserId(), null);
                                }
                            }
                        }

                        @Override
                        public void onGoOnBuyButtonClick() { //继续雇佣，发信后进入招标页面
                            if (UserCache.getInstance().getUser() != null && !TextUtils.isEmpty(UserCache.getInstance().getUser().getUserId())) {
                                if (!TextUtils.isEmpty(UserCache.getInstance().getUser().getBrandname())) {
                                    sendLetter(UserCache.getInstance().getUser().getUserId(), UserCache.getInstance().getUser().getBrandname());
                                } else {
                                    sendLetter(UserCache.getInstance().getUser().getUserId(), null);
                                }
                            }
                            // hire runs right after the letter request is started, without waiting
                            // for its reply.
                            hire();
                        }
                    });
                    depositTipsDialog.show();
                } else {
                    hire();
                }
                break;
            default:
                break;
        }
    }

    //发信的网络请求
    private void sendLetter(String fromUserId, String formBrandName) {
        // Sends when at least one of shop id and shop name is non-empty. It reads mShopInfoBase,
        // so buildBy must have supplied it. Success and failure are both ignored.
        if (!TextUtils.isEmpty(mShopId) || !TextUtils.isEmpty(mShopInfoBase.getShopName())) {
            SendUmsMsgDepositRequest request = new SendUmsMsgDepositRequest();
            request.setToUserId(mShopId);
            request.setToBrandName(mShopInfoBase.getShopName());
            request.setFromUserId(fromUserId);
            request.setFromBrandName(formBrandName);
            Tina.build()
                    .call(request)
                    .callBack(new TinaSingleCallBack<SendUmsMsgDepositResponse>() {

                        @Override
                        public void onSuccess(SendUmsMsgDepositResponse sendUmsMsgDepositResponse) {

                        }


                        @Override
                        public void onFail(TinaException e) {
                        }
                    })
                    .request();
        }
    }

    /**
     * Passing true marks the request as click-driven so that its result opens IM; the boolean from
     * ShopInfoContactCompl is returned unchanged.
     */
    private boolean requestShopInfoContact(boolean onClickThat) {
        if (onClickThat) {
            mGetByClick = true;
        }
        return mShopInfoContactCompl.requestShopInfoContact(mShopId);
    }

    /**
     * Each of the three contact helpers first stores the shop in UserInfo4ImCache as a
     * LeaveMessageForUserInfo with the shop id and brand name. consultInfo may be null here if its
     * request failed.
     */
    private void doContactIM() {
        LeaveMessageForUserInfo userInfo = new LeaveMessageForUserInfo();
        userInfo.setId(mShopId);
        userInfo.setType(1);
        userInfo.setShopName(mShopInfoBase.getBrandname());
        UserInfo4ImCache.getUserInfo4ImCache().setUserInfo(userInfo);
        ((BaseActivity) getContext()).mContactProxy.jumpIM(0,
                mShopId, mShopId, consultInfo);
    }

    /**
     * Like doContactIM, but goes through jumpIMCheckOnLine, which is the path chat taps reach.
     */
    private void doContactByIM() {
        LeaveMessageForUserInfo userInfo = new LeaveMessageForUserInfo();
        userInfo.setId(mShopId);
        userInfo.setType(1);
        userInfo.setShopName(mShopInfoBase.getBrandname());
        UserInfo4ImCache.getUserInfo4ImCache().setUserInfo(userInfo);
        ((BaseActivity) getContext()).mContactProxy
                .jumpIMCheckOnLine(0, mShopId, mShopId, consultInfo);
    }

    /**
     * Builds the confirm model for the phone dialog; isTianPeng is true only when the platform
     * code equals 2.
     */
    private void doContactByPhone() {
        LeaveMessageForUserInfo userInfo = new LeaveMessageForUserInfo();
        userInfo.setId(mShopId);
        userInfo.setType(1);
        userInfo.setShopName(mShopInfoBase.getBrandname());
        UserInfo4ImCache.getUserInfo4ImCache().setUserInfo(userInfo);
        boolean isTianPeng = mShopInfoBase.getPlatform() == 2;
        RequestConfirmModel requestConfirmModel = new RequestConfirmModel();
        requestConfirmModel.setType(1);
        requestConfirmModel.setmShopId(mShopId);
        requestConfirmModel.setBrandName(mShopInfoBase.getBrandname());
        requestConfirmModel.setTianPeng(isTianPeng);
        ((BaseActivity) getContext()).mContactProxy
                .showContastPhoneForDeal(0, requestConfirmModel, consultInfo);
    }

    private ShopInfoContactCompl mShopInfoContactCompl;
    private boolean mGetByClick;
    /**
     * Runs when ShopInfoContactCompl finishes. Only a click-driven request opens IM without the
     * online check, and the flag is cleared first so that one result opens at most one
     * conversation.
     */
    private IShopInfoContactListener mShopInfoContactListener = new IShopInfoContactListener() {

        @Override
        public void onShopInfoContactResult() {
            if (mGetByClick) {
                mGetByClick = false;
                doContactByType(2);
            }
        }
    };

    public ShopInfoContact getShopInfoContact() {
        return mShopInfoContact;
    }

    /**
     * INVISIBLE keeps the button's space in the layout, so the other items in the bar do not
     * shift.
     */
    public void hiddenHireButton() {
        hireButton.setVisibility(INVISIBLE);
    }

    public void hiddenContactButton() {
        chatButton.setVisibility(INVISIBLE);
    }

    @Override
    public boolean onStateChanged(boolean state) {
        // When no user is logged in, it starts login and returns false without sending any
        // request. Otherwise it notifies the optional listener, logs fav or unfav when a shop id
        // is set, sends the add or delete request and returns true; a null shop id then only shows
        // the parse tip.
        if (UserCache.getInstance().getUser() == null) {
            LoginMgr loginMgr = new LoginMgr();
            loginMgr.login(getContext());
            return false;
        } else {
            // No shop page that builds this view sets a listener (none shows a bulb), so it may be null.
            if (listener != null) listener.onChangeBulbLight();
            if (state) {
                if (mShopId != null && UserCache.getInstance().getUser() != null) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("fav", null));
                }
                addFavoriteShop(mShopId);
            } else {
                if (mShopId != null && UserCache.getInstance().getUser() != null) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("unfav", null));
                }
                delFavoriteShop(mShopId);
            }
        }
        return true;
    }


    @Override
    public void onChatClick() {
        // Logged before the contact flow, so the tap is recorded even when toContact drops it for
        // missing shop data.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("showContactForOrder", null));
        toContact();
    }
}

/*
 * Confirmation screen where a user submits a demand to a shop; it shows an editable title and a
 * contact phone first. onCreate reads a RequestConfirmModel and consult info from the intent
 * extras and works out the title. initView then fills the phone field from the cached user and
 * shows the title. Submitting asks DemandProxy to start its demand flow. Its fastDemand callback
 * then either posts a demand through commitNew or places a buy-service order through commit. Each
 * success path, and the skip button, closes the screen with result code 2222 carrying consultInfo
 * and shopId.
 */
package com.alvatia.bundle_server.buy_service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.AdverCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_live.utils.LiveCache;
import com.alvatia.bundle_order.model.request.BaseCreationForm;
import com.alvatia.bundle_order.model.request.BuyAndHireCreationForm;
import com.alvatia.bundle_order.model.request.ChannelForm;
import com.alvatia.bundle_order.model.request.PubDemandRequest;
import com.alvatia.bundle_order.model.response.PubDemandReponse;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.bundle_order_orient.utils.ConvertUtils;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_server.model.BuyServerAndHireRequest;
import com.alvatia.bundle_server.model.BuyServerResponse;
import com.alvatia.bundle_server.model.Opportunitys;
import com.alvatia.bundle_server.model.RequestConfirmModel;
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse;
import com.alvatia.bundle_shop.view.ConfirmPhoneNumDialog;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ShowUtils;

import java.util.ArrayList;

public class RequestConfirmActivity extends BaseActivity implements DemandProxy.DemandSuccsessCallBack, DemandProxy.FastDemandListener {
    /**
     * Sent as the order's opportunity list in commit. Nothing in this class adds to it, so it goes
     * out empty unless something else fills this public list first.
     */
    public ArrayList<Opportunitys> opportunitys = new ArrayList<Opportunitys>(0);
    private ServerLogic serverLogic;
    private RequestConfirmModel requestConfirmModel;
    /**
     * Taken from the model. When it is 2, onCreate copies the price, category ids and service id,
     * the title field is locked, and commitNew adds the service id and price. When it is 3, the
     * title is built from the case title.
     */
    private int type;
    private String showAmountPrice;
    private String title;
    private int cat1_id;
    private int cat2_id;
    private int cat3_id;
    private String serviceName;
    private String serviceId;
    private EditText phoneNumEt;
    private TextView changePhoneNumBtn;
    private TextView serviceNameView;
    private EditText categoryNameView;

    /**
     * Starts empty so that the result intent has a value when no model is supplied; the model's
     * shop id replaces it otherwise.
     */
    private String shopId = "";

    /**
     * The full number confirmed in the change-phone dialog. The field only shows a masked copy, so
     * commitNew sends this value instead.
     */
    private String changedPhoneNum;

    private ConsultInfoReponse.ConsultInfo consultInfo;

    /**
     * Flag that keeps the contact_phone log from being written more than once per activity
     * instance.
     */
    private boolean insertContactPhone;

    //添加统计：当输入过联系方式上报一次日志
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.request_phone_num_et){
                if(!insertContactPhone){
                    insertContactPhone = true;
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("contact_phone",null));
                }
            }
        }
    };
    /**
     * Passed to ConvertUtils.isCreateNewOrder in commit to decide the order's new-order flag.
     */
    private boolean isTianPeng = false;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_confirm);
        Bundle bundle = this.getIntent().getExtras();
        // Without extras the model stays null. type then stays 0 and no title is chosen before
        // bindData runs.
        if (bundle != null) {
            requestConfirmModel = (RequestConfirmModel) bundle.getSerializable("requestModel");
            consultInfo = (ConsultInfoReponse.ConsultInfo) bundle.getSerializable("consultInfo");
        }

        if (requestConfirmModel != null) {
            type = requestConfirmModel.getType();
            shopId = requestConfirmModel.getmShopId();
            isTianPeng = requestConfirmModel.isTianPeng();
            serviceName = requestConfirmModel.getBrandName();
            // Runs before the type checks, so types 2 and 3 overwrite the title taken from saved
            // input, while other types keep it.
            getDemandContent();

            if (type == 2) {
                // Assumes the model carries a ServiceIntroducePageVo whenever type is 2.
                showAmountPrice = requestConfirmModel.getServiceIntroducePageVo().showAmount;
                title = requestConfirmModel.getServiceIntroducePageVo().title;
                cat1_id = requestConfirmModel.getServiceIntroducePageVo().category1id;
                cat2_id = requestConfirmModel.getServiceIntroducePageVo().category2id;
                cat3_id = requestConfirmModel.getServiceIntroducePageVo().categoryId;
                serviceId = requestConfirmModel.getServiceIntroducePageVo().serviceId;
            } else if (type == 3) {
                title = "类似案例“" + requestConfirmModel.getCaseTitle() + "”的服务";
            }
        }

        // demandProxy must exist before the submit button can lead to commitNew, which posts
        // through it.
        serverLogic = new ServerLogic(null);
        demandProxy = new DemandProxy(this);

        initView();
    }

    /**
     * Chooses the title by priority: saved user input, then the recent search keyword, then the
     * forecast demand. If all three are empty, title keeps its current value.
     */
    private void getDemandContent() {
        String userdemand = Settings.getUserInputDemand();
        String keyword = Settings.getRecentSearchKeyword();
        final String forecastDemand = Settings.getForecastDemand();
        if (!TextUtils.isEmpty(userdemand)) {
            title = userdemand;
        } else if (!TextUtils.isEmpty(keyword)) {
            title = keyword;
        } else if (!TextUtils.isEmpty(forecastDemand)) {
            this.title = forecastDemand;
        }
    }


    private void initView() {
        ImageView confirm_back_view = (ImageView) findViewById(R.id.confirm_back_view);
        serviceNameView = (TextView) findViewById(R.id.request_confirm_service_name);
        categoryNameView = (EditText) findViewById(R.id.request_category_name);
        changePhoneNumBtn = (TextView) findViewById(R.id.request_phone_num_btn);
        phoneNumEt = (EditText) findViewById(R.id.request_phone_num_et);
        phoneNumEt.setOnClickListener(clickListener);
        TextView request_phone_sub_content = (TextView) findViewById(R.id.request_phone_sub_content);
        TextView request_confirm_jump = (TextView) findViewById(R.id.request_confirm_jump);
        RelativeLayout request_confirm_shop_layout = (RelativeLayout) findViewById(R.id.request_confirm_shop_layout);
        confirm_back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestConfirmActivity.this.onBackPressed();
            }
        });

        // Sets the phone field's state and masked number from the cached user before bindData
        // fills the title and before the change button's listener is attached.
        updateLoginInfo();
        bindData();

        changePhoneNumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ConfirmPhoneNumDialog confirmPhoneNumDialog = new ConfirmPhoneNumDialog(RequestConfirmActivity.this);
                confirmPhoneNumDialog.setOnChangePhoneListener(new ConfirmPhoneNumDialog.OnChangePhoneListener() {
                    @Override
                    public void success(String phoneNum) {
                        // The full number is kept for submission, and the field shows digits 3 to
                        // 6 masked. For example, 12345678901 becomes 123****8901.
                        changedPhoneNum = phoneNum;
                        StringBuilder phone = new StringBuilder(phoneNum);
                        phone.replace(3, 7, "****");
                        phoneNumEt.setText(phone.toString());
                        // Disabling the field makes commitNew skip the masked text and send
                        // changedPhoneNum.
                        phoneNumEt.setEnabled(false);
                    }

                    @Override
                    public void failed(String phoneNum) {

                    }
                });
                confirmPhoneNumDialog.show();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("change_phone",null));
            }
        });

        request_phone_sub_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("submit",null));
                goCommitDemand();
            }
        });

        // Skip returns the same result code and extras as a successful submission, but posts
        // nothing.
        request_confirm_jump.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("skip",null));

            Intent intent = new Intent();
            intent.putExtra("consultInfo",consultInfo);
            intent.putExtra("shopId",shopId);
            setResult(2222,intent);
            onBackPressed();
        });
    }


    private void bindData() {
        // The title is shortened with a limit of 17. For type 2 the field is locked, so the
        // service title cannot be edited.
        categoryNameView.setText(ShowUtils.getMaxShowText(title, 17));
        if (type == 2) {
            categoryNameView.setEnabled(false);
        } else {
            categoryNameView.setEnabled(true);
        }

    }

    private DemandProxy demandProxy;

    /**
     * 提交需求
     */
    private void goCommitDemand() {
        Bundle bundle = new Bundle();

        // Module code 145 matches the sign that commitNew puts on the request. The proxy started
        // here reports back through fastDemand on this activity.
        bundle.putInt(DemandProxy.Companion.getKEY_BUS_MODULE(), 145);
        new DemandProxy(this).startDemandActivity(bundle,DemandProxy.Companion.getTAG_FAST_DEMAND(),this,false);
    }

    private void commitNew() {
        // The instruction text is the i_need_it string followed by whatever is currently in the
        // title field, or nothing if the field has no text.
        String text = Settings.resources.getString(R.string.i_need_it) + (categoryNameView.getText() != null? categoryNameView.getText().toString() : "");
        PubDemandRequest pubDemandRequest = new PubDemandRequest();
        BaseCreationForm businessDTO = new BaseCreationForm();
        businessDTO.setInstructions(text);
        // Falls back to usermobile when mobile is empty or shorter than 11 characters. A number
        // changed or typed on this screen takes precedence.
        if (UserCache.getInstance().getUser() != null) {
            String mobile = UserCache.getInstance().getUser().getMobile();
            if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
                mobile = UserCache.getInstance().getUser().getUsermobile(); // 手机号
            }
            businessDTO.setMobile(mobile);
        }
        // The field's own text is used only while the field is enabled. An enabled field holds a
        // number typed by a user who has no cached phone, while a disabled field shows a masked
        // copy.
        if (!TextUtils.isEmpty(changedPhoneNum)) {
            businessDTO.setMobile(changedPhoneNum);
        } else if (phoneNumEt.isEnabled() && !TextUtils.isEmpty(phoneNumEt.getText())) {
            businessDTO.setMobile(phoneNumEt.getText().toString());
        }
        String anchorId = LiveCache.getInstance(this).getString(LiveCache.ANCHOR_ID);
        String liveId = LiveCache.getInstance(this).getString(LiveCache.LIVE_ID);
        // Live ids are attached only when both are present, so a half-set pair is never sent.
        if (!TextUtils.isEmpty(anchorId) && !TextUtils.isEmpty(liveId)) {
            businessDTO.setAnchorId(anchorId); // 直播anchorId
            businessDTO.setLiveId(liveId); // 直播liveId
        }
        pubDemandRequest.setBusinessDTO(businessDTO);
        BuyAndHireCreationForm oneOnOneDTO = new BuyAndHireCreationForm();
        oneOnOneDTO.setSellerUserId(ZbjStringUtils.parseLong(shopId)); //  商家userId
        // Only type 2 has a service id and price, because only that branch of onCreate fills them.
        if (type == 2) {
            oneOnOneDTO.setServiceId(ZbjStringUtils.parseLong(serviceId)); //  服务serviceId
            oneOnOneDTO.setBusPrice(showAmountPrice);
        }
        pubDemandRequest.setSign("145");
        // Ad channel values from AdverCache are copied into the statistics form sent with the
        // demand.
        String pdCode = AdverCache.getInstance(this).getString(AdverCache.PD_CODE);
        String pd_position = AdverCache.getInstance(this).getString(AdverCache.PD_POSITION);
        String pd_xdverid = AdverCache.getInstance(this).getString(AdverCache.PD_XDVERID);
        ChannelForm taskStatisticsDTO = new ChannelForm();
        taskStatisticsDTO.setPdcode(pdCode);
        taskStatisticsDTO.setPst(pd_position);
        taskStatisticsDTO.setXdverid(pd_xdverid);
        pubDemandRequest.setTaskStatisticsDTO(taskStatisticsDTO);
        pubDemandRequest.setOneOnOneDTO(oneOnOneDTO);
        // This activity is passed as the callback. On success, demandPubFinish closes the screen
        // with the shared result.
        demandProxy.pubDemand(pubDemandRequest, this);
    }

    /**
     * Builds a buy-service order from the values onCreate copied. For types other than 2, the
     * amount is still null and each category id is sent as the string "0".
     */
    private void commit() {
        BuyServerAndHireRequest orderParam = new BuyServerAndHireRequest();
        BuyServerAndHireRequest.TaskData taskData = new BuyServerAndHireRequest.TaskData();
        taskData.setAmount(showAmountPrice);

        String title = "";
        taskData.setCategory1Id(cat1_id + "");
        taskData.setCategory2Id(cat2_id + "");
        taskData.setCategory3Id(cat3_id + "");
        if(Settings.resources.getString(R.string.i_need_it) + categoryNameView.getText() != null){
            title = categoryNameView.getText().toString();
        }
        taskData.setContent(title);
        taskData.setTitle(title);
        orderParam.setTaskData(taskData);
        orderParam.setType(1);
        orderParam.setSellerUserId(shopId);
        orderParam.setOpportunitys(opportunitys);
        orderParam.setRequireCompletion(false);
        // Reads the cached user's mobile and falls back to usermobile only when mobile is empty.
        // Numbers changed or typed on this screen are not used here.
        String mobile = UserCache.getInstance().getUser().getMobile();
        if (TextUtils.isEmpty(mobile)) {
            mobile = UserCache.getInstance().getUser().getUsermobile();
        }
        orderParam.setMobile(mobile);
        orderParam.setNewOrder(ConvertUtils.isCreateNewOrder(false, isTianPeng, false));
        doBuyServer(orderParam);
    }

    public void doBuyServer(BuyServerAndHireRequest buyServerAndHireRequest) {
        serverLogic.doBuyServer(buyServerAndHireRequest, new ZbjDataCallBack<BuyServerResponse>() {
            @Override
            public void onComplete(int resultCode, BuyServerResponse obj, String info) {
                // Success needs both result code 0 and a non-null response; the screen then closes
                // with the same result as the other paths.
                if (resultCode == 0 && obj != null) {
                    Intent intent = new Intent();
                    intent.putExtra("consultInfo",consultInfo);
                    intent.putExtra("shopId",shopId);
                    setResult(2222,intent);
                    onBackPressed();
                } else {
                    // The server message is shown only for result code 5005 or a response result
                    // of 6001 or -1. Any other failure leaves the screen open without a message.
                    if (resultCode == 5005) {
                        ZbjToast.show(RequestConfirmActivity.this, info);
                    } else if ((obj != null && obj.getResult() == 6001) || (obj != null && obj.getResult() == -1)) {
                        ZbjToast.show(RequestConfirmActivity.this, info);
                    }
                }
            }
        }, true);
    }

    /**
     * A logged-out user, or one with neither mobile nor usermobile, gets an editable field and no
     * change button. Otherwise the field is locked and shows the masked number, with mobile
     * preferred over usermobile.
     */
    private void updateLoginInfo() {
        if (UserCache.getInstance().getUser() == null) {
            phoneNumEt.setEnabled(true);
            changePhoneNumBtn.setVisibility(View.GONE);
        } else {
            phoneNumEt.setEnabled(false);
            if (!TextUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
                changePhoneNumBtn.setVisibility(View.VISIBLE);
                StringBuilder phone = new StringBuilder(UserCache.getInstance().getUser().getMobile());
                phone.replace(3, 7, "****");
                phoneNumEt.setText(phone.toString());
            } else {
                if (!TextUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
                    changePhoneNumBtn.setVisibility(View.VISIBLE);
                    StringBuilder phone = new StringBuilder(UserCache.getInstance().getUser().getUsermobile());
                    phone.replace(3, 7, "****");
                    phoneNumEt.setText(phone.toString());
                } else {
                    phoneNumEt.setEnabled(true);
                    changePhoneNumBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void fastDemand(boolean isfast, Bundle params) {
        // isfast chooses commitNew's demand post over commit's buy-service order; params is not
        // read.
        if (isfast) {
            commitNew();
        } else {
            commit();
        }
    }

    @Override
    public void demandPubFinish(PubDemandReponse pubDemandReponse) {
        Intent intent = new Intent();
        intent.putExtra("consultInfo",consultInfo);
        intent.putExtra("shopId",shopId);
        setResult(2222,intent);
        onBackPressed();
    }

    @Override
    public void demandPubFailed(String message) {

    }
}

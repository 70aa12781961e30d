/*
 * Bottom sheet that lets a user leave a message for a provider and then, for confirm types 1 to 3,
 * also publishes a demand order to that provider. The constructor inflates and binds the views,
 * and initData must then be called with the confirm model and the optional similar items, which
 * fills the similar list and a prefilled message. Pressing the contact button first sends the
 * message as a QQContactUserRequest. Only when that succeeds does the code go on to doSubmit or,
 * for other types, close the dialog.
 */
package com.alvatia.bundle_basic.private_contact;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.af.AdverCache;
import com.alvatia.bundle_basic.private_contact.adapter.ContactSimilarCaseAdapter;
import com.alvatia.bundle_basic.private_contact.adapter.ContactSimilarServiceAdapter;
import com.alvatia.bundle_basic.private_contact.model.QQContactUserRequest;
import com.alvatia.bundle_basic.private_contact.model.QQRecommendResponse;
import com.alvatia.bundle_order.model.request.BaseCreationForm;
import com.alvatia.bundle_order.model.request.BuyAndHireCreationForm;
import com.alvatia.bundle_order.model.request.ChannelForm;
import com.alvatia.bundle_order.model.request.OtherOrderDto;
import com.alvatia.bundle_order.model.request.PubDemandRequest;
import com.alvatia.bundle_order.model.response.PubDemandReponse;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.bundle_server.model.RequestConfirmModel;
import com.alvatia.client.R;
import com.alvatia.config.DataCacheConfig;

import java.util.List;

public class ContactCounselorDialog extends Dialog {

    /**
     * Set by initData; its type picks the adapter, the prefilled text and whether a demand is
     * published after the message.
     */
    private RequestConfirmModel requestConfirmModel;

    @BindView(R.id.layoutFreeIm)
    LinearLayout layoutFreeIm;

    @BindView(R.id.etMsg)
    EditText etMsg;

    @BindView(R.id.tvSimilar)
    TextView tvSimilar;

    @BindView(R.id.lvSimilar)
    ListView lvSimilar;

    @BindView(R.id.dotted_line_view)
    View vLine;

    /**
     * Provider user id taken from the model's shop id; the message is addressed to it and doSubmit
     * parses it as the seller id.
     */
    private String userId;

    private DemandProxy demandProxy;

    public ContactCounselorDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        // init inflates the layout and binds the annotated fields; initData relies on those views
        // already being bound.
        this.init();
        demandProxy = new DemandProxy(context);
    }

    /**
     * Shows the similar list only when datas has items; type 2 uses the service adapter with 82dp
     * rows, any other type the case adapter with 79dp rows.
     */
    public void initData(RequestConfirmModel requestConfirmModel, List<QQRecommendResponse.Data> datas) {
        this.requestConfirmModel = requestConfirmModel;
        this.userId = requestConfirmModel.getmShopId();
        layoutFreeIm.setVisibility(View.VISIBLE);
        if (datas != null && datas.size() > 0) {
            tvSimilar.setVisibility(View.VISIBLE);
            lvSimilar.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            if(requestConfirmModel.getType() == 2){
                ContactSimilarServiceAdapter contactSimilarServiceAdapter = new ContactSimilarServiceAdapter(getContext());
                contactSimilarServiceAdapter.initDatas(datas);
                lvSimilar.setAdapter(contactSimilarServiceAdapter);
                // The list height is set from the item count rather than measured: one row, two
                // rows, or a cap for three or more. For example, three services get 200dp and two
                // cases get 158dp.
                if (datas.size() == 1) {
                    lvSimilar.getLayoutParams().height = ZbjConvertUtils.dip2px(getContext(), 82);
                } else if (datas.size() == 2) {
                    lvSimilar.getLayoutParams().height = ZbjConvertUtils.dip2px(getContext(), 82 * 2);
                } else {
                    lvSimilar.getLayoutParams().height = ZbjConvertUtils.dip2px(getContext(), 200);
                }
                tvSimilar.setText("- 看看其它相似服务 -");
            }else {
                ContactSimilarCaseAdapter contactSimilarCaseAdapter = new ContactSimilarCaseAdapter(getContext());
                contactSimilarCaseAdapter.initDatas(datas);
                lvSimilar.setAdapter(contactSimilarCaseAdapter);
                if (datas.size() == 1) {
                    lvSimilar.getLayoutParams().height = ZbjConvertUtils.dip2px(getContext(), 79);
                } else if (datas.size() == 2) {
                    lvSimilar.getLayoutParams().height = ZbjConvertUtils.dip2px(getContext(), 79 * 2);
                } else {
                    lvSimilar.getLayoutParams().height = ZbjConvertUtils.dip2px(getContext(), 190);
                }
                tvSimilar.setText("- 看看其它相似案例 -");
            }
        } else {
            tvSimilar.setVisibility(View.GONE);
            lvSimilar.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
        // Only types 2 and 3 prefill the message; for other types etMsg keeps the layout's text.
        // Type 2 reads the title from the service page object, so that object must be set on the
        // model.
        if(requestConfirmModel.getType() == 2){
            etMsg.setText("您好，我对您的服务【" + requestConfirmModel.getServiceIntroducePageVo().title + "】很感兴趣，请尽快联系我。");
        }else if(requestConfirmModel.getType() == 3){
            etMsg.setText("您好，我对您的案例【" + requestConfirmModel.getCaseTitle() + "】很感兴趣，请尽快联系我。。");
        }
    }

    private void init() {
        this.setCanceledOnTouchOutside(false);
        // Inflated with no parent and set as the window content; bottom gravity plus full screen
        // width place the dialog as a bottom sheet.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_contact_counselor, null, false);
        this.getWindow().setContentView(view);
        this.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = (int) getContext().getResources().getDisplayMetrics().widthPixels;
        this.getWindow().setAttributes(lp);
        // Binding comes after setContentView so the ids can be found in the window's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.contact_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.dismiss();
                break;
            case R.id.contact_btn:
                try {
                    // The click is logged before validation, so an empty message still counts as a
                    // click.
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("submit_message", null));
                    final String content = etMsg.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ZbjToast.show(getContext(), "留言不能为空");
                        return;
                    }
                    // The text is cached under QQ_CONTACT_KEY before sending, so it is kept
                    // whether or not the request succeeds.
                    ZbjDataCache.getInstance().saveStringData(DataCacheConfig.QQ_CONTACT_KEY, content);
                    QQContactUserRequest request = new QQContactUserRequest();
                    request.setToUserId(userId);
                    request.setContent(content);
                    request.setRelationType(1);
                    // The follow-up step runs only when the message was sent successfully.
                    Tina.build().call(request).endCallBack(() -> {
                    }).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                        @Override
                        public void onFail(TinaException ex) {
                            // On failure the dialog stays open so the user can press contact
                            // again.
                            ZbjToast.show(getContext(), "提交失败，请重试");
                        }

                        @Override
                        public void onSuccess(ZbjTinaBaseResponse response) {
                            // Types 1 to 3 keep the dialog open until the demand is published; any
                            // other type is done once the message is sent.
                            if (requestConfirmModel.getType() == 1
                                    || requestConfirmModel.getType() == 2
                                    || requestConfirmModel.getType() == 3) {
                                doSubmit(content);
                            } else {
                                ZbjToast.show(getContext(), "提交成功");
                                if (ContactCounselorDialog.this.isShowing())
                                    ContactCounselorDialog.this.dismiss();
                            }
                        }
                    }).request();
                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * Builds a one-on-one demand from the message and the provider id and publishes it through
     * DemandProxy; only a successful publish closes the dialog, while a failure shows a toast and
     * leaves it open.
     */
    private void doSubmit(String content) {
        PubDemandRequest demandRequest = new PubDemandRequest();

        BaseCreationForm baseCreationForm = new BaseCreationForm();
        baseCreationForm.setInstructions(content);

        if (UserCache.getInstance().getUser() != null) {
            String mobile = UserCache.getInstance().getUser().getMobile();
            // If the account mobile is empty or shorter than 11 characters, the other user mobile
            // is used instead; for example, a 10-digit value falls back to getUsermobile. With no
            // logged-in user, no mobile is set.
            baseCreationForm.setMobile(TextUtils.isEmpty(mobile) || mobile.length() < 11 ? UserCache.getInstance().getUser().getUsermobile() : mobile);
        }

        demandRequest.setBusinessDTO(baseCreationForm);

        BuyAndHireCreationForm buyAndHireCreationForm = new BuyAndHireCreationForm();
        // The seller id is the same userId the message was just sent to.
        buyAndHireCreationForm.setSellerUserId(ZbjStringUtils.parseLong(userId));

        demandRequest.setOneOnOneDTO(buyAndHireCreationForm);
        demandRequest.setSign("148");

        // Channel code and position come from the advertising cache and are attached as the task
        // statistics form.
        String pdcode = AdverCache.getInstance(getContext()).getString(AdverCache.PD_CODE);

        ChannelForm channelForm = new ChannelForm();
        channelForm.setPdcode(pdcode);
        channelForm.setPst(AdverCache.getInstance(getContext()).getString(AdverCache.PD_POSITION));

        OtherOrderDto otherOrderDto = new OtherOrderDto();
        otherOrderDto.setOrderType(2);
        otherOrderDto.setDelayTime(600);
        demandRequest.setOtherOrderDTO(otherOrderDto);

        demandRequest.setTaskStatisticsDTO(channelForm);

        demandProxy.pubDemand(demandRequest, new DemandProxy.DemandSuccsessCallBack() {
            @Override
            public void demandPubFinish(PubDemandReponse reponse) {
                ZbjToast.show(getContext(), "提交成功");
                if (isShowing())
                    dismiss();
            }

            @Override
            public void demandPubFailed(String errMsg) {
                ZbjToast.show(getContext(), "提交失败，请重试");
            }
        });
    }
}

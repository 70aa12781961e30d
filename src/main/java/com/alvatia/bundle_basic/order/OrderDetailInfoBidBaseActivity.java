/*
 * Drives the bid stage of an order detail screen: each bid's buttons, the web bridge events and
 * the buyer's dialogs for closing the order, extending the selection time, selecting a bid or
 * swapping it all end in requests through the inherited taskLogic or in a jump to another bundle.
 * One shared listener records the clicked Bid in currentOpBid, and bridge events such as
 * ENTER_SHOP and REMIND_AGREEMENT later act on that same bid. The network callbacks refresh the
 * screen by posting OrderRefreshEvent, by reloading the service providers, or by finishing with
 * RESULT_CODE_BID. The close reasons must be fetched with getCloseCause before closeRequirement
 * has a list to show.
 */
package com.alvatia.bundle_basic.order;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.BridgeWebCallEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.event.OrderRefreshEvent;
import com.alvatia.bundle_basic.order.model.Bid;
import com.alvatia.bundle_basic.order.model.CloseCause;
import com.alvatia.bundle_basic.order.model.CloseCauseResponse;
import com.alvatia.bundle_basic.order.model.CloseOrderResponse;
import com.alvatia.bundle_basic.order.model.ExtendSelectOrderResponse;
import com.alvatia.bundle_basic.order.model.SelectBidResponse;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.bundle_basic.order.view.OrderBidDetailInfoChangeNextDialog;
import com.alvatia.bundle_basic.order.view.OrderBidDetailInfoCloseOrderDialog;
import com.alvatia.bundle_order.view.OrderBidDetailInfoDelayTimeDialog;
import com.alvatia.bundle_order.view.OrderBidDetailInfoSelectHimDialog;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class OrderDetailInfoBidBaseActivity extends OrderDetailInfoBaseActivity {

    /**
     * Filled by getCloseCause only when the request returns code 0 with data; until then, and
     * after a failed fetch, it keeps its previous value, which starts as null.
     */
    public List<CloseCause> mCloseCauses = null;

    public static final int AGREEMEN_WEB = 8209;
    /**
     * Set as the activity result just before the screen finishes after a close-order request.
     */
    public static final int RESULT_CODE_BID = 8210;



    /**
     * A single instance serves the buttons of every bid row, since each click reads its Bid from
     * the clicked view's tag.
     */
    public ManuscriptEventListener mBidButtonClickListener = new ManuscriptEventListener();



    /**
     * Decides what the pay button does: true opens the bid workbench page, false (the default)
     * opens the buyer payment page through netPay.
     */
    public boolean hasWork = false;


    /**
     * Builds the payment page address from the current task and the given bid, e.g. taskId 12,
     * worksid 34 and userid 56 give WAP_URL + "/bidpay/tobuyerpay?taskId=12&workId=34&salerId=56",
     * and opens it in the "web" bundle.
     */
    private void netPay(Bid bid) {

        Bundle bundle = new Bundle();
        bundle.putString("title", Settings.resources.getString(R.string.service_desk));

        String url = Config.WAP_URL
                + "/bidpay/tobuyerpay?taskId=" + String.valueOf(mTaskInfo.getTask().getTaskId())
                + "&workId=" + String.valueOf(bid.getWorksid())
                + "&salerId=" + String.valueOf(bid.getUserid());

        bundle.putString("url", url);

        bundle.putString("taskId ", "" + mTaskInfo.getTask().getTaskId());
        bundle.putString("workId", String.valueOf(bid.getWorksid()));
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
    }


    /**
     * Delivered on the main thread, so each case can show toasts, dialogs and new screens
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BridgeWebCallEvent event) {
        switch (event.type) {
            case BridgeWebCallEvent.PAY_HEPOSIT:
                // The deposit flow starts only once the task info is loaded; unlike
                // doGetSelectBid, no work id is passed here.
                if (mTaskInfo != null && mTaskInfo.getTask() != null) {
                    PayProxy payProxy = new PayProxy(this);
                    payProxy.goToHeposit("" + mTaskInfo.getTask().getTaskId(), null, null, 0, "0", null);
                }
                break;
            case BridgeWebCallEvent.PAY_TOSERVER:
                // Paying the provider and agreeing to pay both lead to the same bidPayActivity
                // flow.
                bidPayActivity();
                break;
            case BridgeWebCallEvent.AGREE_PAY:
                bidPayActivity();
                break;
            case BridgeWebCallEvent.EVALUATE_SERVER:
                toEvaluate(null);
                break;
            case BridgeWebCallEvent.VIEW_AGREEMENT:
                Toast.makeText(this, getResources().getString(R.string.developing), Toast.LENGTH_SHORT).show();
                break;
            case BridgeWebCallEvent.ENTER_SHOP:
                // Acts on the bid most recently clicked through ManuscriptEventListener, not on a
                // bid carried by the event.
                skipShopDetail(String.valueOf(currentOpBid.getUserid()));
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", Settings.resources.getString(R.string.goin_shop)));
                break;
            case BridgeWebCallEvent.REFUSE_PAY:
                // The first entry of mBids is preferred, and the first bid manuscript is used only
                // when mBids is empty; with neither list filled the event does nothing.
                if (mBids != null && mBids.size() > 0) {
                    refusePay(null, mBids.get(0));
                } else if (bidManuscripts != null && bidManuscripts.size() > 0) {
                    refusePay(bidManuscripts.get(0), null);
                }
                break;
            case BridgeWebCallEvent.REMIND_AGREEMENT:
                noteAgreementHuHu();
                break;
            // params is expected to be a Bid. Any other type, or a failure in the select flow, is
            // caught and reported with a toast.
            case BridgeWebCallEvent.CHOOSE_AGREEMENT:
                try {
                    Bid bidTemp = (Bid) event.params;
                    if (bidTemp != null) {
                        dealSelectHim(bidTemp);
                    }
                } catch (Exception e) {
                    Log.d("OrderBidDetailInfoActivity", "select failed: " + e);
                    Toast.makeText(this, Settings.resources.getString(R.string.manuscript_data_exception),
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * The parameter hides the field of the same name, so the list to show must be passed in, e.g.
     * the mCloseCauses loaded by getCloseCause.
     */
    public void closeRequirement(List<CloseCause> mCloseCauses) {

        if (mTaskInfo != null && mCloseCauses != null) {
            OrderBidDetailInfoCloseOrderDialog dialog = new OrderBidDetailInfoCloseOrderDialog(
                    this, mCloseCauses, R.style.CustomDialogStyle,
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The close dialog hands the chosen cause over as the clicked view's
                            // tag; a missing tag only produces an error toast.
                            CloseCause closeCause = (CloseCause) v.getTag();
                            if (closeCause == null) {
                                Toast.makeText(OrderDetailInfoBidBaseActivity.this,
                                        Settings.resources.getString(R.string.close_cause_error),
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                int allows = closeCause.getAllowInput();
                                String text = closeCause.getDisplayTxt();
                                // A cause that allows input gets the user's text appended after a
                                // colon, e.g. display text "Other" with custom text "too slow"
                                // gives the reason "Other:too slow".
                                if (allows == 1) {
                                    text = text + ":" + closeCause.getCustom();
                                }
                                final String reason = text;
                                doGetCloseOrder(reason);
                            }
                        }
                    });
            setDialog(dialog);
            dialog.show();
        } else {
            // Reached while the task info or the cause list is still null, so the user is asked to
            // retry later.
            Toast.makeText(this, Settings.resources.getString(R.string.data_loading_please_later), Toast.LENGTH_SHORT).show();
        }
    }


    public void extendSelectBidTime() {
        if (mTaskInfo != null) {
            // The dialog is given 3 minus getExtNum() as text, e.g. an ext count of 1 shows "2".
            OrderBidDetailInfoDelayTimeDialog dialog = new OrderBidDetailInfoDelayTimeDialog(
                    OrderDetailInfoBidBaseActivity.this, R.style.CustomDialogStyle,
                    "" + (3 - mOrderProcessInfo.getExtNum()), new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The dialog puts the chosen value in the view's tag as a String, and it is
                    // sent unchanged as the extension reason.
                    String temp = (String) v.getTag();

                    doGetExtendSelectOrder(temp);
                }
            });
            setDialog(dialog);
            dialog.show();
        }
    }


    /**
     * Routes every bid button by view id; the face image stores its Bid under the keyed tag
     * R.id.bid_face_image_view, while all other buttons use the plain tag.
     */
    public class ManuscriptEventListener implements View.OnClickListener {

        /**
         * These fields are overwritten on each click and hold only the data of the last click.
         */
        Bid bid = null;

        Bundle data = null;
        String workId = null;


        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.bid_face_image_view) {
                bid = (Bid) v.getTag(R.id.bid_face_image_view);
            } else {
                bid = (Bid) v.getTag();
            }
            // Saved before the switch so that later bridge events and noteAgreementHuHu refer to
            // this bid.
            currentOpBid = bid;
            switch (v.getId()) {

                case R.id.bid_see_him_text_view:
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", Settings.resources.getString(R.string.evaluate)));
                    String face = bid.getFace();
                    String title = bid.getBrandname();
                    workId = "" + bid.getWorksid();

                    // The brand name is sent both as "title" and as "name" to the evaluation
                    // bundle.
                    data = new Bundle();

                    data.putString("face", face);
                    data.putString("title", title);

                    data.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));
                    data.putString("name", title);
                    data.putString("workId", workId);
                    ZbjContainer.getInstance().goBundle(OrderDetailInfoBidBaseActivity.this, "eval", data);
                    break;
                case R.id.bid_shop_text_view:
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", Settings.resources.getString(R.string.into_the_shop)));
                    String userid = "" + bid.getUserid();
                    skipShopDetail(userid);
                    break;
                case R.id.bid_look_see_text_view:
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", Settings.resources.getString(R.string.view_evaluation)));
                    String w = "" + bid.getWorksid();
                    String t = bid.getBrandname();
                    skipServiceDetail(mTaskInfo, mOrderProcessInfo, t, 0, w);
                    break;
                case R.id.bid_choose_him_text_view:
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("select", "" + bid.getUserid()));
                    // Bids with quotes go straight to the workbench; the others first need the
                    // selection confirmed.
                    dealSelectHim(bid);

                    break;

                case R.id.bid_contact_text_view:
                    String u = "" + bid.getUserid();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("call_seller", u));
                    String mobile = bid.getMobile();
                    String name = bid.getBrandname();

                    // Unlike noteAgreementHuHu, no cloud chat id is passed here, only id, mobile,
                    // name and face.
                    mContactProxy.showContast(u, mobile, name, bid.getFace(), null);
                    break;

                case R.id.workbench_node_layout:
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("workbench", "" + bid.getUserid()));
                    bidDetailInfoJump(bid);
                    break;
                case R.id.bid_out_text_view:

                    if (v.getId() == R.id.bid_out_text_view) {
                        // This button checks for a missing bid before use and reports it with a
                        // toast instead of opening the swap dialog.
                        if (bid == null) {
                            Toast.makeText(OrderDetailInfoBidBaseActivity.this, Settings.resources.getString(R.string.manuscript_data_exception),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("next", "" + bid.getUserid()));
                        changeNext(bid);
                    }
                    break;
                case R.id.bid_pay_him_text_view:
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("agree_pay", Settings.resources.getString(R.string.confirm_pay)));
                    // Paying needs a bound mobile number: without one the phone binding bundle
                    // opens, a tip is shown and the click ends there.
                    if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
                        ZbjContainer.getInstance().goBundle(OrderDetailInfoBidBaseActivity.this, "phone_bind");
                        showTip(Settings.resources.getString(R.string.please_bind_the_phone_number_first));
                        return;
                    }
                    if (hasWork) {
                        bidDetailInfoJump(bid);
                    } else {
                        netPay(bid);
                    }
                    break;
                case R.id.bid_refuse_pay_text_view:
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("refuse_pay", Settings.resources.getString(R.string.reject_play)));
                    bidDetailInfoJump(bid);
                    break;

                case R.id.bid_face_image_view:
                    String userId = "" + bid.getUserid();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("seller_face", userId));
                    skipShopDetail(userId);
                    break;
                case R.id.bid_look_agreement_text_view:
                    bidDetailInfoJump(bid);
                    break;
                case R.id.bid_note_agreement_text_view:
                    // Contacts currentOpBid, which was just set to this row's bid.
                    noteAgreementHuHu();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * The message is HTML with the provider's brand name in orange, placed between two resource
     * strings; confirming asks the server to eliminate that bid.
     */
    private void changeNext(Bid bid) {
        if (bid != null) {
            OrderBidDetailInfoChangeNextDialog dialog = new OrderBidDetailInfoChangeNextDialog(
                    this, R.style.CustomDialogStyle,
                    Settings.resources.getString(R.string.select_swap) + "<font color = \"#FF6E20\">"
                            + bid.getBrandname() + "</font>" + Settings.resources.getString(R.string.after_this_time_your_demand_the_other_side),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mTaskInfo != null && bid != null) {
                                getOutBid(String.valueOf(mTaskInfo.getTask().getTaskId()), "" + bid.getWorksid());
                            }
                        }
                    });
            setDialog(dialog);
            dialog.show();


        }
    }

    /**
     * On code 0 the provider list is reloaded through getServiceProviders so the eliminated bid
     * leaves the screen; any other code shows a failure tip.
     */
    public void getOutBid(final String taskId, final String workId) {
        super.taskLogic.doOutBid(taskId, workId, "1",
                new ZbjDataCallBack<JavaBaseResponse>() {

                    @Override
                    public void onComplete(int code, JavaBaseResponse result,
                                           String msg) {
                        if (code == 0) {
                            getServiceProviders();
                        } else {
                            showTip(Settings.resources.getString(R.string.failure_to_eliminate_the_bid_invitation));
                        }
                    }
                }, false);
    }

    /**
     * Confirmation dialog for choosing a provider; only the confirm click sends the select request
     * with the bid's work id.
     */
    private void selectedBid(Bid bid) {
        OrderBidDetailInfoSelectHimDialog dialog = new OrderBidDetailInfoSelectHimDialog(this,
                R.style.CustomDialogStyle,
                Settings.resources.getString(R.string.you_have_identified_with) + "<font color = \"#FF6E20\">"
                        + bid.getBrandname() + "</font>" + Settings.resources.getString(R.string.to_reach_an_intention_to_choose_ta_for_your),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTaskInfo != null && bid != null) {
                            doGetSelectBid("" + bid.getWorksid());

                        }
                    }
                });
        setDialog(dialog);
        dialog.show();


    }

    /**
     * Opens the bid workbench page in the "web" bundle, e.g. taskId 12, workId 34 and salerId 56
     * give WAP_URL + "bid/workBench?taskId=12&workId=34&salerId=56".
     */
    private void bidDetailInfoJump(Bid bid) {
        Bundle bundle = new Bundle();
        int workId = bid.getWorksid();
        String taskId = String.valueOf(mTaskInfo.getTask().getTaskId());
        int userId = bid.getUserid();
        // A bid with getIssuccess() equal to 1 opens with the service desk title, any other value
        // with the bid details title.
        if (bid.getIssuccess() == 1) {
            bundle.putString("title", Settings.resources.getString(R.string.service_desk));
        } else {
            bundle.putString("title", Settings.resources.getString(R.string.bid_details));
        }
        String url = Config.WAP_URL + "bid/workBench?taskId=" + taskId
                + "&workId=" + workId
                + "&salerId=" + userId;
        bundle.putString("url", url);
        bundle.putString("serverID", "" + userId);
        // The task info and the bid travel as Serializable extras with the "isbreak" flag set,
        // next to the URL and the server id.
        bundle.putSerializable("taskInfo", mTaskInfo);
        bundle.putSerializable("bid", bid);
        bundle.putBoolean("isbreak", true);
        ZbjContainer.getInstance().goBundle(this, "web", bundle);

    }


    @Override
    public void refusePay(WorkInfo workInfo, Bid bid) {
        Bundle b = new Bundle();
        String workId = null;
        // The work id comes from the WorkInfo first, then from the Bid, and is "0" when both are
        // null, e.g. refusePay(null, bid with worksid 34) sends "34".
        if (workInfo != null) {
            workId = "" + workInfo.getWorksId();
        } else if (bid != null) {
            workId = "" + bid.getWorksid();
        } else {
            workId = "0";
        }
        b.putString("workId", workId);
        b.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));
        ZbjContainer.getInstance().goBundle(this, "reject_pay", b);
    }

    /**
     * Called from the choose button and from the CHOOSE_AGREEMENT bridge event; the bid must not
     * be null.
     */
    private void dealSelectHim(Bid bid) {
        // already quoted: open the bid workbench; otherwise confirm the selection first
        if (bid.isHasQuotes()) {
            bidDetailInfoJump(bid);
        } else {
            selectedBid(bid);
        }
    }

    /**
     * Does nothing until a bid has been clicked; otherwise logs a seller call and opens the
     * contact options with the bid's cloud chat id.
     */
    public void noteAgreementHuHu() {
        if (currentOpBid != null) {
            String u = "" + currentOpBid.getUserid();
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("call_seller", u));
            String mobile = currentOpBid.getMobile();
            String name = currentOpBid.getBrandname();
            mContactProxy.showContast(u, mobile, name, currentOpBid.getFace(), currentOpBid.getRongCloudId());
        }
    }

    /**
     * Only type 4 maps to the tender text; every other value, negatives and zero included, gives
     * the unknown type text.
     */
    public String switchOrderType(final int type) {

        String taskTypeValue = Settings.resources.getString(R.string.state_error);
        switch (type) {
            case 4:
                taskTypeValue = Settings.resources.getString(R.string.tender);
                break;

            default:
                taskTypeValue = Settings.resources.getString(R.string.unknown_type);
                break;
        }
        return taskTypeValue;
    }

    /**
     * 小写化 &lt;p&gt; 标签，并将 &lt;p&gt; 段落显示为红色
     */
    public void setHtmlText(String str, TextView textView) {
        // The paragraph tags are lowercased, the content keeps its case, so tags match
        // regardless of case.
        String normalized = str.replaceAll("(?i)<p>", "<p>").replaceAll("(?i)</p>", "</p>");
        // Coloring is applied only when both an opening and a closing tag are present, e.g.
        // "<P>Hi</P>\nok" becomes red "Hi", then a line break, then "ok"; newlines become <br>
        // because Html.fromHtml would drop them.
        if (normalized.contains("<p>") && normalized.contains("</p>")) {
            textView.setText(Html.fromHtml(normalized.replace("<p>", "<font color=\"red\">").replace("</p>", "</font>").replace("\n", "<br>")));
        } else {
            // Without a complete pair the string is shown as plain text, so any other markup
            // appears literally.
            textView.setText(normalized);
        }
    }


    /**
     * Whatever the result code, the screen sets RESULT_CODE_BID and finishes; the server message
     * is shown only when a response object arrived.
     */
    protected void doGetCloseOrder(String reason) {
        super.taskLogic.doCloseOrder(String.valueOf(mTaskInfo.getTask().getTaskId()), reason,
                new ZbjDataCallBack<CloseOrderResponse>() {
                    @Override
                    public void onComplete(int arg0,
                                           final CloseOrderResponse result, String msg) {

                        if (result != null) {
                            showTip(result.getMsg());
                        }
                        setResult(RESULT_CODE_BID);
                        finish();

                    }
                }, true);
    }


    /**
     * The refresh event and the server message follow only when a response object arrived; the
     * result code is not checked.
     */
    protected void doGetExtendSelectOrder(String reason) {
        super.taskLogic.doExtendSelectOrder(String.valueOf(mTaskInfo.getTask().getTaskId()), reason,
                new ZbjDataCallBack<ExtendSelectOrderResponse>() {
                    @Override
                    public void onComplete(int arg0,
                                           final ExtendSelectOrderResponse result, String msg) {

                        if (result != null) {
                            HermesEventBus.getDefault().post(new OrderRefreshEvent());
                            showTip(result.getMsg());
                        }

                    }
                }, true);
    }


    /**
     * A refresh is posted for every completion, then a deposit flow for this work id starts only
     * when the response says a host is needed.
     */
    public void doGetSelectBid(String workId) {
        super.taskLogic.doSelectBid(String.valueOf(mTaskInfo.getTask().getTaskId()), workId,
                new ZbjDataCallBack<SelectBidResponse>() {
                    @Override
                    public void onComplete(int arg0,
                                           final SelectBidResponse result, String msg) {
                        HermesEventBus.getDefault().post(new OrderRefreshEvent());

                        if (result != null && result.getData() != null && result.getData().isNeedHost()) {
                            if (mTaskInfo != null && mTaskInfo.getTask() != null) {
                                PayProxy payProxy = new PayProxy(OrderDetailInfoBidBaseActivity.this);
                                payProxy.goToHeposit("" + mTaskInfo.getTask().getTaskId(), workId, null, 0, "0", null);
                            }
                        }

                    }
                }, true);
    }




    /**
     * Asynchronous: the list lands in mCloseCauses only after the callback runs, so opening the
     * close dialog before that finds no data.
     */
    public void getCloseCause(String taskId) {
        super.taskLogic.doCloseCause(taskId,
                new ZbjDataCallBack<CloseCauseResponse>() {
                    @Override
                    public void onComplete(int code, CloseCauseResponse result,
                                           String msg) {
                        Log.d("OrderBidDetailInfoActivity", "========result=" + code);
                        if (code == 0) {
                            if (result == null || result.getData() == null) {
                                return;
                            }
                            mCloseCauses = result.getData();
                        }
                    }
                }, false);
    }

    /**
     * Loads the bids list: page 1 starts the load count again; the subclass's doGetBids asks for it.
     */
    public void getBids(int page) {
        // Only a page 1 request resets the load counter; other pages keep counting from the
        // previous loads.
        if (page == 1) {
            bidLoadCount = 0;
        }
        // Cleared before each request so a further page is not assumed until the new load reports
        // one.
        isBidsNext = false;
        doGetBids();
    }

    /**
     * Empty in this class, so calling getBids here only resets the counters.
     */
    void doGetBids() {
    }
}

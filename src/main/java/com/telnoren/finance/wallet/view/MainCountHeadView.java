/*
 * Builds the wallet's balance header. initView inflates the layout, binds its views, wires three
 * label taps to hint dialogs and appends three fixed operation entries to operLay. initData then
 * picks a balance request by the cached user's member type and sends it through FinanceWalletTina
 * with the host's loading indicator. On success it fills the amount texts and may append a fourth
 * entry. Every click and loading callback goes through the MainView given to setMainView and is
 * skipped while that is null, so the host should call setMainView before initData and before the
 * user can tap.
 */
package com.telnoren.finance.wallet.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.dialog.NeedBindCardDialog;
import com.telnoren.finance.wallet.cache.UserCache;
import com.alvatia.config.ClickElement;
import com.telnoren.finance.wallet.http.request.AccountBalanceRequest;
import com.telnoren.finance.wallet.http.request.BAccountBalanceRequest;
import com.telnoren.finance.wallet.http.request.BaseRequest;
import com.telnoren.finance.wallet.http.response.AccountBalanceResponse;
import com.telnoren.finance.wallet.model.OperModel;
import com.telnoren.finance.wallet.utils.FormatUtils;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.temp.FinanceWalletTina;

/**
 * The ButterKnife-bound fields below are usable only after initView has run, which each
 * constructor does before returning.
 */
public class MainCountHeadView extends ConstraintLayout {

    @BindView(4403)
    TextView tvCanExtract;
    @BindView(4408)
    TextView tvCountBalance;
    @BindView(4459)
    TextView tvOnRoadLabel;
    @BindView(4458)
    TextView tvOnRoadAmount;
    @BindView(4495)
    TextView tvWaitExtractLabel;
    @BindView(4494)
    TextView tvWaitAmount;
    @BindView(4428)
    TextView tvJlExtractLabel;
    @BindView(4427)
    TextView tvJlAmount;
    @BindView(4464)
    TextView tvPtAmount;
    @BindView(3679)
    LinearLayout countHeadLay;
    @BindView(4466)
    TextView tvQyAmount;
    @BindView(4409)
    TextView tvCountBalanceLabel;
    @BindView(4404)
    TextView tvCanExtractLabel;
    @BindView(4112)
    LinearLayout operLay;
    /**
     * Receives navigation and loading calls. Each listener reads it at tap time, so setting it
     * after construction still takes effect.
     */
    private MainView mainView;

    public void setMainView(MainView mainView) {
        this.mainView=mainView;
    }

    public MainCountHeadView(Context context) {
        super(context);
        initView();
    }

    public MainCountHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot true makes this view the parent of the layout, so
        // ButterKnife.bind(this) can find every bound view; binding before inflating would leave
        // the fields null.
        LayoutInflater.from(getContext()).inflate(R.layout.wallet_main_count_head_view, this, true);
        ButterKnife.bind(this);
        // Each of the three label taps opens a new hint dialog explaining that amount; nothing is
        // kept, so repeated taps create new dialogs.
        tvOnRoadLabel.setOnClickListener(v->{
            NeedBindCardDialog dialog=new NeedBindCardDialog(getContext());
            dialog.setTitleAndHint("温馨提示","正在进行中订单的资金和雇主提前付到B2B账户资金");
            dialog.show();
        });
        tvWaitExtractLabel.setOnClickListener(v->{
            NeedBindCardDialog dialog=new NeedBindCardDialog(getContext());
            dialog.setTitleAndHint("温馨提示","银行尚未清算的金额,在T+1后会自动转为可提现金额");
            dialog.show();
        });
        tvJlExtractLabel.setOnClickListener(v->{
            NeedBindCardDialog dialog=new NeedBindCardDialog(getContext());
            dialog.setTitleAndHint("温馨提示","参与销售激励政策所获奖励,在领取之日起365天后自动转为可提现金额");
            dialog.show();
        });
        // Entries appear in operLay in the order they are added here: the goPaymentDetail,
        // goWithDrawal, then goAccountDetail entries. Each tap calls that method on mainView and
        // then logs a click named after it.
        OperItemView operItemView1=new OperItemView(getContext());
        operItemView1.resetData(new OperModel("收支明细", R.drawable.icon_trade_record, 1));
        operItemView1.setOnClickListener(v->{
            if(mainView!=null) {
                mainView.goPaymentDetail();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("goPaymentDetail",""));
            }
        });
        operLay.addView(operItemView1);
        UserCache.getInstance().getUserInfo().getMemberType();
        OperItemView operItemView2=new OperItemView(getContext());
        operItemView2.resetData(new OperModel("余额提现", R.drawable.icon_extract, 3));
        operItemView2.setOnClickListener(v->{
            if(mainView!=null) {
                mainView.goWithDrawal();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("goWithDrawal",""));
            }
        });
        operLay.addView(operItemView2);
        OperItemView operItemView3=new OperItemView(getContext());
        operItemView3.resetData(new OperModel("账户管理", R.drawable.icon_account_manage, 4));
        operItemView3.setOnClickListener(v->{
            if(mainView!=null) {
                mainView.goAccountDetail();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("goAccountDetail",""));
            }
        });
        operLay.addView(operItemView3);
    }

    /**
     * Sends one balance request per call. On success it writes formatted amounts into the header;
     * on failure it leaves every text as it was.
     */
    public void initData() {
        BaseRequest baseRequest;
        // Member type 1 selects AccountBalanceRequest and any other value BAccountBalanceRequest.
        // Each branch casts to set the cached user id because the variable is declared as
        // BaseRequest.
        if (UserCache.getInstance().getUserInfo().getMemberType() == 1) {
            baseRequest = new AccountBalanceRequest();
            ((AccountBalanceRequest) baseRequest).setUserId(UserCache.getInstance().getUserInfo().getUserId());
        } else {
            baseRequest = new BAccountBalanceRequest();
            ((BAccountBalanceRequest) baseRequest).setUserId(UserCache.getInstance().getUserInfo().getUserId());
        }
        // The start and end callbacks show and hide the host's loading indicator around the
        // request, and do nothing when mainView is null.
        FinanceWalletTina.build(10009)
                .startCallBack(() -> {
                    if(mainView!=null)mainView.showLoading();
                })
                .endCallBack(() -> {
                    if(mainView!=null)mainView.hideLoading();
                })
                .call(baseRequest)
                .callBack(new TinaSingleCallBack<AccountBalanceResponse>() {
                    @Override
                    public void onSuccess(AccountBalanceResponse outParams) {
                        // A null response or null data returns before any text is set, leaving the
                        // previous values on screen.
                        if (outParams == null||outParams.data==null) return;
                        tvCanExtract.setText(FormatUtils.getDecimalStr(outParams.data.witdrawAvailBal));
                        tvWaitAmount.setText(FormatUtils.getDecimalStr(outParams.data.tobeSettledAmt));
                        // b2bOpen chooses where the total and in-transit figures come from:
                        // accountTotalAmt and transitTotalAmt when true, availBal and onTheWayBal
                        // otherwise, with the enterprise amount shown as "--".
                        if(outParams.data.b2bOpen) {
                            tvCountBalance.setText(FormatUtils.getDecimalStr(outParams.data.accountTotalAmt));
                            tvOnRoadAmount.setText(FormatUtils.getDecimalStr(outParams.data.transitTotalAmt));
                            tvQyAmount.setText(FormatUtils.getDecimalStr(outParams.data.b2bAvailBal));
                            // Each successful response with b2bOpen true appends one more
                            // goCompanyAccount entry after the three fixed ones, so calling
                            // initData again for such an account adds another.
                            OperItemView operItemView3=new OperItemView(getContext());
                            operItemView3.resetData(new OperModel("企业账户", R.drawable.icon_company_account, 5));
                            operItemView3.setOnClickListener(v->{
                                if(mainView!=null) {
                                    mainView.goCompanyAccount();
                                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("goCompanyAccount",""));
                                }
                            });
                            operLay.addView(operItemView3);
                        }else{
                            tvCountBalance.setText(FormatUtils.getDecimalStr(outParams.data.availBal));
                            tvOnRoadAmount.setText(FormatUtils.getDecimalStr(outParams.data.onTheWayBal));
                            tvQyAmount.setText("--");
                        }
                        tvPtAmount.setText(FormatUtils.getDecimalStr(outParams.data.platformAmt));
                        // The incentive amount falls back to "--" when incentives is null or its
                        // availableBalance is null or empty per TextUtils.isEmpty; otherwise it is
                        // formatted like the other amounts.
                        if (outParams.data.incentives == null||TextUtils.isEmpty(outParams.data.incentives.availableBalance)) {
                            tvJlAmount.setText("--");
                        } else {
                            tvJlAmount.setText(FormatUtils.getDecimalStr(outParams.data.incentives.availableBalance));
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {

                    }
                })
                .request();
    }
}

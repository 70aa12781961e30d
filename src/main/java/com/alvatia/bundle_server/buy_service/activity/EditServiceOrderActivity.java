/*
 * Lets the buyer edit an existing service order. The task comes from the launching intent, either
 * whole or as an id the presenter fetches. inflateTaskInfo then fills the price, quantity,
 * specification, description and attachments. One text watcher keeps the price to two decimals,
 * recomputes the total from the price and the fixed purchase count, and tracks whether both price
 * and description are filled. Submitting sends the edit through the presenter; goToPay then opens
 * deposit payment for the task and closes the screen.
 */
package com.alvatia.bundle_server.buy_service.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.photoselector.ui.PhotoSeletorDialog;
import com.alvatia.widget.EasyLoad;
import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_server.buy_service.presenter.EditServicePresenter;
import com.alvatia.bundle_server.buy_service.presenter.EditServicePresenterImpl;
import com.alvatia.bundle_server.buy_service.util.MoneyComputeScaleUtil;
import com.alvatia.bundle_server.buy_service.views.AttachmentView;
import com.alvatia.bundle_server.buy_service.views.ServiceNumView;
import com.alvatia.bundle_server_new.model.BuyServiceSpecNumModel;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroduceShopItemVo;
import com.alvatia.bundle_server_new.view.ExpandTextLayout;
import com.alvatia.bundle_server_new.view.OnSizeChangeLayout;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

public class EditServiceOrderActivity extends BaseActivity implements EditServiceOrderView {

    @BindView(R.id.service_provider_title_text_view)
    TianPengTextView titleTextView;
    @BindView(R.id.service_total_money)
    TextView mTotalMoney;
    @BindView(R.id.service_price_clear)
    ImageView mClearPriceView;
    @BindView(R.id.service_provider_name_text_view)
    TextView nameTextView;
    @BindView(R.id.service_provider_money_text_view)
    TextView moneyTextView;
    @BindView(R.id.service_provider_money_edit_text)
    EditText serviceMoneyEditView;
    @BindView(R.id.description_require_edit_text)
    EditText contentEditView;
    @BindView(R.id.service_provider_head_image_view)
    ImageView headImageView;
    @BindView(R.id.service_provider_commit_button)
    Button commitOrderButton;
    @BindView(R.id.deposit_tip_layout)
    LinearLayout depositTipLayout;
    @BindView(R.id.server_special_price_for_phone)
    ImageView specialPriceForPhone;
    @BindView(R.id.buy_service_attachment_view)
    AttachmentView mAttachmentView;
    @BindView(R.id.edit_service_num_view)
    ServiceNumView mEditServiceNumView;
    @BindView(R.id.buy_service_specification)
    ExpandTextLayout mExSpecTextLayout;

    /**
     * Created on the first showBlockLoading call and reused afterwards.
     */
    private EasyLoad mEasyLoad;

    private EditServicePresenter mPresenter;

    /**
     * Built only in inflateTaskInfo. The price watcher and submit both read its purchase count, so
     * they rely on task info having been inflated.
     */
    private BuyServiceSpecNumModel specNumModel;

    /**
     * True only when both price and description are non-empty; it is recomputed on every text
     * change.
     */
    private boolean canCommitTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets an opaque white window background before the content view is inflated.
        getWindow().setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setContentView(R.layout.activity_edit_serice_order);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        // The presenter must exist before getActivityData, which hands it the task or the task id.
        mPresenter = new EditServicePresenterImpl(this);
        initView();
        getActivityData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album picks arrive as a serializable "photos" list in the extras and are ignored if the
        // extras are missing. Camera results carry nothing to read here.
        if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM) {//相册
            if (data != null && data.getExtras() != null) {
                List photos = (List) data.getExtras().getSerializable("photos");
                mAttachmentView.onActivityResultFromAlbum(photos);
            }
        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA) {
            mAttachmentView.onActivityResultFromCamera();
        }
    }

    private void initView() {
        mAttachmentView.setOnAttachmentListener(new AttachmentView.OnAttachmentListener() {
            @Override
            public void onUploadFailed(String message) {
                showToast(message);
            }

            @Override
            public void onShowPhotoSeletorDialog(final PhotoSeletorDialog photoSeletorDialog) {
                // From Android 6.0, camera and storage are runtime permissions, so the photo
                // dialog opens only from onFinish; closing or denying leaves it hidden. Older
                // versions open the dialog directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //6.0 权限判断
                    List<PermissionItem> permissions = new ArrayList<>();
                    permissions.add(new PermissionItem(Manifest.permission.CAMERA, "相机", com.photoselector.R.drawable.permission_ic_camera));
                    permissions.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", com.photoselector.R.drawable.permission_ic_storage));
                    HiPermission.create(EditServiceOrderActivity.this)
                            .title("使用此功能需要开启相机和存储权限")
                            .permissions(permissions)
                            .checkMutiPermission(new PermissionCallback() {

                                @Override
                                public void onClose() {
                                }

                                @Override
                                public void onFinish() {
                                    photoSeletorDialog.show();
                                }

                                @Override
                                public void onDeny(String permission, int position) {
                                }

                                @Override
                                public void onGuarantee(String permission, int position) {
                                }
                            });
                } else {
                    photoSeletorDialog.show();
                }
            }
        });

        // One watcher serves both the price and the description fields, so typing in either one
        // reruns the trimming, the total and the commit check.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除输入框除两位小数点小数后的部分
                String serviceMoney = serviceMoneyEditView.getText().toString();

                if (serviceMoney.contains(".")) {
                    // nClip counts the dot plus two decimals. For "12.345" the dot is at 2 and 2 +
                    // 3 = 5 is under length 6, so the text becomes "12.34" and the cursor moves to
                    // the end. The setText call re-enters this watcher, which then finds nothing
                    // to trim.
                    int nClip = 3;
                    int position = serviceMoney.indexOf(".");
                    if (position + nClip < serviceMoney.length()) {
                        serviceMoney = serviceMoney.substring(0, position + nClip);
                        serviceMoneyEditView.setText(serviceMoney);
                        serviceMoneyEditView.setSelection(serviceMoney.length());
                    }
                }

                // An empty price clears the total instead of computing it. Otherwise the total is
                // derived from the price text and the model's purchase count.
                if (TextUtils.isEmpty(serviceMoneyEditView.getText().toString())) {
                    mTotalMoney.setText("");
                } else {
                    mTotalMoney.setText(MoneyComputeScaleUtil.getTotalMoney(serviceMoneyEditView.getText().toString(), specNumModel.getPurchaseNum()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The commit flag only drives the button colour here; submitOrderEditService
                // checks the flag again.
                boolean isServiceNum = !ZbjStringUtils.isEmpty(serviceMoneyEditView.getText().toString());
                boolean isContentNum = !ZbjStringUtils.isEmpty(contentEditView.getText().toString());
                EditServiceOrderActivity.this.canCommitTag = isServiceNum && isContentNum;

                updateCommitButton();
            }
        };

        serviceMoneyEditView.addTextChangedListener(textWatcher);
        contentEditView.addTextChangedListener(textWatcher);

        contentEditView.requestFocus();

        OnSizeChangeLayout onSizeChangeLayout = (OnSizeChangeLayout) findViewById(R.id.content_view);
        // When the soft keyboard hides, the quantity view loses focusability and re-validates its
        // number.
        onSizeChangeLayout.setInputWindowListener(new OnSizeChangeLayout.InputWindowListener() {
            @Override
            public void show() {

            }

            @Override
            public void hidden() {
                mEditServiceNumView.setTextViewFocusable(false);
                mEditServiceNumView.checkEditNum();
            }
        });

    }

    /**
     * Only the background changes, orange when the order can be committed and pale when it cannot;
     * taps still reach submitOrderEditService.
     */
    private void updateCommitButton() {
        if (this.canCommitTag) {
            this.commitOrderButton.setBackgroundResource(R.color._ff6900);
        } else {
            this.commitOrderButton.setBackgroundResource(R.color._ffd6ba);
        }
    }

    /**
     * A serialized taskInfo takes precedence over a taskId. With neither, nothing loads; with no
     * extras at all, the screen closes.
     */
    private void getActivityData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            BaseTaskInfo taskInfo = (BaseTaskInfo) bundle.getSerializable("taskInfo");
            String taskId = bundle.getString("taskId");
            if (taskInfo != null) {
                mPresenter.setTaskInfo(taskInfo);
            } else if (!TextUtils.isEmpty(taskId)) {
                mPresenter.p_getTaskInfo(taskId);
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * An empty description shows a tip. With a description but no price the flag is false, and the
     * tap does nothing. The total is recomputed from the trimmed price rather than read from the
     * total view.
     */
    private void submitOrderEditService() {
        String contentStr = contentEditView.getText().toString();
        if (TextUtils.isEmpty(contentStr)) {
            showTip(Settings.resources.getString(R.string.hint_please_describe_your_needs));
            return;
        }

        if (this.canCommitTag) {
            String serviceMoney = serviceMoneyEditView.getText().toString().trim();
            String totalMoney = MoneyComputeScaleUtil.getTotalMoney(serviceMoney, specNumModel.getPurchaseNum());
            mPresenter.p_submitEditService(contentStr,
                    totalMoney,
                    specNumModel.getPurchaseNum(),
                    specNumModel.getSpecification(),
                    mAttachmentView.getExtraFiles(),
                    mAttachmentView.getDeleteFiles());

        }

    }

    @OnClick({R.id.title_left_image_view, R.id.service_provider_commit_button, R.id.service_price_clear,
            R.id.service_provider_money_edit_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_image_view:
                onBackPressed();
                break;
            case R.id.service_provider_commit_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", null));
                submitOrderEditService();
                break;
            // Clearing the price runs the watcher, which empties the total and clears the commit
            // flag, before the quantity view rechecks its number.
            case R.id.service_price_clear:
                serviceMoneyEditView.setText("");
                mEditServiceNumView.checkEditNum();
                break;
            // Tapping the price field only logs a click.
            case R.id.service_provider_money_edit_text:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("price", null));
            default:
                break;
        }
    }

    //电话下单将服务者 图标动态显示
    private void initPhonePrice(ServiceIntroducePageVo serviceIntroducePageVo) {
        // An amount such as "99/unit" keeps only the part before the first slash. A value that
        // parses to zero hides the phone-price icon; any other value shows it.
        String amount = serviceIntroducePageVo.appAmount;
        if (amount.contains("/")) {
            String[] amountList = amount.split("/");
            amount = amountList[0];
        }
        if (ZbjStringUtils.parseDouble(amount) == 0.00) {
            specialPriceForPhone.setVisibility(View.GONE);
        } else {
            specialPriceForPhone.setVisibility(View.VISIBLE);
        }
    }


    private void initServiceShopInfo(String shopName, String shopHead) {

        // An empty shop name hides the name view; the avatar falls back to default_ico.
        if (!TextUtils.isEmpty(shopName)) {
            nameTextView.setText(shopName);
        } else {
            nameTextView.setVisibility(View.GONE);
        }

        ZbjImageCache.getInstance().downloadImage(headImageView, shopHead, R.drawable.default_ico);
    }

    private void initSpecNum() {
        // Dashes in the specification become spaces, so "red-large" shows as "red large".
        if (TextUtils.isEmpty(specNumModel.getSpecification())) {
            mExSpecTextLayout.setVisibility(View.GONE);
        } else {
            mExSpecTextLayout.setVisibility(View.VISIBLE);
            mExSpecTextLayout.setText(getString(R.string.service_specification) + specNumModel.getSpecification().replace("-", " "));
        }

        // Setting the money text runs the watcher, so the total updates as soon as the model is
        // shown.
        serviceMoneyEditView.setText(specNumModel.getMoney());

        int num = specNumModel.getPurchaseNum();
        // A count of zero or less is displayed as 1.
        if (num <= 0) {
            mEditServiceNumView.setNum(1);
        } else {
            mEditServiceNumView.setNum(num);
        }
    }

    @Override
    public void inflateTaskInfo(BaseTaskInfo baseTaskInfo) {
        // Keeps only the part before a slash and normalises it with MoneyComputeScaleUtil.setScale
        // before the unit price is derived.
        String originPrice = baseTaskInfo.getTask().getAmount();
        if (originPrice.contains("/")) {
            String[] priceList = originPrice.split("/");
            originPrice = priceList[0];
        }
        originPrice = MoneyComputeScaleUtil.setScale(originPrice);

        // The model is replaced on each inflate. Purchase, stock and limit all take the task's
        // count, and quantity editing is turned off, so the count cannot change on this screen.
        specNumModel = new BuyServiceSpecNumModel();
        int serviceNum = baseTaskInfo.getTask().getNum();
        specNumModel.setPurchaseNum(serviceNum);
        specNumModel.setSpecification(baseTaskInfo.getTask().getSpecification());
        specNumModel.setStockNum(serviceNum);
        specNumModel.setLimitNum(serviceNum);
        mEditServiceNumView.setEditNumEnable(false);

        // The unit price comes from the task total and its count, with a count of zero or less
        // treated as 1.
        if (serviceNum <= 0) {
            specNumModel.setMoney(MoneyComputeScaleUtil.getSingleMoney(originPrice, 1));
        } else {
            specNumModel.setMoney(MoneyComputeScaleUtil.getSingleMoney(originPrice, serviceNum));
        }

        // initSpecNum reads specNumModel, so it runs only after the model is complete.
        initSpecNum();
        contentEditView.setText(baseTaskInfo.getTask().getContent());

        // Places the cursor after the existing description text.
        if (!TextUtils.isEmpty(String.valueOf(contentEditView.getText().toString()))) {
            this.contentEditView.setSelection(this.contentEditView.getText().toString().length());
        }

        titleTextView.setText(String.valueOf(baseTaskInfo.getTask().getTitle()));
        mAttachmentView.updateFiles(baseTaskInfo.getTaskFiles());
    }

    @Override
    public void inflateOrderServiceInfo(ServiceIntroducePageVo serviceIntroducePageVo) {
        // 判断是电话下单，处理额外规则
        if (serviceIntroducePageVo.amountType == 2) {
            initPhonePrice(serviceIntroducePageVo);
        }

        // The shown amount is set even when shopInfo is missing; only the shop name and avatar are
        // skipped then.
        moneyTextView.setText(serviceIntroducePageVo.showAmount);

        ServiceIntroduceShopItemVo serviceIntroduceShopItemData = serviceIntroducePageVo.shopInfo;
        if (serviceIntroduceShopItemData == null) {
            return;
        }

        initServiceShopInfo(serviceIntroduceShopItemData.shopName, serviceIntroduceShopItemData.imgUrl);
    }

    @Override
    public void inflateDepositInfo() {
        depositTipLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String toast) {
        showTip(toast);
    }

    @Override
    public void goToPay(String buyServiceSuccessResponse) {
        // The argument is not read. The task id and succeeding user id come from the presenter's
        // task info, and without that info no payment page opens. The screen closes either way.
        BaseTaskInfo baseTaskInfo = mPresenter.getTaskInfo();

        if (baseTaskInfo != null && baseTaskInfo.getTask() != null) {
            String succeedUserId = String.valueOf(baseTaskInfo.getTask().getSucceedUserId());
            String taskId = String.valueOf(baseTaskInfo.getTask().getTaskId());
            PayProxy payProxy = new PayProxy(this);
            payProxy.goToHeposit(taskId, null, succeedUserId, 0, "0", null);
        }

        onBackPressed();
    }

    @Override
    public void showBlockLoading() {
        // The loader is created once, with a top margin taken from resources, and reused
        // afterwards.
        if (mEasyLoad == null) {
            mEasyLoad = new EasyLoad(this, (int) (getResources().getDimension(R.dimen.easy_load_margin_top)));
        }
        mEasyLoad.show();
    }

    @Override
    public void hideBlockLoading() {
        // Relies on showBlockLoading having created mEasyLoad first.
        this.mEasyLoad.success();
    }

    @Override
    public void showNonBlockLoading() {
        // Non-blocking loading uses the base activity's own loader.
        this.showLoading();
    }

    @Override
    public void hideNonBlockLoading() {
        this.hideLoading();
    }
}

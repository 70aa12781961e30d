/*
 * Order form for buying a service. A ServicePayingModel from the intent extras fills the seller
 * and service views. The user can change the quantity between 1 and 999, which recalculates the
 * displayed price. Images come from a photo dialog and activity results into ChooseImgAdapter.
 * When key is 3, the user must also give an address. The main address is chosen on a separate
 * screen and returns as an AddressEvent over HermesEventBus; the activity registers for it in
 * onCreate and unregisters in onDestroy. Submitting validates the address and builds a
 * BuyServiceRequest for PersonalLogic. On success it logs a click, opens payment through PayProxy
 * with the returned task id, and finishes.
 */
package com.alvatia.bundle_personal.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.activity.adapter.ChooseImgAdapter;
import com.alvatia.bundle_personal.model.AddressEvent;
import com.alvatia.bundle_personal.model.BuyServiceRequest;
import com.alvatia.bundle_server.buy_service.model.BuyServiceResponse;
import com.alvatia.bundle_personal.model.TaskData;
import com.alvatia.bundle_personal.order.logic.PersonalLogic;
import com.alvatia.bundle_personal.service.model.ServicePayingModel;
import com.alvatia.net.ZbjDataCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 个人服务下单界面
 */
public class PersonalPayFormActivity extends ZbjBaseActivity implements View.OnClickListener {

    //传入的服务实体
    public static final String SERVICE_PAYING_MODEL = "service_paying_model";

    private CircleImageView cimgFace;
    private TextView tvName;
    private TextView tvAuthentication;
    private TextView tvProfession;
    private TextView tvServiceName;
    private TextView tvType;
    private TextView tvAmount;
    private LinearLayout layoutAddress;
    private TextView etMainAddress;
    private LinearLayout layoutDetailAddress;
    private EditText etDetailedAddress;
    private EditText etRemark;
    private TextView tvPrice;
    private TextView tvUnitPrice;

    private ChooseImgAdapter mAdapter;
    private PhotoSeletorDialog photoSeletorDialog;
    //七牛云图片上传
    private QiniuUploadLogic uploadLogic;

    /**
     * Null until initData reads it; if it is absent, the activity shows a tip and finishes.
     */
    private ServicePayingModel servicePayingModel;

    /**
     * Quantity ordered; onClick keeps it within 1 to 999.
     */
    private int number = 1;

    private PersonalLogic personalLogic;
    public String serviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adjust-pan mode pans the window so the focused field stays visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_personal_form);
        // Registered before any view work, so an AddressEvent is not missed; paired with
        // unregister in onDestroy.
        HermesEventBus.getDefault().register(this);
        // Created before initView because the image adapter built there takes this upload logic.
        uploadLogic = new QiniuUploadLogic(this);
        personalLogic = new PersonalLogic(this);
        initView();
        initData();
    }

    private void initView() {
        cimgFace = (CircleImageView) findViewById(R.id.cimg_face);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvAuthentication = (TextView) findViewById(R.id.tv_authentication);
        tvProfession = (TextView) findViewById(R.id.tv_profession);
        tvServiceName = (TextView) findViewById(R.id.tv_service_name);
        tvType = (TextView) findViewById(R.id.tv_type);
        TextView tvLost = (TextView) findViewById(R.id.tv_lost);
        tvAmount = (TextView) findViewById(R.id.tv_amount);
        TextView tvAdd = (TextView) findViewById(R.id.tv_add);
        layoutAddress = (LinearLayout) findViewById(R.id.layout_address);
        etMainAddress = (TextView) findViewById(R.id.et_main_address);
        layoutDetailAddress = (LinearLayout) findViewById(R.id.layout_address_detail);
        etDetailedAddress = (EditText) findViewById(R.id.et_detailed_address);
        etRemark = (EditText) findViewById(R.id.et_remark);
        GridView gvImgChoose = (GridView) findViewById(R.id.gv_img_choose);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        ImageView imgBack = (ImageView) findViewById(R.id.img_back);
        tvUnitPrice = (TextView) findViewById(R.id.tv_unit_price);

        imgBack.setOnClickListener(this);
        tvLost.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        etMainAddress.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // The adapter's datalist later becomes the request's file list in onSubmit.
        mAdapter = new ChooseImgAdapter(this, uploadLogic);
        gvImgChoose.setAdapter(mAdapter);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            showTip(getResources().getString(R.string.order_detail_error));
            finish();
        } else {
            servicePayingModel = (ServicePayingModel) bundle.getSerializable(SERVICE_PAYING_MODEL);
            if (servicePayingModel == null) {
                showTip(getResources().getString(R.string.order_detail_error));
                finish();
                // finish() only schedules closing, so without this return the lines below would
                // dereference the null model.
                return;
            }
            if (!TextUtils.isEmpty(servicePayingModel.getImgUrl())) {
                ZbjImageCache.getInstance().downloadImage(cimgFace, servicePayingModel.getImgUrl(), R.drawable.default_head_h5);
            }
            if (!TextUtils.isEmpty(servicePayingModel.getNickName())) {
                tvName.setText(servicePayingModel.getNickName());
            }

            if (!TextUtils.isEmpty(servicePayingModel.getProfession())) {
                tvProfession.setText(servicePayingModel.getProfession());
            }
            if (servicePayingModel.getRealNameAuthentication() == 1) {
                tvAuthentication.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(servicePayingModel.getTitle())) {
                tvServiceName.setText(servicePayingModel.getTitle());
            }
            if (!TextUtils.isEmpty(servicePayingModel.getPrice())) {
                // The unit is appended straight after the price, e.g. "50" and "/hour" give
                // "50/hour". tvPrice starts as the single price, matching quantity 1.
                tvUnitPrice.setText(servicePayingModel.getPrice() + servicePayingModel.getUnit());
                tvPrice.setText(servicePayingModel.getPrice());
            }
            if (!TextUtils.isEmpty(servicePayingModel.getSpecification())) {
                tvType.setText(getResources().getString(R.string.service_type) + servicePayingModel.getSpecification());
            }
            tvAmount.setText(number + "");
            // The address sections show only when key is 3; onSubmit applies the same test to make
            // them required.
            if (servicePayingModel.getKey() == 3) {
                layoutAddress.setVisibility(View.VISIBLE);
                layoutDetailAddress.setVisibility(View.VISIBLE);
            } else {
                layoutAddress.setVisibility(View.GONE);
                layoutDetailAddress.setVisibility(View.GONE);
            }

            // Passed to the click statistics manager as the page value for events logged on this
            // screen.
            serviceId = servicePayingModel.getServiceId() + "";
            if(!TextUtils.isEmpty(serviceId)){
                ZbjClickManager.getInstance().setPageValue(serviceId);
            }

            // Each time a field gains focus, one statistics event is logged, including repeated
            // focus changes.
            etDetailedAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        ZbjClickElement addressDetail = new ZbjClickElement("address_detail",null);
                        ZbjClickManager.getInstance().insertNormalLog(addressDetail);
                    }
                }
            });

            etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        ZbjClickElement addressDetail = new ZbjClickElement("buyer_note",null);
                        ZbjClickManager.getInstance().insertNormalLog(addressDetail);
                    }
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_lost) {
            // Lower bound: the quantity never drops below 1.
            if (number != 1) {
                ZbjClickElement selectAmount = new ZbjClickElement("select_amount",null);
                ZbjClickManager.getInstance().insertNormalLog(selectAmount);
                number--;
                updataNumPrice();
            }
        } else if (id == R.id.tv_add) {
            // Upper bound: the quantity never passes 999.
            if (number != 999) {
                ZbjClickElement selectAmount = new ZbjClickElement("select_amount",null);
                ZbjClickManager.getInstance().insertNormalLog(selectAmount);
                number++;
                updataNumPrice();
            }
        } else if (id == R.id.et_main_address) {
            ZbjClickElement addressUp = new ZbjClickElement("dtd_address",null);
            ZbjClickManager.getInstance().insertNormalLog(addressUp);
            // The current address is passed along so the search screen can prefill it and search
            // it at once.
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(etMainAddress.getText().toString())) {
                bundle.putString(PersonalAddressActivity.ADDRESS_NAME, etMainAddress.getText().toString().trim());
            }
            // No result comes back through onActivityResult; the address arrives in onEvent when
            // an AddressEvent is posted, as PersonalAddressActivity's confirm button does.
            ZbjContainer.getInstance().goBundle(this, "personal_address", bundle);
        } else if (id == R.id.tv_submit) {
            onSubmit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For this code, the result extras are expected to hold a serializable "photos" list; a
        // null or empty list adds nothing.
        if (requestCode == 92) {
            if (data != null && data.getExtras() != null) {
                List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                if (photos != null && photos.size() != 0) {
                    if (mAdapter != null) {
                        mAdapter.addImgList(photos);
                    }
                }
            }
        } else if (requestCode == 91) {
            // This branch reads the image path stored in the dialog created by
            // onVisiblePhotoSeletorDialog, and adds it only if a file exists at that path.
            if (photoSeletorDialog != null) {
                File file = new File(photoSeletorDialog.getImgPath());
                if (file.exists()) {
                    List<PhotoModel> photos = new ArrayList<>();
                    PhotoModel photoModel = new PhotoModel(photoSeletorDialog.getImgPath());
                    photos.add(photoModel);
                    if (mAdapter != null) {
                        mAdapter.addImgList(photos);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the bus no longer delivers events to a destroyed
        // activity.
        HermesEventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the text view can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent event) {
        etMainAddress.setText(event.addressName);

    }


    public void onVisiblePhotoSeletorDialog() {
        // The dialog is given 6 minus the images already in the adapter, e.g. 2 present gives 4.
        // It is kept in a field so onActivityResult can read its image path.
        photoSeletorDialog = new PhotoSeletorDialog(this, 6 - mAdapter.getCount());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6.0 and later, the dialog opens only once camera permission is granted;
            // if the user cancels, nothing is shown.
            checkPermission(Manifest.permission.CAMERA, new OnPermissionCheckCallback() {
                @Override
                public void onGrant() {
                    photoSeletorDialog.show();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            photoSeletorDialog.show();
        }
    }

    private void onSubmit() {
        // With key 3, both the main and detailed address must be non-blank; either gap shows the
        // same tip and stops the submit.
        if (servicePayingModel.getKey() == 3) {
            if (TextUtils.isEmpty(etMainAddress.getText().toString().trim())) {
                showTip(getResources().getString(R.string.please_home_address));
                return;
            }
            if (TextUtils.isEmpty(etDetailedAddress.getText().toString().trim())) {
                showTip(getResources().getString(R.string.please_home_address));
                return;
            }
        }

        BuyServiceRequest request = new BuyServiceRequest();

        // Files are set only when at least one image was chosen; otherwise the request carries
        // none.
        if (mAdapter != null && mAdapter.datalist != null && mAdapter.datalist.size() != 0) {
            request.setFiles(mAdapter.datalist);
        }

        // The amount set below is this single unit price; the quantity travels separately through
        // setServiceNumber.
        double price = ZbjStringUtils.parseDouble(servicePayingModel.getPrice());
        request.setServiceId(servicePayingModel.getServiceId());
        request.setServiceNumber(number);
        // The spec is the key as text, e.g. key 3 gives "3".
        request.setSpecArr(servicePayingModel.getKey() + "");

        TaskData data = new TaskData();
        data.setAmount(price);
        // Example with key 3, address A, detail B and remark C: home_address + A + "\n" +
        // detailed_address + B + "\n" + notes + C. Parentheses in both addresses become full-width
        // through replace.
        StringBuilder builder = new StringBuilder();
        if (servicePayingModel.getKey() == 3) {
            builder.append(getResources().getString(R.string.home_address)).append(replace(etMainAddress.getText().toString().trim()))
                    .append("\n" + getResources().getString(R.string.detailed_address)).append(replace(etDetailedAddress.getText().toString().trim()) + "\n");
        }
        if (!TextUtils.isEmpty(etRemark.getText().toString().trim())) {
            builder.append(getResources().getString(R.string.notes)).append(etRemark.getText().toString().trim());
        }
        data.setContent(builder.toString());
        request.setTaskData(data);

        personalLogic.buyService(request, new ZbjDataCallBack<BuyServiceResponse>() {
            @Override
            public void onComplete(int code, BuyServiceResponse response, String msg) {
                // Only code 0 with a non-null response and data goes on to payment; any other
                // result leaves the form open without a message here.
                if (code == 0 && response != null && response.data != null) {
                    ZbjClickElement commit = new ZbjClickElement("commit",null);
                    ZbjClickManager.getInstance().insertNormalLog(commit);
                    PayProxy payProxy = new PayProxy(PersonalPayFormActivity.this);
                    // The numeric task id is converted to a string for the payment screen.
                    payProxy.goToHeposit("" + response.data.taskId, null, null, 0, "0", null);
                    PersonalPayFormActivity.this.finish();
                }
            }
        },true);
    }

    private void updataNumPrice() {
        // It is called from onClick on the UI thread, so the runnable runs at once.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvAmount.setText(number + "");
                try{
                    // Example: price "12.5" and quantity 3 give 37.5, which is formatted and
                    // shown. An unparsable price is caught, so the quantity updates but the price
                    // text keeps its old value.
                    double price = Double.parseDouble(servicePayingModel.getPrice());
                    double num = number;
                    tvPrice.setText(CommonUtils.getDecimalFormat((price*num)+""));
                }catch (Exception e) {

                }

            }
        });


    }


    /**
     * Swaps ASCII parentheses for full-width ones, e.g. "Room (A)" becomes "Room （A）". Null or
     * empty input returns "".
     */
    private String replace(String content) {
        if (!TextUtils.isEmpty(content)) {
            return content.replaceAll("\\(", "（").replaceAll("\\)", "）");
        }
        return "";
    }
}

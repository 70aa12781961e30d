/*
 * Screen for buying a service, or for editing an existing task, with an optional coupon discount.
 * onCreate builds the logic helpers and layout, loadIntentData reads either a Server or a TaskInfo
 * from the extras and parses its prices, and initViews2 fills the views from whichever one
 * arrived. The float amount is the shared price: it starts from phoneAmount or basePrice, a coupon
 * picked in the popup lowers it, the "no coupon" row resets it, and submitting sends it. The
 * commit button goes to useCoupon when a coupon is selected, otherwise to submitBuyService for a
 * Server or submitEditTask for a TaskInfo; goToPay then opens the payment screen and closes this
 * one.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.activity.pay.PaySureActivity;
import com.alvatia.client.adapters.CouponAdapter;
import com.alvatia.client.model.coupon.Coupon;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.client.model.server.Server;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.client.net.server.BuyServerRequest;
import com.alvatia.client.view.MagicTextView;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.log.Log;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.ServerLogic;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.model.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class BuyServiceActivity extends EditorBaseActivity implements OnClickListener {

   
    private MagicTextView totalMoneyView;
    private Button commitButton2;
    private ServerLogic serverLogic;
    private String serverCategoryId;
    private Bundle intentExtras;
    private Server server;
    private UserInfo searchUser;
    private ImageView providerHeadImage;
    private TextView providerTitle;
    private TextView providerMoney;
    private TextView providerName;
    RelativeLayout couponSelectorLayout;
    private EditText descriptionEdit;
    private TextView couponMoneyText;
    /**
     * Price sent on submit and shown as the total; always recomputed from phoneAmount or basePrice
     * before a coupon is subtracted, so discounts never stack.
     */
    private float amount = 0.0f;
    float phoneAmount = 0.0f;
    float basePrice = 0.0f;
    private UserLogic userLogic;
    String taskId;

    private PopupWindow couponPopup;
    private View popupView;

    private TextView popLeftText;
    private TextView popRightText;

    private View couponHeaderView;
    private TextView couponNameView;

    private CouponAdapter couponAdapter = null;
    private Coupon selectedCoupon = null;
    private ListView couponListView = null;
    private TaskLogic taskLogic;
    private String shopId;
    private View contentView;
    /**
     * 接单宝任务详情
     */
    TaskInfo taskInfo;
    /**
     * Starts as an empty list, so a tap on the coupon selector opens the popup even before any
     * coupon data has been put here.
     */
    List<Coupon> coupons = new ArrayList<>();

    /**
     * 展示优惠券列表
     * 
     * @param couponList
     */
    private void showCouponPopup(List<Coupon> couponList) {
        // The popup, its header row and its views are built once and then reused; later calls only
        // rebind the list below.
        if (couponPopup == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            popupView = inflater.inflate(R.layout.layout_popview_gerenal, null);
            TextView titleView = (TextView) popupView.findViewById(
                    R.id.pop_gerenal_title_text_view);
            titleView.setText("请选择优惠券");
            popLeftText = (TextView) popupView.findViewById(R.id.pop_gerenal_left_text_view);
            popRightText = (TextView) popupView.findViewById(R.id.pop_gerenal_right_text_view);
            popRightText.setVisibility(View.GONE);
            couponPopup = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            couponListView = (ListView) popupView.findViewById(R.id.pop_gerenal_list_view);
            couponHeaderView = LayoutInflater.from(this).inflate(
                    R.layout.layout_use_couponl_pop_item,
                    null);
            // The header row is the "no coupon" choice; its own click listener goes to onClick,
            // not to the list's item listener.
            couponListView.addHeaderView(couponHeaderView);
            couponHeaderView.findViewById(R.id.item_layout).setOnClickListener(this);
            couponNameView = (TextView) couponHeaderView.findViewById(R.id.name_text_view);
            couponNameView.setText("不使用优惠券");
        }
        // 优惠券 条目点击事件
        couponListView.setOnItemClickListener(new CouponItemClickListener());

        // A new adapter is created on every show, so the list always reflects the couponList
        // passed in.
        couponAdapter = new CouponAdapter(this);
        couponListView.setAdapter(couponAdapter);
        couponAdapter.setCouponList(couponList);

        couponPopup.setFocusable(true);
        couponPopup.setOutsideTouchable(true);
        // Dims the activity while the popup is open; CouponDismissListener sets alpha back to 1
        // however the popup is closed.
        this.setWindowAlpha(0.4f);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // platform versions.
        couponPopup.setBackgroundDrawable(new BitmapDrawable());

        // xPos is only written to the log; the popup itself is centred through Gravity.CENTER with
        // zero offsets.
        @SuppressWarnings("deprecation")
        int xPos = ((WindowManager) getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2
                - couponPopup.getWidth() / 2;
        Log.i("coder", "xPos:" + xPos);

        // Showing a window on a finishing activity would fail, so the popup is skipped in that
        // state.
        if (!this.isFinishing()) {
            couponPopup.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
        popLeftText.setOnClickListener(this);
        couponPopup.setOnDismissListener(new CouponDismissListener());
    }

    /**
     * 获取到Intent中传递过来的参数
     */
    private void loadIntentData() {
        intentExtras = this.getIntent().getExtras();
        if (null != intentExtras) {
            serverCategoryId = intentExtras.getString("serverCategoryId");
            server = (Server) intentExtras.getSerializable("server");// 需要购买的经济人
            shopId = intentExtras.getString("shopId");
            // 接单宝
            taskInfo = (TaskInfo) intentExtras.getSerializable("taskInfo");
            // 处理价格相关的数据
            if (null != server) {
                // Prices may come as plain numbers or with a suffix after "/": "30" parses
                // directly, while "30/unit" throws and falls back to the part before "/", giving
                // 30.0.
                String pnumString = server.getPhoneAmount();
                String _amountString = server.getAmount();

                try {
                    phoneAmount = Float.parseFloat(pnumString);
                } catch (NumberFormatException e) {
                    phoneAmount = Float.parseFloat(pnumString.split("/")[0]);
                }
                try {
                    basePrice = Float.parseFloat(_amountString);
                } catch (NumberFormatException e) {
                    basePrice = Float.parseFloat(_amountString.split("/")[0]);
                }
               
                // Coupons are requested only on the Server path, so task editing never fills the
                // coupon list.
                loadCouponShopList();
                initTitleBar("购买服务");
            } else if (null != taskInfo) {
                // 先取出基础价格
                String _amountString = taskInfo.getAmount();
                try {
                    basePrice = Float.parseFloat(_amountString);
                } catch (NumberFormatException e) {
                    basePrice = Float.parseFloat(_amountString.split("/")[0]);
                }

                
                initTitleBar("修改服务");
            }
        }
    }

    private void loadCouponShopList() {
        serverLogic.doGetCouponShopList(this.shopId, new CouponShopListCallback(this), false);
    }

    /**
     * 请求使用优惠券
     */
    private void useCoupon() {
        // Reached only when selectedCoupon is set; it sends the server id, the amount as float
        // text (e.g. "80.0") and the voucher id.
        this.serverLogic.doGetCouponUse(server.getSid(), "" + amount + "",
                "" + selectedCoupon.getVoucherId() + "", new CouponUseCallback(this), false);
    }

    /*
     * 初始化从服务商详情过来的界面
     */
    private void initViews2() {
        
        // Voice and picture controls are set up first so their listeners can be attached to them.
        initVoiceViews();
        
        voiceImageView.setOnClickListener(voiceRecordClickListener);
        picImageView.setOnClickListener(pictureClickListener);
        addPicImageView.setOnClickListener(pictureClickListener);
        
        providerHeadImage = (ImageView) findViewById(R.id.service_provider_head_image_view);
        providerTitle = (TextView) findViewById(R.id.service_provider_title_text_view);
        providerMoney = (TextView) findViewById(R.id.service_provider_money_text_view);
        providerName = (TextView) findViewById(R.id.service_provider_name_text_view);
        couponSelectorLayout = (RelativeLayout) findViewById(
                R.id.service_provider_selector_coupon_layout);
        descriptionEdit = (EditText) findViewById(R.id.description_require_edit_text);
        couponMoneyText = (TextView) findViewById(R.id.service_provider_coupon_money_text_view);
        totalMoneyView = (MagicTextView) findViewById(R.id.service_provider_total_money_text_view);
        commitButton2 = (Button) findViewById(R.id.service_provider_commit_button);

        couponSelectorLayout.setOnClickListener(this);
        commitButton2.setOnClickListener(this);
        
        // Exactly one branch runs, depending on which object loadIntentData received; if neither
        // arrived, the views stay empty and amount stays 0.
        if (null != server) {
            // 需要购买的经济人信息
            searchUser = UserCache.getInstance().getSearchUser();
            // 为界面上的控件填充数据
            providerName.setText(server.getNickname());
            // 判断电话金额是否为 0
          
            if (phoneAmount != 0) {
                providerMoney.setText("" + phoneAmount);
                amount = phoneAmount;
            } else {
                providerMoney.setText("" + basePrice);
                amount = basePrice;
            }
            
            ZBJImageCache.getInstance().downloadImage(
                    providerHeadImage,server.getFace(),
                    R.drawable.category_default);
            providerTitle.setText(server.getTitle());
            totalMoneyView.setDelayedTime(500);
            totalMoneyView.setText(amount, true);
        } else if (null != taskInfo) {
            // 处理接单宝数据
            providerName.setText(taskInfo.getSl_nickname());

            if (phoneAmount != 0) {
                providerMoney.setText("" + phoneAmount);
                amount = phoneAmount;
            } else {
                providerMoney.setText("" + basePrice);
                amount = basePrice;
            }
            // The existing task text is pre-filled so the user edits it instead of retyping it.
            descriptionEdit.setText(taskInfo.getContent_br());
            ZBJImageCache.getInstance().downloadImage(
                    providerHeadImage,taskInfo.getFace(),
                    R.drawable.category_default);
            providerTitle.setText(taskInfo.getTitle());
            totalMoneyView.setDelayedTime(500);
            totalMoneyView.setText(amount, true);

            // 恢复原有的附件
            restoreAttachments(taskInfo.getFiles());
        }
    }

    /**
     * 提交需求
     */
    final void submitBuyService() {
        // Nothing is sent without a logged-in user, because the request needs the cached token.
        if (UserCache.getInstance().getUser() == null) {
            this.showToast("请重新登录!");
            return;
        }
        String token = UserCache.getInstance().getToken();
        String sid = server.getSid();
        String description = descriptionEdit.getText().toString();
       
        // Attachments are merged into filesMap before the emptiness check, so a request with files
        // and no text is still accepted.
        this.attachFiles(updateFileUrls);
        // Needs either a description or at least one attachment.
        if ((description == null || "".equals(description))
                && (filesMap == null || filesMap.isEmpty())) {
            this.showToast("请描述一下您的需求");
        } else {
            BuyServerRequest buyServerRequest = new BuyServerRequest(token, sid);
            buyServerRequest.setTitle(server.getTitle());
            buyServerRequest.setContent(description);
            buyServerRequest.setAmount("" + amount);
            buyServerRequest.setCategory_id(serverCategoryId);
            buyServerRequest.setFiles(this.filesMap);
            
            this.serverLogic.doBuyServer(buyServerRequest, new BuyServiceCallback(this), true);
        }
    }

    /**
     * 付款
     */
    final void payOrder() {
        // Pays the order identified by the taskId field.
        this.userLogic.doPayOrder1(taskId, new PayOrderCallback(this), true);
    }

    /**
     * 修改接单宝任务
     */
    private void submitEditTask() {
        EditTaskRequest request = new EditTaskRequest();
        request.setTitle(taskInfo.getTitle());
        String content = descriptionEdit.getText().toString();
       
        this.attachFiles(updateFileUrls);
        // Same rule as submitBuyService: text or at least one attachment.
        if ((content == null || "".equals(content)) && (filesMap == null || filesMap.isEmpty())) {
            Toast.makeText(this, "请描述一下您的需求", Toast.LENGTH_SHORT).show();
        } else {
            request.setContent(content);
            request.setTaskId(taskInfo.getTask_id());
            UserInfo userInfo = UserCache.getInstance().getUser();
            // If no user is cached, the request goes out without a token.
            if (null != userInfo) {
                request.setToken(userInfo.getToken());
            }
            request.setFiles(filesMap);
            this.taskLogic.doEditTask(request, new EditTaskCallback(this), true);
        }
    }

    // 设置窗口透明度
    public void setWindowAlpha(float windowAlpha) {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.alpha = windowAlpha;
        this.getWindow().setAttributes(params);
    }

    /**
     * 付款
     * 
     * @param order_id 订单号
     * @param select 传给支付页的 zbjpay 参数
     */
    public void goToPay(String order_id, String select) {
        Intent intent = new Intent();
        intent.setClass(BuyServiceActivity.this, PaySureActivity.class);
        Bundle bundle = new Bundle();

        // A fresh Server is built as the payment payload; it shadows the field, so the field is
        // reached through BuyServiceActivity.this.server.
        Server server = new Server();
        // trim applies only to the empty literal, so the result is just the amount text, e.g.
        // "80.0".
        server.setAmount(this.amount + "".trim());
        if (BuyServiceActivity.this.server != null) {
            server.setTitle(BuyServiceActivity.this.server.getTitle());
            // On the Server path the payload's user id is the service sid, while the "serviceID"
            // and "userid" extras both carry the provider's user id.
            server.setUser_id(BuyServiceActivity.this.server.getSid());
            bundle.putString("serviceID", BuyServiceActivity.this.server.getUser_id());
            bundle.putString("userid", BuyServiceActivity.this.server.getUser_id());
            bundle.putString("face", BuyServiceActivity.this.server.getFace());
            bundle.putString("name", BuyServiceActivity.this.server.getNickname());
            bundle.putString("task_id", taskId);
        } else if (taskInfo != null) {
            server.setTitle(taskInfo.getTitle());
            server.setUser_id(taskInfo.getSl_user_id());
            bundle.putString("userid", taskInfo.getUser_id());
            bundle.putString("face", taskInfo.getFace());
            bundle.putString("name", taskInfo.getNickname());
            bundle.putString("task_id", taskInfo.getTask_id());
            bundle.putString("serviceID", taskInfo.getSl_user_id());
            bundle.putInt("taskmode", taskInfo.getTaskmode());
        }
        bundle.putSerializable("server", server);
        bundle.putString("order_id", order_id);
        bundle.putBoolean("isHire", true);
        bundle.putInt("jmp", 0);
        bundle.putString("zbjpay", select);
        // The app-wide pay source is set before leaving this screen.
        BaseApplication.paySource = 4;
        intent.putExtras(bundle);
        BuyServiceActivity.this.startActivityForResult(intent, 0);

        // This screen is closed right after the payment screen starts, so going back from payment
        // does not return here.
        BuyServiceActivity.this.finish();
    }

    /**
     * Order matters: the logic objects must exist before loadIntentData, which calls serverLogic;
     * contentView is the popup's anchor; and loadIntentData must run before initViews2, which
     * reads the parsed prices.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serverLogic = new ServerLogic(this);
        this.userLogic = new UserLogic(this);
        this.taskLogic = new TaskLogic(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View titleBarView = inflater.inflate(R.layout.layout_frame_title, null);
        contentView = inflater.inflate(R.layout.layout_service_mycoupon_use, null);
        BuyServiceActivity.this.setCustomContentView(titleBarView, contentView);
        this.loadIntentData();
        this.initViews2();

    }

    // 使用优惠券条目(listview)
    class CouponItemClickListener implements OnItemClickListener {
        /**
         * Picks a coupon by looking up the row id reported by the list in the coupons field, then
         * applies its discount to the total.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            selectedCoupon = coupons.get((int) id);

            // 记录列表条目点击日志
            ZbjClickManager.getInstance().insertNormalLog(new ClickPage("buy_service", null),
                    new ClickElement("button", "优惠券" + selectedCoupon.getId()));

            String rule = selectedCoupon.getRule();
            int money = selectedCoupon.getMoney();
            // Shows the coupon's rule and amount, e.g. rule "100" and money 20 give "满100,减20".
            couponMoneyText.setText("满" + rule + ",减" + money);

            // 判断电话金额是否为 0
           
            if (phoneAmount != 0) {
                amount = phoneAmount;
            } else {
                amount = basePrice;
            }
           
            // Example: a base price of 100 with a 20 coupon gives amount 80.0; the rule threshold
            // is not checked here.
            amount = (amount - money);
            totalMoneyView.setText("" + amount);
            if (couponPopup != null) {
                couponPopup.dismiss();
            }
        }

    }

    // 优惠券提示框消失
    class CouponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            BuyServiceActivity.this.setWindowAlpha(1f);
        }

    }

    @Override
    public void onClick(View v) {
        // The base editor handles its own views first; the cases below cover only the ids of this
        // screen.
        super.onClick(v);
        switch (v.getId()) {
            // Header row of the popup: clears the coupon and restores the undiscounted price.
            case R.id.item_layout:
                // 重置为不使用优惠券

                selectedCoupon = null;
                couponMoneyText.setText("请选择优惠券");
                // 判断电话金额是否为 0
               
                if (phoneAmount != 0) {
                    amount = phoneAmount;
                } else {
                    amount = basePrice;
                }
                totalMoneyView.setText("" + amount);
                if (couponPopup != null) {
                    couponPopup.dismiss();
                }
                break;

            case R.id.pop_gerenal_left_text_view:
                if (couponPopup != null) {
                    couponPopup.dismiss();
                }
                break;
            // Opens the popup; an empty list shows only the "no coupon" row.
            case R.id.service_provider_selector_coupon_layout:
                if (coupons != null) {
                    this.showCouponPopup(coupons);
                } else {
                    this.showToast("没有满足条件的优惠券信息");
                }
                break;
            case R.id.service_provider_commit_button:

                // A selected coupon goes through useCoupon first, with the purchase or edit not
                // sent from here; with no coupon, the request depends on which object the screen
                // was opened with.
                if (selectedCoupon != null) {
                    // 记录提交按钮点击日志
                    ZbjClickManager.getInstance().insertNormalLog(
                            new ClickPage("buy_service", null),
                            new ClickElement("button", "优惠券" + selectedCoupon.getId()));
                    useCoupon();
                } else {
                    if (null != server) {
                        submitBuyService();
                    } else if (null != taskInfo) {
                        // 处理修改任务
                        submitEditTask();
                    }

                }
                break;

            default:
                break;
        }
    }
}

/*
 * A dialog that can only be closed with its two buttons. Confirming builds an order request from
 * the logged-in user and the given counsellor's first category, sends it through Tina and closes
 * the dialog at once; cancelling just closes it. If no user is logged in or the category list is
 * empty, confirming closes the dialog without sending anything.
 */
package com.alvatia.bundle_basic.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.alvatia.bundle_basic.user.model.CounselorCategoryData;
import com.alvatia.bundle_basic.user.model.CounselorCreateOrderRequest;
import com.alvatia.bundle_basic.user.model.CounselorCreateOrderResponse;
import com.alvatia.bundle_basic.user.model.CounselorData;
import com.alvatia.client.R;

/**
 * 咨询师-下线弹窗
 */
public class CounselorOfflineDialog extends Dialog {

    private CounselorData counselor;

    public CounselorOfflineDialog(@NonNull Context context, CounselorData counselor) {
        super(context);
        this.counselor = counselor;


        // With both flags set, back presses and outside touches leave the dialog open, so only the
        // buttons close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        View v = LayoutInflater.from(context)
                .inflate(R.layout.layout_counselor_offline_dialog, null);

        getWindow().setContentView(v);
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        findViewById(R.id.consult_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 预约咨询
                createOrder();
            }
        });

        findViewById(R.id.consult_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    @Override
    public void dismiss() {
        // Exceptions from the superclass are swallowed, so a dismiss that cannot remove the window
        // does nothing instead of crashing.
        try {
            super.dismiss();
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void show() {
        // Failures are swallowed the same way as in dismiss.
        try {
            super.show();
        } catch (Exception e) {
            // ignore
        }
    }


    private void createOrder() {

        if (UserCache.getInstance().getUser() == null) {
            // 未登录
            dismiss();
            return;
        }
        UserInfo currentUser = UserCache.getInstance().getUser();
        if (counselor.getCategorys().size() <= 0) {
            // 没有类目
            dismiss();
            return;
        }

        CounselorCreateOrderRequest request = new CounselorCreateOrderRequest();

        request.setReleaseType(1);
        request.setIsNewOrder(1);
        request.setUserId(currentUser.getUserId());
        String mobile = currentUser.getMobile();
        // The first number is kept only if it has at least 11 characters. An empty or shorter one
        // is replaced by the other number, even if that one is empty too.
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            mobile = currentUser.getUsermobile();
        }
        request.setPhone(mobile);
        // Only the first category is used, and the size check above guarantees that it exists.
        CounselorCategoryData category = (CounselorCategoryData) counselor.getCategorys().get(0);
        //标题“我需要”+三级分类名称
        request.setTitle("我需要" + category.getCategory3Name());
        //三级类目id
        request.setCategoryId(category.getCategory3Id());
        //工单任务mode
        request.setTaskMode(3);
        //新订单来源
        request.setFromCid(100);
        //新订单来源链接
        request.setFromUrl("");
        //特殊标记
        request.setSpecialType(0);
        request.setTaskSource(1);
        request.setTaskSourceDetail(1);
        request.setIsDraft(false);
        //咨询师ID
        request.setAdviserId(counselor.getAdviserId());
        //最低预算
        request.setLowPrice("0");


        // The order is sent asynchronously and neither callback does anything. The dialog closes
        // right after sending, whatever the result.
        Tina.build().call(request).callBack(new TinaSingleCallBack<CounselorCreateOrderResponse>() {
            @Override
            public void onFail(TinaException exception) {
            }

            @Override
            public void onSuccess(CounselorCreateOrderResponse response) {

            }


        }).request();
        dismiss();
    }


}

/*
 * Handles clicks on the title bar and header area of the order detail screen, choosing the action
 * by view id. The description row opens OrderRequireDetailActivity with the task id, the succeeded
 * user id and an OperDetailTypeModel built from the workbench buttons. The left title image goes
 * back, the money text opens the budget page, and the right title image shares the order. Ids not
 * listed are ignored. hostActivity is used without a null check, so it must be non-null.
 */
package com.alvatia.bundle_order_orient.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_order_orient.activity.OrderDetailOrientActivity;
import com.alvatia.bundle_order_orient.activity.OrderRequireDetailActivity;
import com.alvatia.bundle_order_orient.model.OperDetailTypeModel;
import com.alvatia.bundle_order_orient.model.OrderTaskFlow;
import com.alvatia.bundle_order_orient.model.WorkBenchVO;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.NoDoubleClickListener;

/**
 * 标题栏与头部区域点击事件
 */
public class OtherButtonEventListener extends NoDoubleClickListener {

    private OrderDetailOrientActivity hostActivity;

    public OtherButtonEventListener(OrderDetailOrientActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        int id = v.getId();
        if (id == R.id.header_top1_bottom_desc_layout) { // 底部需求描述
            // If base info has not loaded, the detail page is not opened and the click is not
            // logged.
            if (hostActivity.getBaseTaskInfo() == null) {
                hostActivity.showTip("基础信息为空");
                return;
            }
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("task_content", Settings.resources.getString(R.string.specific_requirement)));
            Bundle bundle = new Bundle();
            bundle.putString("taskId", hostActivity.getOrientTaskId());
            // The model is Serializable, which lets it travel in the Bundle to the detail page.
            bundle.putSerializable("operModel", getOperTypeForRequirePage(hostActivity.getWorkBenchVO()));
            bundle.putString("succeedUserId", hostActivity.getSuccessedUseId());
            Intent intent = new Intent(hostActivity, OrderRequireDetailActivity.class);
            intent.putExtras(bundle);
            hostActivity.startActivity(intent);
        } else if (id == R.id.title_left_image_view) { // 标题左边返回
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(R.string.back)));
            hostActivity.onBackPressed();
        } else if (id == R.id.header_top1_up_order_money_text_view) { // 设置预算
            hostActivity.skipBudgetActivity();
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("set_budget_text", Settings.resources.getString(R.string.set_budget)));
        } else if (id == R.id.title_right_image_view) { // 分享按钮
            // The share click is logged before the fast-click check, so a rapid repeat tap is
            // still logged even though it shares nothing.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("share", ClickElement.value_share));
            // 防暴击
            if (CommonUtils.isFastClick()) {
                return;
            }
            if (hostActivity.getBaseTaskInfo() == null) {
                hostActivity.showTip("基础信息为空");
                return;
            }
            ZBJShareUtils.Companion.doOrderShare(hostActivity, hostActivity.getBaseTaskInfo());
        }
    }

    /**
     * 根据工作台按钮确定需求详情页的操作类型
     */
    private OperDetailTypeModel getOperTypeForRequirePage(WorkBenchVO workBenchVO) {
        // Starts as REQUIRE_DETAIL_OPER_TYPE_NONE with a null label, and is returned that way when
        // there is no workbench, task flow or button.
        OperDetailTypeModel model = new OperDetailTypeModel();
        if(workBenchVO == null || workBenchVO.getTaskFlow() == null || workBenchVO.getTaskFlow().getButtons() == null ||
                workBenchVO.getTaskFlow().getButtons().size() == 0) {
            return model;
        }
        // editTask wins over addTask because an editTask match breaks out at once, while an
        // addTask match keeps scanning. Buttons [addTask, editTask] and [editTask, addTask] both
        // yield EDIT with the editTask title.
        for(OrderTaskFlow.TaskButton button : workBenchVO.getTaskFlow().getButtons()) {
            if (button == null) {
                continue;
            }
            String code = button.getCode();
            if ("editTask".equalsIgnoreCase(code)) {
                model.setButtonText(button.getTitle());
                model.setOperType(OperDetailTypeModel.REQUIRE_DETAIL_OPER_TYPE_EDIT);
                break;
            } else if("addTask".equalsIgnoreCase(code)) {
                // With several addTask buttons and no editTask, the title of the last addTask is
                // kept.
                model.setButtonText(button.getTitle());
                model.setOperType(OperDetailTypeModel.REQUIRE_DETAIL_OPER_TYPE_ADD);
            }
        }
        return model;
    }
}

/*
 * Maps a TaskInfoVO from an order-detail response onto a ConvertBaseTaskInfo, and from there onto
 * a BaseTaskInfo, and decides from three flags whether a new order is created. getBaseTaskInfo
 * delegates to getConvertTaskInfo and passes a null result through unchanged.
 */
package com.alvatia.bundle_order_orient.utils;

import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order_orient.model.ConvertBaseTaskInfo;
import com.alvatia.bundle_order_orient.model.OrderOrientBaseInfoResponse;

public class ConvertUtils {

    public static final int TIANPENGWANG = 2;

    public static BaseTaskInfo getBaseTaskInfo(OrderOrientBaseInfoResponse.TaskInfoVO taskInfoVO, String succeedUserId) {
        ConvertBaseTaskInfo newTaskInfo = getConvertTaskInfo(taskInfoVO, succeedUserId);
        if (newTaskInfo == null) return null;
        return newTaskInfo.convertToBaseTaskInfo();
    }
    /**
     * Copies the id, mode, attachments, allots, num, amount, title and content field by field; the
     * user id arrives as a string and is parsed to an int.
     */
    public static ConvertBaseTaskInfo getConvertTaskInfo(OrderOrientBaseInfoResponse.TaskInfoVO taskInfoVO, String succeedUserId) {
        if (taskInfoVO == null) return null;

        ConvertBaseTaskInfo newTaskInfo = new ConvertBaseTaskInfo();
        newTaskInfo.setTaskId(taskInfoVO.getTaskId());
        newTaskInfo.setMode(taskInfoVO.getMode());
        newTaskInfo.setTaskFileVos(taskInfoVO.getAttachments());
        newTaskInfo.setTaskAllotVoList(taskInfoVO.getAllots());

        newTaskInfo.setNum(taskInfoVO.getNum());
        newTaskInfo.setAmount(taskInfoVO.getAmount());
        newTaskInfo.setTitle(taskInfoVO.getTitle());
        newTaskInfo.setContent(taskInfoVO.getContent());
        // A null or non-numeric succeedUserId makes parseInt throw; the exception is swallowed, so
        // the object is still returned, only without the id set.
        try {
            newTaskInfo.setSucceedUserId(Integer.parseInt(succeedUserId));
        } catch (Exception e) { }
        return newTaskInfo;
    }

    /**
     * Returns true only when all three flags are false: (false, false, false) gives true, and any
     * single true gives false.
     */
    public static boolean isCreateNewOrder(boolean isHire, boolean isRelease, boolean isService) {
        if (isHire || isRelease || isService) {
            return false;
        }
        return true;
    }
}

/*
 * Recognises organization-change messages by object name. It also decides whether the user must
 * log in again to get a new organization, comparing the incoming organization id with ImUserCache.
 * Each user's latest change time is kept in ImInsideCache under the user id.
 */
package com.lanvevio.bobowitkey.utils;

import android.text.TextUtils;

import com.lanvevio.bobowitkey.cache.ImInsideCache;
import com.alvatia.bundle.im.cache.ImUserCache;

import io.rong.imlib.model.Message;

public class OrganizeUtils {

    public static boolean isOrganizationalMessage(Message message) {
        // Checks only the message's object name.
        return isOrganizationalMessage(message.getObjectName());
    }

    public static boolean isOrganizationalMessage(String messageName) {
        // Needs an exact, case-sensitive match.
        if ("zbj:organizationalChange".equals(messageName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否重新登陆获取最新组织
     * @param changeTime
     * @param changerId
     * @param organId
     * @return
     */
    public static synchronized boolean isNeedChangeOrgan(long changeTime, String changerId, String organId) {
        // The method is synchronized, so the read-compare-write of the stored time cannot
        // interleave between callers. An empty changer or organization id never triggers a new
        // login.
        if(TextUtils.isEmpty(changerId) || TextUtils.isEmpty(organId)){
            return false;
        }
        String newOrganId = organId;
        String oldOrganId = ImUserCache.getInstances().getOrganizeId();
        if (newOrganId.equals(oldOrganId)) {// 如果变化后的organId和本地的一致，则不重新登录
            // Even with no organization change, a positive time is stored, so older pushes are
            // ignored later.
            if(changeTime > 0 ) {
                upNewOrganizeTime(changeTime);//改为记录新时间
            }
           return false;
        } else {// 如果不一致，开始后续判断
            //查库，获取最新的organize changeTime
            long lastChangeTime =  getNewOrganizeTime();
            // Example: with 1000 stored, an incoming 900 or 1000 returns false. An incoming 1200
            // stores 1200 and returns true.
            if (lastChangeTime >= changeTime) {// 服务器发过来的时间比当前移动端保存的时间还要旧，则不需要重新登陆
                return false;
            } else {// 时间有更新，且organId又不一致，则需要重新登陆
                upNewOrganizeTime(changeTime);//记录/更改新时间
            }
            return true;
        }
    }

    /*更新最新的时间*/
    public static boolean upNewOrganizeTime(long newOrganizeTime){
        // Keyed by the current user id, so each user has a separate time; the cache's save result
        // is passed back.
        return ImInsideCache.getInstance().saveAsLong(ImUserCache.getInstances().getUserId(), newOrganizeTime);
    }
    /*获取最新的时间*/
    public static long getNewOrganizeTime(){
        // Defaults to 0 when nothing is stored, so any positive change time counts as newer.
        return ImInsideCache.getInstance().getAsLong(ImUserCache.getInstances().getUserId(),0L);
    }

}

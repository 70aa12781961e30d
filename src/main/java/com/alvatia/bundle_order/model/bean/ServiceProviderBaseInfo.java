/*
 * Serializable bean for the base record of a service-provider hire as seen from a detail page:
 * progress step, linked ids, escrow state and text, deadline text, file count, quote and result
 * flags, title and user id. It only stores and returns values, and no method reads one field to
 * derive another. Any cross-field meaning, such as agreeid and userid depending on a user type,
 * must be applied by the caller, as this class holds no user type.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class ServiceProviderBaseInfo implements Serializable {
//    "agreeStep":1,                    // int	    雇服务商进度(使用时按照userType区分服务商或雇主)
//    "agreeid":173103,                 // int	    · 详情页，关联雇服务商表id
//          								当userType=1、2为：作品表id，
//          								当userType=3时为：报价表id
//    "controldesc":"",                 // string	托管时的描述文字
//    "countdown":"2-23 19:36",         // string	匹配的雇服务商共享的匹配截至时间
//    "dstate":1,                       // int		托管状态
//    "fileNum":0,                      // int		作品文件数量
//    "hasQuotes":true,                 // boolean	是否有报价
//    "issuccess":0,                    // int		历史项目状态
//    "needPay":2,                      // int      是否需要任务方确认服务商提交的方案
//    "need_agr":true,                  // boolean	旧版页：是否需要用户协议判断
//    "title":"test",                   // string	任务标题
//    "userid":185417,                  // int	    · 详情页，关联userId
//    											当userType = 1、2为: 雇主userId
//    											当userType=3时: 服务商userId
//    "worksid":229789                  // int	    雇服务商表id

    private int agreeStep;

    private int agreeid;

    private String controldesc;

    /**
     * Kept as ready-made display text in a month-day hour:minute form, not as a number, so nothing
     * here can compare or count down from it.
     */
    private String countdown;

    private int dstate;

    private int fileNum;

    private boolean hasQuotes;

    /**
     * Carried as a plain int with no codes defined here; it reads 0 when nothing was set.
     */
    private int iseliminate;

    private int issuccess;

    /**
     *  匹配中-服务商一直为false， 等待支付中-服务商查看只能看到是否需要翻译 服务商为false
     */
    private boolean need_agr;

    /**
     * An int code rather than a flag, unlike hasQuotes and need_agr, so callers must compare it
     * against the code values the source uses.
     */
    private int needPay;

    private String title;

    private int userid;

    private int worksid;

    public int getAgreeStep() {
        return agreeStep;
    }

    public void setAgreeStep(int agreeStep) {
        this.agreeStep = agreeStep;
    }

    public int getAgreeid() {
        return agreeid;
    }

    public void setAgreeid(int agreeid) {
        this.agreeid = agreeid;
    }

    public String getControldesc() {
        return controldesc;
    }

    public void setControldesc(String controldesc) {
        this.controldesc = controldesc;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public int getDstate() {
        return dstate;
    }

    public void setDstate(int dstate) {
        this.dstate = dstate;
    }

    public int getFileNum() {
        return fileNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
    }

    public boolean isHasQuotes() {
        return hasQuotes;
    }

    public void setHasQuotes(boolean hasQuotes) {
        this.hasQuotes = hasQuotes;
    }

    public int getIseliminate() {
        return iseliminate;
    }

    public void setIseliminate(int iseliminate) {
        this.iseliminate = iseliminate;
    }

    public int getIssuccess() {
        return issuccess;
    }

    public void setIssuccess(int issuccess) {
        this.issuccess = issuccess;
    }

    public int getNeedPay() {
        return needPay;
    }

    public void setNeedPay(int needPay) {
        this.needPay = needPay;
    }

    public boolean isNeed_agr() {
        return need_agr;
    }

    public void setNeed_agr(boolean need_agr) {
        this.need_agr = need_agr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getWorksid() {
        return worksid;
    }

    public void setWorksid(int worksid) {
        this.worksid = worksid;
    }
}

/*
 * Holds three notice values, huhu_num, ishave and news_num, as strings on BaseResponse, so any
 * count arrives as text and must be parsed before arithmetic.
 */
package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseResponse;

public class UserNoticeResponse extends BaseResponse {
    String huhu_num;
    String ishave;
    String news_num;
    public String getHuhu_num() {
        return huhu_num;
    }
    
    public String getIshave() {
        return ishave;
    }
    public String getNews_num() {
        return news_num;
    }
    public void setHuhu_num(String huhu_num) {
        this.huhu_num = huhu_num;
    }
    public void setIshave(String ishave) {
        this.ishave = ishave;
    }
    public void setNews_num(String news_num) {
        this.news_num = news_num;
    }

}

/*
 * Request for the @Post path that chooses all or hot provinces by type, along with the current
 * provinceId.
 */
package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("zwork/getProvinceSpaces")
public class ProvinceCommunityRequest extends ZbjTinaBasePreRequest {

    public static final short TYPE_ALL = 1;//获取所有省
    public static final short TYPE_HOT = 2;//获取热门省

    /**
     * 获取社区省份 1:获取所有 2：获取热门省市
     */
    private short type;
    /**
     * 当前省ID
     */
    private int provinceId;

    /**
     * This takes a short, so setType(1) with an int literal won't compile; TYPE_ALL and TYPE_HOT
     * fit as they are.
     */
    public void setType(short type){
        this.type = type;
    }

    public void setProvinceId(int provinceId){
        this.provinceId = provinceId;
    }

    /**
     * Widens the stored short to int; an unset type returns 0, which matches neither constant.
     */
    public int getType(){
        return this.type;
    }

    public int getProvinceId(){return this.provinceId;}
}

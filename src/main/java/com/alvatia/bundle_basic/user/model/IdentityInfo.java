/*
 * Serializable description of one identity: an id and a name, a sign marker, and an image id and a
 * colour value. toString reports only the id, name and sign, and leaves out imgId and colorVal.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class IdentityInfo implements Serializable {

    /**
     * Explicit serialVersionUID, so Java serialization checks this number instead of one computed
     * from the shape of the class.
     */
    private static final long serialVersionUID = 6604371094558301788L;
    /**
     * Held as a String here, while IdentityUpdateRequest carries identity ids as long values.
     */
    private String identityId;
    private String identityName;

    //标记
    private int sign;

    // 用来存储身份的匹配图片和颜色值
    private int imgId;
    private int colorVal;

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public int getColorVal() {
        return colorVal;
    }

    public void setColorVal(int colorVal) {
        this.colorVal = colorVal;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    @Override
    public String toString() {
        return "IdentityInfo [identityId=" + identityId + ", identityName="
                + identityName + ", sign=" + sign + "]";
    }

}

package com.alvatia.widget.guarantee.model;

import java.io.Serializable;

/**
 * One guarantee a shop or service supports: its type (1 is the deposit guarantee) and the text
 * that introduces it.
 */
public class GuaranteeSupportedType implements Serializable {

    private static final long serialVersionUID = 1L;

    private int guaranteeType;
    private String introduction;

    public int getGuaranteeType() {
        return guaranteeType;
    }

    public void setGuaranteeType(int guaranteeType) {
        this.guaranteeType = guaranteeType;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}

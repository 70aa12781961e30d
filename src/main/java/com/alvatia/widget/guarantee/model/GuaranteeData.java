/*
 * Data holder for a guarantee response, wrapping the list of supported guarantee types; the list
 * stays null until it is set.
 */
package com.alvatia.widget.guarantee.model;

import java.util.ArrayList;

public class GuaranteeData {
    /**
     * 担保数据
     */
    private ArrayList<GuaranteeSupportedType> supportedTypes;

    public ArrayList<GuaranteeSupportedType> getSupportedTypes() {
        return supportedTypes;
    }

    public void setSupportedTypes(ArrayList<GuaranteeSupportedType> supportedTypes) {
        this.supportedTypes = supportedTypes;
    }

}

/*
 * Data holder of a hire guarantee response: one list of supported guarantee types, null until set.
 */
package com.alvatia.widget.guarantee.model;

import java.util.ArrayList;

public class HireGuaranteeData {
    private ArrayList<GuaranteeSupportedType> list;

    public ArrayList<GuaranteeSupportedType> getList() {
        return list;
    }

    public void setList(ArrayList<GuaranteeSupportedType> list) {
        this.list = list;
    }

}

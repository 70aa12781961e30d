/*
 * Company profile with name, establish, scale and address strings; public fields only, no
 * accessors.
 */
package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

public class EnterpriseInfo implements Serializable {
    public String name;
    public String establish;
    public String scale;
    public String address;
}

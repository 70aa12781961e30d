/*
 * Serializable related-service fields; appPrice starts at 0.
 */
package com.alvatia.bundle_basic.home_case.model;

import java.io.Serializable;

public class RelatedServiceVO implements Serializable {

    public String serviceId;
    public String imgUrl;
    public double appPrice=0;
    public String unit;
    public String title;

}

/*
 * Plain data holder for one entry of DynamicModel.guidServiceList, with a title, image, price with
 * unit and selling points.
 */
package com.alvatia.bundle_basic.industry.model;

import java.util.List;

public class GuidServiceInfoDTO {

    public String serviceId;

    public String title;

    public String imgUrl;

    public Double price;

    public String unit;

    public List<String> salePoints;
}

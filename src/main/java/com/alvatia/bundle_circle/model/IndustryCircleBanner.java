package com.alvatia.bundle_circle.model;

import java.io.Serializable;

/**
 * Banner of an identity circle (IndustryCircleIdentityResponse.Data.banners): its picture and the
 * address it opens.
 */
public class IndustryCircleBanner implements Serializable {

    public String imgUrl;
    public String linkUrl;
}

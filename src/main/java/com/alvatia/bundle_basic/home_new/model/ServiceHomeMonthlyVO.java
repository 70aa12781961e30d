/*
 * Plain data holder for a titled block with a link, intro text, a tag image and a list of entries,
 * each pairing a url with an image.
 */
package com.alvatia.bundle_basic.home_new.model;

import java.util.List;

public class ServiceHomeMonthlyVO {

    public String title;
    public String allUrl;
    public String introDesc;
    public String tagImg;
    public List<ServiceHomeMonthlyDetailVO> introList;

    public static class ServiceHomeMonthlyDetailVO{
        public String url;
        public String img;
    }
}

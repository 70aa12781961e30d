package com.telnoren.adver_bundle.model;

/**
 * Data of the home page's bid-publishing module (buyer_home_pub_module): its two title lines.
 */
public class ModulePubVO extends IndexModuleBasicVo {

    private String mainTitle;
    private String title;

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

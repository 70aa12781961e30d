/*
 * Request posted to category/getPubByKey with a keyword plus component and guide ids. The fields
 * are public as well as having accessors, and the ids are primitive ints, so an id that is never
 * set holds 0 rather than null.
 */
package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("category/getPubByKey")
public class SearchPubDemandCategoryRequest extends ZbjTinaBasePreRequest {
    public String keyWord;
    public int componentId;
    public int guideId;

    public int getComponentId() {
        return componentId;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }

    public int getGuideId() {
        return guideId;
    }

    public void setGuideId(int guideId) {
        this.guideId = guideId;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}

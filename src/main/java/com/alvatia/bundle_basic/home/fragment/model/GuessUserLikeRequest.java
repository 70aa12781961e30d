/*
 * Carries the parameters of the request named "guessUserLike": a numeric city id, a page number
 * and a nested Guidcatalogid with four string fields. The caller builds the Guidcatalogid, sets
 * its strings and attaches it with setGuidcatalogid. Nothing copies it, so later changes to that
 * object are seen by this request.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("guessUserLike")
public class GuessUserLikeRequest extends ZbjTinaBasePreRequest {

    private int cityId;
    /**
     * An int with no bounds check; unset it reads 0, so a caller that counts pages from 1 must set
     * it explicitly.
     */
    private int page;
    /**
     * Null until set, so a request built without it carries no catalog fields at all.
     */
    private Guidcatalogid guidcatalogid;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public Guidcatalogid getGuidcatalogid() {
        return guidcatalogid;
    }

    public void setGuidcatalogid(Guidcatalogid guidcatalogid) {
        this.guidcatalogid = guidcatalogid;
    }

    /**
     * Holds four strings, each null until set. GuessUserLikeResponse.Data1 has the same four
     * fields, but no code here converts one into the other.
     */
    public static class Guidcatalogid implements Serializable {
        private String baseId;
        private String guidId;
        private String guidLevel;
        private String titleName;

        public String getBaseId() {
            return baseId;
        }

        public void setBaseId(String baseId) {
            this.baseId = baseId;
        }

        public String getGuidId() {
            return guidId;
        }

        public void setGuidId(String guidId) {
            this.guidId = guidId;
        }

        public String getGuidLevel() {
            return guidLevel;
        }

        public void setGuidLevel(String guidLevel) {
            this.guidLevel = guidLevel;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

    }

}

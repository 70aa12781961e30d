/*
 * Beans for a list of reasons: Data holds a list of Reason, and each Reason carries string fields
 * for an id, a reason text, an icon and two more named forEachIndexed and size. Both nested
 * classes are Serializable and have plain getters and setters, with no logic.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class DislikeProviderReasonReponse extends ZbjTinaBaseResponse {

    /**
     * Serializable like Reason, so a Data and its reason list can go into a Bundle as long as the
     * list's own class is serializable too.
     */
    public static class Data implements Serializable {
        private List<Reason> reasonList;

        public List<Reason> getReasonList() {
            return reasonList;
        }

        public void setReasonList(List<Reason> reasonList) {
            this.reasonList = reasonList;
        }

    }

    /**
     * Every field here is a String, size included, so a number arrives as text and the reader must
     * parse it.
     */
    public static class Reason implements Serializable {
        private String forEachIndexed;
        private String size;

        public String getForEachIndexed() {
            return forEachIndexed;
        }

        public void setForEachIndexed(String forEachIndexed) {
            this.forEachIndexed = forEachIndexed;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        /** The icon url shown before the reason text. */
        private String icon;
        /**
         * The field and accessor names are spelled resonId, and they must stay so wherever the
         * field name is used to map the answer.
         */
        private String resonId;
        private String reason;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getResonId() {
            return resonId;
        }

        public void setResonId(String resonId) {
            this.resonId = resonId;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

    }

}

/*
 * Carries the answer to OrderEntersRequest: a single Data with the order's enterprise.
 * OneEnterpriseBindDialog shows its company name, legal person, registered capital, establishing
 * age and address, and hands the same Data back through its listener.
 */
package com.alvatia.bundle_enterprise.mdel;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

/**
 * The enterprise of an order: none when companyId is null.
 */
public class OrderEntersResponse extends ZbjTinaBaseResponse {
    /**
     * The enterprise found for the order; its companyId tells whether there is one.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Implements Serializable, so an instance can be put into a Bundle or Intent extra.
     */
    public static class Data implements Serializable {
        private String companyId;
        private String companyName;
        private String legalPerson;
        /**
         * Capital and age are strings, so the dialog shows them exactly as sent, with no number
         * formatting.
         */
        private String registeredCapital;
        private String establishAge;
        private String address;
        /**
         * status and logo travel with the rest, but the bind dialog writes neither to its views.
         */
        private String status;
        private String logo;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public String getRegisteredCapital() {
            return registeredCapital;
        }

        public void setRegisteredCapital(String registeredCapital) {
            this.registeredCapital = registeredCapital;
        }

        public String getEstablishAge() {
            return establishAge;
        }

        public void setEstablishAge(String establishAge) {
            this.establishAge = establishAge;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}

/*
 * Holds the parsed reply of the place-suggestion search so callers can test status and then read
 * result, where each ResultBean gives a place's name, city and district. The whole reply can go
 * through Java serialization only because the nested ResultBean implements Serializable too.
 */
package com.alvatia.bundle_personal.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the map place suggestion search: status 0 means success, and result holds the
 * suggested places.
 */
public class PerAddDate implements Serializable {

    private int status;
    private String message;
    /**
     * Stays null when the reply has no result field, so readers should check it before iterating.
     */
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested class, so an instance carries no reference to the enclosing reply and
     * serializes on its own.
     */
    public static class ResultBean implements Serializable {

        private String name;
        private String city;
        private String district;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }
}

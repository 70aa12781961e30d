/*
 * Holds one seat that a session can be transferred to, built by the implicit no-arg constructor
 * and setters; every field is a String defaulting to null, and nothing is validated or converted.
 */
package io.rong.servicekit.httpmodel;

/**
 * 可转接的客服坐席。
 */
public class SeatInfoModel {

    /**
     * One of two separate ids along with customerServiceId; nothing here links them.
     */
    private String seatId;
    private String seatName;
    private String email;
    private String portraitUri;
    private String customerServiceId;
    private String mobile;
    /**
     * Kept as unparsed text in whatever format the setter receives, so callers must parse it
     * themselves.
     */
    private String time;

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public String getSeatName() {
        return seatName;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getCustomerServiceId() {
        return customerServiceId;
    }

    public void setCustomerServiceId(String customerServiceId) {
        this.customerServiceId = customerServiceId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

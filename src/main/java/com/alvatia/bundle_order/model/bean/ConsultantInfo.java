/*
 * Serializable carrier of one adviser's id, name, avatar, message, phone and answer text, exposed
 * as public fields without accessors.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class ConsultantInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public int adviserId;
    public String adviserName;
    public String avatar;
    public String msg;
    public String tel;
    public String answerMessage;


}

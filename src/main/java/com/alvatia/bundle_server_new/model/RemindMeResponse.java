/*
 * A response whose data carries an alarmState flag and a message. alarmState is primitive, so it
 * reads false when unset, and data itself stays null unless set.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class RemindMeResponse extends ZbjTinaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public boolean alarmState;
        public String msg;

        public boolean isAlarmState() {
            return alarmState;
        }

        public String getMsg() {
            return msg;
        }
    }
}

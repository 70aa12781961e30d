/*
 * Reply model for a last-order query: the response holds one LastOrderInfoData, which in turn
 * holds a list of WorkStepData entries, each a pair of time and value strings. All nested types
 * are plain Serializable holders with no logic, so their fields are filled by whatever maps the
 * reply, and any field absent from it stays null, or zero for mode.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class LastOrderInfoResponse extends JavaBaseResponse {
    private LastOrderInfoData data;

    public LastOrderInfoData getData() {
        return data;
    }

    public void setData(LastOrderInfoData data) {
        this.data = data;
    }

    public static class LastOrderInfoData implements Serializable {
        /**
         * Holds WorkStepData entries, not Employer; the list is null, not empty, until set.
         */
        private List<WorkStepData> employerList;
        /**
         * A byte, so only values from -128 to 127 can be stored here.
         */
        private byte mode;
        private String taskId;
        private String taskState;
        private String title;

        public List<WorkStepData> getEmployerList() {
            return employerList;
        }

        public void setEmployerList(List<WorkStepData> employerList) {
            this.employerList = employerList;
        }

        public byte getMode() {
            return mode;
        }

        public void setMode(byte mode) {
            this.mode = mode;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTaskState() {
            return taskState;
        }

        public void setTaskState(String taskState) {
            this.taskState = taskState;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    public static class WorkStepData implements Serializable {
        private String time;
        private String value;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    public static class Employer implements Serializable {

    }

}

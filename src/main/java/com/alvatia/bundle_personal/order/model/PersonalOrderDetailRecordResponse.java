/*
 * Response whose data holds two lists: buttons, each with a text and an int type, and records,
 * each of which may hold its own list of special modules.
 */
package com.alvatia.bundle_personal.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class PersonalOrderDetailRecordResponse extends JavaBaseResponse {

    public RecordData data;

    public static class RecordData {
        public List<OperButtonInfo> buttonList;
        public List<RecordInfo> recordList;
    }

    public static class OperButtonInfo {
        public String text;
        public int type;
    }

    public static class RecordInfo {
        public String content;
        /**
         * datetime is a boxed Long, as is timeDiff, so either can be null. Assigning an absent one
         * to a long throws NullPointerException.
         */
        public Long datetime;
        public int sort;
        public List<SpeciaModule> speModule;
        public Long timeDiff;
        public String title;
    }

    public static class SpeciaModule {
        /**
         * The sort values are plain data here. Nothing in this class reorders the lists by them.
         */
        public int sort;
        public List<String> speContent;
        public int speType;
    }
}

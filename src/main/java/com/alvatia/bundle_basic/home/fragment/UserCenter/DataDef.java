package com.alvatia.bundle_basic.home.fragment.UserCenter;

public interface DataDef {

    public interface OrderCountTypeDef {
        public final static byte TYPE_NO_ORDER = 1;
        public final static byte TYPE_NORMAL = 2;
        public final static byte TYPE_FAIL = 3;
    }

    public interface UpdateTypeDef {
        /**
         * Each value is a distinct bit, so they combine with |. TYPE_ALL is 1|2|4|8 = 15, and
         * TYPE_UNKNOWN (0) sets no bit.
         */
        public final static int TYPE_UNKNOWN = 0;
        public final static int TYPE_TOP = 1;
        public final static int TYPE_ORDER = 1 << 1;
        public final static int TYPE_INDUSTRY_RECOMMEND = 1 << 2;
        public final static int TYPE_INDUSTRY_BASE = 1 << 3;
        public final static int TYPE_ALL = (TYPE_TOP | TYPE_ORDER | TYPE_INDUSTRY_RECOMMEND | TYPE_INDUSTRY_BASE);
    }

    public interface TaskModeTypeDef {
        /**
         * Mode values start at 10, so none equals a value in TaskWorkStepDef or OrderCountTypeDef.
         */
        public final static byte TYPE_DRAFT = 10;
        public final static byte TYPE_BUY = 11;
        public final static byte TYPE_EMPLOY = 12;
        public final static byte TYPE_BID = 13;
        public final static byte TYPE_PIECE = 14;
    }

    public interface TaskWorkStepDef {
        public final static byte STEP_DEPOSIT = 1;
        public final static byte STEP_GOING = 2;
        public final static byte STEP_PAY = 3;
        public final static byte STEP_EVALUATE = 4;
        public final static byte STEP_COMPLETE = 5;
        public final static byte STEP_REFUND = 6;
        public final static byte STEP_FAIL = 7;
    }
}

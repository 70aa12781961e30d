/*
 * Groups integer constants into nested holder classes: status codes for fetching categories, task
 * result codes, and call-type codes, each read as a static field of its holder.
 */
package com.alvatia.bundle_basic.order;

public class CategoryMgrDef {

    public class GetCategoryStatus {
        public static final int UNKNOWN = 0;
        public static final int LOADING = 1;
        public static final int SUCCEED = 2;
        public static final int FAILED = 3;
    }

    public class TaskResult {
        public static final int FAILED = 1;
        public static final int SUCCEED = -2;
    }

    public class CallType {
        public static final int SPECIAL = 1;
        public static final int NORMAL = 2;
    }
}

/*
 * Turns a duration in seconds into a TimeUnit that holds a whole count and a Chinese unit label,
 * picking seconds, minutes, hours or days by thresholds; each upper bound is inclusive and each
 * count is rounded down by integer division.
 */
package com.alvatia.bundle_server_new.utils;

public class TimeUtils {


    /**
     * 根据秒数返回带单位(秒、分钟、小时、天)的不同时间;
     *
     * @param times 单位是秒
     */

    public static TimeUnit getTimeString(long times) {

        TimeUnit timeUnit = new TimeUnit();

        //不超过一分钟,按秒;
        if (times <= 60) {
            timeUnit.setUnit("秒");
            timeUnit.setTime(times);
        } else if (times <= 3600) {
            //不超过一小时,按分钟;
            timeUnit.setUnit("分钟");
            // For example, 3600 stays in this branch and gives 60 分钟, while 3601 moves to the
            // hours branch and gives 1 小时.
            timeUnit.setTime(times / 60);
        } else if (times <= 86400) {
            timeUnit.setUnit("小时");
            timeUnit.setTime(times / 60 / 60);
        } else {
            //大于一天,按天;向下取整
            timeUnit.setUnit("天");
            // For example, 90000 seconds gives 90000 / 60 / 60 / 24 = 1 天.
            timeUnit.setTime(times / 60 / 60 / 24);
        }

        return timeUnit;
    }


    public static class TimeUnit {

        private long time;//时间;
        private String unit;//单位;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }


    }
}

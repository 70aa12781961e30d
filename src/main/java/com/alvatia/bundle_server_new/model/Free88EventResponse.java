/*
 * Holds the state of a Free88 event. Data carries the original price as text, a hall id and a
 * service id, an inPeriod flag, and three int codes: serviceState, type and status. It also
 * carries two nested objects, one with the current seckill's id and times and one with notice
 * images. Every field is public and read through a getter without checks.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class Free88EventResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public String originalPrice;
        public String hallId;
        public String serviceId;
        /**
         * inPeriod is a primitive boolean, so if it is never set it reads as false.
         */
        public boolean inPeriod;
        public int serviceState;
        public int type;
        public int status;
        /**
         * currentSeckill and forenotice are objects and stay null unless set, unlike the primitive
         * fields above, which default to 0 or false.
         */
        public CurrentSeckill currentSeckill;
        public Forenotice forenotice;

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getHallId() {
            return hallId;
        }

        public boolean isInPeriod() {
            return inPeriod;
        }

        public int getServiceState() {
            return serviceState;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public CurrentSeckill getCurrentSeckill() {
            return currentSeckill;
        }

        public Forenotice getForenotice() {
            return forenotice;
        }

        /**
         * Holds a seckill id and its start and end times as longs; each getter returns its value
         * unchanged, and nothing here checks that start comes before end.
         */
        public static class CurrentSeckill implements Serializable {
            public long seckillId;
            public long startTime;
            public long endTime;

            public long getSeckillId() {
                return seckillId;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getEndTime() {
                return endTime;
            }
        }

        public static class Forenotice implements Serializable {
            /**
             * The getters keep the fields' spelling, for example getImgTitel, so renaming a field
             * also means renaming its accessor.
             */
            public String imgTitel;
            public String imgAZ;
            public String imgUrl;

            public String getImgTitel() {
                return imgTitel;
            }

            public String getImgAZ() {
                return imgAZ;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}

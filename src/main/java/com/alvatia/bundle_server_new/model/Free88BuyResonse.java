/*
 * Holds the answer to a Free88 purchase. data carries an int service state, an amount as text, a
 * task id and a nested SeckillError with a title, content and url. All of these are public fields
 * with getters only.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class Free88BuyResonse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * seckillError is an object field and stays null unless set, so check it before reading
         * its title, content or url.
         */
        public SeckillError seckillError;
        /**
         * serviceState is a primitive int, so if it is never set it reads as 0.
         */
        public int serviceState;
        public String free88Amount;
        public String taskId;

        public SeckillError getSeckillError() {
            return seckillError;
        }

        public int getServiceState() {
            return serviceState;
        }

        public String getFree88Amount() {
            return free88Amount;
        }

        public String getTaskId() {
            return taskId;
        }

        public static class SeckillError implements Serializable {
            public String title;
            public String content;
            public String url;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}

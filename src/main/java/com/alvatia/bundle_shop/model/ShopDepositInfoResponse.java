/*
 * Response of the deposit info call. The data field is a ShopDepositInfo: an amount, an icon, a
 * text, a list of integer ids and a state string. The nested Data class has a different shape,
 * with task, hall and service ids, a current seckill, a period flag, int state codes and a case
 * list.
 */
package com.alvatia.bundle_shop.model;

import com.alvatia.bundle_shop.model.shop.CaseVoList;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ShopDepositInfoResponse extends ZbjTinaBaseResponse {
    public ShopDepositInfo data;

    public ShopDepositInfo getData() {
        return data;
    }

    public static class ShopDepositInfo implements Serializable {
        public String amount;
        public String icon;
        public String text;
        /**
         * Boxed Integers, so the entries can be null as well as the list itself.
         */
        public List<Integer> secIds;
        /**
         * The state here is text, while Data has a text state plus an int serviceState and type.
         */
        public String state;

        public String getAmount() {
            return amount;
        }

        public String getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }

        public List<Integer> getSecIds() {
            return secIds;
        }

        public String getState() {
            return state;
        }
    }

    public static class Data implements Serializable {
        public String state;
        /**
         * Unlike its neighbours, taskId has no getter, so it is read as a public field.
         */
        public String taskId;
        public String hallId;
        public CurrentSeckill currentSeckill;
        public String serviceId;
        /**
         * A primitive boolean, so it reads false when it is never set.
         */
        public boolean inPeriod;
        public int serviceState;
        public int type;
        /**
         * Like taskId, the case list has no getter.
         */
        public List<CaseVoList> caseVoList;

        public String getState() {
            return state;
        }

        public String getHallId() {
            return hallId;
        }

        public CurrentSeckill getCurrentSeckill() {
            return currentSeckill;
        }

        public String getServiceId() {
            return serviceId;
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

        /**
         * Wraps only a seckill id; the currentSeckill field is null unless it is set.
         */
        public static class CurrentSeckill implements Serializable {
            public String seckillId;

            public String getSeckillId() {
                return seckillId;
            }
        }
    }
}

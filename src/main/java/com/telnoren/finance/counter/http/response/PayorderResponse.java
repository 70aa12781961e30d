package com.telnoren.finance.counter.http.response;

/**
 * The answer to a pay order: state 1 when the order is open for paying, with the channels the
 * counter offers (balance, coupon and the net pay apps); a channel the order can't use is null.
 */
public class PayorderResponse extends BaseResponse {
    public int state;
    public String msg;
    public Data data;

    public static class Data {
        /**
         * The order as the counter's later requests send it back.
         */
        public String data;
        public String fundType;
        public String quotaKey;
        public Channel channel;
    }

    public static class Channel {
        public ChannelGroup balance;
        public ChannelGroup coupon;
        public ChannelGroup netpay;
    }

    public static class ChannelGroup {
        public ChannelData channelData;
    }

    public static class ChannelData {
        public ChannelItem balance;
        public ChannelItem coupon;
        public ChannelItem ALIPAYAPP;
        public ChannelItem WXPAYAPP;
        public ChannelItem UPPAYAPP;
    }

    public static class ChannelItem {
        public String channelId;
    }
}

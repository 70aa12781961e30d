/*
 * Integer codes for order state: bid or not, direct purchase or not, closed, old or new order,
 * RELEASE to BID as 1 to 4, and COUNT as 5. The 0/1 pairs reuse the same values, so a raw value is
 * only meaningful next to its field.
 */
package com.alvatia.bundle_order_orient.config;

public class OrderConfig {

    public final static int IS_NOT_BIDED = 0;//没有被投标
    public final static int IS_BIDED = 1;//被投标

    public final static int IS_NOT_DIRECT = 0;//不是直购单
    public final static int IS_DIRECT = 1;//直购单

    public final static int COUNT = 5;

    public final static int RELEASE = 1;
    public final static int HIRE = 2;
    public final static int SERVICE = 3;
    public final static int BID = 4;

    public static final int ORDER_HAS_CLOSED = 1;

    public final static int OLD_ORDER = 0;
    public final static int NEW_ORDER = 1;
}

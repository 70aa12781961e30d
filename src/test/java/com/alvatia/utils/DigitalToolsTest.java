package com.alvatia.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The amounts the coupon and red-envelope cards show: trailing zeros go, a whole number stays whole. */
public class DigitalToolsTest {

    @Test
    public void trailingZerosGoAndAWholeNumberStays() {
        assertEquals("1.23", DigitalTools.removeTailZero("1.2300"));
        assertEquals("1", DigitalTools.removeTailZero("1.00"));
        assertEquals("20", DigitalTools.removeTailZero("20")); // was "0"
    }
}

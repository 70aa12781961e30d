package com.alvatia.event;

/**
 * The user came back from a shop page.
 */
public class ShopBackEvent {
}

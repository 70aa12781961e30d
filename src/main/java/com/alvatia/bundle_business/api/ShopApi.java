package com.alvatia.bundle_business.api;

/**
 * The seller workspace's shop API on the JDY host, as ZbjNet creates it for the seller centre.
 */
public interface ShopApi {
}

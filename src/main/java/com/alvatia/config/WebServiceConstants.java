package com.alvatia.config;

/**
 * Marks the Q&A web pages' fragments; the page paths themselves are in
 * com.alvatia.bundle_FAQ.config.WebServiceConstants.
 */
public interface WebServiceConstants {
}

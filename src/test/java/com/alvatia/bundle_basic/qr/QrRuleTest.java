/*
 * Checks the static QrRule helpers directly on literal scanned links, with no activity involved.
 * It covers the order, service and shop id extractors and the host checks that decide whether a
 * link counts as the site's own page, a login page or a code login.
 */
package com.alvatia.bundle_basic.qr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** QR scan: the rules that tell which page a scanned link names (service, shop, order, web login) and its id. */
@RunWith(RobolectricTestRunner.class)
public class QrRuleTest {

    @Test
    public void anOrderLinkNamesItsOrder() {
        assertTrue(QrRule.isOrderUrl("http://task.taskmarket.example/12345/"));
        assertEquals("12345", QrRule.getOrderId("http://task.taskmarket.example/12345/"));
        assertEquals("678", QrRule.getOrderId("http://m.taskmarket.example/task/678/detail"));
    }

    @Test
    public void aServiceLinkNamesItsServiceAndNotItsShop() {
        // This service link also has a shop number in its path, yet getShopId returns an empty
        // string for it, while a bare shop path such as the one below yields 55.
        String service = "http://shop.taskmarket.example/55/sid-7788.html?from=qr";
        assertTrue(QrRule.isServiceUrl(service));
        assertEquals("7788", QrRule.getServiceId(service));
        assertEquals("", QrRule.getShopId(service));
        assertEquals("55", QrRule.getShopId("http://shop.taskmarket.example/55/"));
    }

    @Test
    public void onlyTheSitesOwnHostsCountAsItsLinks() {
        // A host that only begins with the site's domain, or that carries the domain in its path,
        // is not accepted. Id extraction from such a foreign link returns an empty string.
        assertFalse(QrRule.isInsideUrl("http://taskmarket.example.evil.example/shop/55/"));
        assertFalse(QrRule.isInsideUrl("http://mkt.evil.example/sale"));
        assertTrue(QrRule.isInsideUrl("http://img.paysvc.example/sale"));
        assertFalse(QrRule.isLoginUrl("http://evil.example/login.taskmarket.example"));
        assertEquals("", QrRule.getServiceId("http://evil.example/55/sid-7788.html"));
        assertTrue(QrRule.isCodeLogin("https://login.taskmarket.example/qr?qr_key=k-5501"));
    }
}

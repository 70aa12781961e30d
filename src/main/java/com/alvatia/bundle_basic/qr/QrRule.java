/*
 * Classifies scanned or linked URLs and pulls IDs out of them, using only string and host checks.
 * getHost normalizes a URL through URLUtil.guessUrl and Uri, and isInsideUrl uses that host to
 * gate the shop and service checks. The ID extractors (getServiceId, getShopId, getShopSpuId,
 * getShopAndDiyId, getOrderId) first call those checks and then cut substrings with
 * getStringByKeyWords and getLastString. The suffix helpers classify file extensions for opening
 * documents. All methods are static and stateless; Config.HOST is the only outside input.
 */
package com.alvatia.bundle_basic.qr;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.util.Locale;

import com.alvatia.config.Config;

public class QrRule {

    /**
     * Compares the lowercased host against fixed suffixes. Each suffix starts with a dot, so only
     * subdomains match those three checks and the bare domain does not, while isSiteDomain also
     * accepts the bare domain. A URL with no parsable host returns false.
     */
    public static boolean isInsideUrl(String url) {
        String host = getHost(url);
        if (host == null) {
            return false;
        }
        return host.endsWith(".taskmarket.example")
                || host.endsWith("." + Config.HOST)
                || host.endsWith(".taskmarket-alt.example")
                || isSiteDomain(host, "brandhub")
                || isSiteDomain(host, "mkt")
                || isSiteDomain(host, "paysvc")
                || isSiteDomain(host, "skyhub");
    }

    /** True when host is the domain that label names (under its top-level domain) or a subdomain of it. */
    private static boolean isSiteDomain(String host, String label) {
        return ("." + host).endsWith("." + label + "." + host.substring(host.lastIndexOf('.') + 1));
    }

    /** True when link is on the same host as page (a web view's own page: only its host reaches the bridge). */
    public static boolean isSameHost(String page, String link) {
        if (link == null || page == null) {
            return false;
        }
        // Only the page's host must be non-null; a link with no host compares against null and
        // gives false.
        String host = Uri.parse(page).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(link).getHost());
    }

    private static String getHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // guessUrl lets scheme-less input such as a bare host parse to a host. Lowercasing with
        // Locale.US keeps endsWith and equals comparisons independent of the device locale.
        String host = Uri.parse(URLUtil.guessUrl(url)).getHost();
        return host == null ? null : host.toLowerCase(Locale.US);
    }

    public static boolean isShop(String url) {
        // Needs an inside host and then a plain substring match anywhere in the URL, either the
        // shop subdomain or a "/shop" path under a listed domain.
        return isInsideUrl(url) && (isContainKeywords(url,
                "shop.taskmarket.example") || isContainKeywords(url,
                "shop." + Config.HOST) || isContainKeywords(
                url, ".taskmarket.example/shop") || isContainKeywords(
                url, "." + Config.HOST + "/shop"));
    }

    /**
     * These suffix checks take the extension without its dot and ignore case, so "JPG" matches but
     * ".jpg" does not; a null suffix throws.
     */
    public static boolean isPicture(String suffix) { // 判断文件后缀是否为图片类型
        if (suffix.equalsIgnoreCase("jpg")
                || suffix.equalsIgnoreCase("png")
                || suffix.equalsIgnoreCase("bmp")
                || suffix.equalsIgnoreCase("jpeg")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isWord(String suffix) { // 判断 需要打开的文件是word类型
        if (suffix.equalsIgnoreCase("doc") || suffix.equalsIgnoreCase("docx")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isText(String suffix) { // 判断需要打开的文件 是text类型
        if (suffix.equalsIgnoreCase("txt")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isVoice(String suffix) { // 判断需要打开的文件 是voice类型
        if (suffix.equalsIgnoreCase("mp3")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isPPT(String suffix) { // 判断需要打开的文件 是ppt类型
        if (suffix.equalsIgnoreCase("ppt") || suffix.equalsIgnoreCase("pptx")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isExcel(String suffix) { // 判断需要打开的文件 是xls类型
        if (suffix.equalsIgnoreCase("xls") || suffix.equalsIgnoreCase("xlsx")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isPDF(String suffix) { // 判断需要打开的文件 是pdf类型
        if (suffix.equalsIgnoreCase("pdf")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isPSD(String suffix) { // 判断需要打开的文件 是psd类型
        if (suffix.equalsIgnoreCase("psd")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isService(String url) {
        // The "sid" test is a plain substring, so any inside URL containing those three letters
        // anywhere counts as a service.
        return isInsideUrl(url) && (isContainKeywords(url, "sid")
                || isContainKeywords(url, "target/type/5/")
        );
    }

    /**
     * String.split treats keyword as a regular expression, and the result is the text between its
     * first and second occurrence. For example "x/sid-12.html" gives "12.html". When the keyword
     * only ends the string, split drops the trailing empty piece and the result is null.
     */
    public static String getStringByKeyWords(String keyword, String source) {
        String ret = null;
        if (source != null && source.indexOf(keyword) != -1) {
            String[] group = source.split(keyword);
            if (group.length > 1) {
                ret = group[1];
            }
        }
        return ret;
    }

    public static String getLastString(String url) {
        // split drops trailing empty strings, so "a/b/" yields "b" just like "a/b".
        String[] group = url.split("/");
        return group[group.length - 1];
    }

    public static boolean isNeedLogin(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return isContainKeywords(url, "?zbjlogin");
    }

    public static boolean isCodeLogin(String url) { // 扫描登录
        if (url.contains("qr_key=")) {
            return true;
        }
        return false;
    }

    public static boolean isHaveParam(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return isContainKeywords(url, "?");
    }

    public static boolean isContainKeywords(String url, String keyword) {
        return url.indexOf(keyword) != -1;
    }

    public static String getLastStringBeforeParam(String url) {
        if (isHaveParam(url)) {
            url = url.substring(0, url.lastIndexOf("?"));
        }
        if (url.endsWith("/")) {
            return getLastString(url.substring(0, url.lastIndexOf("/")));
        } else return getLastString(url);
    }

    public static String getServiceId(String url) {
        String id = "";
        if (isService(url)) {
            // "sid-" form example: "…/sid-123.html?a=1" gives "123.html?a=1", then "123.html",
            // then "123". Otherwise the text after "target/type/5/" is taken the same way.
            if (isContainKeywords(url, "sid-")) {
                String sid = getStringByKeyWords("sid-", url);
                if (isHaveParam(sid)) {
                    sid = sid.substring(0, sid.lastIndexOf("?"));
                }
                id = sid.replace(".html", "");
            } else {
                String sid = getStringByKeyWords("target/type/5/", url);
                if (isHaveParam(sid)) {
                    sid = sid.substring(0, sid.lastIndexOf("?"));
                }
                id = sid == null ? "" : sid.replace(".html", "");
            }
        }
        return id;
    }

    public static String getShopId(String url) {
        String id = "";
        // Service URLs are excluded first, because a service page can also satisfy the shop
        // substrings.
        if (!isService(url) && isShop(url)) {
            id = getLastStringBeforeParam(url);
        }
        return id;
    }

    public static String getShopSpuId(String url) {
        String id = "";
        if (!isService(url)) {
            if (isShop(url)) {
                if (isContainKeywords(url, "serviceId=")) {
                    // The value runs from "serviceId=" to the end of the URL, including any
                    // parameters that follow it.
                    String sid = getStringByKeyWords("serviceId=", url);
                    id = sid;
                }
            }
        }
        return id;
    }

    public static boolean isShopDiy(String url) {
        if (url.contains("/diy-")) {
            return true;
        }
        return false;
    }

    public static String[] getShopAndDiyId(String url) {
        String[] id = new String[2];
        try {
            // For "…/shop/9/diy-5.html" the first half gives the shop ID "9" and the second gives
            // "5". Without "/diy-" the split yields one element, so the returned array then holds
            // only the shop ID.
            id = url.split("/diy-");
            id[0] = getShopId(id[0]);
            id[1] = id[1].replace(".html", "");
        } catch (Exception e) {
        }
        return id;
    }

    public static boolean isHttpUrl(String url) {
        return url.startsWith("http");
    }

    public static boolean isScanCodePay(String url) {
        return url.contains("outbizno=");
    }

    public static boolean isServiceUrl(String url) {
        url = URLUtil.guessUrl(url);
        if ((url.startsWith("http://m.taskmarket.example/shop/") && url.contains("sid-"))
                || (url.startsWith("http://m." + Config.HOST + "/shop/") && url.contains("sid-"))
                ||(url.startsWith("http://shop.taskmarket.example/") && url.contains("sid-"))
                ||(url.startsWith("http://shop." + Config.HOST + "/") && url.contains("sid-"))
                || url.startsWith("http://m." + Config.HOST + "/target/type/5/")) {
            return true;
        }
        return false;
    }

    public static boolean isShopUrl(String url) {
        url = URLUtil.guessUrl(url);
        if (url.startsWith("http://m.taskmarket.example/shop/")
                || url.startsWith("http://m." + Config.HOST + "/shop/")
                || url.startsWith("http://shop.taskmarket.example/")
                || url.startsWith("http://shop." + Config.HOST + "/")) {
            return true;
        }
        return false;
    }

    public static boolean isLoginUrl(String url) {
        url = URLUtil.guessUrl(url);
        if (url.startsWith("http://m.taskmarket.example/user/tologin")
                || url.startsWith("http://m." + Config.HOST + "/user/tologin")
                || (url.startsWith("http://") && "login.taskmarket.example".equals(getHost(url)))
                || (url.startsWith("http://") && ("login." + Config.HOST).equals(getHost(url)))
                || url.startsWith("http://tt." + Config.HOST + "/toLogin")) {
            return true;
        }
        return false;
    }

    public static boolean isOrderUrl(String url) {
        url = URLUtil.guessUrl(url);
        if(url.startsWith("http://m.taskmarket.example/task/")
                || url.startsWith("http://m." + Config.HOST + "/task/")
                || url.startsWith("http://task.taskmarket.example/")
                || url.startsWith("http://task." + Config.HOST + "/")) {
            return true;
        }
        return false;
    }

    public static String getOrderId(String url) {
        url = URLUtil.guessUrl(url);
        String orderId = "";
        if(url.startsWith("http://m.taskmarket.example/task/")
                || url.startsWith("http://m." + Config.HOST + "/task/")
                ) {
            orderId = getStringByKeyWords("/task/", url);
        } else {
            orderId = getStringByKeyWords(getHost(url) + "/", url);
        }
        if (orderId != null && orderId.contains("/")) {
            String[] result = orderId.split("/");
            orderId = result[0];
        }

        return orderId;
    }
}

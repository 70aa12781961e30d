/*
 * Splits the cashier reply on ';' and keeps, for each known key, the text between '={' and the
 * last '}'. Unknown parts are skipped, and a null reply leaves every field null.
 */
package com.alvatia.utils.alipay;

/**
 * The reply of the Alipay cashier, a string such as
 * "resultStatus={9000};memo={...};result={...}", split into its three parts.
 */
public class Result {

    public String resultStatus;
    public String result;
    public String memo;

    public Result(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus must be tested before result, because it also starts with "result".
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            } else if (part.startsWith("memo")) {
                memo = valueOf(part, "memo");
            }
        }
    }

    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        int start = part.indexOf(prefix);
        if (start < 0) {
            return null;
        }
        start += prefix.length();
        int end = part.lastIndexOf('}');
        // For "memo={ok}", start is 6 and end is 8, which gives "ok"; with no closing brace the
        // rest of the part is taken.
        return end < start ? part.substring(start) : part.substring(start, end);
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

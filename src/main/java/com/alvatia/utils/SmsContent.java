/*
 * Watches an SMS content URI and reports a six-digit code from a matching message. On a change it
 * queries the given URI, or the inbox when none is given, and reads the body of the first row. If
 * that body contains a fixed marker text, it passes the extracted code to the listener.
 */
package com.alvatia.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.alvatia.log.ZbjLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsContent extends ContentObserver {
    private Context context;
    private ISMSListener smsListener;
    private static final String VCODE_PATTERN = "[0-9]{6}";

    public SmsContent(Handler handler, Context ctn, ISMSListener listener) {
        super(handler);
        context = ctn;
        smsListener = listener;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Forwards with a null URI, which the two-argument method maps to the inbox.
        onChange(selfChange, null);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        Uri inboxUri = null == uri ? Uri.parse("content://sms/inbox") : uri;
        // Change notifications for the raw SMS URI are ignored.
        if ("content://sms/raw".equals(inboxUri.toString()))
            return;

        Cursor cusor = null;
        try {
            cusor = context.getContentResolver().query(inboxUri, null, null, null, null);
            if (null == cusor || cusor.getCount() <= 0)
                return;

            // Only the first row of the result is read, and the query passes no sort order.
            if (cusor.moveToFirst()) {
                int bodyColumn = cusor.getColumnIndex("body");
                String smsBody = cusor.getString(bodyColumn);
                if(smsBody.contains("猪八戒网")){
                    if (null != smsListener)
                        smsListener.onSuccess(getDynamicPassword(smsBody));
                }
            }
        } catch (Exception e) {

        } finally {
            // Closing in finally releases the cursor on early returns and exceptions. Any
            // exception ends the call without a callback.
            if (null != cusor)
                cusor.close();
        }
    }

    /**
     * Returns the last six-digit run found, or an empty string if none. For example, "123456 and
     * 654321" gives "654321", and "12345678" gives "123456".
     */
    public static String getDynamicPassword(String message) {
        Pattern pattern = Pattern.compile(VCODE_PATTERN);
        Matcher matcher = pattern.matcher(message);
        String code = "";
        while (matcher.find()) {
            String str = matcher.group();
            ZbjLog.i("SMSTest", "code = " + str);
            if (null != str && str.length() == 6) {
                code = matcher.group();
            }
        }
        return code;
    }

    public interface ISMSListener {
        void onSuccess(String code);
    }
}

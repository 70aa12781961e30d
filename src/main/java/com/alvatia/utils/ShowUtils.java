package com.alvatia.utils;

import android.content.Context;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

/**
 * Helpers that turn values into the text a screen shows: nulls become "", long text is cut with
 * "...", prices get their unit, and highlighted parts get a colour.
 */
public class ShowUtils {

	private ShowUtils() {
	}

	public static String showString(Object value) {
		return value == null ? "" : value.toString();
	}

	/** The value as text, or the given default when it is null or empty. */
	public static String showString(Object value, String empty) {
		String text = value == null ? "" : value.toString();
		return text.length() == 0 ? empty : text;
	}

	/** The number as text, "0" when null. */
	public static String showInteger(Object value) {
		return showInteger(value, "0");
	}

	/** The number as text, or empty when the value is null or not a number. */
	public static String showInteger(Object value, String empty) {
		if (value == null) {
			return empty;
		}
		String text = value.toString().trim();
		return text.length() == 0 || "null".equals(text) ? empty : text;
	}

	/** The first maxLength characters of text followed by "...", or text when it is short enough. */
	public static String getMaxShowText(String text, int maxLength) {
		if (text == null) {
			return "";
		}
		if (maxLength <= 0 || text.length() <= maxLength) {
			return text;
		}
		return text.substring(0, maxLength) + "...";
	}

	/**
	 * Text whose parts between &lt;em&gt; and &lt;/em&gt; (the search hit) get the background
	 * colour color.
	 */
	public static Spanned getHighLightShowV2(String text, String color) {
		return getHighLightShowV3(text, color, "<em>", "</em>");
	}

	/** Text whose parts between start and end get the font colour color. */
	public static Spanned getHighLightShowV3(String text, String color, String start, String end) {
		if (text == null) {
			text = "";
		}
		String html = TextUtils.htmlEncode(text).replace(TextUtils.htmlEncode(start), "<font color='" + color + "'>")
				.replace(TextUtils.htmlEncode(end), "</font>");
		return Html.fromHtml(html);
	}

	/** "¥" and the price followed by its unit, e.g. "¥100/次"; "" for an empty price. */
	public static String getFormatPrice(Object price, String unit) {
		String text = showString(price);
		if (text.length() == 0) {
			return "";
		}
		return "¥" + text + getUnit(unit);
	}

	/** The unit with its slash, "/次" for "次"; "" for none. */
	public static String getUnit(String unit) {
		if (TextUtils.isEmpty(unit)) {
			return "";
		}
		return unit.startsWith("/") ? unit : "/" + unit;
	}

	/** The value with one decimal place, e.g. "4.9"; "0.0" when it is not a number. */
	public static String getDecimalStr(Object value) {
		double number = toDouble(value);
		return new DecimalFormat("0.0").format(number);
	}

	/**
	 * The number in pattern (a DecimalFormat pattern), shown in 万 from ten thousand on, e.g.
	 * "1.2万".
	 */
	public static String showDataByLevel(Object value, String pattern) {
		double number = toDouble(value);
		if (Math.abs(number) >= 10000) {
			return new DecimalFormat("0.#").format(number / 10000) + "万";
		}
		return new DecimalFormat(pattern).format(number);
	}

	public static void setVisible(View view, int visibility) {
		if (view != null && view.getVisibility() != visibility) {
			view.setVisibility(visibility);
		}
	}

	/** Sets text on the view, ending it with "..." when it needs more than the view's lines. */
	public static void setEllipsisText(TextView view, String text) {
		if (view == null) {
			return;
		}
		view.setText(text == null ? "" : text);
		view.setEllipsize(TextUtils.TruncateAt.END);
		Layout layout = view.getLayout();
		int maxLines = view.getMaxLines();
		if (layout != null && maxLines > 0 && layout.getLineCount() > maxLines) {
			int end = layout.getLineEnd(maxLines - 1);
			if (end > 3 && text != null && end <= text.length()) {
				view.setText(text.substring(0, end - 3) + "...");
			}
		}
	}

	public static void showCenterToast(Context context, String text) {
		if (context == null || TextUtils.isEmpty(text)) {
			return;
		}
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public static void showHeaderToast(Context context, String text) {
		if (context == null || TextUtils.isEmpty(text)) {
			return;
		}
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP, 0, 0);
		toast.show();
	}

	private static double toDouble(Object value) {
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		if (value == null) {
			return 0;
		}
		try {
			return Double.parseDouble(value.toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}

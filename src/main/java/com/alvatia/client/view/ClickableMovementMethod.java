/*
 * Handles touches on TextView text, treating both ClickableSpan and ClickImageSpan as tappable. On
 * press it selects the span under the finger, and on release it runs that span's onClick. A touch
 * outside any span clears the selection and is reported as unhandled.
 */
package com.alvatia.client.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableMovementMethod extends LinkMovementMethod {
	private static ClickableMovementMethod sInstance;

	/**
	 * Creates one shared instance on the first call and returns that same instance afterwards.
	 */
	public static ClickableMovementMethod getInstance() {
		if (sInstance == null)
			sInstance = new ClickableMovementMethod();

		return sInstance;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer,
			MotionEvent event) {
		int action = event.getAction();

		if (action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_DOWN) {
			// Converts the touch point into layout coordinates by subtracting padding and adding
			// scroll. For example, x 50 with 20 padding and 10 scroll gives x 40.
			int x = (int) event.getX();
			int y = (int) event.getY();

			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();

			x += widget.getScrollX();
			y += widget.getScrollY();

			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int off = layout.getOffsetForHorizontal(line, x);

			ClickableSpan[] link = buffer.getSpans(off, off,
					ClickableSpan.class);
			ClickImageSpan[] cispan = buffer.getSpans(off, off,
					ClickImageSpan.class);

			// Regular links win over image spans when both cover the offset, and only the first
			// span found of each kind is used.
			if (link.length != 0) {
				if (action == MotionEvent.ACTION_UP) {
					link[0].onClick(widget);
				} else if (action == MotionEvent.ACTION_DOWN) {
					Selection.setSelection(buffer,
							buffer.getSpanStart(link[0]),
							buffer.getSpanEnd(link[0]));
				}

				return true;
			} else if (cispan.length != 0) {
				if (action == MotionEvent.ACTION_UP) {
					cispan[0].onClick(widget);
				} else if (action == MotionEvent.ACTION_DOWN) {
					Selection.setSelection(buffer,
							buffer.getSpanStart(cispan[0]),
							buffer.getSpanEnd(cispan[0]));
				}

				return true;
			} else {
				Selection.removeSelection(buffer);
				return false;
			}
		}

		// Move, cancel and other actions are not handled here and return false.
		return false;
	}
}

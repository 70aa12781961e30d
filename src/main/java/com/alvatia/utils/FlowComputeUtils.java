/*
 * Computes how many tags fit in a flow layout capped at a number of rows. Each TextView's width is
 * its single-line text width plus margins and padding. Items are packed greedily left to right,
 * and a new row starts when the next item would exceed the width.
 */
package com.alvatia.utils;

import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FlowComputeUtils {
    /***
     * 动态计算流式布局中每一行的控件
     * */
    public static int getLinesChildCount(List<TextView> mTextList, int width, int maxLineNum) {
        int line = 0;
        int curLineLength = 0;
        List<TextView> temp1 = new ArrayList<>();
        List<List<TextView>> allLines = new ArrayList<>();

        int size = mTextList.size();
        for (int i = 0; i < size; i++) {
            TextView textView = mTextList.get(i);
            int tagSpace = 0;
            int left = 0;
            int right = 0;
            // The cast requires margin-style params; null params count as zero margins.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            if (layoutParams != null) {
                left = layoutParams.leftMargin;
                right = layoutParams.rightMargin;
            }
            int textViewLength = (int) getTextViewWidth(textView);
            int length = textViewLength + left + right + textView.getPaddingLeft() + textView.getPaddingRight();
            if ((length + curLineLength + tagSpace) > width) {
                //重新开启一行，开始记录
                allLines.add(temp1);
                temp1 = new ArrayList<>();
                curLineLength = 0;
            }
            curLineLength += (length + tagSpace);
            temp1.add(textView);

            // Once maxLineNum rows are closed, returns the index of the item that opened the next
            // row, which equals the count that fit. For example, width 100, items 40 each and
            // maxLineNum 2 give 4; maxLineNum 0 gives 0.
            if (allLines.size() >= maxLineNum) {
                return i;
            }
        }
        // Every item fit within the row limit.
        return size;
    }

    /**
     * 获取单行文本的宽度
     */
    private static float getTextViewWidth(TextView textView) {
        // Measures the whole text as one line with the view's paint, ignoring wrapping.
        TextPaint paint = textView.getPaint();
        String str = textView.getText().toString();
        return  paint.measureText(str);
    }
}

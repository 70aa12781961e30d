/*
 * Builds SpannableStrings whose parts open a link, dial a number or start an email when clicked.
 * The list form joins the titles of BbsTransactionTitleVO items into one string and spans each
 * title by its type. The string forms find the first http, https or ftp URL in a title and span
 * only that match. The three span classes draw one fixed color with no underline, and each keeps
 * the Context it is given so it can start its action.
 */
package com.alvatia.bundle_basic.industry.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_basic.industry.model.BbsTransactionTitleVO;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsRichTextView {
	
	private Context mContext;

	public NewsRichTextView(Context context){
		mContext = context;
	}
	
	/**
	 * 拼装点击span字符串
	 * @param blogTitles
	 * @return
	 */
	public SpannableString getClickableSpan(List<BbsTransactionTitleVO> blogTitles){
        // First pass joins every non-null title and skips null items, so the spans set below can
        // use offsets into this string; blogTitles itself must not be null.
        StringBuilder sb = new StringBuilder();
        for(BbsTransactionTitleVO vo:blogTitles){
            if(vo != null && vo.title != null)
                sb.append(vo.title);
        }
        String newsTitle = sb.toString();
        SpannableString newsSpan = new SpannableString(newsTitle);
        // Running start offset, which advances only by the length of titles that were appended
        // above, so span ranges stay aligned with the joined text.
        int index = 0 ;
        for(int i =0 ;i <blogTitles.size();i++){
            BbsTransactionTitleVO vo = blogTitles.get(i);
            if(vo == null || vo.title == null || vo.title.length() == 0)
                continue;
            // Example: titles "Call " (type 2) then "site" (type 1) give "Call site", with a phone
            // span over 0 to 5 and a URL span over 5 to 9.
            int lastIndex = index+vo.title.length();
            // Types other than 1, 2 and 3 get no span, but index still moves past their text.
            switch (vo.type) {
                case 1:
                    newsSpan.setSpan(new UrlClickableSpan(mContext, vo.value), index, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 2:
                    newsSpan.setSpan(new PhoneClickableSpan(mContext, vo.value), index, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 3:
                    newsSpan.setSpan(new EmailClickableSpan(mContext, vo.value), index, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
            index = lastIndex ;
        }
		return newsSpan;
	}
	
	/**
	 * Inner, non-static class, so each instance also holds a reference to the enclosing
	 * NewsRichTextView.
	 */
	class UrlClickableSpan extends ClickableSpan{
		
		private Context mContext;
		/**
		 * URI链接
		 */
		private String uri;

		public UrlClickableSpan(Context context, String tag) {
			mContext = context;
			uri = tag;
		}
		
		/**
		 * 设置span的样式
		 * @param ds
		 */
		@Override
		public void updateDrawState(TextPaint ds) {
			// Does not call super, so this fixed color and the disabled underline replace
			// ClickableSpan's default link styling.
			ds.setColor(Color.parseColor("#7baadf"));
			ds.setUnderlineText(false);
		}
		
		/**
		 * 实现click方法
		 * @param widget
		 */
		@Override
		public void onClick(View widget) {
			// Puts the stored link under the key "url" and passes it to the ZbjContainer
			// singleton's goBundle with the target name "web".
			Bundle bundle = new Bundle();
			bundle.putString("url", uri);
			ZbjContainer.getInstance().goBundle(mContext, "web",bundle);
		}
	}
	
	class PhoneClickableSpan extends ClickableSpan{
		
		private Context mContext;
		/**
		 * 电话
		 */
		private String mPhone;

		public PhoneClickableSpan(Context context, String phone) {
			mContext = context;
			mPhone = phone;
		}
		
		/**
		 * 设置span的样式
		 * @param ds
		 */
		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setColor(Color.parseColor("#7baadf"));
			ds.setUnderlineText(false);
		}
		
		/**
		 * 实现click方法
		 * @param widget
		 */
		@Override
		public void onClick(View widget) {
			// ACTION_DIAL shows the number in the dialer and does not place a call. Any exception,
			// such as no activity able to handle the intent, is caught and dropped, so the click
			// then does nothing.
			try{
				Uri uri = Uri.parse("tel:" + mPhone);
			    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
				mContext.startActivity(intent);
			}catch(Exception e){
				
			}
		}
	}
	
	class EmailClickableSpan extends ClickableSpan{
		
		private Context mContext;
		/**
		 * 邮件地址
		 */
		private String mAddress;

		public EmailClickableSpan(Context context, String address) {
			mContext = context;
			mAddress = address;
		}
		
		/**
		 * 设置span的样式
		 * @param ds
		 */
		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setColor(Color.parseColor("#7baadf"));
			ds.setUnderlineText(false);
		}
		
		/**
		 * 实现click方法
		 * @param widget
		 */
		@Override
		public void onClick(View widget) {
			// EXTRA_EMAIL takes an array, hence the one-element wrapper; the send intent goes
			// through a chooser, and exceptions from startActivity reach the caller.
			String address[] = {mAddress};
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(android.content.Intent.EXTRA_EMAIL, address);
			mContext.startActivity(Intent.createChooser(intent, ""));
		}
	}
	/**
     * 拼装字符串URLSpan
     *
     * @param newsTitle
     * @param start
     * @param end
     * @param uri
     * @return
     */
    public SpannableString getClickableURLSpan(String newsTitle, int start,
                                               int end, String uri) {
        // start and end must lie within newsTitle with start no greater than end, or setSpan
        // throws IndexOutOfBoundsException.
        SpannableString newsSpan = new SpannableString(newsTitle);
        newsSpan.setSpan(new UrlClickableSpan(mContext, uri), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return newsSpan;
    }

    /**
     * 获取URL clickablespan
     *
     * @param title
     * @return
     */
    public SpannableString getClickableUrlSpan(String title) {
        // Matches an http, ftp or https scheme, then either a dotted host ending in a 2 to 6
        // letter suffix or four dot-separated groups of 1 to 3 digits, then optional :port parts
        // and an optional path; CASE_INSENSITIVE also accepts an upper-case scheme.
        String regex = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(title);
        // Only the first match is used; any later URLs in the same title stay plain text.
        boolean isFound = matcher.find();
        if (isFound) {
            String uri = matcher.group();
            return getClickableURLSpan(title, title.indexOf(uri), title
                    .indexOf(uri) + uri.length(), uri);
        } else {
            // With no URL found, the title comes back as a SpannableString with no spans.
            return new SpannableString(title);
        }
    }

    /**
     * 获取重新拼装的字符串
     *
     * @param newsTitle
     * @return
     */
    public SpannableString getClickableSpan(String newsTitle) {
        // Single-string overload that only delegates to getClickableUrlSpan.
        return getClickableUrlSpan(newsTitle);
    }

    /**
     * 原样返回传入的字符串
     * @param newsSpan
     * @return
     */
    public SpannableString getImgTagSpan(SpannableString newsSpan) {
        return newsSpan;
    }

}

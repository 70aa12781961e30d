package com.alvatia.bundle_basic.notice.activity;

import com.alvatia.bundle_basic.notice.NoticeCenterActivity;

/**
 * The trade notices page. The notices are listed by the notice centre (NoticeCenterActivity);
 * this name lets the main screen tell that the page is open.
 */
public class NoticeTradeActivity extends NoticeCenterActivity {
}

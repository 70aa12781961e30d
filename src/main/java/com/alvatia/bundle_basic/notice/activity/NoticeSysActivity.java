package com.alvatia.bundle_basic.notice.activity;

import com.alvatia.bundle_basic.notice.NoticeCenterActivity;

/**
 * The system notices page that a notice push opens. The notices are listed by the notice centre
 * (NoticeCenterActivity); this name lets the main screen tell that the page is open.
 */
public class NoticeSysActivity extends NoticeCenterActivity {
}

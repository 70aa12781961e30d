package com.alvatia.bundle_find

import com.alvatia.af.BaseActivity

/**
 * The short-video page of a note; its count-down timer lives as long as the page (BaseActivity).
 */
class NoteVideoDrawActivity : BaseActivity()

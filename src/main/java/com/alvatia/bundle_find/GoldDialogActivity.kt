package com.alvatia.bundle_find

import com.alvatia.af.BaseActivity

/**
 * A see-through page that hosts the gold reward popup; BaseActivity finishes it when no popup shows.
 */
class GoldDialogActivity : BaseActivity()

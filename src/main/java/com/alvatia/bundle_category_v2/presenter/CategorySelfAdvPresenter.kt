package com.alvatia.bundle_category_v2.presenter

/**
 * Keeps only a reference to a View interface that has no methods.
 */
class CategorySelfAdvPresenter(view: View) {

  interface View

  var view: View? = null

  init {
    this.view = view
  }
}

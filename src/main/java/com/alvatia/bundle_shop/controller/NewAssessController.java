/*
 * Holds a single lazily created controller instance; the private constructor leaves getInstance as
 * the only way to obtain it.
 */
package com.alvatia.bundle_shop.controller;

import com.alvatia.model.base.BaseController;

public class NewAssessController extends BaseController {

    private static NewAssessController controller;

    private NewAssessController() {
    }

    public static NewAssessController getInstance() {
        if (controller == null)
            controller = new NewAssessController();
        return controller;
    }
}

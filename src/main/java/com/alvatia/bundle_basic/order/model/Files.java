/*
 * Makes the order-bundle Files bean serializable in this package, adding no fields.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class Files extends com.alvatia.bundle_order.model.bean.Files implements Serializable {
    private static final long serialVersionUID = 7592891702828820385L;
}

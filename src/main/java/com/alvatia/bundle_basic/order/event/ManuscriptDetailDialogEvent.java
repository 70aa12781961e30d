/*
 * Declares no state or behaviour; any instance is told apart from others purely by its class.
 */
package com.alvatia.bundle_basic.order.event;

public class ManuscriptDetailDialogEvent {
}

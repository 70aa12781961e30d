/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.alvatia.bundle_order.event;

public class GoEvaluateEvent {

}

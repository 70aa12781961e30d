package com.alvatia.hovermenu.event;

/**
 * Hides the floating debug menu.
 */
public class HideEvent {
}

package com.alvatia.bundle_im.adapter;

/**
 * Empty class with no fields or methods, so it carries no behavior.
 */
public class ConversationListAdapterEx {
}

package com.telnoren.platform.event;

import java.util.List;

/**
 * The Q&A categories the user picked.
 */
public class FaqCategorySelectedEvent {

    public List<String> categoryList;
}

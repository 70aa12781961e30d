package com.alvatia.client.net.category;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * The publish model of one category, as the category info call answers it.
 */
public class CategoryPublishModelInfoResponse extends JavaBaseResponse {
}

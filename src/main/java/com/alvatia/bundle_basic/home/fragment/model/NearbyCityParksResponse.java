package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.app.response.FaceCheckResponse;

/**
 * 园区入住列表
 */

public class NearbyCityParksResponse extends FaceCheckResponse {
}

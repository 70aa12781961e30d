package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.app.annotation.AutoMode;
import com.telnoren.app.response.FaceCheckResponse;

/**
 * Adds no fields of its own to FaceCheckResponse.
 */
@AutoMode
public class NearbyParksResponse extends FaceCheckResponse {
}

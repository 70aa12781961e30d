package com.telnoren.app;

import androidx.annotation.NonNull;

/**
 * Gives the API host that ApiRequestBuilder's requests go to.
 */
public interface HostProvider {

    @NonNull
    String getHost();
}

package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class SearchServicesNewResponse extends JavaBaseResponse {
}

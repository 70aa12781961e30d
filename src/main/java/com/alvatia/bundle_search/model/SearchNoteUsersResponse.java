/*
 * A reply type that adds nothing to JavaBaseResponse.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class SearchNoteUsersResponse extends JavaBaseResponse {
}

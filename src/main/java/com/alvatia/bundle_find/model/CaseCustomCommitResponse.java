/*
 * Response type for the commit request; it adds no fields to its base response.
 */
package com.alvatia.bundle_find.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

public class CaseCustomCommitResponse extends ZbjTinaBaseResponse implements Serializable {

}

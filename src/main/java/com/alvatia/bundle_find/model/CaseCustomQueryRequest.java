/*
 * Post request to the annotated path with no parameters of its own.
 */
package com.alvatia.bundle_find.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("shunt/customCategoryOfFavoriteCaseByUser")
public class CaseCustomQueryRequest extends ZbjTinaBasePreRequest {

}

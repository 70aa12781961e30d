/*
 * Empty request sent for type "17"; it carries only what BaseRequest holds.
 */
package com.alvatia.bundle_find.modle;

import com.telnoren.platform.af.BaseRequest;

public class FindAdChartChildRequest extends BaseRequest {

}

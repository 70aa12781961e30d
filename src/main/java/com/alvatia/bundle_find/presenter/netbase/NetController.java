/*
 * Singleton that maps each find-page call to a relative path and passes it, with the prepared
 * event, to BaseController.doSampleJsonRequest; the event already carries the request, the
 * callbacks and the dialog flag, so each method only chooses the path.
 */
package com.alvatia.bundle_find.presenter.netbase;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NetController extends BaseController {

    /**
     * Created on the first getInstance call and then reused for the life of the process.
     */
    private static NetController controller;


    /**
     * --------单例------
     */
    public static NetController getInstance() {
        if (controller == null) {
            controller = new NetController();
        }
        return controller;
    }

    public void doIndustryInfo(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "u/ecrm/query/info");
    }

    /**
     * Shares the u/ecrm prefix with doIndustryInfo, while the other methods use find/.
     */
    public void logCityInfo(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "u/ecrm/region/info");
    }

    public void doServiceProvider(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "find/serviceProvider");
    }

    /**
     * Both FindLogic.logNearbyServiceProvider overloads come here, so one path serves two response
     * types.
     */
    public void doNearbyServiceProvider(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "find/nearbyServiceProvider");
    }

    public void doNearbyPark(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "find/nearbyPark");
    }

    public void doSummaryNearby(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "find/summaryNearby");
    }

    public void doCategory(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "find/category");
    }

    public void doNearbyConsultant(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "find/nearbyConsultant");
    }

    public void doNearbyShopProvider(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "find/nearbyShopProvider");
    }
}

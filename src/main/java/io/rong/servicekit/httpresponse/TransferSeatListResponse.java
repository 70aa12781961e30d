/*
 * Builds the list of seats a session can be transferred to from the reply's "data" array, copying
 * seven string fields per seat. Exceptions are printed and stop the loop, so seats parsed before a
 * failure remain in the list.
 */
package io.rong.servicekit.httpresponse;

import io.rong.servicekit.httpmodel.SeatInfoModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransferSeatListResponse {
    private static final String TAG = "TransferSeatListResponse";
    private int code;
    private List<SeatInfoModel> transferSeatList = new ArrayList<SeatInfoModel>();

    public TransferSeatListResponse(String responseStr) {
        try {
            JSONObject object = new JSONObject(responseStr);
            code = object.optInt("code");
            // A missing or empty "data" array leaves transferSeatList empty, but never null.
            JSONArray listArray = object.optJSONArray("data");
            if (listArray != null && listArray.length() > 0) {
                for (int i = 0; i < listArray.length(); i++) {
                    SeatInfoModel model = new SeatInfoModel();
                    // optJSONObject returns null for an element that is not an object. The next
                    // line then throws a NullPointerException, which is caught, and later seats
                    // are dropped.
                    JSONObject infoObject = listArray.optJSONObject(i);
                    model.setSeatId(infoObject.optString("seatId"));
                    model.setSeatName(infoObject.optString("seatName"));
                    model.setEmail(infoObject.optString("email"));
                    model.setPortraitUri(infoObject.optString("portraitUri"));
                    model.setCustomerServiceId(infoObject.optString("customerServiceId"));
                    model.setMobile(infoObject.optString("mobile"));
                    model.setTime(infoObject.optString("time"));
                    transferSeatList.add(model);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public List<SeatInfoModel> getTransferSeatList() {
        return transferSeatList;
    }

    public int getCode() {
        return code;
    }

}

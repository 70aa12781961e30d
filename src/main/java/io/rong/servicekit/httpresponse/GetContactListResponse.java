/*
 * Builds a list of contact groups, each with its member seats, from the reply's "data" array. The
 * reply's code is kept as an int. A JSON error is logged and stops parsing, so groupList keeps
 * only the groups finished before the failure.
 */
package io.rong.servicekit.httpresponse;

import android.util.Log;

import io.rong.servicekit.httpmodel.ContactGroupModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetContactListResponse {
    private static final String TAG = "GetContactListResponse";
    private int code;
    /**
     * Starts as an empty list, so getGroupList returns an empty list rather than null when nothing
     * parses.
     */
    private List<ContactGroupModel> groupList = new ArrayList<ContactGroupModel>();

    public GetContactListResponse(String re) {
        try {
            JSONObject jsonObject = new JSONObject(re);
            // The code is read as text and then parsed, so both 200 and "200" in the reply give
            // 200.
            code = Integer.parseInt(jsonObject.optString("code"));

            JSONArray datas = jsonObject.optJSONArray("data");
            if (datas != null && datas.length() > 0) {
                for (int i = 0; i < datas.length(); i++) {
                    JSONObject groupObject = (JSONObject) datas.get(i);
                    String groupId = groupObject.optString("groupId");
                    String groupName = groupObject.optString("groupName");
                    String size = groupObject.optString("size");
                    String onlineCount = groupObject.optString("onlineCount");
                    JSONArray list = groupObject.optJSONArray("members");
                    List<ContactGroupModel.UserEntity> entities = new ArrayList<ContactGroupModel.UserEntity>();
                    // A group is added only inside this branch. A group whose members array is
                    // missing or empty never reaches groupList, even though its name and counts
                    // were read.
                    if (list != null && list.length() > 0) {
                        for (int j = 0; j < list.length(); j++) {
                            JSONObject userObject = (JSONObject) list.get(j);
                            String seatName = userObject.optString("seatName");
                            String seatId = userObject.optString("seatId");
                            String portraitUri = userObject.optString("portraitUri");
                            String status = userObject.optString("status");
                            String mobile = userObject.optString("mobile");
                            ContactGroupModel.UserEntity entity = new ContactGroupModel.UserEntity(seatName, seatId, portraitUri, status, mobile);
                            entities.add(entity);
                        }
                        ContactGroupModel model = new ContactGroupModel(groupId, groupName, size, onlineCount, entities);
                        groupList.add(model);
                    }

                }
            }
            // Logs the whole parsed reply at error level under the tag "SealLog".
            Log.e("SealLog", jsonObject.toString());

        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ContactGroupModel> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<ContactGroupModel> groupList) {
        this.groupList = groupList;
    }
}

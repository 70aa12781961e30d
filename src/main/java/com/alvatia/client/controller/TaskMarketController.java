/*
 * Loads task-market channel categories in the background: a first-level list, plus third-level
 * lists cached by virtual id. execute packs a task type and request into a payload and starts
 * InnerAsyncTask. Type 37 fetches the first-level list, and type 38 fetches the children of one
 * virtual id. Type 37 has to finish first on the same controller, because it creates the map that
 * type 38 and setmChannelLevel3Map write into. After either fetch the listener gets the task type
 * and reads the getters. The selected channel is plain state that callers set and read.
 */
package com.alvatia.client.controller;

import com.alvatia.client.AsyncTaskPayload;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.BaseAsyncTask;
import com.alvatia.client.BaseRequest;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.client.model.market.Channel;
import com.alvatia.client.model.market.ChannelRequest;
import com.alvatia.client.model.market.ChannelResponse;
import com.alvatia.client.utils.JSONHelper;
import com.alvatia.utils.NetworkHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskMarketController {

    private static final String TAG  = TaskMarketController.class.getSimpleName();
    private BaseActivity mActivity;
    private BaseActivity.OnResultListener mListener;

    private static TaskMarketController mController = null;
    private List<Channel> mChannelLevel1List = null; // 一级分类
    /**
     * The map is keyed by virtual id and stays null until a type-37 fetch succeeds. Each type-37
     * fetch creates it empty again, so reloading level one drops every cached third-level list.
     */
    private Map<String, List<Channel>> mChannelLevel3Map = null; // 三级分类

    /**
     * The selected channel is only stored and returned here; no fetch reads or changes it.
     */
    private Channel selectedChannel = null;

    private TaskMarketController(BaseActivity activity, BaseActivity.OnResultListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    /**
     * Each call builds a new controller, so no channel data is shared between callers. Every
     * caller has to load its own lists.
     */
    public static TaskMarketController getInstance(BaseActivity activity, BaseActivity.OnResultListener listener) {
        return new TaskMarketController(activity, listener);
    }

    // 三级分类列表
    private BaseResponse doGetChannel3List(String virtualId, BaseRequest request) {
        BaseResponse response = null;
        try {
            response = NetworkHelper.doPost("/category/virtualchildcategory",
                    JSONHelper.objToJson(request), ChannelResponse.class);

            // The list is stored under the request's virtual id and replaces any earlier list for
            // that id. If type 37 has not yet created the map, the put throws; the exception is
            // caught and printed, and the response is still returned.
            List<Channel> list = ((ChannelResponse) response).getData();
            mChannelLevel3Map.put(virtualId, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    // 一级分类列表
    private BaseResponse doGetChannelList(BaseRequest request) {
        BaseResponse response = null;
        try {
            response = NetworkHelper.doPost("taskexp/GetAllCategory2List", JSONHelper.objToJson(request), ChannelResponse.class);
            // The map is reset only after the list has been read from the reply. A failed fetch
            // therefore keeps both the previous list and its cached children.
            mChannelLevel1List = ((ChannelResponse) response).getData();
            mChannelLevel3Map = new HashMap<String, List<Channel>>();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }




    public void execute(int taskType, BaseRequest request) {
        AsyncTaskPayload payload = new AsyncTaskPayload(taskType, new Object[]{request});

        // The process-dialog string from the request is passed to BaseAsyncTask as is. A null
        // request throws here, on the calling thread, before any task starts.
        new InnerAsyncTask(mActivity, request.getHasProcessDialog()).execute(payload);
    }

    private class InnerAsyncTask extends BaseAsyncTask {

        public InnerAsyncTask(BaseActivity context, String hasProcessDialog) {
            super(context, hasProcessDialog);
        }

        protected AsyncTaskPayload runOnDoInExecution(AsyncTaskPayload payload) {

            try {
                // Unlisted types leave the response unset. A wrong request class throws a
                // ClassCastException, which is caught and printed, and the payload returns without
                // a response.
                switch (payload.getTaskType()) {
                    case 37:
                        payload.setResponse(doGetChannelList((BaseRequest) payload.getData()[0]));
                        break;
                    case 38:
                        // Type 38 needs a ChannelRequest, because the virtual id that keys the
                        // cache is read from it.
                        ChannelRequest ecRequest = (ChannelRequest) payload.getData()[0];
                        payload.setResponse(doGetChannel3List(ecRequest.getVirtual_id(), ecRequest));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return payload;
        }

        /**
         * The listener receives only the task type and the response is not checked. A failed load
         * is also reported as onSuccess.
         */
        protected void runOnPostExecution(AsyncTaskPayload payload) {
            try {
                mListener.onSuccess(payload.getTaskType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void runOnPreExecution() {

        }

    }

    public Channel getSelectedChannel() {
        return selectedChannel;
    }

    public void setSelectedChannel(Channel selectedChannel) {
        this.selectedChannel = selectedChannel;
    }

    public List<Channel> getmChannelLevel1List() {
        return mChannelLevel1List;
    }

    public Map<String, List<Channel>> getmChannelLevel3Map() {
        return mChannelLevel3Map;
    }

    /**
     * This writes into the same map as type 38, so it too needs a completed type-37 fetch on this
     * controller first.
     */
    public void setmChannelLevel3Map(String virtualId, List<Channel> channelList) {
        this.mChannelLevel3Map.put(virtualId, channelList);
    }

    public void setmChannelLevel1List(List<Channel> mChannelLevel1List) {

        this.mChannelLevel1List = mChannelLevel1List;
    }

    /**
     * 选择的渠道
     */
    public void doSelectedChannel() {

    }


}

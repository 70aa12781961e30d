/*
 * Sends a recognized sentence to the backend as a SentenceAnalysisRequest through the Tina client,
 * and routes the asynchronous answer to a single VoiceDataListener.
 */
package com.alvatia.voice.proxy;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.voice.listener.VoiceDataListener;
import com.alvatia.voice.model.SentenceAnalysisRequest;
import com.alvatia.voice.model.SentenceAnalysisResponse;

public class VoiceProxy {

    private VoiceDataListener listener;

    public VoiceProxy(VoiceDataListener listener) {
        this.listener = listener;
    }

    public void getRecommendCategory(final String content){
        SentenceAnalysisRequest request =new SentenceAnalysisRequest();
        request.setSentence(content);
        // Fixed request settings: at most 10 results and analysis type 1.
        request.setSize(10);
        request.setType(1);
        Tina.build().call(request).callBack(new TinaSingleCallBack<SentenceAnalysisResponse>() {
            @Override
            public void onSuccess(SentenceAnalysisResponse response) {
                // A successful call with null data is reported as failure, and both failure paths
                // pass the original sentence rather than error details.
                if (response.getData()!=null){
                    listener.onCategoryDateGet(response);
                }else {
                    listener.onCategoryDateFailed(content);
                }
            }

            @Override
            public void onFail(TinaException e) {
                listener.onCategoryDateFailed(content);
            }
        }).request();
    }
}

/*
 * Callback pair through which VoiceProxy reports category suggestions or failure.
 */
package com.alvatia.voice.listener;

import com.alvatia.voice.model.SentenceAnalysisResponse;

public interface VoiceDataListener {

    void onCategoryDateGet(SentenceAnalysisResponse dataResponse);

    void onCategoryDateFailed(String content);
}

package com.alvatia.voice;

/**
 * 语音识别回调
 */
public interface IRecogListener {

    /**
     * 录音音频流数据回调
     * @param data 音频数据
     * @param offset 数据起始位置
     * @param length 音频数据字节数
     */
    void onAsrAudio(byte[] data, int offset, int length);

    /**
     * 引擎准备就绪，可以开始说话
     */
    void onAsrReady();

    /**
     * 一般回调
     */
    void onAsrBegin();

    /**
     * 一般回调
     */
    void onAsrEnd();

    /**
     * 一般回调
     * @param recogResult 识别结果
     */
    void onAsrFinish(RecogResult recogResult);

    /**
     * 长语音识别结束
     */
    void onAsrLongFinish();

    /**
     * 音量回调
     */
    void onAsrVolume(int volumePercent, int volume);

    /**
     * 一般回调
     */
    void onAsrExit();

    /**
     * 识别失败回调
     * @param errorCode 错误码
     * @param errorMessage 错误的消息
     * @param descMessage 错误的描述
     */
    void onAsrFinishError(final int errorCode, final String errorMessage, final String descMessage);

    /**
     * 临时识别结果，可能多次回调
     * @param results 识别的结果
     */
    public void onAsrPartialResult(final String[] results, RecogResult recogResult);

    /**
     * 在线语义理解结果
     * @param nluResult nlu 识别结果
     */
    public void onAsrOnlineNluResult(final String nluResult);

    /**
     * 最终识别结果
     * @param results 识别的结果
     */
    public void onAsrFinalResult(final String[] results, RecogResult recogResult);

}

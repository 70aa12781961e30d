package com.alvatia.im.utils;

/**
 * IMUtils calls these from its executor pool threads, not from the thread that started the work.
 */
public interface IMsgFilterListener {

    /**
     * 消息过滤成功回调
     *
     * @param data
     * @param json
     */
    public void onSuccess(ChatData data, String json);

    /**
     * 消息过滤失败回调
     *
     * @param data
     * @param msg
     */
    public void onFailed(ChatData data, String msg);

    /**
     * 获取数据异常回调
     */
    public void onError();

    /**
     * 获取头像成功的回调
     *
     * @param userid
     */
    public void onIconSuccess(String userid);

    /**
     * 上传图片成功回调
     */
    public void onUploadSuccess(ChatData data, String path);

    /**
     * 上传图片失败回调
     *
     * @param data
     */
    public void onUploadFailed(ChatData data);
}

package com.alvatia.bundle_personal.service.model.bean;

/**
 * One banner item of the service detail: a picture, an audio or a video, told apart by mode
 * (ServiceBannerAdapter.PIC_MODE, AUDIO_MODE, VIDEO_MODE).
 */
public class DetailImgInfoBean {
    private int mode;
    private String url;
    private YoukuVo youkuVo;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public YoukuVo getYoukuVo() {
        return youkuVo;
    }

    public void setYoukuVo(YoukuVo youkuVo) {
        this.youkuVo = youkuVo;
    }

    /**
     * Video info of a video item.
     */
    public static class YoukuVo {
        private String id;//视频ID
        private String thumbnail;//视频截图

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}

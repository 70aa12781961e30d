/*
 * Response to QiniuKeyRequest. data.fileUploadVos holds one FileUploadVo for each requested name,
 * and each gives the storage key and the token for uploading that file.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * The key and upload token of each file asked for, in the order of the names sent.
 */
@AutoMode
public class QiniuKeyResponse extends ZbjTinaBaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<FileUploadVo> fileUploadVos;

        public List<FileUploadVo> getFileUploadVos() {
            return fileUploadVos;
        }

        public void setFileUploadVos(List<FileUploadVo> fileUploadVos) {
            this.fileUploadVos = fileUploadVos;
        }
    }

    public static class FileUploadVo {

        /**
         * The file name as sent, which lets a caller pair each entry with its file.
         */
        private String name;
        private String key;
        /**
         * Upload token that authorizes putting this one key into Qiniu storage.
         */
        private String token;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}

/*
 * The flow details sit in the nested Data, reached through getData(), which is null until set, so
 * callers check it before reading any field.
 */
package com.alvatia.bundle_basic.publishmode;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

/**
 * The publish-demand flow: flowVersion ("v2" … "v8"), the step to open, and whether the demand is
 * created ahead of the steps (stepPublish).
 */
public class PublishModeResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializable, so a Data can be put into a Bundle or Intent extra as it is.
     */
    public static class Data implements Serializable {
        private String flowVersion;
        /**
         * As primitives, step and stepPublish read 0 and false until set, so an unset value can't
         * be told apart from a real step 0 or a real false.
         */
        private int step;
        private boolean stepPublish;

        public String getFlowVersion() {
            return flowVersion;
        }

        public void setFlowVersion(String flowVersion) {
            this.flowVersion = flowVersion;
        }

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public boolean getStepPublish() {
            return stepPublish;
        }

        public void setStepPublish(boolean stepPublish) {
            this.stepPublish = stepPublish;
        }

    }

}

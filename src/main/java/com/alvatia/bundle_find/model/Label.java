package com.alvatia.bundle_find.model;

/**
 * A label shown beside a provider: its kind, whose text is the value of the kind.
 */
public class Label {

    /**
     * Kinds of labels. GRADE takes the provider's level name as its value.
     */
    public enum LabelType {
        PERSON("个人"),
        ENTERPRISE("企业"),
        GRADE(""),
        DIAMOND("钻石"),
        CROWN("皇冠"),
        TONG("铜牌"),
        BRAND("品牌");

        private String value;

        LabelType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    private LabelType type;

    public LabelType getType() {
        return type;
    }

    public void setType(LabelType type) {
        this.type = type;
    }
}

/*
 * Describes the flow state of an order: an eliminateNum count, a state and a description, and the
 * buttons to offer. Each TaskButton carries a position, title, code, text, an enable flag with its
 * errText, and an expand map of extra values.
 */
package com.alvatia.bundle_order_orient.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class OrderTaskFlow implements Serializable {
    public int eliminateNum;
    public List<OrderTaskFlow.TaskButton> buttons;
    public String state;
    public String desc;

    public int getEliminateNum() {
        return eliminateNum;
    }

    public List<OrderTaskFlow.TaskButton> getButtons() {
        return buttons;
    }

    public String getState() {
        return state;
    }

    public String getDesc() {
        return desc;
    }

    public static class TaskButton implements Serializable {
        /**
         * position is a plain int slot; it is not checked for range or for duplicates among
         * buttons.
         */
        public int position;
        public String title;
        public String code;
        public String text;
        /**
         * expand maps names to untyped values, so readers must cast each entry to the type they
         * expect.
         */
        public Map<String, Object> expand;
        public boolean enable;
        public String errText;

        public int getPosition() {
            return position;
        }

        public String getTitle() {
            return title;
        }

        public String getCode() {
            return code;
        }

        public String getText() {
            return text;
        }

        public Map<String, Object> getExpand() {
            return expand;
        }

        public boolean isEnable() {
            return enable;
        }

        public String getErrText() {
            return errText;
        }
    }
}

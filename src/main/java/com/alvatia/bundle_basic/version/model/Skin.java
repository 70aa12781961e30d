/*
 * Models skin settings as a tree of plain getter and setter beans. A Skin has four sections: user
 * center, main bottom, text and index. Each section pairs a positionName string with an items
 * element. Each element groups named SkinPosition slots, and the slots hold the actual values.
 * Every field is null until set, so a reader must check each level before going deeper.
 */
package com.alvatia.bundle_basic.version.model;

public class Skin {

    /**
     * Section for the user center; its items hold only a topBg slot.
     */
    private SkinUserCenter userCenter;

    /**
     * Section for the main bottom bar, with eight slots in its items.
     */
    private SkinBottom mainBottom;

    /**
     * Section whose items hold a single text slot.
     */
    private SkinText text;

    /**
     * Section whose items are a SkinTopElement with banner and background slots.
     */
    private SkinIndex index;


    public SkinUserCenter getUserCenter() {
        return userCenter;
    }

    public void setUserCenter(SkinUserCenter userCenter) {
        this.userCenter = userCenter;
    }

    public SkinBottom getMainBottom() {
        return mainBottom;
    }

    public void setMainBottom(SkinBottom mainBottom) {
        this.mainBottom = mainBottom;
    }

    public SkinText getText() {
        return text;
    }

    public void setText(SkinText text) {
        this.text = text;
    }

    public SkinIndex getIndex() {
        return index;
    }

    public void setIndex(SkinIndex index) {
        this.index = index;
    }


    /**
     * Pairs a positionName with a SkinTopElement; all four section classes share this shape and
     * differ only in the type of items.
     */
    public static class SkinIndex {
        private  String     positionName;
        private  SkinTopElement items;

        public SkinTopElement getItems() {
            return items;
        }

        public void setItems(SkinTopElement items) {
            this.items = items;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }
    }

    /**
     * Same shape as SkinIndex, but items is a SkinTextElement.
     */
    public static class SkinText {
        private  String     positionName;
        private SkinTextElement items;

        public SkinTextElement getItems() {
            return items;
        }

        public void setItems(SkinTextElement items) {
            this.items = items;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }
    }

    /**
     * Same shape as SkinIndex, but items is a SkinBottomElement.
     */
    public static class SkinBottom {
        private  String     positionName;
        private SkinBottomElement items;

        public SkinBottomElement getItems() {
            return items;
        }

        public void setItems(SkinBottomElement items) {
            this.items = items;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }
    }

    /**
     * Same shape as SkinIndex, but items is a SkinUserCenterElement.
     */
    public static class SkinUserCenter {
        private  String     positionName;
        private  SkinUserCenterElement items;

        public SkinUserCenterElement getItems() {
            return items;
        }

        public void setItems(SkinUserCenterElement items) {
            this.items = items;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }
    }


    /**
     * Holds two slots, topBanner and topBg, both SkinPosition.
     */
    public static class SkinTopElement {
        private SkinPosition topBanner;
        private SkinPosition topBg;

        public SkinPosition getTopBanner() {
            return topBanner;
        }

        public void setTopBanner(SkinPosition topBanner) {
            this.topBanner = topBanner;
        }

        public SkinPosition getTopBg() {
            return topBg;
        }

        public void setTopBg(SkinPosition topBg) {
            this.topBg = topBg;
        }
    }

    /**
     * Holds one slot, text.
     */
    public static class SkinTextElement {
        private SkinPosition text;

        public SkinPosition getText() {
            return text;
        }

        public void setText(SkinPosition text) {
            this.text = text;
        }
    }

    /**
     * Holds eight SkinPosition slots: bgLine, bg, button1 to button5 and buttonTextColor.
     */
    public static class SkinBottomElement {
        private SkinPosition bgLine;
        private SkinPosition bg;
        private SkinPosition button1;
        private SkinPosition button2;
        private SkinPosition button3;
        private SkinPosition button4;
        private SkinPosition button5;
        /**
         * The text colour is stored in a SkinPosition like the other slots, so it comes as string
         * values plus a valueType.
         */
        private SkinPosition buttonTextColor;

        public SkinPosition getBgLine() {
            return bgLine;
        }

        public void setBgLine(SkinPosition bgLine) {
            this.bgLine = bgLine;
        }

        public SkinPosition getBg() {
            return bg;
        }

        public void setBg(SkinPosition bg) {
            this.bg = bg;
        }

        public SkinPosition getButton1() {
            return button1;
        }

        public void setButton1(SkinPosition button1) {
            this.button1 = button1;
        }

        public SkinPosition getButton2() {
            return button2;
        }

        public void setButton2(SkinPosition button2) {
            this.button2 = button2;
        }

        public SkinPosition getButton3() {
            return button3;
        }

        public void setButton3(SkinPosition button3) {
            this.button3 = button3;
        }

        public SkinPosition getButton4() {
            return button4;
        }

        public void setButton4(SkinPosition button4) {
            this.button4 = button4;
        }

        public SkinPosition getButton5() {
            return button5;
        }

        public void setButton5(SkinPosition button5) {
            this.button5 = button5;
        }

        public SkinPosition getButtonTextColor() {
            return buttonTextColor;
        }

        public void setButtonTextColor(SkinPosition buttonTextColor) {
            this.buttonTextColor = buttonTextColor;
        }
    }

    /**
     * Holds one slot, topBg, with the same name as the slot in SkinTopElement but in a separate
     * class.
     */
    public static class SkinUserCenterElement {
        private SkinPosition topBg;

        public SkinPosition getTopBg() {
            return topBg;
        }

        public void setTopBg(SkinPosition topBg) {
            this.topBg = topBg;
        }
    }

}

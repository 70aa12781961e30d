/*
 * Declares the tab contract, which exposes the tab's view, and three value classes that describe a
 * tab's icon, title and badge. Each value class is built by its nested Builder and is then read by
 * QTabView when it renders the tab. A built object holds a reference to its Builder instead of
 * copying the fields, so its getters return whatever that Builder holds at the time of the call.
 * Any setter left uncalled keeps the default shown on its Builder field.
 */
package com.alvatia.widget.verticalTableLayout.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

/**
 * A tab of the vertical tab layout, and the content a TabAdapter gives each tab: its icon, its
 * title and its badge, each built with its Builder.
 */
public interface ITabView {

    View getTabView();

    /**
     * The tab's icons (selected and normal drawable resources), their place and size.
     */
    class TabIcon {
        /**
         * Reference to the Builder that created this object; every getter reads the Builder's
         * field directly.
         */
        private final Builder mBuilder;

        private TabIcon(Builder builder) {
            mBuilder = builder;
        }

        public int getSelectedIcon() {
            return mBuilder.mSelectedIcon;
        }

        public int getNormalIcon() {
            return mBuilder.mNormalIcon;
        }

        public int getIconGravity() {
            return mBuilder.mIconGravity;
        }

        public int getIconWidth() {
            return mBuilder.mIconWidth;
        }

        public int getIconHeight() {
            return mBuilder.mIconHeight;
        }

        public int getMargin() {
            return mBuilder.mMargin;
        }

        public static class Builder {
            /**
             * Drawable resource ids; QTabView treats 0 as no icon for that state and clears the
             * drawable.
             */
            private int mSelectedIcon;
            private int mNormalIcon;
            /**
             * QTabView places the icon at the start for START and for any gravity other than TOP,
             * END or BOTTOM.
             */
            private int mIconGravity = Gravity.START;
            /**
             * The value -1 means no size was set; QTabView then uses the drawable's intrinsic
             * width and height.
             */
            private int mIconWidth = -1;
            private int mIconHeight = -1;
            /**
             * Used by QTabView as the padding between the icon and the title text.
             */
            private int mMargin = 0;

            public Builder setIcon(int selectIconResId, int normalIconResId) {
                mSelectedIcon = selectIconResId;
                mNormalIcon = normalIconResId;
                return this;
            }

            public Builder setIconSize(int width, int height) {
                mIconWidth = width;
                mIconHeight = height;
                return this;
            }

            public Builder setIconGravity(int gravity) {
                mIconGravity = gravity;
                return this;
            }

            public Builder setIconMargin(int margin) {
                mMargin = margin;
                return this;
            }

            /**
             * Passes this Builder itself, so later setter calls on the same Builder also change
             * the built icon.
             */
            public TabIcon build() {
                return new TabIcon(this);
            }
        }
    }

    /**
     * The tab's text, its size (sp) and its colours when selected and when not.
     */
    class TabTitle {
        /**
         * Reference to the Builder that created this object; every getter reads the Builder's
         * field directly.
         */
        private final Builder mBuilder;

        private TabTitle(Builder builder) {
            mBuilder = builder;
        }

        public int getColorSelected() {
            return mBuilder.mColorSelected;
        }

        public int getColorNormal() {
            return mBuilder.mColorNormal;
        }

        public int getTitleTextSize() {
            return mBuilder.mTitleTextSize;
        }

        public String getContent() {
            return mBuilder.mContent;
        }

        public static class Builder {
            /**
             * Default colours as ARGB ints; QTabView shows the first when the tab is checked and
             * the second when it is not.
             */
            private int mColorSelected = 0xFFFF4081;
            private int mColorNormal = 0xFF757575;
            /**
             * Applied by QTabView in sp units through TextView.setTextSize.
             */
            private int mTitleTextSize = 16;
            private String mContent = "";

            public Builder setTextColor(int colorSelected, int colorNormal) {
                mColorSelected = colorSelected;
                mColorNormal = colorNormal;
                return this;
            }

            public Builder setTextSize(int sizeSp) {
                mTitleTextSize = sizeSp;
                return this;
            }

            public Builder setContent(String content) {
                mContent = content;
                return this;
            }

            /**
             * Passes this Builder itself, so later setter calls on the same Builder also change
             * the built title.
             */
            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    /**
     * The tab's badge: a number (0 hides it, a negative number shows a dot) or a text, and its
     * colours.
     */
    class TabBadge {
        /**
         * Reference to the Builder that created this object; every getter reads the Builder's
         * field directly.
         */
        private final Builder mBuilder;

        private TabBadge(Builder builder) {
            mBuilder = builder;
        }

        public int getBadgeNumber() {
            return mBuilder.mBadgeNumber;
        }

        public String getBadgeText() {
            return mBuilder.mBadgeText;
        }

        public int getBackgroundColor() {
            return mBuilder.mBackgroundColor;
        }

        public int getBadgeTextColor() {
            return mBuilder.mBadgeTextColor;
        }

        public static class Builder {
            private int mBadgeNumber = 0;
            /**
             * Stays null unless set; QTabView applies the text only when it is non-null, and it
             * does so after the number.
             */
            private String mBadgeText;
            /**
             * ARGB colour of the badge background.
             */
            private int mBackgroundColor = 0xFFE84E40;
            private int mBadgeTextColor = Color.WHITE;

            public Builder setBadgeNumber(int number) {
                mBadgeNumber = number;
                return this;
            }

            public Builder setBadgeText(String text) {
                mBadgeText = text;
                return this;
            }

            public Builder setBackgroundColor(int color) {
                mBackgroundColor = color;
                return this;
            }

            public Builder setBadgeTextColor(int color) {
                mBadgeTextColor = color;
                return this;
            }

            /**
             * Passes this Builder itself, so later setter calls on the same Builder also change
             * the built badge.
             */
            public TabBadge build() {
                return new TabBadge(this);
            }
        }
    }
}

package com.alvatia.bundle_demand_manager.model.detail;

import android.content.res.Resources;

import java.io.Serializable;
import java.util.List;

/**
 * A talent card (the user's footprints of talents). Values the card shows come as
 * {@link FormatValue}: format is the text to show. Ids -1 and -2 mark separator rows that show
 * only the name.
 */
public class TalentCardBean implements Serializable {
    public int id;
    public String name;
    public String nameFormat;
    public String avatar;
    public String createDate;
    public String position;
    public String age;
    public String introduction;
    public String workTitle;
    public String comment;
    /** 2 when the talent was invited. */
    public int hasInvite;
    public Star star;
    public Score score;
    public List<Expert> experts;
    public List<FormatValue> workWays;
    public FormatValue educationalBackground;
    public FormatValue workYears;
    public FormatValue city;
    public FormatValue salary;
    public FormatValue goodCommentRatio;
    public FormatValue commentCount;
    public FormatValue activeState;

    /** The introduction after the prefix; null when there is none. */
    public CharSequence getSpecailStr(Resources resources, String prefix, String separator) {
        if (introduction == null || introduction.isEmpty()) {
            return null;
        }
        return prefix + introduction;
    }

    /** The work's title after the prefix; null when there is none. */
    public CharSequence getCaseStr(Resources resources, String prefix, String separator) {
        if (workTitle == null || workTitle.isEmpty()) {
            return null;
        }
        return prefix + workTitle;
    }

    public static class FormatValue implements Serializable {
        public String format;
    }

    /** proto is the score as a number, format the unit shown after it. */
    public static class Score implements Serializable {
        public Float proto;
        public String format;
    }

    public static class Star implements Serializable {
        public String imgUrl;
    }

    public static class Expert implements Serializable {
        public String valueName;
    }

    /** One case picture of a recommended talent. */
    public static class FtTalentCase implements Serializable {
        public String cover;
    }
}

/*
 * Renders a vertical timeline of work or education entries. buildWith inflates a titled section
 * into this view, then builds one row per entry in code: a dot, a heading, and a grey line with
 * position and time. The type argument picks both the title and how each element is read, so it
 * must match the list's element class. A null or empty list returns null and adds nothing, so
 * callers must check the result before adding it.
 */
package com.alvatia.bundle_shop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_shop.model.bean.index.EducationExperience;
import com.alvatia.bundle_shop.model.bean.index.WorkExperience;
import com.alvatia.client.R;

import java.util.List;

public class ShopExperienceMoudleView extends LinearLayout {

    /**
     * The type codes buildWith accepts: WORK reads WorkExperience elements and EDU reads
     * EducationExperience elements.
     */
    public final static int WORK = 1;

    public final static int EDU = 2;

    private Context mContext;
    public ShopExperienceMoudleView(Context context) {
        super(context);
        this.mContext = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    @SuppressLint("ResourceAsColor")
    public ShopExperienceMoudleView buildWith(int type,List<?> experienceList) {
        if(experienceList == null || experienceList.size()==0) {
            return null;
        }

        LayoutInflater.from(getContext()).inflate(R.layout.view_shop_experience_moudle, this, true);
        TextView tvName = findViewById(R.id.tv_shop_experience);
        LinearLayout layout = findViewById(R.id.ll_shop_experience_moudle_content);

        List<WorkExperience> workExperience = null;
        List<EducationExperience> educationExperienceList = null;
        String name = "--";

        // Any other type leaves the title as "--" and both lists null; the loop still adds one
        // placeholder row per element, showing "--" over "-- | -----".
        if(type == WORK) {
            workExperience = (List<WorkExperience>) experienceList;
            name = "工作经历";
        } else if(type == EDU) {
            educationExperienceList = (List<EducationExperience>) experienceList;
            name = "教育经历";
        }
        tvName.setText(name);

        int size = experienceList.size();
        for(int i=0;i<size;i++) {
            String strCompanyOrSchool = "--";
            String strPosition = "--";
            String startTime = "--";
            String endTime = "--";
            if(type == WORK) {
                WorkExperience workData = workExperience.get(i);
                strCompanyOrSchool = workData.getCompanyName();
                strPosition = workData.getJobTitle();
                startTime = workData.getBeginTime();
                endTime = workData.getEndTime();
            } else if(type == EDU) {
                EducationExperience data = educationExperienceList.get(i);
                strCompanyOrSchool = data.getSchoolName();
                String educationName = data.getEducationName();
                // Education rows read "school[education]"; for example, school S with education E
                // gives "S[E]".
                strCompanyOrSchool = strCompanyOrSchool + "[" + educationName + "]";
                strPosition = data.getMajorName();
                startTime = data.getBeginTime();
                endTime = data.getEndTime();
            }
            String strCompanyAndPosition = strCompanyOrSchool;
            String strTime = startTime+"-"+endTime;

            FrameLayout frameLayout = new FrameLayout(mContext);

            LinearLayout cLinearLayout = new LinearLayout(mContext);
            cLinearLayout.setOrientation(LinearLayout.VERTICAL);

            LinearLayout cell1LinearLayout = new LinearLayout(mContext);
            cell1LinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            cell1LinearLayout.setGravity(Gravity.CENTER_VERTICAL);

            ImageView fImageView;
            fImageView = new ImageView(mContext);
            fImageView.setImageResource(R.color._ffeeeeee);

            FrameLayout.LayoutParams fparams;

            // A 1 px grey line at x=10 sits behind each row to join the dots. Every row but the
            // last gets a full-height line starting 15 px down, while the last row gets only a 15
            // px stub from its top, so the line does not run past the last entry. All sizes and
            // margins here are raw pixels.
            if(i!=size-1) {
                fparams= new FrameLayout.LayoutParams(1, LayoutParams.MATCH_PARENT);
                fparams.leftMargin = 10;
                fparams.topMargin = 15;

                frameLayout.addView(fImageView,fparams);
            } else {
                fparams= new FrameLayout.LayoutParams(1, 15);
                fparams.leftMargin = 10;
                fparams.topMargin = 0;

                frameLayout.addView(fImageView,fparams);
            }

            ImageView conimageView = new ImageView(mContext);
            conimageView.setImageResource(R.drawable.corner_solid_oval_red);

            LinearLayout.LayoutParams iparams= new LinearLayout.LayoutParams(20, 20);
            iparams.gravity = Gravity.CENTER_VERTICAL;

            LinearLayout.LayoutParams comparams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            comparams.leftMargin = 10;
            comparams.gravity = Gravity.CENTER_VERTICAL;

            LinearLayout.LayoutParams timParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            timParams.leftMargin = 30;
            timParams.topMargin = 15;
            timParams.bottomMargin = 15;

            TextView textContentView = new TextView(mContext);
            TextView textTimeView = new TextView(mContext);

            textTimeView.setTextSize(13);
            textTimeView.setTextColor(Color.parseColor("#999999"));

            textContentView.setText(strCompanyAndPosition);

            // A non-empty position gives "P | B-E"; otherwise the line shows just "B-E".
            if (!TextUtils.isEmpty(strPosition)) {
                textTimeView.setText(strPosition + " | " + strTime);
            } else {
                textTimeView.setText(strTime);
            }

            cell1LinearLayout.addView(conimageView,iparams);
            cell1LinearLayout.addView(textContentView,comparams);

            cLinearLayout.addView(cell1LinearLayout);
            cLinearLayout.addView(textTimeView,timParams);

            frameLayout.addView(cLinearLayout);

            layout.addView(frameLayout);
        }
        return this;
    }

}

package com.alvatia.bundle_recruit.model.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Posted to recruit/position/publishPosition: the position the quick recruit wizard's steps collected, published for
 * the company.
 */
@Post("recruit/position/publishPosition")
public class RecruitPublishPositionRequest extends ZbjTinaBasePreRequest {
    public String companyId;
    /** 基本信息: name, description, type, workspace and the kind of hire. */
    public String positionName;
    public String positionDesc;
    public String positionType;
    public String address;
    public String recruitType;
    /** 职位要求: position, experience, education and pay. */
    public String position;
    public String experience;
    public String education;
    public String salary;
    /** 招聘者信息: the recruiter's name, title and sex. */
    public String hrName;
    public String hrPosition;
    public String hrSex;
    /** 确认需求: the need's title and description. */
    public String needTitle;
    public String needDesc;
}

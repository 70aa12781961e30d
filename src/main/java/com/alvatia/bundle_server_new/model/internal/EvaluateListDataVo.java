/*
 * One page of evaluations plus the counts of bad, middle and good evaluations. It is Serializable,
 * so every element type in the list must be serializable too.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;
import java.util.List;

public class EvaluateListDataVo implements Serializable {
    public static final long serialVersionUID = 3532199724007762920L;

    public int badEvaluateNum;//	差评个数（急躁差，效率低）
    public int modileEvaluateNum;
    public int goodEvaluateNum;//	好评个数（服务热情，高效快捷）
    public List<EvaluateListDataListVo> serviceEvaluateList;
}

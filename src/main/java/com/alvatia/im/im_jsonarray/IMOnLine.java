package com.alvatia.im.im_jsonarray;

import java.util.List;

/**
 * Plain holder with public fields, so both lists stay null until assigned.
 */
public class IMOnLine {

	public String type;
	public List<String> source;
	public List<String> status;

}
/**
{
    "type": "online_status", //只有这一种类型
    "source": [ //没有在线的人
        "ZBJUSER:..."
    ],
    "status": [ //在线的人
        "ZBJUSER:...",
        "ZBJUSER:..."
    ]
}
**/

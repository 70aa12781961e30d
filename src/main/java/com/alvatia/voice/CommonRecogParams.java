package com.alvatia.voice;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Environment;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 集成所有识别功能共用参数。
 */
public class CommonRecogParams {
	/**
	 * TAG
	 */
	private static final String TAG = "CommonRecogParams";
	/**
	 * 样本目录
	 */
	protected String samplePath;
	/**
	 * 构造器
	 *
	 * @param activity 上下文
	 */
	public CommonRecogParams(Activity activity) {
		// Throws a RuntimeException if neither sample directory can be created, so no instance
		// exists without a usable samplePath.
		initSamplePath(activity);
	}
	/**
	 * 样本目录初始化
	 *
	 * @param activity 上下文
	 */
	protected void initSamplePath(Activity activity) {
		// 获取识别用的音频文件里路径
		samplePath = Environment.getExternalStorageDirectory().toString() + "/baiduASR";
		// 创建目录
		if (!FileUtil.makeDir(samplePath)) {
			// 失败，改用应用私有外部目录
			samplePath = activity.getApplication().getExternalFilesDir("baiduASR").getAbsolutePath();
			// Reached only when the shared external directory fails; samplePath then points at the
			// app-private directory.
			if (!FileUtil.makeDir(samplePath)) {
				// 你需要获取文件读写权限
				throw new RuntimeException("创建临时目录失败 :" + samplePath);
			}
		}
	}
	/**
	 * 参数获取
	 *
	 * @param sp SharedPreferences
	 * @return 参数
	 */
	public Map<String, Object> fetch(SharedPreferences sp) {
		// 参数准备
		final Map<String, Object> params = new HashMap<>();
		params.put("pid", 1537); // 默认普通话
		// 语音自动检测改造
		params.put("vad", "VAD_TOUCH");
		// 保留标点
		params.put("disable-punctuation", false);
		// Each call returns a new map, and sp is not read.
		return params;
	}
}

/*
 * Topic-detail response. Data holds the post's author, location, price and tag fields, plus
 * gambitWord, an ordered list of content pieces in which each GambitWord may carry text, an image,
 * a shop card or a service card. Data, Service and Shop each keep a private platform int behind a
 * getter and a setter; its named values are Data's ALVATIA (1) and TIANPENGWANG (2) constants.
 * isDataError is overridden to report no error, whatever the code.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_community.bean.Image;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//话题详情返回
public class CommunityCircleTopResponse extends JavaBaseResponse {
	private static final long serialVersionUID = 3303322849748085779L;

	public Data data;

	/**
	 * Always false, so callers that check isDataError treat every reply as valid data regardless
	 * of its error code.
	 */
	@Override
	public boolean isDataError() {
		return false;
	}

	/**
	 * Nested payload. imagelinks is a flat image collection, while gambitWord is the ordered mix
	 * of text and cards that makes up the body.
	 */
	public static class Data {
		/**
		 * 用户id
		 */
		public String buyuserId;
		/**
		 * 省份
		 */
		public String province;
		/**
		 * 城市
		 */
		public String city;
		/**
		 * 创建时间
		 */
		public String createTime;

		/**
		 * 收藏
		 */
		public boolean favorite;
		/**
		 * dAmount
		 */
		public double dAmount;
		/**
		 * appAmount
		 */
		public String appAmount;
		/**
		 * title
		 */
		public String title;
		/**
		 * 用户头像
		 */
		public String portrait;
		/**
		 * 用户名称
		 */
		public String nickname;
		/**
		 * 需求平台
		 */
		public int style;
		/**
		 * tagName
		 */
		public String tagName;
		/**
		 * 销量
		 */
		public int sales;
		/**
		 * 当前话题id
		 */
		public String gambitId;
		/**
		 * agentId
		 */
		public String agentId;
		/**
		 * 标签
		 */
		public String tags;
		/**
		 * 图片集
		 */
		public ArrayList<Image> imagelinks;
		/**
		 * 内容
		 */
		public String gambitContent;

		/**
		 * 缩略图
		 */
		public String serverImg;
		/**
		 * 内容及话题集
		 */
		public List<GambitWord> gambitWord;
		/**
		 * serviceId
		 */
		public String serviceId;

		public int getPlatform() {
			return platform;
		}

		public void setPlatform(int platform) {
			this.platform = platform;
		}

		/**
		 * Read through getPlatform. It stays 0 until set, and 0 matches neither ALVATIA nor
		 * TIANPENGWANG.
		 */
		private int platform;

		/**
		 * Source code kept apart from platform, with its own accessor pair and the same default of
		 * 0.
		 */
		private int source;

		public int getSource() {
			return source;
		}

		public void setSource(int source) {
			this.source = source;
		}

		/**
		 * Named platform values. They are declared only in Data; Service and Shop declare no
		 * constants of their own.
		 */
		public static final int ALVATIA = 1;
		public static final int TIANPENGWANG = 2;

	}

	/**
	 * 内容及话题集
	 */
	public static class GambitWord implements Serializable {

		private static final long serialVersionUID = -5877958874605943876L;
		/**
		 * One content piece. Nothing in this class forces only one of characters, img, shop and
		 * service to be set, so each may be null.
		 */
		public String characters;
		public Image img;
		public Shop shop;
		public Service service;
	}

	/**
	 * 服务
	 */
	public static class Service implements Serializable {

		private static final long serialVersionUID = 6116220063365287497L;

		/**
		 * Service card embedded in a GambitWord. Its prices stay Strings, unlike Data.dAmount,
		 * which is a double.
		 */
		public String serviceId;
		public String title;
		public String imgurl;
		// zbj服务金额（现在这是首付金额）
		public String amount;
		// zbj服务app估价
		public String appAmount;
		// 商品销量
		public String sales;
		// zbj服务估算收益率
		public String comratio;
		/**
		 * damount  天蓬网 价格
		 */
		public String damount;
		/**
		 * Same private platform int as in Data; it defaults to 0 until setPlatform is called.
		 */
		private int platform;

		public int getPlatform() {
			return platform;
		}

		public void setPlatform(int platform) {
			this.platform = platform;
		}

	}

	/**
	 * 店铺
	 */

	public static class Shop implements Serializable {

		private static final long serialVersionUID = -1971316445516867707L;

		/**
		 * Shop card embedded in a GambitWord; latest_90_day_amount and comratio arrive as Strings.
		 */
		public String shopId;
		public String face;
		public String brandName;
		public String ability;
		public String provName;
		public String serviceArea;
		public String cityName;
		public String expertTagName;

		public String comratio;
		public String latest_90_day_amount;
		public String abilityColor;
		/**
		 * Platform code for the shop, also defaulting to 0.
		 */
		private int platform;

		public int getPlatform() {
			return platform;
		}

		public void setPlatform(int platform) {
			this.platform = platform;
		}

	}
}

/*
 * Response model whose data field holds one UserCenterGrade with url, content, currenry,
 * currentLevel and equityUrl strings. Each string is both a public field and a getter/setter pair,
 * so either route reads and writes the same value.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class UserCenterGradeResponse extends JavaBaseResponse {
	 /**
	  * Package-private, so classes in this package can read it directly as well as through
	  * getData.
	  */
	 UserCenterGrade data;

	public UserCenterGrade getData() {
		return data;
	}

	public void setData(UserCenterGrade data) {
		this.data = data;
	}

	public static class UserCenterGrade{
		public String url;
		public String getUrl() {
			return url;
		}
		public void setUrl(String url) {
			this.url = url;
		}
		/**
		 * These fields are public like url, so the setters are not the only way to change them.
		 */
		public String content;
		public String currenry;
		public String currentLevel;
		public String equityUrl;

		public String getEquityUrl() {
			return equityUrl;
		}

		public void setEquityUrl(String equityUrl) {
			this.equityUrl = equityUrl;
		}

		public String getCurrentLevel() {
			return currentLevel;
		}

		public void setCurrentLevel(String currentLevel) {
			this.currentLevel = currentLevel;
		}

		public String getCurrenry() {
			return currenry;
		}

		public void setCurrenry(String currenry) {
			this.currenry = currenry;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

	}
}

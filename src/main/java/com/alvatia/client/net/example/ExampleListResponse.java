/*
 * Holds one page of Example items parsed from a response; data stays null until setData stores the
 * given list.
 */
package com.alvatia.client.net.example;

import com.alvatia.client.model.example.Example;
import com.alvatia.model.base.BaseResponse;
import java.util.List;

/**
 * One page of cases.
 */
public class ExampleListResponse extends BaseResponse {
	private List<Example> data;

	public List<Example> getData() {
		return data;
	}

	public void setData(List<Example> data) {
		this.data = data;
	}
}

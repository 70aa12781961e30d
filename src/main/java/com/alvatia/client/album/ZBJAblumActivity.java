/*
 * Shows the device's image buckets in a grid so the user can pick from an album. onCreate empties
 * ImageCache.cache and inflates the layout. It then calls initData, which loads the buckets and
 * the "maxcount" intent extra, and then initView, which builds the adapter. That order matters
 * because the adapter is given the buckets list.
 */
package com.alvatia.client.album;

import com.alvatia.client.activity.BackClickListener;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.alvatia.client.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZBJAblumActivity extends Activity {
	
	GridView gridView;
	ImageBucketAdapter adapter;
	List<ImageBucket> buckets;
	int maxCount;
	public static int defaultMaxCount = 4;
	
	SelectedImages selection = null;
	
	public Map<String, String> extras = new HashMap<String, String>();
	
	private void initData(){
		
		buckets = AlbumHelper.getInstance().getBuckets(false, true);
		// Defaults to 4 when the extra is absent; a negative value is clamped to 0 below.
		maxCount = getIntent().getIntExtra("maxcount", 4);
		if(maxCount < 0){
			maxCount = 0;
		}
	}

	private void initView(){
		
		findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
		
		gridView = (GridView)findViewById(R.id.gridview);
		adapter = new ImageBucketAdapter(this, buckets);
		gridView.setAdapter(adapter);
		// The listener is handed this activity, so it can reach the fields set in initData.
		gridView.setOnItemClickListener(new ItemClickListener(this));
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The shared image cache is emptied before super.onCreate, each time this screen is
		// created.
		ImageCache.cache.clear();
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_bucket);
		
		initData();
		initView();
	}

}

package com.alvatia.client.album;

import java.util.ArrayList;
import java.util.List;

/**
 * One folder of the device's pictures: its name and the paths of its images.
 */
public class ImageBucket {
	public String bucketName;
	public int count = 0;
	public List<String> imageList = new ArrayList<String>();
}

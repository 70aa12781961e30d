package com.alvatia.client.album;

import java.util.ArrayList;
import java.util.List;

/**
 * The image paths picked in the album.
 */
public class SelectedImages {
	public List<String> paths = new ArrayList<String>();
}

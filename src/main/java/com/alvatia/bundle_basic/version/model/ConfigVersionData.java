package com.alvatia.bundle_basic.version.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder for a list of ConfigVersion entries; the list is read and replaced whole and
 * stays null until set.
 */
public class ConfigVersionData implements Serializable{
	 private List<ConfigVersion> versionList;

	public List<ConfigVersion> getVersionList() {
		return versionList;
	}

	public void setVersionList(List<ConfigVersion> versionList) {
		this.versionList = versionList;
	}

	
	 
	 


}

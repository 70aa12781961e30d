// Stand-in for com.youku.player.goplay.Profile of the Youku player SDK (not served by any registry): the platform id.
package com.youku.player.goplay;

public class Profile {
	/** The player's platform id; 10004 is the one that skips iResearch resume/pause reports. */
	public static int PLANTFORM = 10001;
}

/*
 * Small helpers that drop fractional seconds from duration strings and insert a range of one list
 * into another.
 */
package com.milara.hires.common.device.dlna;

import android.text.TextUtils;

import java.util.List;

public class Utils {

private static final String DURATION_REGEX = "(\\d{1,2}:)?\\d{1,2}:\\d{1,2}.\\d{1,3}";
private static final String DOT_REGEX = "\\.";

public static String parseDuration(String duration) {
	if(TextUtils.isEmpty(duration)) {
		return duration;
	}
	// For example, "0:03:25.120" matches and returns "0:03:25"; a string without a fraction is
	// returned unchanged.
	if(!duration.matches(DURATION_REGEX)) {
		return duration;
	}
	String[] split = duration.split(DOT_REGEX);
	return split[0];
}

public static void arraycopy(List source, int srcPos, List dest, int destPos, int length) {
	for(int i = 0; i < length; i++) {
		// Elements are inserted, not overwritten, so dest grows by length and its later items
		// shift right; destPos must not exceed dest's size.
		dest.add(destPos + i, source.get(srcPos + i));
	}
}
}

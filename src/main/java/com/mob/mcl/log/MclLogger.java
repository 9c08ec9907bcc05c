/*
 * A single shared instance forwards info, debug and error messages to MobLog's debug level, each
 * tagged with the [[MCLSDK]] prefix.
 */
package com.mob.mcl.log;

import com.mob.tools.MobLog;

public class MclLogger {

	private MclLogger() {

	}

	private static MclLogger instance = new MclLogger();

	public static MclLogger getInstance() {
		return instance;
	}

	public void logInfo(String message) {
		MobLog.getInstance().d("[[MCLSDK]]" + message);
	}

	public void logDebug(String message) {
		MobLog.getInstance().d("[[MCLSDK]]" + message);
	}

	public void logError(Throwable e) {
		// The throwable is handed to MobLog together with a format string whose only argument is
		// the prefix.
		MobLog.getInstance().d(e, "%s", "[[MCLSDK]]");
	}

}

/*
 * Per-timer state for TimerManager: runs left, interval, and milliseconds accumulated toward the
 * next run.
 */
package com.Velnenor.plugins.utils;

/** 计时任务 */
public class TaskData {
	private final String _mName;
	final ITimerTaskHandle handle;
	int count, interval, elapsed;

	TaskData(String name, ITimerTaskHandle handle, int count, int interval) {
		_mName = name;
		this.handle = handle;
		this.count = count;
		this.interval = interval;
	}

	public String getName() {
		return _mName;
	}
}

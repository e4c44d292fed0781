/*
 * Holds named timers in insertion order and advances them in update, which the game calls each
 * frame with the elapsed milliseconds.
 */
package com.Velnenor.plugins.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 计时器，由游戏每帧驱动
 */
public class TimerManager {
	private static TimerManager _mInstance;
	private final LinkedHashMap<String, TaskData> _mTasks = new LinkedHashMap<String, TaskData>();

	public static TimerManager getInstance() {
		if (_mInstance == null) {
			_mInstance = new TimerManager();
		}
		return _mInstance;
	}

	/**
	 * @param count 执行次数
	 * @param interval 间隔毫秒，同名计时器被替换
	 */
	public void addTimer(String name, ITimerTaskHandle handle, int count, int interval) {
		_mTasks.put(name, new TaskData(name, handle, count, interval));
	}

	public void removeTime(String name) {
		_mTasks.remove(name);
	}

	public void update(int elapsed) {
		// Iterates a copy so handlers can add or remove timers without breaking the loop.
		for (TaskData data : new ArrayList<TaskData>(_mTasks.values())) {
			data.elapsed += elapsed;
			// Several runs can fire in one update, e.g. 250 ms at interval 100 fires twice and
			// keeps 50; the identity check stops a timer once it was removed or replaced,
			// including by its own last run.
			while (data.elapsed >= data.interval && _mTasks.get(data.getName()) == data) {
				data.elapsed -= data.interval;
				// Removed before the handler runs, so a handler that re-adds the same name keeps
				// its new timer.
				if (--data.count <= 0) removeTime(data.getName());
				data.handle.onTimerHandle(data);
			}
		}
	}
}

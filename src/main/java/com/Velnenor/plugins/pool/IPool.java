/*
 * Reusable objects expose objClean to drop their state before reuse.
 */
package com.Velnenor.plugins.pool;

/** 可回收重用的对象 */
public interface IPool {
	void objClean();
}

/*
 * Per-level record, filled from JSON by SceneDataManager: background path and three star score
 * thresholds.
 */
package com.Velnenor.phonegame.data;

/** 关卡数据 */
public class SceneData {
	/** 背景图 */
	public String bg;
	public int oneStarScore, twoStarScore, threeStarScore;
}

/*
 * Hooks a game state implements: entering, per-frame updates, exiting and the back key.
 */
package com.Velnenor.plugins.gameState;

public interface IGameState {
	void gameStateEnter();

	/** @param elapsed 距上帧毫秒数 */
	void gameStateUpdate(int elapsed);

	void gameStateExit();

	/** 返回键 */
	void gameStateEsc();
}

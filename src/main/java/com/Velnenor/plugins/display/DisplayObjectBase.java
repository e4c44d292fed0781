/*
 * Contract for display objects covering blend name, shader, rectangular mask, cached bounds, a
 * temporary additive blend and a drag-stop flag.
 */
package com.Velnenor.plugins.display;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Rectangle;

public interface DisplayObjectBase {
	void clearParterAndStage();

	String getBlendName();

	void setBlendName(String blendName);

	ShaderProgram getShader();

	void setShader(ShaderProgram shader);

	void removeMask();

	void setMask(int x, int y, int width, int height);

	void updateRectangle();

	Rectangle getRectangle();

	/** 接下来几次绘制使用叠加混合 */
	void setInterimFilter();

	boolean isDraggedStop();

	void setDraggedStop(boolean isStop);
}

/*
 * Shared colour-offset shader built on SpriteBatch's default vertex shader, plus JSON parsing from
 * a string or from an internal file.
 */
package com.Velnenor.plugins.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * The fragment shader adds the three offset uniforms to the tinted texel and leaves alpha alone,
 * so a red offset of 0.2 lifts every drawn pixel's red by 0.2.
 */
public class UtilRes {
	/** 颜色偏移着色器，f_redOffset等加到颜色上；类加载时需已有GL */
	public static final ShaderProgram shaderLight = new ShaderProgram(SpriteBatch.createDefaultShader().getVertexShaderSource(),
			"#ifdef GL_ES\nprecision mediump float;\n#endif\n"
			+ "varying vec4 v_color;\nvarying vec2 v_texCoords;\nuniform sampler2D u_texture;\n"
			+ "uniform float f_redOffset;\nuniform float f_greenOffset;\nuniform float f_blueOffset;\n"
			+ "void main(){\n  gl_FragColor = v_color * texture2D(u_texture, v_texCoords) + vec4(f_redOffset, f_greenOffset, f_blueOffset, 0.0);\n}");

	/** 解析失败返回null */
	public static JsonValue parseJson(String str) {
		try {
			return new JsonReader().parse(str);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Unlike parseJson, a missing file or malformed JSON throws here; the path is resolved against
	 * internal storage.
	 */
	public static JsonValue loadJsonByteFile(String path) {
		return new JsonReader().parse(Gdx.files.internal(path).readString("UTF-8"));
	}
}

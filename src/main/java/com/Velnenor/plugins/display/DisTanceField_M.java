/*
 * Draws text with the distance-field font shared through TextFieldMag, using one static
 * distance-field shader. Every setter marks the cached GlyphLayout stale. The next onDraw rebuilds
 * it through init, then draws it at the actor position with the shader set only for that call.
 */
package com.Velnenor.plugins.display;

import com.Velnenor.plugins.utils.UtilMath;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Align;

/**
 * 高清处理字体
 *
 */
public class DisTanceField_M extends DisplayObject{
	private boolean _mWrap = true;
	private int _mAlign = Align.left;
	private String _mText;
	private boolean _mIsInit;
	private final DistanceFieldFont _mFont;
	private final GlyphLayout _mGlyphLayout;
	/**
	 * One shader for all instances, created when the class loads.
	 */
	private static ShaderProgram _mShader=DistanceFieldFont.createDistanceFieldShader();
	
	public DisTanceField_M(String text){
		_mText=text; 
		_mIsInit=false;
		_mFont=TextFieldMag.getInstance()._mDFont;
		_mGlyphLayout=new GlyphLayout();
		// Smoothing is set on the shared font, so it applies to every user of that font.
		_mFont.setDistanceFieldSmoothing(0.5f);
		this.setWidth(150);
	}
	
	@Override
	protected void onDraw(Batch batch, float parentAlpha) {
		// The layout is rebuilt lazily on the first draw after a change to the text, size,
		// wrap, alignment or colour.
		if(!_mIsInit)init();
		// Scale is applied only for this draw and reset to 1 afterwards, because the font object
		// is shared with other text.
		_mFont.getData().setScale(this.getScaleX(), this.getScaleY());
		batch.setShader(_mShader);
		_mFont.draw(batch, _mGlyphLayout, this.getX(), this.getY());
		batch.setShader(null);
		_mFont.getData().setScale(1);
	}
	
	public void setFontSize(int size) {
		// Size maps to scale relative to the base font size: 36 with a base of 24 gives 1.5.
		setScale((float)size/TextFieldMag.getInstance()._mFontSize);
		_mIsInit=false;
	}
	
	public void setText(String text){
		_mText=text;
		_mIsInit=false;
	}
	
	public void append(String text){
		_mText+=text;
		_mIsInit=false;
	}
	
	public void setWrap(boolean wrap){
		_mWrap=wrap; _mIsInit=false;
	}
	
	public void setAlign(int align){
		_mAlign=align;
		_mIsInit=false;
	}
	
	@Override
	public void setColor(Color color) {
		super.setColor(color);
		_mIsInit=false;
	}
	
	@Override
	public void setColor(float r, float g, float b, float a) {
		super.setColor(r, g, b, a);
		_mIsInit=false;
	}
	
	private void init(){
		_mFont.getData().setScale(getScaleX(), getScaleY());
		// The layout is measured at the scaled size, wraps at the actor width (150 unless changed)
		// and takes the current actor colour.
		_mGlyphLayout.setText(_mFont, _mText,0,_mText.length(),UtilMath.ColorTem.set(getColor()),getWidth(),_mAlign,_mWrap,null);
		_mFont.getData().setScale(1);
		_mIsInit=true;
	}
}

/*
 * Base actor for the plugin's 2D drawing. The final draw wraps a subclass's onDraw. It tints by
 * the actor colour times a DisplayObjectContainer parent's multiply colour and by parentAlpha,
 * switches to additive blending when needed, and clips to an optional mask. It applies a custom or
 * colour-offset shader, then restores the batch. Events go through a private EventDispatcher, and
 * objClean resets everything for pooled reuse.
 */
package com.Velnenor.plugins.display;

import com.Velnenor.plugins.eventHandle.Event;
import com.Velnenor.plugins.eventHandle.EventDispatcher;
import com.Velnenor.plugins.eventHandle.IEventCallBack;
import com.Velnenor.plugins.eventHandle.IEventDispatcher;
import com.Velnenor.plugins.pool.IPool;
import com.Velnenor.plugins.utils.UtilRes;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/***
 * 2D绘制基类 ,若使用AssetManager请自行delete回收<br>
 * 
 */
public class DisplayObject extends Actor implements DisplayObjectBase,IEventDispatcher,IPool {
	/**
	 * Scratch colour reused by every draw call.
	 */
	protected Color _mDrawTemp=new Color();
	protected Boolean mIsCountRec = true;
	private String _mBlendName="normal"; //混合模式的名称
	private ShaderProgram _mShader;
	private float _mRedOffset=0,_mGreenOffset=0,_mBlueOffset=0;
	private int _mHasInterimFilter=0;
	private Rectangle _mMask;
	private boolean _mIsDraggedStop=true;
	private final EventDispatcher _mEventDispatcher=new EventDispatcher(this);
	
	protected DisplayObject(){
	}

	/**
	 * Returns the object to its default state for reuse from a pool: detached, white, unscaled,
	 * normal blend, and no shader, mask, colour offsets or listeners.
	 */
	public void objClean() {
		this.remove();
		this.setColor(1, 1, 1, 1);this.setName("");this.setVisible(true);
		this.setSize(0, 0);this.setScale(1);this.setPosition(0,0);
		this.setRotation(0);this.setOrigin(0, 0);this._mBlendName="normal";
		this._mShader=null;this._mHasInterimFilter=0;mIsCountRec=true;this.removeMask();
		this.getListeners().clear();_mEventDispatcher.clean();
		this.clearListeners();
		this._mRedOffset=this._mGreenOffset=this._mBlueOffset=0;
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		boolean IsBlend=false;
		int Src=0,Dst=0;
		
		// The batch colour is saved first and restored after onDraw, so the tint does not carry
		// over to later actors.
		float oldColor=batch.getPackedColor();_mDrawTemp.set(this.getColor());
		Group parent= this.getParent();
		if(parent!=null &&  parent instanceof DisplayObjectContainer){
			Color tempColor=((DisplayObjectContainer)parent).getMulColor();
			_mDrawTemp.r *= tempColor.r; _mDrawTemp.g *= tempColor.g; _mDrawTemp.b *= tempColor.b;
		}	
		_mDrawTemp.a *= parentAlpha;		
		batch.setColor(_mDrawTemp);
		// Blending is additive (SRC_ALPHA, ONE) for any blend name other than "normal", or while
		// the interim counter is positive. setInterimFilter sets the counter to 3, so with a
		// normal blend the next three draws are additive (3, 2, 1) and the fourth is not.
		if(!_mBlendName.equals("normal") || _mHasInterimFilter>0){
			Src=batch.getBlendSrcFunc();Dst= batch.getBlendDstFunc();
			batch.setBlendFunction(GL20.GL_SRC_ALPHA,GL20.GL_ONE);
			IsBlend=true;_mHasInterimFilter--;
		}
		
		boolean hasMask=false;
		if(_mMask!=null){
			// Flushing first keeps earlier sprites unclipped, and the mask is offset by the actor
			// position. hasMask records whether clipBegin pushed a scissor, so clipEnd only
			// follows a successful push.
			batch.flush();hasMask=clipBegin(_mMask.x+this.getX(),_mMask.y+this.getY(),_mMask.width,_mMask.height);
		}
		
		ShaderProgram  sp=null;
		// A custom shader takes precedence over colour offsets. The light shader is used only when
		// at least one offset is nonzero, and it is set on the batch before its uniforms are
		// written.
		if(_mShader!=null) sp=_mShader;
		else if(!(_mRedOffset==0 && _mGreenOffset==0 &&  _mBlueOffset==0)){
			sp=UtilRes.shaderLight;
			batch.setShader(sp);
			sp.setUniformf("f_redOffset", _mRedOffset);
			sp.setUniformf("f_greenOffset",_mGreenOffset);
			sp.setUniformf("f_blueOffset", _mBlueOffset);
		}
		if(sp!=null) batch.setShader(sp);
		onDraw(batch, parentAlpha);
		batch.setPackedColor(oldColor);
		if(IsBlend)batch.setBlendFunction(Src, Dst);
		// The batch returns to its default shader, not to a shader that was set before this draw.
		if(sp!=null) batch.setShader(null);
		// Flushing before clipEnd draws the masked sprites while the scissor is still active.
		if(hasMask) {batch.flush();clipEnd();}
	}
	@Override
	public void clearParterAndStage() {
		this.setParent(null);
		this.setStage(null);
	}
	
	protected void onDraw(Batch batch, float parentAlpha){}
	
	public void setColorOffset(float red,float green,float blue){
		_mRedOffset=red;_mGreenOffset=green;_mBlueOffset=blue;			
	}
	@Override
	public String getBlendName() {
		return _mBlendName;
	}
	
	@Override
	public void setBlendName(String _mBlendName) {
		this._mBlendName = _mBlendName;
	}
	@Override
	public ShaderProgram getShader() {
		return _mShader;
	}
	@Override
	public void setShader(ShaderProgram _mShader) {
		this._mShader = _mShader;
	}
	@Override
	public void removeMask() {
		if(_mMask!=null){
			_mMask=null;
		}
	}
	@Override
	public void setMask(int x, int y, int width, int height) {
		if(width>0 && height>0){
			if(_mMask==null) _mMask=new Rectangle();
			_mMask.set(x, y, width, height);
		}else{
			this.removeMask();
		}
	}
	
	@Override
	public void updateRectangle(){
		
	}
	
	@Override
	public Rectangle getRectangle() {
		return null;
	}
	
	@Override
	public void setInterimFilter() {
		_mHasInterimFilter =3;
	}

	public void setIsCountRec(boolean isCount) {
		mIsCountRec = isCount;
	}
	
	@Override
	public void addEventListener(String type, IEventCallBack listener) {
		_mEventDispatcher.addEventListener(type, listener);
	}

	@Override
	public final Boolean hasEventListener(String type) {
		return _mEventDispatcher.hasEventListener(type);
	}
	
	@Override
	public final void removeEventListener(String type, IEventCallBack listener) {
		_mEventDispatcher.removeEventListener(type, listener);
	}
	
	@Override
	public final boolean dispatchEvent(Event e) {
		return _mEventDispatcher.dispatchEvent(e);
	}

	@Override
	public boolean isDraggedStop() {
		return _mIsDraggedStop;
	}
	@Override
	public void setDraggedStop(boolean isStop) {
		_mIsDraggedStop=isStop;
	}
	
}

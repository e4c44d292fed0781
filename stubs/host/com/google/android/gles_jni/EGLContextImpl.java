// Stands in for the framework's native EGL context (test side): pure Java, no GL of its own.
package com.google.android.gles_jni;

public class EGLContextImpl extends javax.microedition.khronos.egl.EGLContext {
	long mEGLContext;
	public EGLContextImpl(long c) { mEGLContext = c; }
	public javax.microedition.khronos.opengles.GL getGL() { return null; }
}

// Stands in for the framework's native EGL (test side): pure Java, never gives a usable surface.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.*;

public class EGLImpl implements EGL10 {
	final EGLDisplay d = new EGLDisplay() {};
	final EGLConfig f = new EGLConfig() {};
	final EGLContextImpl c = new EGLContextImpl(1);
	public boolean eglInitialize(EGLDisplay a, int[] v) { return true; }
	public boolean eglQueryContext(EGLDisplay a, EGLContext b, int k, int[] v) { return false; }
	public boolean eglQuerySurface(EGLDisplay a, EGLSurface b, int k, int[] v) { return false; }
	/**
	 * Ignores the attribute list l and always hands back the one config, where EGL returns only
	 * the configs that match the attributes.
	 */
	public boolean eglChooseConfig(EGLDisplay a, int[] l, EGLConfig[] o, int n, int[] v) { return eglGetConfigs(a, o, n, v); }
	public boolean eglGetConfigAttrib(EGLDisplay a, EGLConfig b, int k, int[] v) { return false; }
	public boolean eglGetConfigs(EGLDisplay a, EGLConfig[] o, int n, int[] v) {
		if (o != null && n > 0) o[0] = f;
		if (v != null) v[0] = 1;
		return true;
	}
	public int eglGetError() { return EGL_SUCCESS; }
	public boolean eglDestroyContext(EGLDisplay a, EGLContext b) { return true; }
	public boolean eglDestroySurface(EGLDisplay a, EGLSurface b) { return true; }
	public boolean eglMakeCurrent(EGLDisplay a, EGLSurface b, EGLSurface e, EGLContext f) { return true; }
	/**
	 * Always empty, where EGL returns the vendor, version or extension string asked for by k.
	 */
	public String eglQueryString(EGLDisplay a, int k) { return ""; }
	public boolean eglSwapBuffers(EGLDisplay a, EGLSurface b) { return true; }
	public boolean eglTerminate(EGLDisplay a) { return true; }
	public boolean eglCopyBuffers(EGLDisplay a, EGLSurface b, Object o) { return false; }
	public boolean eglReleaseThread() { return true; }
	public boolean eglWaitGL() { return true; }
	public boolean eglWaitNative(int k, Object o) { return true; }
	public EGLContext eglCreateContext(EGLDisplay a, EGLConfig b, EGLContext s, int[] l) { return c; }
	public EGLSurface eglCreatePbufferSurface(EGLDisplay a, EGLConfig b, int[] l) { return EGL_NO_SURFACE; }
	public EGLSurface eglCreatePixmapSurface(EGLDisplay a, EGLConfig b, Object o, int[] l) { return EGL_NO_SURFACE; }
	public EGLSurface eglCreateWindowSurface(EGLDisplay a, EGLConfig b, Object o, int[] l) { return EGL_NO_SURFACE; }
	public EGLDisplay eglGetDisplay(Object o) { return d; }
	public EGLContext eglGetCurrentContext() { return c; }
	public EGLDisplay eglGetCurrentDisplay() { return d; }
	public EGLSurface eglGetCurrentSurface(int k) { return EGL_NO_SURFACE; }
}

// Stand-in for AndEngine (GLES1), written from this app's calls: a change run over frames.
package org.anddev.andengine.util.modifier;

public interface IModifier<T> {
	/** Runs up to pSecondsElapsed of the change on pItem and returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();
}

// Stand-in for AndEngine (GLES1), written from this app's calls: the even pace that the modifiers
// here all keep.
package org.anddev.andengine.util.modifier.ease;

public class EaseLinear {
	private static final EaseLinear INSTANCE = new EaseLinear();

	public static EaseLinear getInstance() {
		return INSTANCE;
	}
}

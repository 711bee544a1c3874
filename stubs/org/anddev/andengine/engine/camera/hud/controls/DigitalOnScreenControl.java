// Stand-in for AndEngine (GLES1), written from this app's calls: only a field's type; the app makes
// none.
package org.anddev.andengine.engine.camera.hud.controls;

public class DigitalOnScreenControl {
}

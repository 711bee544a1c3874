// Stand-in for AndEngine (GLES1), written from this app's calls: what a scene shows behind it.
package org.anddev.andengine.entity.scene.background;

public interface IBackground {
}

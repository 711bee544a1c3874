// Stand-in for AndEngine (GLES1), written from this app's calls: the engine's music manager, which
// MusicFactory is handed.
package org.anddev.andengine.audio.music;

public class MusicManager {
}

// Stand-in for AndEngine (GLES1), written from this app's calls: a piece of music that keeps its
// play, pause and stop state. It makes no sound.
package org.anddev.andengine.audio.music;

public class Music {
	private boolean mPlaying;

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public void stop() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void setLooping(final boolean pLooping) {
		// No sound is made, so it never reaches an end to loop from.
	}
}

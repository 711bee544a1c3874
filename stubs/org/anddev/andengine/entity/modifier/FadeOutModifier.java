// Stand-in for AndEngine (GLES1), written from this app's calls: fades an entity's alpha to 0.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.EaseLinear;

public class FadeOutModifier extends DurationEntityModifier {
	public FadeOutModifier(final float pDuration, final IEntityModifierListener pListener, final EaseLinear pEase) {
		super(pDuration, 1, 0, pListener);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pValue) {
		pItem.setAlpha(pValue);
	}
}

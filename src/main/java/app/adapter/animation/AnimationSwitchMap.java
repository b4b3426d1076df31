/*
 * Builds a table, indexed by AnimationType ordinal, that gives a small int case number for a
 * switch over the five animation types assigned below.
 */
package app.adapter.animation;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Maps each {@link BaseQuickAdapter.AnimationType} ordinal to its switch case index.
 */
public final class AnimationSwitchMap
{
	/**
	 * The size comes from values().length, so every ordinal is a valid index; an entry that is not
	 * assigned below stays 0.
	 */
	public static final int[] $SwitchMap$com$chad$library$adapter$base$BaseQuickAdapter$AnimationType =
			new int[BaseQuickAdapter.AnimationType.values().length];
	
	static {
		// Numbering starts at 1, so 0 stays distinct from every mapped type.
		$SwitchMap$com$chad$library$adapter$base$BaseQuickAdapter$AnimationType[BaseQuickAdapter.AnimationType.AlphaIn.ordinal()] = 1;
		$SwitchMap$com$chad$library$adapter$base$BaseQuickAdapter$AnimationType[BaseQuickAdapter.AnimationType.ScaleIn.ordinal()] = 2;
		$SwitchMap$com$chad$library$adapter$base$BaseQuickAdapter$AnimationType[BaseQuickAdapter.AnimationType.SlideInBottom.ordinal()] = 3;
		$SwitchMap$com$chad$library$adapter$base$BaseQuickAdapter$AnimationType[BaseQuickAdapter.AnimationType.SlideInLeft.ordinal()] = 4;
		$SwitchMap$com$chad$library$adapter$base$BaseQuickAdapter$AnimationType[BaseQuickAdapter.AnimationType.SlideInRight.ordinal()] = 5;
	}
}

/*
 * Three-way result of Spell's air, block and entity hooks, which default to DEFAULT.
 */
package com.dorlaro.shadowlegacy.Spells;

public enum ESpellOverride
{
	DEFAULT,
	FAIL,
	SUCCESS;
}

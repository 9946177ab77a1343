/*
 * Lets recipe types report the research they are tied to, possibly null.
 */
package com.dorlaro.shadowlegacy.Utils.Recipes.Research;

import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

public interface IlordRequirement {

	public EResearch getRequirement();
	
}

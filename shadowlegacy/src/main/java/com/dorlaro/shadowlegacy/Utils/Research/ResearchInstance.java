/*
 * Describes one research's text, required and locking researches and objective, and attaches
 * itself to its research.
 */
package com.dorlaro.shadowlegacy.Utils.Research;

import com.dorlaro.shadowlegacy.Utils.Objectives.EObjective;

import java.util.ArrayList;
import java.util.List;

public class ResearchInstance {
	
	public EResearch res;
	public String toWrite;
	public List<EResearch> requirements;
	public List<EResearch> locked;
	public EObjective objective;
	
	public ResearchInstance(EResearch res, String toWrite, Object... args) {
		this.res = res;
		this.toWrite = toWrite;
		
		this.requirements = new ArrayList<EResearch>();
		this.locked = new ArrayList<EResearch>();
		
		List<EResearch> lst = this.requirements;
		
		// Arguments fill requirements until an EEncodingType switches the target: ordinal 0 means
		// requirements, any other means locked; with a type of ordinal 1, (A, type, B) gives
		// requirements [A], locked [B].
		for (Object o : args) {
			if (o instanceof EEncodingType) lst = ((EEncodingType)o).ordinal() == 0 ? this.requirements : this.locked;
			else if (o instanceof EResearch) lst.add((EResearch)o);
			else if (o instanceof EObjective) this.objective = (EObjective)o;
		}
		
		this.res.instance = this;
	}
	
	public boolean isNormal() {
		return this.toWrite.length() > 0;
	}
}

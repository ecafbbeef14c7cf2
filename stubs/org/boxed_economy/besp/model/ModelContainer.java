/*
 * Stand-in for the host platform, written from what the model calls: installs the model's types
 * by name. Only a behavior type's name is a class, which Agent.addBehavior creates.
 */
package org.boxed_economy.besp.model;

import org.boxed_economy.besp.model.fmfw.AgentType;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.GoodsType;
import org.boxed_economy.besp.model.fmfw.InformationType;
import org.boxed_economy.besp.model.fmfw.RelationType;

public class ModelContainer {
	public AgentType installAgentType(String name) {
		return new AgentType(name);
	}
	public BehaviorType installBehaviorType(String name) {
		return new BehaviorType(name);
	}
	public RelationType installRelationType(String name) {
		return new RelationType(name);
	}
	public InformationType installInformationType(String name) {
		return new InformationType(name);
	}
	public GoodsType installGoodsType(String name) {
		return new GoodsType(name);
	}
}

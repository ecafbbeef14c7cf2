/*
 * Stand-in for the host platform, written from what the model calls: an agent with its behaviors,
 * goods, relations and informations.
 */
package org.boxed_economy.besp.model.fmfw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;

public class Agent {
	private World world;
	private AgentType agentType;
	/** BehaviorType to AbstractBehavior, in the order they were added */
	Map behaviors = new LinkedHashMap();
	/** GoodsType to its quantity as a Double */
	private Map goods = new HashMap();
	/** RelationType to the List of agents it reaches */
	private Map relations = new HashMap();
	private List informations = new ArrayList();
	Agent(World world, AgentType agentType) {
		this.world = world;
		this.agentType = agentType;
	}
	public World getWorld() {
		return world;
	}
	public AgentType getAgentType() {
		return agentType;
	}
	/**
	 * Creates the class that the type names and starts its state machine.
	 */
	public void addBehavior(BehaviorType behaviorType) {
		AbstractBehavior behavior;
		try {
			behavior = (AbstractBehavior)Class.forName(behaviorType.getName()).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		behaviors.put(behaviorType, behavior);
		behavior.start(this);
	}
	public AbstractBehavior getBehavior(BehaviorType behaviorType) {
		return (AbstractBehavior)behaviors.get(behaviorType);
	}
	public void addGoods(Goods goods) {
		changeQuantity(goods.getGoodsType(), goods.getQuantity());
	}
	/** The quantity may go below zero. */
	public void removeGoods(GoodsType goodsType, double quantity) {
		changeQuantity(goodsType, -quantity);
	}
	public Quantity getQuantity(GoodsType goodsType) {
		Double quantity = (Double)goods.get(goodsType);
		return new Quantity(quantity == null ? 0 : quantity.doubleValue());
	}
	private void changeQuantity(GoodsType goodsType, double change) {
		goods.put(goodsType, Double.valueOf(getQuantity(goodsType).getValue() + change));
	}
	public void addRelation(RelationType relationType, Agent target) {
		getRelatedAgents(relationType).add(target);
	}
	public List getRelatedAgents(RelationType relationType) {
		if(!relations.containsKey(relationType)) relations.put(relationType, new ArrayList());
		return (List)relations.get(relationType);
	}
	public void putInformation(AbstractInformation information) {
		informations.add(information);
	}
}

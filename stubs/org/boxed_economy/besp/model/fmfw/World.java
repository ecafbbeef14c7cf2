/*
 * Stand-in for the host platform, written from what the model calls: holds the agents and runs
 * the simulation step by step.
 */
package org.boxed_economy.besp.model.fmfw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.components.stepclock.StepClock;

public abstract class World {
	private List agents = new ArrayList();
	/** The ChannelEvents waiting to be delivered, first in first out */
	private LinkedList channelEvents = new LinkedList();
	/** Name to RandomNumberGenerator */
	private Map randomNumberGenerators = new HashMap();
	private StepClock clock;
	public abstract String getName();
	public abstract String getDescription();
	public void initializeWorld() {
	}
	public void initializeAgents() {
	}
	public void setClock(StepClock clock) {
		this.clock = clock;
	}
	public Agent createAgent(AgentType agentType) {
		Agent agent = new Agent(this, agentType);
		agents.add(agent);
		return agent;
	}
	public Goods createGoods(GoodsType goodsType, double quantity) {
		return new Goods(goodsType, quantity);
	}
	public RandomNumberGenerator getRandomNumberGenerator(String name) {
		if(!randomNumberGenerators.containsKey(name)) randomNumberGenerators.put(name, new RandomNumberGenerator());
		return (RandomNumberGenerator)randomNumberGenerators.get(name);
	}
	public void sendEvent(ChannelEvent event) {
		channelEvents.addLast(event);
	}
	/**
	 * Advances the clock, sends a TimeEvent to every behavior of every agent, then delivers the
	 * ChannelEvents until none is left, those sent meanwhile too. Returns whether any transition
	 * fired.
	 */
	public boolean step() {
		clock.step();
		logger.info("Step " + clock.getStep());
		boolean fired = false;
		Iterator agentIterator = agents.iterator();
		while(agentIterator.hasNext()){
			Iterator behaviorIterator = ((Agent)agentIterator.next()).behaviors.values().iterator();
			while(behaviorIterator.hasNext()){
				fired |= ((AbstractBehavior)behaviorIterator.next()).receive(new TimeEvent());
			}
		}
		while(!channelEvents.isEmpty()){
			ChannelEvent event = (ChannelEvent)channelEvents.removeFirst();
			InformationType informationType = event.getInformationType();
			logger.info(event.getSender().getAgent().getAgentType().getName() + " -> "
				+ event.getReceiver().getAgent().getAgentType().getName() + " "
				+ (informationType == null ? "" : informationType.getName()) + ": " + event.getInformation());
			fired |= event.getReceiver().receive(event);
		}
		return fired;
	}
	private static final Logger logger = Logger.getLogger(World.class);
}

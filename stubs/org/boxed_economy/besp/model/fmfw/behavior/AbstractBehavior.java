/*
 * Stand-in for the host platform, written from what the model calls: runs the state machine that
 * a behavior builds in initializeStateMachine, and sends and receives its informations.
 */
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.boxed_economy.besp.model.fmfw.AbstractInformation;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.InformationType;
import org.boxed_economy.besp.model.fmfw.RelationType;

public abstract class AbstractBehavior {
	private Agent agent;
	private StateMachineFactory stateMachine = new StateMachineFactory();
	private State initialState;
	private List terminalStates = new ArrayList();
	private State currentState;
	/** The last ChannelEvent received */
	private ChannelEvent receivedEvent;
	protected abstract void initializeStateMachine();
	protected abstract void initialize();
	protected abstract void terminate();
	/**
	 * Called by Agent.addBehavior: builds the machine, initializes the behavior and enters the
	 * initial state.
	 */
	public void start(Agent agent) {
		this.agent = agent;
		initializeStateMachine();
		initialize();
		enter(initialState);
	}
	/**
	 * Fires the first transition out of the current state that the event fires and returns true.
	 * An event that fires none, or comes after a terminal state, is dropped.
	 */
	public boolean receive(Event event) {
		if(event instanceof ChannelEvent) receivedEvent = (ChannelEvent)event;
		if(terminalStates.contains(currentState)) return false;
		Transition transition = stateMachine.findTransition(currentState, event);
		if(transition == null) return false;
		fire(transition);
		return true;
	}
	private void fire(Transition transition) {
		Iterator actions = transition.actions.iterator();
		while(actions.hasNext()){
			((Action)actions.next()).doAction();
		}
		enter(transition.targetState);
	}
	private void enter(State state) {
		currentState = state;
		if(terminalStates.contains(state)){
			terminate();
			return;
		}
		Transition transition = stateMachine.findTransition(state, null);
		if(transition != null) fire(transition);
	}
	public Agent getAgent() {
		return agent;
	}
	protected StateMachineFactory getStateMachine() {
		return stateMachine;
	}
	protected void setInitialState(State state) {
		initialState = state;
	}
	/** The machine reaches its other states through their transitions. */
	protected void addState(State state) {
	}
	protected void addTerminalState(State state) {
		terminalStates.add(state);
	}
	protected AbstractInformation getReceivedInformation() {
		return receivedEvent.getInformation();
	}
	protected boolean receivedInformationEquals(InformationType informationType) {
		return receivedEvent.getInformationType() == informationType;
	}
	/** Answers the behavior that sent the information being handled. */
	protected void sendInformation(AbstractInformation information) {
		sendInformation((InformationType)null, information);
	}
	protected void sendInformation(InformationType informationType, AbstractInformation information) {
		send(receivedEvent.getSender(), informationType, information);
	}
	/** Sends to the behavior of that type in each agent that this agent reaches over the relation. */
	protected void sendInformation(RelationType relationType, BehaviorType behaviorType, AbstractInformation information) {
		sendInformation(relationType, behaviorType, null, information, false);
	}
	/** The last flag is accepted; the information is delivered the same way whatever it is. */
	protected void sendInformation(RelationType relationType, BehaviorType behaviorType, InformationType informationType, AbstractInformation information, boolean flag) {
		Iterator agents = agent.getRelatedAgents(relationType).iterator();
		while(agents.hasNext()){
			send(((Agent)agents.next()).getBehavior(behaviorType), informationType, information);
		}
	}
	private void send(AbstractBehavior receiver, InformationType informationType, AbstractInformation information) {
		agent.getWorld().sendEvent(new ChannelEvent(this, receiver, informationType, information));
	}
}

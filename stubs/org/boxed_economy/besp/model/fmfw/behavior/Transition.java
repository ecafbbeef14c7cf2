/*
 * Stand-in for the host platform, written from what the model calls: a transition of a behavior's
 * machine.
 */
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

public class Transition {
	/** The event class; null for a transition that fires as soon as its source state is entered */
	private Class event;
	private GuardCondition guardCondition;
	List actions = new ArrayList();
	private State sourceState;
	State targetState;
	public void setEvent(Class event) {
		this.event = event;
	}
	public void setGuardCondition(GuardCondition guardCondition) {
		this.guardCondition = guardCondition;
	}
	public void addAction(Action action) {
		actions.add(action);
	}
	public void setSourceState(State sourceState) {
		this.sourceState = sourceState;
	}
	public void setTargetState(State targetState) {
		this.targetState = targetState;
	}
	/**
	 * Whether this transition fires in the state on the event, or with a null event on entering the
	 * state.
	 */
	boolean isFired(State state, Event e) {
		return sourceState == state && (event == null ? e == null : event.isInstance(e))
			&& (guardCondition == null || guardCondition.isMatched(e));
	}
}

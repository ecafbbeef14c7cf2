/*
 * Stand-in for the host platform, written from what the model calls: creates the states and
 * transitions of a behavior's machine and keeps the transitions in the order they were created.
 */
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StateMachineFactory {
	private List transitions = new ArrayList();
	public State createInitialState() {
		return new State();
	}
	public CompositeState createCompositeState(String name) {
		return new CompositeState(name);
	}
	public State createTerminalState() {
		return new State();
	}
	public Transition createTransition() {
		Transition transition = new Transition();
		transitions.add(transition);
		return transition;
	}
	/** The first transition that fires in the state on the event, or null */
	Transition findTransition(State state, Event e) {
		Iterator iterator = transitions.iterator();
		while(iterator.hasNext()){
			Transition transition = (Transition)iterator.next();
			if(transition.isFired(state, e)) return transition;
		}
		return null;
	}
}

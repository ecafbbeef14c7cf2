/*
 * Builds a state machine for an agent that only reacts to channel messages: from 初期状態 it talks,
 * keeps talking, switches to fighting, and finally dies. The first ChannelEvent always moves 初期状態
 * to 会話 and runs doConversation, with no guard. After that, messages either continue the talk or,
 * when isButtleInformation matches, start the fight. In the fight, isNotDead and isDead choose
 * between another doButtle round and 死亡. As in the copy side, subclasses supply the actions and
 * guards through abstract hooks that are wrapped as framework objects.
 */
package matrix;

import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.Event;
import org.boxed_economy.besp.model.fmfw.behavior.GuardCondition;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

/**
 *  初期状態，会話，戦闘１，死亡という
 *  四つの状態からなる振る舞い
 **/
public abstract class AbstractSaviorBehavior extends AbstractBehavior {
	/** 状態遷移を作成する **/
	protected void initializeStateMachine() {
		// All states and transitions are created from this single factory.
		StateMachineFactory factory = getStateMachine();
		/** 状態を作成する **/
		State initialState = factory.createInitialState();
		// Both 初期状態 and 会話 are composite states, so a first message can be answered before any
		// guard is checked.
		CompositeState 会話 = factory.createCompositeState("会話");
		CompositeState 戦闘１ = factory.createCompositeState("戦闘１");
		CompositeState 初期状態 = factory.createCompositeState("初期状態");
		CompositeState 死亡 = factory.createCompositeState("死亡");
		// The terminal state is reached only from 死亡.
		State terminalState = factory.createTerminalState();
		/** アクションを作成する **/
		Action doConversation = new Action() {
			// These wrappers forward to the protected hooks. toString gives each action a readable
			// name.
			public void doAction() { AbstractSaviorBehavior.this.doConversation(); }
			public String toString() { return "doConversation"; }
		};
		Action showResult = new Action() {
			public void doAction() { AbstractSaviorBehavior.this.showResult(); }
			public String toString() { return "showResult"; }
		};
		Action doButtle = new Action() {
			public void doAction() { AbstractSaviorBehavior.this.doButtle(); }
			public String toString() { return "doButtle"; }
		};
		/** ガード条件を作成する **/
		GuardCondition isNotButtleState = new GuardCondition() {
			// isNotButtleState and isButtleInformation are separate hooks here. Whether they
			// exclude each other depends entirely on the subclass.
			public boolean isMatched(Event e) { return AbstractSaviorBehavior.this.isNotButtleState(e); }
		};
		GuardCondition isDead = new GuardCondition() {
			public boolean isMatched(Event e) { return AbstractSaviorBehavior.this.isDead(e); }
		};
		GuardCondition isButtleInformation = new GuardCondition() {
			public boolean isMatched(Event e) { return AbstractSaviorBehavior.this.isButtleInformation(e); }
		};
		GuardCondition isNotDead = new GuardCondition() {
			public boolean isMatched(Event e) { return AbstractSaviorBehavior.this.isNotDead(e); }
		};
		/** トランジションを作成する **/
		Transition transitionInitialStateTo初期状態 = factory.createTransition();
		// No transition in this machine is timed, so every step after the start needs an incoming
		// ChannelEvent.
		Transition transition初期状態To会話 = factory.createTransition();
		Transition transition戦闘１To戦闘１ = factory.createTransition();
		Transition transition会話To会話 = factory.createTransition();
		Transition transition死亡ToTerminalState = factory.createTransition();
		Transition transition会話To戦闘１ = factory.createTransition();
		Transition transition戦闘１To死亡 = factory.createTransition();
		// All states are registered before any transition is linked.
		setInitialState(initialState);
		addState(会話);
		addState(戦闘１);
		addState(初期状態);
		addState(死亡);
		addTerminalState(terminalState);
		// This has no guard, so whatever the first message is, it produces a conversational reply.
		transition初期状態To会話.setEvent(ChannelEvent.class);
		transition初期状態To会話.addAction(doConversation);
		transition戦闘１To戦闘１.setEvent(ChannelEvent.class);
		transition戦闘１To戦闘１.setGuardCondition(isNotDead);
		// doButtle is the action both for staying in the fight and for entering it, so the first
		// fighting move happens on the same message that starts the fight.
		transition戦闘１To戦闘１.addAction(doButtle);
		transition会話To会話.setEvent(ChannelEvent.class);
		transition会話To会話.setGuardCondition(isNotButtleState);
		transition会話To会話.addAction(doConversation);
		// There is no event or guard on this exit, so showResult runs on the way from 死亡 to the
		// terminal state.
		transition死亡ToTerminalState.addAction(showResult);
		transition会話To戦闘１.setEvent(ChannelEvent.class);
		transition会話To戦闘１.setGuardCondition(isButtleInformation);
		transition会話To戦闘１.addAction(doButtle);
		transition戦闘１To死亡.setEvent(ChannelEvent.class);
		transition戦闘１To死亡.setGuardCondition(isDead);
		// Source and target states are wired only after the event, guard and action setup.
		transitionInitialStateTo初期状態.setSourceState(initialState);
		transitionInitialStateTo初期状態.setTargetState(初期状態);
		transition初期状態To会話.setSourceState(初期状態);
		transition初期状態To会話.setTargetState(会話);
		transition戦闘１To戦闘１.setSourceState(戦闘１);
		transition戦闘１To戦闘１.setTargetState(戦闘１);
		transition会話To会話.setSourceState(会話);
		transition会話To会話.setTargetState(会話);
		transition死亡ToTerminalState.setSourceState(死亡);
		transition死亡ToTerminalState.setTargetState(terminalState);
		transition会話To戦闘１.setSourceState(会話);
		transition会話To戦闘１.setTargetState(戦闘１);
		transition戦闘１To死亡.setSourceState(戦闘１);
		transition戦闘１To死亡.setTargetState(死亡);
	}
	/** アクションを記述する **/
	protected abstract void doConversation();
	/**
	 * The hooks below are the only points where the subclass defines behavior; the structure of
	 * the state machine is fixed here.
	 */
	protected abstract void showResult();
	protected abstract void doButtle();
	/** ガード条件を記述する **/
	protected abstract boolean isNotButtleState(Event e);
	/**
	 * isDead and isNotDead both guard transitions out of 戦闘１ on the same event.
	 */
	protected abstract boolean isDead(Event e);
	protected abstract boolean isButtleInformation(Event e);
	protected abstract boolean isNotDead(Event e);
}

/*
 * Builds the fixed state machine for an agent that looks for Neo, talks, fights and dies; only the
 * actions and guard tests are left to subclasses. The start state leads to Neoを探している, a TimeEvent
 * moves it to 会話している, and from then on every step is driven by a ChannelEvent. The conversation
 * loops until the end guard matches, the fight loops until the death guard matches, and the path
 * ends in 死亡 and then the terminal state. The framework's StateMachineFactory creates each state
 * and transition, and this class registers and links them.
 */
package matrix;

import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.TimeEvent;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.Event;
import org.boxed_economy.besp.model.fmfw.behavior.GuardCondition;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

/**
 *  Neoを探している，Neoと会話する会話している，Neoと戦闘する戦闘１，死亡
 *  という四状態からなるスミスの振る舞い
 **/
public abstract class AbstractCopyBehavior extends AbstractBehavior {
	/** 状態遷移を作成する **/
	protected void initializeStateMachine() {
		// Every state and transition below comes from this one factory, so they all belong to the
		// same state machine.
		StateMachineFactory factory = getStateMachine();
		/** 状態を作成する **/
		State initialState = factory.createInitialState();
		// The string given to each composite state is its label inside the state machine, separate
		// from the local variable name.
		CompositeState 会話している = factory.createCompositeState("会話している");
		CompositeState neoを探している = factory.createCompositeState("Neoを探している");
		CompositeState 戦闘１ = factory.createCompositeState("戦闘１");
		CompositeState 死亡 = factory.createCompositeState("死亡");
		// The terminal state is created here but is only entered through the transition out of 死亡.
		State terminalState = factory.createTerminalState();
		/** アクションを作成する **/
		Action beginButtle = new Action() {
			// Each Action is an inner object that calls back into this behavior, so a subclass
			// overrides the protected hook rather than building Action objects. toString gives the
			// action a readable name.
			public void doAction() { AbstractCopyBehavior.this.beginButtle(); }
			public String toString() { return "beginButtle"; }
		};
		Action doConversation = new Action() {
			public void doAction() { AbstractCopyBehavior.this.doConversation(); }
			public String toString() { return "doConversation"; }
		};
		Action beginConversation = new Action() {
			public void doAction() { AbstractCopyBehavior.this.beginConversation(); }
			public String toString() { return "beginConversation"; }
		};
		Action showResult = new Action() {
			public void doAction() { AbstractCopyBehavior.this.showResult(); }
			public String toString() { return "showResult"; }
		};
		Action doButtle = new Action() {
			public void doAction() { AbstractCopyBehavior.this.doButtle(); }
			public String toString() { return "doButtle"; }
		};
		/** ガード条件を作成する **/
		GuardCondition isNotButtleState = new GuardCondition() {
			// The guards pass the triggering Event straight to the abstract tests, so a subclass
			// can inspect the event or ignore it.
			public boolean isMatched(Event e) { return AbstractCopyBehavior.this.isNotButtleState(e); }
		};
		GuardCondition isEndInformation = new GuardCondition() {
			public boolean isMatched(Event e) { return AbstractCopyBehavior.this.isEndInformation(e); }
		};
		GuardCondition isDead = new GuardCondition() {
			public boolean isMatched(Event e) { return AbstractCopyBehavior.this.isDead(e); }
		};
		GuardCondition isNotDead = new GuardCondition() {
			public boolean isMatched(Event e) { return AbstractCopyBehavior.this.isNotDead(e); }
		};
		/** トランジションを作成する **/
		Transition transition戦闘１To死亡 = factory.createTransition();
		// Creating a transition does not link it. The event, guard, actions, source and target are
		// all set further down.
		Transition transition会話しているTo戦闘１ = factory.createTransition();
		Transition transition会話しているTo会話している = factory.createTransition();
		Transition transition死亡ToTerminalState = factory.createTransition();
		Transition transitionNeoを探しているTo会話している = factory.createTransition();
		Transition transition戦闘１To戦闘１ = factory.createTransition();
		Transition transitionInitialStateToNeoを探している = factory.createTransition();
		// States are registered before any transition is linked to them.
		setInitialState(initialState);
		addState(会話している);
		addState(neoを探している);
		addState(戦闘１);
		addState(死亡);
		addTerminalState(terminalState);
		// Both transitions out of 戦闘１ react to a ChannelEvent, so the guards alone decide the
		// branch. CopyBehavior defines isNotDead as !isDead, so exactly one of them matches.
		transition戦闘１To死亡.setEvent(ChannelEvent.class);
		transition戦闘１To死亡.setGuardCondition(isDead);
		// Leaving 会話している also depends on two guards. In CopyBehavior, isNotButtleState is the
		// negation of isEndInformation, so an end message starts the fight and any other message
		// keeps the conversation going.
		transition会話しているTo戦闘１.setEvent(ChannelEvent.class);
		transition会話しているTo戦闘１.setGuardCondition(isEndInformation);
		transition会話しているTo戦闘１.addAction(beginButtle);
		transition会話しているTo会話している.setEvent(ChannelEvent.class);
		transition会話しているTo会話している.setGuardCondition(isNotButtleState);
		transition会話しているTo会話している.addAction(doConversation);
		// No event or guard is set on the exit from 死亡. Its only job is to run showResult on the
		// way to the terminal state.
		transition死亡ToTerminalState.addAction(showResult);
		// This is the only TimeEvent transition, so this behavior opens the talk by itself instead
		// of waiting for a message.
		transitionNeoを探しているTo会話している.setEvent(TimeEvent.class);
		transitionNeoを探しているTo会話している.addAction(beginConversation);
		// Each message received during the fight runs doButtle once while the agent is still
		// alive.
		transition戦闘１To戦闘１.setEvent(ChannelEvent.class);
		transition戦闘１To戦闘１.setGuardCondition(isNotDead);
		transition戦闘１To戦闘１.addAction(doButtle);
		// Linking comes last, after the events, guards and actions have been configured.
		transition戦闘１To死亡.setSourceState(戦闘１);
		transition戦闘１To死亡.setTargetState(死亡);
		transition会話しているTo戦闘１.setSourceState(会話している);
		transition会話しているTo戦闘１.setTargetState(戦闘１);
		transition会話しているTo会話している.setSourceState(会話している);
		transition会話しているTo会話している.setTargetState(会話している);
		transition死亡ToTerminalState.setSourceState(死亡);
		transition死亡ToTerminalState.setTargetState(terminalState);
		transitionNeoを探しているTo会話している.setSourceState(neoを探している);
		transitionNeoを探しているTo会話している.setTargetState(会話している);
		transition戦闘１To戦闘１.setSourceState(戦闘１);
		transition戦闘１To戦闘１.setTargetState(戦闘１);
		// The start transition has no event, so it only connects the initial state to the search
		// state.
		transitionInitialStateToNeoを探している.setSourceState(initialState);
		transitionInitialStateToNeoを探している.setTargetState(neoを探している);
	}
	/** アクションを記述する **/
	protected abstract void beginButtle();
	/**
	 * These hooks run as transition actions, and each is attached to exactly one transition above.
	 */
	protected abstract void doConversation();
	protected abstract void beginConversation();
	protected abstract void showResult();
	protected abstract void doButtle();
	/** ガード条件を記述する **/
	protected abstract boolean isNotButtleState(Event e);
	/**
	 * These guard tests are called with the event that triggered the transition being checked.
	 */
	protected abstract boolean isEndInformation(Event e);
	protected abstract boolean isDead(Event e);
	protected abstract boolean isNotDead(Event e);
}

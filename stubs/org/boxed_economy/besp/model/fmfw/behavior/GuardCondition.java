/*
 * Stand-in for the host platform, written from what the model calls: a transition fires only when
 * its guard, if any, is matched.
 */
package org.boxed_economy.besp.model.fmfw.behavior;

public interface GuardCondition {
	boolean isMatched(Event e);
}

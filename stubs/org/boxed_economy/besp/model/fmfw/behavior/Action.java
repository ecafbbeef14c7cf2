/*
 * Stand-in for the host platform, written from what the model calls: run when its transition fires.
 */
package org.boxed_economy.besp.model.fmfw.behavior;

public interface Action {
	void doAction();
}

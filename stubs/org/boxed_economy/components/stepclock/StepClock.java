/*
 * Stand-in for the host platform, written from what the model calls: counts the steps.
 */
package org.boxed_economy.components.stepclock;

public class StepClock {
	private int step;
	public void step() {
		++step;
	}
	public int getStep() {
		return step;
	}
}

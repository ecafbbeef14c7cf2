/*
 * Stand-in for the host platform, written from what the model calls.
 */
package org.boxed_economy.besp.model.fmfw;

public class BehaviorType extends Type {
	public BehaviorType(String name) {
		super(name);
	}
}

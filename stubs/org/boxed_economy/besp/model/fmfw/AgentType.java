/*
 * Stand-in for the host platform, written from what the model calls.
 */
package org.boxed_economy.besp.model.fmfw;

public class AgentType extends Type {
	public AgentType(String name) {
		super(name);
	}
}

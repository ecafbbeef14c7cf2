/*
 * Stand-in for the host platform, written from what the model calls: a named state.
 */
package org.boxed_economy.besp.model.fmfw.behavior;

public class CompositeState extends State {
	private String name;
	public CompositeState(String name) {
		this.name = name;
	}
	public String toString() {
		return name;
	}
}

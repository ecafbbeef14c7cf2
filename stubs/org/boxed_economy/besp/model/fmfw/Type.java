/*
 * Stand-in for the host platform, written from what the model calls: a type installed by name.
 */
package org.boxed_economy.besp.model.fmfw;

public class Type {
	private String name;
	public Type(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
}

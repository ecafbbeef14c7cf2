/*
 * Stand-in for the host platform, written from what the model calls.
 */
package org.boxed_economy.besp.model.fmfw;

public class RelationType extends Type {
	public RelationType(String name) {
		super(name);
	}
}

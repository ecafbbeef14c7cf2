/*
 * Stand-in for the host platform, written from what the model calls.
 */
package org.boxed_economy.besp.model.fmfw;

public class InformationType extends Type {
	public InformationType(String name) {
		super(name);
	}
}

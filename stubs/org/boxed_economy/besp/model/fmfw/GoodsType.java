/*
 * Stand-in for the host platform, written from what the model calls.
 */
package org.boxed_economy.besp.model.fmfw;

public class GoodsType extends Type {
	public GoodsType(String name) {
		super(name);
	}
}

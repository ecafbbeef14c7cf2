/*
 * Stand-in for the host platform, written from what the model calls: the amount of a goods that an
 * agent holds.
 */
package org.boxed_economy.besp.model.fmfw;

public class Quantity {
	private double value;
	public Quantity(double value) {
		this.value = value;
	}
	public double getValue() {
		return value;
	}
	public int getValueAsInt() {
		return (int)value;
	}
}

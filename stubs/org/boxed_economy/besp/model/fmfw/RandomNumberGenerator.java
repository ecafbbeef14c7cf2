/*
 * Stand-in for the host platform, written from what the model calls.
 */
package org.boxed_economy.besp.model.fmfw;

import java.util.Random;

public class RandomNumberGenerator {
	private Random random = new Random();
	/** A number in [0,1) */
	public double generate() {
		return random.nextDouble();
	}
	/** A number from 0 to n-1 */
	public int generate(int n) {
		return random.nextInt(n);
	}
}

/*
 * Stand-in for the host platform, written from what the model calls: a state of a behavior's
 * machine.
 */
package org.boxed_economy.besp.model.fmfw.behavior;

public class State {
}

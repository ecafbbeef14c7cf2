/*
 * Stand-in for the host platform, written from what the model calls: what a transition waits on.
 */
package org.boxed_economy.besp.model.fmfw.behavior;

public interface Event {
}

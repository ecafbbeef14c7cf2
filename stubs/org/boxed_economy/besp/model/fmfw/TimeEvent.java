/*
 * Stand-in for the host platform, written from what the model calls: sent to every behavior on
 * each step.
 */
package org.boxed_economy.besp.model.fmfw;

import org.boxed_economy.besp.model.fmfw.behavior.Event;

public class TimeEvent implements Event {
}

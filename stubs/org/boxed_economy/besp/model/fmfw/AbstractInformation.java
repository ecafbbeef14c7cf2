/*
 * Stand-in for the host platform, written from what the model calls: what behaviors send and
 * agents keep.
 */
package org.boxed_economy.besp.model.fmfw;

public class AbstractInformation {
}

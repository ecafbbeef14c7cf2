/*
 * Stand-in for the host platform, written from what the model calls: the type that a plug-in
 * implements to be found through java.util.ServiceLoader. BESP then calls the plug-in's static
 * initializePlugin(BESPContainer).
 */
package org.boxed_economy.besp.container;

public interface BESPPlugin {
}

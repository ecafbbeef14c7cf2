/*
 * Stand-in for the host platform, written from what the model calls: holds the model container.
 */
package org.boxed_economy.besp.container;

import org.boxed_economy.besp.model.ModelContainer;

public class BESPContainer {
	private ModelContainer modelContainer = new ModelContainer();
	public ModelContainer getModelContainer() {
		return modelContainer;
	}
}

/*
 * Stand-in for the host platform, written from what the model calls: starts a model without the
 * host's windows and runs it step by step.
 */
package org.boxed_economy.besp.container;

import java.util.Iterator;
import java.util.ServiceLoader;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;
import org.boxed_economy.besp.model.fmfw.World;

public class BESP {
	static {
		BasicConfigurator.configure();
	}
	/**
	 * Takes "-model <World class name>", runs every registered plug-in's initializePlugin, creates
	 * and initializes the world, then runs steps until a step in which no transition fired.
	 */
	public static void main(String[] args) {
		String model = null;
		for(int i = 0;i + 1 < args.length;++i){
			if(args[i].equals("-model")) model = args[i + 1];
		}
		BESPContainer container = new BESPContainer();
		World world;
		try {
			Iterator plugins = ServiceLoader.load(BESPPlugin.class).iterator();
			while(plugins.hasNext()){
				plugins.next().getClass().getMethod("initializePlugin", BESPContainer.class).invoke(null, container);
			}
			world = (World)Class.forName(model).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		logger.info(world.getName() + ": " + world.getDescription());
		world.initializeWorld();
		world.initializeAgents();
		while(world.step());
	}
	private static final Logger logger = Logger.getLogger(BESP.class);
}

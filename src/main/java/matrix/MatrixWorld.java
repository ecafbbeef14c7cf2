/*
 * Sets up a world for the BESP container with a step clock, one Neo agent and one Smith agent, and
 * a ButtleRelation from the Smith to the Neo. Each agent gets one behavior, a Life goods quantity
 * and two blank information objects. The container calls initializeWorld and initializeAgents, and
 * within initializeAgents the agents must exist before addRelations runs. Private helpers scale
 * the world's named random generators into ranges and draw distinct random integers.
 */
package matrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.container.BESP;
import org.boxed_economy.besp.model.fmfw.AbstractInformation;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.RandomNumberGenerator;
import org.boxed_economy.besp.model.fmfw.World;
import org.boxed_economy.components.stepclock.StepClock;

public class MatrixWorld extends World {
	/**
	 * main()
	 */
	public static void main(String[]args){
		// Launches the BESP container with this class as the model.
		BESP.main(new String[]{
			"-model",
			MatrixWorld.class.getName()
		});			
	}
	
	/**
	 * Filled by createNeoAgent and createSmithAgent, and read only by addButtleRelationRelations.
	 */
	private List neos = new ArrayList();
	private List smiths = new ArrayList();
	
	//
	//Initializing
	//
	/**
	 * initializeWorld()
	 */
	public void initializeWorld() {
		logger.info("Initialize World.");
		// The base world is initialized first, then its clock is replaced with a step clock.
		super.initializeWorld();
		setClock(new StepClock());
	}
	
	/**
	 * initializeAgents()
	 */
	public void initializeAgents() {
		logger.info(" Initialize Agents.");
		super.initializeAgents();
		// Creation must come first, because addRelations calls get(0) on both agent lists and
		// would throw IndexOutOfBoundsException on an empty list.
		createAgents();
		addRelations();
		initializeByHands();
	}
	
	private void initializeByHands() {
	}
	
	/**
	 * createAgents()
	 */
	private void createAgents() {
		logger.info("Create Agents.");
		createNeoAgent();
		createSmithAgent();
	}	
		
	/**
	 * addRelations()
	 */
	private void addRelations() {
		logger.info("Add Relations");
		addButtleRelationRelations();
	}	
		
	private void createNeoAgent()
	{
		logger.info("Create Neo Agent");
		Agent agent = super.createAgent(MatrixModel.AGENTTYPE_Neo);
		agent.addBehavior(MatrixModel.BEHAVIORTYPE_SaviorBehavior);
		// Neo starts with 5 Life and Smith with 3; SaviorBehavior's isDead reads this quantity.
		Goods goods = super.createGoods(MatrixModel.GOODSTYPE_Life, 5.);
		agent.addGoods(goods);
		agent.putInformation(new AbstractInformation());
		agent.putInformation(new AbstractInformation());
		
		neos.add(agent);
	}
	private void createSmithAgent()
	{
		logger.info("Create Smith Agent");
		Agent agent = super.createAgent(MatrixModel.AGENTTYPE_Smith);
		agent.addBehavior(MatrixModel.BEHAVIORTYPE_CopyBehavior);
		Goods goods = super.createGoods(MatrixModel.GOODSTYPE_Life, 3.0);
		agent.addGoods(goods);
		agent.putInformation(new AbstractInformation());
		agent.putInformation(new AbstractInformation());
		smiths.add(agent);
	}	
	
	private void addButtleRelationRelations()
	{
		logger.info("add ButtleRelation relations");
		// Only the first element of each list is used, so one relation is added however many
		// agents the lists hold.
		List sources = new ArrayList(smiths);
		List targets = new ArrayList(neos);
		Agent source = (Agent)sources.get(0);
		Agent target = (Agent)targets.get(0);
		if(source != target){
			source.addRelation(MatrixModel.RELATIONTYPE_ButtleRelation, target);				
		}
	}
			
	/**
	 * getName()
	 */
	public String getName() {
		return "MatrixWorld";
	}
	
	/**
	 * getDescription()
	 */
	public String getDescription() {
		return "";
	}
	
	private double generateRandomNumberByDouble(String rngName,double max,double min)
	{
		RandomNumberGenerator rng = super.getRandomNumberGenerator(rngName);
		double random = rng.generate();
		// Scales the generator output linearly into the range, e.g. a draw of 0.25 with min 2 and
		// max 10 gives 2 + 0.25 * 8 = 4.0.
		double rand = min + random * (max - min);
		return rand;
	}
	
	private int generateRandomNumberByInt(String rngName,int max,int min)
	{
		RandomNumberGenerator rng = super.getRandomNumberGenerator(rngName);
		double random = rng.generate();
		// The cast truncates toward zero, e.g. a draw of 0.5 with min 1 and max 4 gives 2.5,
		// returned as 2.
		int rand = (int)(min + random * (max - min));
		return rand;
	}

	private long generateRandomNumberByLong(String rngName,long max,long min)
	{
		RandomNumberGenerator rng = super.getRandomNumberGenerator(rngName);
		double random = rng.generate();
		long rand = (long)(min + random * (max - min));
		return rand;
	}

	/**
	 * Fills getNumbers slots with distinct values below outOfRange, skipping notGet when it is
	 * zero or more; the assert states the precondition that fewer numbers are asked for than the
	 * range holds.
	 */
	private int [] generateElectedRandomNumbers(String rngName,int getNumbers,int outOfRange,int notGet)
	{
		assert(getNumbers < outOfRange);
		RandomNumberGenerator rng = super.getRandomNumberGenerator(rngName);
		int elected[] = new int[getNumbers];
		// The -1 filler marks slots not yet drawn, so duplicate checks see only real picks.
		Arrays.fill(elected, -1);
		for(int i = 0;i < getNumbers;++i){
			int number;
			if(notGet >= 0){
				number = rng.generate(outOfRange-1);
				// Drawing from one fewer value and shifting draws at or above notGet up by one
				// skips notGet, e.g. with notGet 2 a draw of 2 becomes 3 and 3 becomes 4.
				if(number >= notGet) ++number;
			}
			else {
				number = rng.generate(outOfRange);
			}
			if(isElectedNumber(elected,number)){
				// A duplicate draw decrements i so the same slot is drawn again.
				--i;
				continue;
			}
			else{
				elected[i] = number;
			}
		}
		return elected;
	}

	private boolean isElectedNumber(int [] elected,int find)
	{
		// A copy is sorted because binarySearch needs sorted input, while the caller's array must
		// keep its draw order.
		int copy[] = new int[elected.length];
		for(int i = 0;i < copy.length;++i){
			copy[i] = elected[i];
		}
		Arrays.sort(copy);
		int search = Arrays.binarySearch(copy, find);
		if(search >= 0)
			return true;
		else
			return false;
	}
	
	/** Logger */
	private static final Logger logger = Logger.getLogger(MatrixWorld.class.getName());
	private static final long serialVersionUID = 1L;
}

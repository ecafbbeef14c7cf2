/*
 * Registers the model's agent, behavior, relation, information and goods types with the BESP
 * container when the plugin starts. It stores each registered handle in a public static field for
 * the behaviors to use. initializePlugin runs installTypes first, then buildStructure and
 * setPriority.
 */
package matrix;

import org.boxed_economy.besp.container.BESPContainer;
import org.boxed_economy.besp.container.BESPPlugin;
import org.boxed_economy.besp.model.ModelContainer;
import org.boxed_economy.besp.model.fmfw.AgentType;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.GoodsType;
import org.boxed_economy.besp.model.fmfw.InformationType;
import org.boxed_economy.besp.model.fmfw.RelationType;

public class MatrixModel implements BESPPlugin {
	/**
	 * These handles stay null until initializePlugin has run, and every behavior reads them when
	 * sending or checking messages.
	 */
	public static AgentType AGENTTYPE_Smith;
	public static AgentType AGENTTYPE_Neo;
	public static BehaviorType BEHAVIORTYPE_CopyBehavior;
	public static BehaviorType BEHAVIORTYPE_SaviorBehavior;
	public static RelationType RELATIONTYPE_ButtleRelation;
	public static InformationType INFORMATIONTYPE_EndInformation;
	public static InformationType INFORMATIONTYPE_ButtleInformation;
	public static InformationType INFORMATIONTYPE_LifeInformation;
	public static InformationType INFORMATIONTYPE_TargetInformation;
	public static GoodsType GOODSTYPE_Life;
	/**
	 * Types must be installed first, because the later steps and all behavior code depend on the
	 * fields that installTypes fills.
	 */
	public static void initializePlugin(BESPContainer container) {
		installTypes(container);
		buildStructure(container);
		setPriority(container);
	}
	private static void installTypes(BESPContainer container) {
		ModelContainer modelContainer = container.getModelContainer();
		// Each type is registered under a package-qualified string name.
		AGENTTYPE_Smith = modelContainer.installAgentType("matrix.Smith");
		AGENTTYPE_Neo = modelContainer.installAgentType("matrix.Neo");
		BEHAVIORTYPE_CopyBehavior = modelContainer.installBehaviorType("matrix.CopyBehavior");
		BEHAVIORTYPE_SaviorBehavior = modelContainer.installBehaviorType("matrix.SaviorBehavior");
		RELATIONTYPE_ButtleRelation = modelContainer.installRelationType("matrix.ButtleRelation");
		INFORMATIONTYPE_EndInformation = modelContainer.installInformationType("matrix.EndInformation");
		INFORMATIONTYPE_ButtleInformation = modelContainer.installInformationType("matrix.ButtleInformation");
		INFORMATIONTYPE_LifeInformation = modelContainer.installInformationType("matrix.LifeInformation");
		// TargetInformation is the type CopyBehavior checks for an attack and also uses to tag its
		// counterattack.
		INFORMATIONTYPE_TargetInformation = modelContainer.installInformationType("matrix.TargetInformation");
		// Life is the goods type that CopyBehavior decreases and reads to decide whether the agent
		// is dead.
		GOODSTYPE_Life = modelContainer.installGoodsType("matrix.Life");
	}
	private static void buildStructure(BESPContainer container) {
		ModelContainer modelContainer = container.getModelContainer();
	}
	private static void setPriority(BESPContainer container) {
		ModelContainer modelContainer = container.getModelContainer();
	}
}

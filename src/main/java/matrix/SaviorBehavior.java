/*
 * Drives the Neo agent's conversation, battle and death checks. In conversation it answers a
 * received message with a fixed reply chosen by the message's prefix, or sends EndInformation when
 * no prefix matches. In battle it uses Swing input dialogs to ask the user for a defense against
 * an incoming TargetInformation, then for an attack. The guard methods come in negated pairs, so
 * exactly one guard of each pair holds for any event.
 */
package matrix;

import javax.swing.JOptionPane;

import org.boxed_economy.besp.model.fmfw.behavior.Event;
import org.boxed_economy.besp.model.fmfw.informations.IntegerInformation;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

public class SaviorBehavior extends AbstractSaviorBehavior {
	
	//
	//B:Initialize/Terminate
	//
	/**
	 * initialize()
	 */
	protected void initialize() {
	}
	
	/**
	 * terminate()
	 */
	protected void terminate() {
	}
	
	//
	//B:Conversation
	//
	protected void doConversation() {
		// The cast assumes the received information is a MessageInformation and throws
		// ClassCastException otherwise.
		MessageInformation receiveInformation = (MessageInformation)getReceivedInformation();
		String receiveMessage = receiveInformation.getMessage();
		String message = null;
		// A null message gets the same reply text as an unmatched one, but it goes out as an
		// ordinary reply, so the conversation continues.
		if(receiveMessage == null) {
			message = "....";
		} else if(receiveMessage.startsWith("\u30a2\u30f3\u30c0\u30fc\u30bd\u30f3")) {
			message = "\u3042\u3042";
		} else if(receiveMessage.startsWith("\u3088\u308d\u3057\u3044")) {
			message = "\u3044\u3084";
		} else if(receiveMessage.startsWith("\u305d\u3046\u304b")) {
			message = "\u3069\u3046\u3044\u3046\u4e8b\u3060";
		} else if(receiveMessage.startsWith("\u6211\u3005")) {
			message = "\u7406\u7531\u3068\u306f\u4f55\u3060";
		} else if(receiveMessage.startsWith("\u541b\u306e\u304a\u304b"))
			message = "\u305d\u308c\u306f\u3069\u3046\u3082";
		else {
			message = "....";
			// An unmatched prefix sends EndInformation and returns early, which skips the ordinary
			// reply below.
			MessageInformation messageInformation = new MessageInformation(message);
			sendInformation(MatrixModel.INFORMATIONTYPE_EndInformation,messageInformation);
			return;
		}
		MessageInformation messageInformation = new MessageInformation( message );
		sendInformation( messageInformation );
	}
	
	//
	//B:Buttle
	//
	protected boolean isButtleInformation(Event e){
		return receivedInformationEquals(MatrixModel.INFORMATIONTYPE_ButtleInformation);
	}
	protected void doButtle(){
		// Defense runs only for a received TargetInformation, but the attack prompt after this
		// block runs in every case.
		if(receivedInformationEquals(MatrixModel.INFORMATIONTYPE_TargetInformation))
		{
			IntegerInformation attackInfo = (IntegerInformation)getReceivedInformation();
			int attack = attackInfo.getValue();
			String input = JOptionPane.showInputDialog("1:\u4e0a\u6bb5\u9632\u5fa1 2:\u4e0b\u6bb5\u9632\u5fa1");
			String message = null;
			// The attacker's integer is compared as text with the typed input, so a wrong number,
			// other text or a cancelled dialog (null) costs one Life.
			if(!String.valueOf(attack).equals(input))
			{
				getAgent().removeGoods(MatrixModel.GOODSTYPE_Life, 1.);
				message = "\u3046\u3063";
			}
			else
			{
				message = "\u3075\u3046\u3002\u3002\u304b\u308f\u3057\u305f\u3002\u3002";
			}
			MessageInformation messageInfo = new MessageInformation(message);
			sendInformation(messageInfo);
		}
		String input = JOptionPane.showInputDialog("1:\u4e0a\u6bb5\u653b\u6483 2:\u4e0b\u6bb5\u653b\u6483");
		// Any input other than "1" or "2", including cancel, sends no attack.
		if("1".equals(input))
		{
			IntegerInformation info = new IntegerInformation(1);
			sendInformation(MatrixModel.INFORMATIONTYPE_TargetInformation, info);
		}
		else if("2".equals(input))
		{
			IntegerInformation info = new IntegerInformation(2);
			sendInformation(MatrixModel.INFORMATIONTYPE_TargetInformation, info);
		}
	}
	protected boolean isNotButtleState(Event e){
		return !isButtleInformation(e);
	}
	
	protected boolean isDead(Event e){
		// Only a strictly negative quantity counts as dead, so a Life of exactly 0 still satisfies
		// isNotDead.
		if(getAgent().getQuantity(MatrixModel.GOODSTYPE_Life).getValueAsInt() < 0)
			return true;
		else
			return false;
	}
	protected boolean isNotDead(Event e){
		return !isDead(e);
	}
	
	protected void showResult()
	{
		// Shows a fixed message in a modal dialog with no parent window.
		JOptionPane.showMessageDialog(null, "\u30b9\u30df\u30b9\u306b\u5012\u3055\u308c\u307e\u3057\u305f\uff01\u3042\u306a\u305f\u306e\u8ca0\u3051\uff01");	
	}
}

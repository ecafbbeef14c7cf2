/*
 * Gives the copy agent its concrete actions and guards: scripted replies to Neo's lines, a two-way
 * coin-flip fight, and a check on the Life goods. Every reply goes back through sendInformation.
 * The opening line and the fight declaration go to agents with the savior behavior over the
 * relation type registered in MatrixModel. The types checked here, TargetInformation and
 * EndInformation, come from the static fields set when the plugin starts.
 */
package matrix;

import javax.swing.JOptionPane;

import org.boxed_economy.besp.model.fmfw.behavior.Event;
import org.boxed_economy.besp.model.fmfw.informations.IntegerInformation;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

public class CopyBehavior extends AbstractCopyBehavior {
	/**
	 * Both lifecycle hooks are empty, so this behavior keeps no state of its own between
	 * transitions.
	 */
	protected void initialize() {
	}
	protected void terminate() {
	}
	/**
	 *  ネオからのメッセージに対する返事を返す
	 **/
	protected void doConversation() {
		// The cast assumes the last message received is a MessageInformation. Any other type fails
		// here with a ClassCastException.
		String receiveMessage = ((MessageInformation)getReceivedInformation()).getMessage();
		String message = null;
		// The prefixes are checked in order and the first match wins, so a message starting with
		// "いや" never reaches the later branches.
		if(receiveMessage.startsWith("ああ")) {
			message = "よろしい。私に会えて驚いたかね？";
		}else if(receiveMessage.startsWith("いや")) {
			message = "そうか。それなら気付いているんだな。";
		}else if(receiveMessage.startsWith("どういう")) {
			// スミス「我々の関係だよ．恐らく君の一部が私に書き込まれたらしい．あ
			// る理由で」
			message = "我々の関係だよ。恐らく君の一部が私に書き込まれたらしい。あ"+
			"る理由で。";
		}else if(receiveMessage.startsWith("理由")) {
			// スミス「君のおかげで自由になれたのだよ」
			message = "君のおかげで自由になれたのだよ。";
		}else if(receiveMessage.startsWith("それはどうも")) {
			// スミス「うむ．しかし、我々がここにいるのは自由でないから存在するの
			// だよ」
			message = "うむ。しかし、我々がここにいるのは自由でないから存在するの"+
			"だよ";
		}else {
			// Anything that matches no prefix still gets a reply, so the conversation loop always
			// answers.
			message = "...";
		}
		MessageInformation messageInformation = new MessageInformation(message);
		sendInformation(messageInformation);
	}
	/**
	 *  ネオの攻撃を受ける．
	 *  ネオが攻撃した方向を受け取って結果を返し，スミスの攻撃方向を送る
	 **/
	protected void doButtle() {
		// ネオの攻撃状態を受け取って，攻撃を防御する
		if(receivedInformationEquals(MatrixModel.INFORMATIONTYPE_TargetInformation)) {
			// Math.random() lies in [0,1), so choice is 1 or 2 like Neo's directions; for example
			// 0.73 * 2 = 1.46 gives 2. Each attack hits with probability 1/2.
			int choice = (int)(Math.random() * 2) + 1;
			// 乱数を使用してランダムに攻撃方向を選ぶ
			IntegerInformation neoAttackInfo = (IntegerInformation)getReceivedInformation();
			// ネオの攻撃
			int neoAttack = neoAttackInfo.getValue();
			// 攻撃を受けたならスミスの生命力を1減らす
			String message = null;
			// Life drops only when the random guess equals Neo's direction.
			if(choice == neoAttack) {
				// 攻撃を防げなかったときの被害
				getAgent().removeGoods(MatrixModel.GOODSTYPE_Life, 1.0);
				message = "ぐふ";
			}else {
				// 攻撃を防げた場合
				message = "きかぬ!";
			}
			MessageInformation info = new MessageInformation(message);
			sendInformation(info);
		}else {
			// スミス「ん?何をしたのだね?」
			MessageInformation info = new MessageInformation("ん?何をしたのだね?");
			// 攻撃以外の情報を受け取ったスミスは驚く
			sendInformation(info);
		}
		// スミスの攻撃方向を送る
		IntegerInformation smithAttack = new IntegerInformation((int)(Math.random() * 2) + 1);
		// The counterattack is sent on every round, including the one where an unexpected message
		// only got the puzzled reply.
		sendInformation(MatrixModel.INFORMATIONTYPE_TargetInformation, smithAttack);
	}
	/**
	 *  メッセージを"アンダーソン君。私からの贈り物は受け取ったかね。"に設定して
	 *  ButtleRelation経由でSaviorBehaviorを持つエージェントにメッセージを送る．
	 **/
	protected void beginConversation() {
		// This runs on the TimeEvent that leaves the search state, so it is the first message of
		// the exchange.
		MessageInformation message = new MessageInformation("アンダーソン君。私からの贈り物は受け取ったかね。");
		// アンダーソン君。私からの贈り物は受け取ったかね。
		sendInformation(MatrixModel.RELATIONTYPE_ButtleRelation, MatrixModel.BEHAVIORTYPE_SaviorBehavior, message);
	}
	/**
	 *  ButtleRelation経由でSaviorBehaviorを持つエージェントに対して
	 *  "君から全てを奪う!"  という情報を送る．
	 **/
	protected void beginButtle() {
		// The message is tagged with the ButtleInformation type, unlike the plain replies sent by
		// doConversation.
		MessageInformation buttleInformation = new MessageInformation("君から全てを奪う!");
		// 君から全てを奪う!
		sendInformation(MatrixModel.RELATIONTYPE_ButtleRelation, MatrixModel.BEHAVIORTYPE_SaviorBehavior, MatrixModel.INFORMATIONTYPE_ButtleInformation, buttleInformation, true);
	}
	/**
	 * ネオからのメッセージを確認し，それが終了メッセージであるかをチェックする．
	 */
	protected boolean isEndInformation(Event e) {
		// The event argument is ignored; only the type of the most recently received information
		// is compared.
		return(receivedInformationEquals(MatrixModel.INFORMATIONTYPE_EndInformation));
	}
	/**
	 * ネオからのメッセージが終了メッセージでないかをチェックする．
	 */
	protected boolean isNotButtleState(Event e) {
		// Defined as the exact negation so that only one of the two transitions out of 会話している can
		// match.
		return(!isEndInformation(e));
	}
	/**
	 * スミスの生命力が0未満になったか（死亡したか）どうかを判断する．
	 */
	protected boolean isDead(Event e) {
		// The test is strictly below zero, so an agent whose Life is exactly 0 still counts as
		// alive and keeps fighting.
		if(getAgent().getQuantity(MatrixModel.GOODSTYPE_Life).getValueAsInt() < 0) {
			return(true);
		}
		return(false);
	}
	protected boolean isNotDead(Event e) {
		// Negating isDead keeps the two fight guards mutually exclusive for the same Life value.
		return(!isDead(e));
	}
	/**
	 * 終了状態の時ダイアログに結果を表示する．
	 **/
	protected void showResult() {
		// With a null parent, JOptionPane uses its default frame, and the call blocks until the
		// dialog is closed.
		JOptionPane.showMessageDialog(null, "スミスを倒しました！あなたの勝ち！");
	}
}

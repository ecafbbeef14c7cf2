package matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.junit.Test;

/**
 * Runs the whole model through MatrixWorld.main; needs a display (xvfb-run on a machine without
 * one).
 */
public class MatrixWorldTest {
	/** SaviorBehavior's attack dialog, written with the same escapes */
	private static final String ATTACK = "1:\u4e0a\u6bb5\u653b\u6483 2:\u4e0b\u6bb5\u653b\u6483";
	/** The two showResult texts: CopyBehavior's, then SaviorBehavior's with its escapes */
	private static final String SMITH_DEFEATED = "スミスを倒しました！あなたの勝ち！";
	private static final String NEO_DEFEATED = "\u30b9\u30df\u30b9\u306b\u5012\u3055\u308c\u307e\u3057\u305f\uff01\u3042\u306a\u305f\u306e\u8ca0\u3051\uff01";

	@Test(timeout = 60000)
	public void conversationLeadsToABattleThatEndsInAResult() {
		List texts = run("1");
		assertTrue(texts.contains(ATTACK));
		assertTrue(texts.contains(SMITH_DEFEATED) || texts.contains(NEO_DEFEATED));
	}

	@Test(timeout = 60000)
	public void cancelledAttackSendsNoAttack() {
		assertEquals(Arrays.asList(new Object[]{ATTACK}), run(null));
	}

	/**
	 * Runs MatrixWorld.main, answering each input dialog with answer (cancelling it where answer
	 * is null) and closing each message dialog; returns the dialogs' texts in order.
	 */
	private static List run(final String answer) {
		final List texts = new Vector();
		AWTEventListener answerer = new AWTEventListener() {
			public void eventDispatched(AWTEvent event) {
				if(event.getID() != WindowEvent.WINDOW_OPENED) return;
				final JOptionPane pane = (JOptionPane)((JDialog)event.getSource()).getContentPane().getComponent(0);
				texts.add(pane.getMessage());
				if(answer != null) pane.setInputValue(answer);
				// Closed a little later: closed at once, the dialog may hide before its modal loop
				// starts, and the loop then waits for ever
				Timer timer = new Timer(100, new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						pane.setValue(Integer.valueOf(answer != null ? JOptionPane.OK_OPTION : JOptionPane.CANCEL_OPTION));
					}
				});
				timer.setRepeats(false);
				timer.start();
			}
		};
		Toolkit.getDefaultToolkit().addAWTEventListener(answerer, AWTEvent.WINDOW_EVENT_MASK);
		try {
			MatrixWorld.main(new String[0]);
		}
		finally {
			Toolkit.getDefaultToolkit().removeAWTEventListener(answerer);
		}
		return texts;
	}
}

/*
 * Stand-in for the host platform, written from what the model calls: an information on its way
 * from one behavior to another.
 */
package org.boxed_economy.besp.model.fmfw;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Event;

public class ChannelEvent implements Event {
	private AbstractBehavior sender;
	private AbstractBehavior receiver;
	private InformationType informationType;
	private AbstractInformation information;
	/** informationType is null where the sender names none. */
	public ChannelEvent(AbstractBehavior sender, AbstractBehavior receiver, InformationType informationType, AbstractInformation information) {
		this.sender = sender;
		this.receiver = receiver;
		this.informationType = informationType;
		this.information = information;
	}
	public AbstractBehavior getSender() {
		return sender;
	}
	public AbstractBehavior getReceiver() {
		return receiver;
	}
	public InformationType getInformationType() {
		return informationType;
	}
	public AbstractInformation getInformation() {
		return information;
	}
}

/*
 * Stand-in for the host platform, written from what the model calls.
 */
package org.boxed_economy.besp.model.fmfw.informations;

import org.boxed_economy.besp.model.fmfw.AbstractInformation;

public class MessageInformation extends AbstractInformation {
	private String message;
	public MessageInformation(String message) {
		this.message = message;
	}
	public String getMessage() {
		return message;
	}
	public String toString() {
		return message;
	}
}

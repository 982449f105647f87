// Stand-in for Bukkit's CommandSender: keeps what it is sent, as the server prints it.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

	protected final String name;
	public final List<String> sent = new ArrayList<>();

	public CommandSender(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		sent.add(name + " is sent: " + message);
	}
}

// Stand-in for the Minecraft server.
package org.bukkit.craftbukkit.v1_9_R1;

import org.bukkit.craftbukkit.StandInServer;

public class CraftServer extends StandInServer {
}

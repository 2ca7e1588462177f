// Stand-in for the Minecraft server.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.craftbukkit.StandInServer;

public class CraftServer extends StandInServer {
}

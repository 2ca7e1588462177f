// Stand-in for the Minecraft server.
package net.minecraft.server.v1_9_R1;

public interface Packet {
}

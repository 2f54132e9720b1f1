// Stand-in for the Minecraft server's Block.
package net.minecraft.server.v1_8_R3;

public class Block {
}

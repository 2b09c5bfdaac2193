// Stand-in for Forge's @Mod annotation, which marks a mod's entry point by its id.
package net.minecraftforge.fml.common

annotation class Mod(val value: String)

/*
 * Builds a table of the mod's four spells, each under a hexgender id and paired with a pattern
 * read from its angle string starting east, and replays it to a loader's callback. The table is
 * empty until init runs, so init must come before registerCallback.
 */
package io.github.syledor.hexgender.casting

import at.petrak.hexcasting.api.casting.ActionRegistryEntry
import at.petrak.hexcasting.api.casting.HexDir
import at.petrak.hexcasting.api.casting.HexPattern
import at.petrak.hexcasting.api.casting.castables.SpellAction
import io.github.syledor.hexgender.casting.spells.*
import net.minecraft.resources.ResourceLocation

object PatternRegistry {
    /**
     * A mutableMapOf keeps insertion order, so callbacks get the spells in init's order. The
     * test's comparison of the key list relies on that order.
     */
    private val patterns = mutableMapOf<ResourceLocation, ActionRegistryEntry>()

    fun init() {
        register("set_cleavage", "waqaeaqa", OpSetCleavage)
        register("set_floppiness", "waqaeaqq", OpSetFloppiness)
        register("set_physics", "waqaeaqd", OpSetPhysics)
        register("set_uniboob", "waqaeaqe", OpSetUniboob)
    }

    // Hands each spell's id and entry to a loader's registration.
    fun registerCallback(callback: (ResourceLocation, ActionRegistryEntry) -> Unit) {
        for ((id, entry) in patterns) callback(id, entry)
    }

    private fun register(name: String, angles: String, action: SpellAction) {
        // ResourceLocation is a data class, so a repeated init overwrites the same four keys
        // instead of adding more.
        patterns[ResourceLocation("hexgender", name)] = ActionRegistryEntry(HexPattern.fromAngles(angles, HexDir.EAST), action)
    }
}

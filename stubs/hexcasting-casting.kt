// Stand-in for Hex Casting's casting API: argument readers, particles, spells, patterns and action entries.
package at.petrak.hexcasting.api.casting

import at.petrak.hexcasting.api.casting.castables.SpellAction
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.iota.BooleanIota
import at.petrak.hexcasting.api.casting.iota.DoubleIota
import at.petrak.hexcasting.api.casting.iota.Iota
import at.petrak.hexcasting.api.casting.mishaps.MishapInvalidIota
import net.minecraft.class_243

object OperatorUtils {
    /**
     * Ignores argc, and a list that is too short throws IndexOutOfBoundsException. Hex Casting
     * instead uses argc to place the mishap and mishaps on missing arguments.
     */
    fun getPositiveDoubleUnderInclusive(args: List<Iota>, idx: Int, max: Double, argc: Int) =
        (args[idx] as? DoubleIota)?.double?.takeIf { it in 0.0..max } ?: throw MishapInvalidIota(args[idx], "a number from 0 to $max")

    fun getBool(args: List<Iota>, idx: Int, argc: Int) =
        (args[idx] as? BooleanIota)?.bool ?: throw MishapInvalidIota(args[idx], "a boolean")
}

data class ParticleSpray(val pos: class_243, val size: Double) {
    companion object {
        fun burst(pos: class_243, size: Double) = ParticleSpray(pos, size)
    }
}

interface RenderedSpell {
    fun cast(env: CastingEnvironment)
}

enum class HexDir { EAST }

data class HexPattern(val startDir: HexDir, val angles: String) {
    companion object {
        fun fromAngles(angles: String, startDir: HexDir) = HexPattern(startDir, angles)
    }
}

data class ActionRegistryEntry(val prototype: HexPattern, val action: SpellAction)

/*
 * Lets a hex set the casting player's floppiness. It follows the same flow: validate the number
 * and the caster, look up the GenderPlayer, then return a Spell with a cost and a burst. The Spell
 * applies and saves the value when cast. The cost uses the old value read at execute time, not the
 * value present when cast runs.
 */
package io.github.syledor.hexgender.casting.spells

import at.petrak.hexcasting.api.casting.OperatorUtils
import at.petrak.hexcasting.api.casting.ParticleSpray
import at.petrak.hexcasting.api.casting.RenderedSpell
import at.petrak.hexcasting.api.casting.castables.SpellAction
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.iota.Iota
import at.petrak.hexcasting.api.casting.mishaps.MishapImmuneEntity

import com.wildfire.main.GenderPlayer
import com.wildfire.main.WildfireGender

import net.minecraft.class_3222

object OpSetFloppiness : SpellAction {
    override val argc = 1

    override fun execute(args: List<Iota>, env: CastingEnvironment): SpellAction.Result {
        // Argument 0 must be a double no greater than 1.0.
        val floppiness = OperatorUtils.getPositiveDoubleUnderInclusive(args, 0, 1.0, argc)

        val player = env.castingEntity as? class_3222
            ?: throw MishapImmuneEntity(env.castingEntity)

        val genderPlayer = WildfireGender.getOrAddPlayerById(player.method_5667())!!

        // The cost is the absolute change times 10000, truncated. Going from 0.25 to 0.75 costs
        // 5000.
        return SpellAction.Result(
            Spell(genderPlayer, floppiness),
            (Math.abs(genderPlayer.floppiness - floppiness) * 10000).toLong(),
            listOf(ParticleSpray.burst(player.method_33571(), 2.0))
        )
    }

    class Spell(val player: GenderPlayer, val floppiness: Double): RenderedSpell {
        override fun cast(env: CastingEnvironment) {
            // The update must precede the save, or the old floppiness would be persisted.
            player.updateFloppiness(floppiness.toFloat())
            GenderPlayer.saveGenderInfo(player)
        }
    }

}

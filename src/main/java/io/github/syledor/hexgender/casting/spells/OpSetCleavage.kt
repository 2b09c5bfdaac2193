/*
 * Lets a hex set the casting player's cleavage. execute checks the number and that the caster is a
 * class_3222, fetches or creates that player's GenderPlayer record, and returns a Spell with a
 * cost and a particle burst. The Spell's cast then writes the value and saves the record. The cost
 * grows with how far the value moves.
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

object OpSetCleavage : SpellAction {
    override val argc = 1

    override fun execute(args: List<Iota>, env: CastingEnvironment): SpellAction.Result {
        // Argument 0 is read as a double with 0.1 as its inclusive upper bound.
        val cleavage = OperatorUtils.getPositiveDoubleUnderInclusive(args, 0, 0.1, argc)

        val player = env.castingEntity as? class_3222
            ?: throw MishapImmuneEntity(env.castingEntity)

        // The !! throws if the lookup yields null.
        val genderPlayer = WildfireGender.getOrAddPlayerById(player.method_5667())!!

        // The cost is the change times 10000, truncated to a Long. Moving from 0.0 to 0.05 costs
        // 500, and recasting the current value costs 0.
        return SpellAction.Result(
            Spell(genderPlayer, cleavage),
            (Math.abs(genderPlayer.breasts.cleavage - cleavage) * 10000).toLong(),
            listOf(ParticleSpray.burst(player.method_33571(), 2.0))
        )
    }

    class Spell(val player: GenderPlayer, val cleavage: Double): RenderedSpell {
        override fun cast(env: CastingEnvironment) {
            // The value is narrowed to a float here. The save comes after the update so the new
            // value is stored.
            player.breasts.updateCleavage(cleavage.toFloat())
            GenderPlayer.saveGenderInfo(player)
        }
    }
}

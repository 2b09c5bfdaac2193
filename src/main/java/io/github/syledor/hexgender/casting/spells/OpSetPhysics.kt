/*
 * Lets a hex switch breast physics on or off for the casting player. execute reads a boolean,
 * requires a class_3222 caster, and fetches or creates its GenderPlayer record. It returns a free
 * Spell with a particle burst, and the Spell's cast applies the flag and then saves the record.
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

object OpSetPhysics : SpellAction {
    override val argc = 1

    override fun execute(args: List<Iota>, env: CastingEnvironment): SpellAction.Result {
        // Argument 0 must be a boolean iota.
        val physics = OperatorUtils.getBool(args, 0, argc)

        val player = env.castingEntity as? class_3222
            ?: throw MishapImmuneEntity(env.castingEntity)

        // The !! throws if no record comes back.
        val genderPlayer = WildfireGender.getOrAddPlayerById(player.method_5667())!!

        // A toggle has no magnitude, so the cost is fixed at 0 whatever the current setting.
        return SpellAction.Result(
            Spell(genderPlayer, physics),
            0,
            listOf(ParticleSpray.burst(player.method_33571(), 2.0))
        )
    }

    class Spell(val player: GenderPlayer, val physics: Boolean): RenderedSpell {
        override fun cast(env: CastingEnvironment) {
            // The flag is applied before the save so that the stored record reflects it.
            player.updateBreastPhysics(physics)
            GenderPlayer.saveGenderInfo(player)
        }
    }

}

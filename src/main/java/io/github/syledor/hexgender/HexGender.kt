package io.github.syledor.hexgender

import io.github.syledor.hexgender.casting.PatternRegistry

object HexGender {
    // Common setup, run by each loader's entry point.
    fun init() {
        // registerCallback hands out nothing until this has filled the table.
        PatternRegistry.init()
    }
}

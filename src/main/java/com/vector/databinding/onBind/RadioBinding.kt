package com.vector.databinding.onBind

/**
 * Holds a Block2 over the index of the checked button in its RadioGroup and that button's id.
 */
class RadioBinding(override val block: Block2<Int, Int, Unit>) : CheckedChangeCommand, OnCheckedChangeCommand

/**
 * The other names the bindings give a RadioBinding.
 */
interface CheckedChangeCommand {
    val block: Block2<Int, Int, Unit>
}

interface OnCheckedChangeCommand : CheckedChangeCommand

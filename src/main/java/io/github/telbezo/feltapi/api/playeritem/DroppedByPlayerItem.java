/*
 * Declares a callback that takes an item stack and a player and returns a boolean.
 */
package io.github.telbezo.feltapi.api.playeritem;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public interface DroppedByPlayerItem {
    boolean onDroppedByPlayer(class_1799 stack, class_1657 player);
}

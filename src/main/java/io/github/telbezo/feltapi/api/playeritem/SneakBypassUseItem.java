/*
 * Declares a per-item check; when it returns true, the interactBlock mixins force their captured
 * boolean local to false.
 */
package io.github.telbezo.feltapi.api.playeritem;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_4538;

public interface SneakBypassUseItem {
    boolean doesSneakBypassUse(class_1799 stack, class_4538 world, class_2338 pos, class_1657 player);
}

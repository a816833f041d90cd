/*
 * Lets the held item veto the second boolean local stored in class_3225's interactBlock through
 * SneakBypassUseItem, consulting the main hand before the off hand.
 */
package io.github.telbezo.feltapi.mixin.playeritem;

import io.github.telbezo.feltapi.api.playeritem.SneakBypassUseItem;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_3225.class)
public class ServerPlayerInteractionManagerMixin {
    /**
     * ordinal = 1 selects the second boolean local, and the handler runs at each store to it.
     */
    @ModifyVariable(method = "interactBlock", at = @At("STORE"), ordinal = 1)
    private boolean modifyBL2(boolean value, class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hitResult) {
        class_2338 blockPos = hitResult.method_17777();
        class_1799 mainStack = player.method_6047();
        class_1799 offHandStack = player.method_6079();

        if (mainStack.method_7909() instanceof SneakBypassUseItem mainExtension) {
            // This can only clear the flag: a stored true becomes false when the hook returns
            // true, and a stored false skips the hook.
            return value && !mainExtension.doesSneakBypassUse(mainStack, world, blockPos, player);
        } else if (offHandStack.method_7909() instanceof SneakBypassUseItem offHandExtension) {
            return value && !offHandExtension.doesSneakBypassUse(offHandStack, world, blockPos, player);
        } else {
            // Neither hand's item implements the interface, so the stored value passes through
            // unchanged.
            return value;
        }
    }
}

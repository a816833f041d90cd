/*
 * Mirrors the server-side mixin on the client: the held item may veto the boolean local stored in
 * class_636's interactBlock, with the main hand checked first.
 */
package io.github.telbezo.feltapi.mixin.playeritem.client;

import io.github.telbezo.feltapi.api.playeritem.SneakBypassUseItem;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {
    /**
     * index = 8 selects local slot 8 instead of a boolean ordinal, and the handler runs at each
     * store there.
     */
    @ModifyVariable(method = "interactBlock", at = @At("STORE"), index = 8)
    private boolean modifyBL2(boolean value, class_746 player, class_638 world, class_1268 hand, class_3965 hitResult) {
        class_2338 blockPos = hitResult.method_17777();
        class_1799 mainStack = player.method_6047();
        class_1799 offHandStack = player.method_6079();

        // The off hand is consulted only when the main hand's item lacks the interface, so at most
        // one hook runs.
        if (mainStack.method_7909() instanceof SneakBypassUseItem mainExtension) {
            // With the short-circuit AND, a stored false returns false without calling the hook.
            return value && !mainExtension.doesSneakBypassUse(mainStack, world, blockPos, player);
        } else if (offHandStack.method_7909() instanceof SneakBypassUseItem offHandExtension) {
            return value && !offHandExtension.doesSneakBypassUse(offHandStack, world, blockPos, player);
        } else {
            return value;
        }
    }
}

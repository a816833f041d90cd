/*
 * Intercepts the drop-selected-item call made inside onPlayerAction so that a main-hand item
 * implementing DroppedByPlayerItem can veto the drop. Otherwise the call proceeds to the player's
 * own drop method with the same entireStack flag.
 */
package io.github.telbezo.feltapi.mixin.playeritem;

import io.github.telbezo.feltapi.api.playeritem.DroppedByPlayerItem;

import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_3244.class)
public class ServerPlayNetworkHandlerMixin {
    // An item that answers false stays in the hand: nothing drops.
    @Redirect(method = "onPlayerAction", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/network/ServerPlayerEntity;dropSelectedItem(Z)Z"))
    private boolean dropSelectedItem(class_3222 player, boolean entireStack) {
        class_1799 stack = player.method_6047();
        // The hook is asked before anything is removed, so a false answer leaves the main-hand
        // stack untouched.
        if (stack.method_7909() instanceof DroppedByPlayerItem item && !item.onDroppedByPlayer(stack, player)) {
            return false;
        }
        // Plain items, and items whose hook agrees, fall through to the ordinary drop, and its
        // result is returned unchanged.
        return player.method_7290(entireStack);
    }
}

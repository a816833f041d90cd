// Stand-in for ServerPlayerInteractionManager.
package net.minecraft;

public class class_3225 {
}

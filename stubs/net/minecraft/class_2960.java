// Stand-in: Identifier.
package net.minecraft;

/**
 * Stored unchecked; Minecraft adds a missing minecraft namespace and rejects bad characters.
 */
public record class_2960(String id) {
    public String toString() { return id; }
}

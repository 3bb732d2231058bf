// Stand-in: StructureWorldAccess.
package net.minecraft;

/**
 * Three methods here; Minecraft's interface has many more.
 */
public interface class_5281 {
    class_5455 method_30349();
    boolean method_8652(class_2338 pos, class_2680 state, int flags);
    java.util.Random method_8409();
}

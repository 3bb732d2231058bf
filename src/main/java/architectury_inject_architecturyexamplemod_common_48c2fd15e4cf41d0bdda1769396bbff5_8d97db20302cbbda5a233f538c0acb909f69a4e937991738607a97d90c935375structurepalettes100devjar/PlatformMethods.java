/*
 * Reports the current platform target as a fixed string; the method always returns "fabric".
 */
package architectury_inject_architecturyexamplemod_common_48c2fd15e4cf41d0bdda1769396bbff5_8d97db20302cbbda5a233f538c0acb909f69a4e937991738607a97d90c935375structurepalettes100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}

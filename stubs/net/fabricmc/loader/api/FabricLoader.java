// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

public interface FabricLoader {
    static FabricLoader getInstance() { return net.fabricmc.loader.launch.Launcher.loader; }

    java.nio.file.Path getConfigDir();
}

// Stand-in for Fabric Loader's launcher, weaving the mixins as Mixin's service and property service.
package net.fabricmc.loader.launch;

import com.google.gson.*;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    public static FabricLoader loader;
    private static final Map<IPropertyKey, Object> properties = new HashMap<>();
    private static IMixinTransformerFactory transformerFactory;
    private static IMixinTransformer transformer;

    private record Key(String name) implements IPropertyKey {}

    public static void main(String[] args) throws Exception {
        int gameDir = Arrays.asList(args).indexOf("--gameDir") + 1;
        Path configDir = Path.of(gameDir > 0 ? args[gameDir] : "", "config");
        loader = () -> configDir;
        // Reads only the single fabric.mod.json at the classpath root, where Fabric Loader gathers
        // the metadata of every mod.
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        if (transformer == null) {
            MixinBootstrap.init();
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = transformerFactory.createTransformer();
        }
        // Only the first main entrypoint runs, where Fabric Loader runs every mod's main
        // entrypoints.
        String entrypoint = mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        String modPackage = entrypoint.replaceAll("[^.]*$", "");
        ClassLoader gameLoader = new ClassLoader(ClassLoader.getPlatformClassLoader()) {
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                // Only net.minecraft and the entrypoint's package go through Mixin, where Fabric
                // Loader's class loader also transforms every other mod's classes.
                if (!name.startsWith("net.minecraft.") && !name.startsWith(modPackage)) {
                    return Launcher.class.getClassLoader().loadClass(name);
                }
                byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
                return defineClass(name, bytes, 0, bytes.length);
            }
        };
        ((ModInitializer) gameLoader.loadClass(entrypoint).getConstructor().newInstance()).onInitialize();
        gameLoader.loadClass("net.minecraft.server.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    static byte[] bytes(String className) throws ClassNotFoundException {
        try (InputStream in = Launcher.class.getResourceAsStream("/" + className.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(className, e);
        }
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) {
            transformerFactory = factory;
        }
        super.offer(internal);
    }

    public String getName() { return "Launcher"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return Launcher.class.getResourceAsStream("/" + name); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(bytes(name)).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}

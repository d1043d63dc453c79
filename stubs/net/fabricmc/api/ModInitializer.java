// Stand-in for Fabric Loader's ModInitializer.
package net.fabricmc.api;

/** A mod's main entrypoint, named under {@code entrypoints.main} in fabric.mod.json. */
public interface ModInitializer {
    void onInitialize();
}

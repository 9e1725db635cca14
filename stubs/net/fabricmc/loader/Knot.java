// Stand-in for Fabric Loader: starts the entrypoints of fabric.mod.json; it weaves no mixins.
package net.fabricmc.loader;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public class Knot {
    public static void main(String[] args) throws Exception {
        var json = new InputStreamReader(Knot.class.getResourceAsStream("/fabric.mod.json"), "UTF-8");
        var entrypoints = new JsonParser().parse(json).getAsJsonObject().getAsJsonObject("entrypoints");
        for (var name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name.getAsString())).onInitialize();
        }
        // Client entrypoints run here in every case, while Fabric Loader runs them only in a
        // client environment.
        for (var name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        }
    }

    private static Object create(String name) throws Exception {
        return Class.forName(name).getDeclaredConstructor().newInstance();
    }
}

/*
 * Lazily created singleton wrapping a libGDX AssetManager: load() queues the textures the screens
 * use, finishLoading() blocks until they are in memory, and getTexture() then fetches them by file
 * name. dispose() frees the manager and drops the instance, so the next getIns() starts fresh.
 */
package com.meldarel.gendertest;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;

public class Assets {
    private static Assets instance = null;

    public static Assets getIns() {
        if (instance == null) {
            instance = new Assets();
        }
        return instance;
    }

    public AssetManager manager = new AssetManager();

    private Assets() {
    }

    /**
     * Only queues the files; the textures can't be used until finishLoading completes. It returns
     * this so calls can chain, as in getIns().load().finishLoading().
     */
    public Assets load(){
        manager.load("back.png", Texture.class);
        manager.load("desc.png", Texture.class);
        manager.load("russia.png", Texture.class);
        manager.load("usa.jpg", Texture.class);
        manager.load("button_big.png", Texture.class);
        manager.load("button_small.png", Texture.class);
        manager.load("desc.png", Texture.class);
        manager.load("cat.png", Texture.class);

        return this;
    }

    public void finishLoading() {
        manager.finishLoading();
    }

    /**
     * AssetManager.get throws if the name has not been loaded.
     */
    public Texture getTexture(String name) {
        return manager.get(name, Texture.class);
    }

    public void dispose() {
        manager.dispose();
        instance = null;
    }
}

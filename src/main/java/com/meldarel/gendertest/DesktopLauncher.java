package com.meldarel.gendertest;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Opens the game in a portrait desktop window.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(450, 800);
        // The screens do not follow a resize, so the window keeps its size.
        config.setResizable(false);
        new Lwjgl3Application(new GenderGame(), config);
    }
}

/*
 * Sets the text language from the system locale, loads all assets at once, builds a 40-pixel font
 * into a static map that screens read through getFont, and opens the menu. dispose frees the
 * screen, the assets and the fonts, and logEvent writes a line tagged event to the application
 * log.
 */
package com.meldarel.gendertest;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Locale;

/**
 * The game: picks the language, loads the assets and the font, then shows the menu.
 */
public class GenderGame extends Game {
    /**
     * Static so screens can fetch fonts without a game reference; it is emptied on dispose, so a
     * later game fills it again.
     */
    private static final ObjectMap<String, BitmapFont> fonts = new ObjectMap<>();

    public static BitmapFont getFont(String name) {
        return fonts.get(name);
    }

    public static void logEvent(String name) {
        Gdx.app.log("event", name);
    }

    @Override
    public void create() {
        // GameProcessor reads its texts once, so the language is picked before any text is read.
        if (Locale.getDefault().getLanguage().equals("ru")) {
            Localizaton.setRussian();
        } else {
            Localizaton.setEnglish();
        }
        // finishLoading blocks until every queued asset is loaded, so the screens can take
        // textures at once.
        Assets.getIns().load().finishLoading();

        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("DejaVuSans.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 40;
        // Only the listed characters get glyphs, so the Cyrillic letters and the dash of the
        // Russian texts are added to the default set.
        parameter.characters = FreeTypeFontGenerator.DEFAULT_CHARS
                + "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя–";
        parameter.minFilter = Texture.TextureFilter.Linear;
        parameter.magFilter = Texture.TextureFilter.Linear;
        fonts.put("defaultFont", generator.generateFont(parameter));
        generator.dispose();

        setScreen(new MenuScreen(this));
    }

    @Override
    public void dispose() {
        super.dispose();
        Assets.getIns().dispose();
        for (BitmapFont font : fonts.values()) {
            font.dispose();
        }
        fonts.clear();
    }
}

/*
 * Static helpers shared by the screens: a log shortcut, a framebuffer reader that fills a Pixmap,
 * and builders for scene2d button groups and the background group. Both button builders put a
 * tinted Image named "img" and a black Label named "lbl" inside a touchable Group. They attach a
 * listener that switches the image tint between BTN_PRESS_COLOR and BTN_COLOR while a touch is
 * held. Textures come from the Assets singleton by file name, so Assets must have finished loading
 * before any builder runs.
 */
package com.meldarel.gendertest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.nio.ByteBuffer;

public class AUtils {

    /**
     * Logs with an empty tag through the libGDX application logger.
     */
    public static void print(String string){
        Gdx.app.log("",string);
    }

    public static Pixmap getScreenshot(int x, int y, int w, int h, boolean y_up){
        // A pack alignment of 1 makes glReadPixels write rows with no padding, so each row fills
        // exactly w * 4 bytes of the RGBA8888 buffer.
        Gdx.gl.glPixelStorei(GL20.GL_PACK_ALIGNMENT, 1);

        Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
        ByteBuffer pixels = pixmap.getPixels();
        Gdx.gl.glReadPixels(x, y, w, h, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixels);

        // Flips the rows vertically when y_up is set
        final int numBytes = w * h * 4;
        byte[] lines = new byte[numBytes];
        if (y_up) {
            int numBytesPerLine = w * 4;
            for (int i = 0; i < h; i++) {
                // Row i of the result is taken from row h - i - 1 of the read buffer; for h = 3,
                // rows 0, 1, 2 come from rows 2, 1, 0, which turns the bottom-up order of OpenGL
                // into top-down.
                pixels.position((h - i - 1) * numBytesPerLine);
                pixels.get(lines, i * numBytesPerLine, numBytesPerLine);
            }
            // clear resets the position to 0, so put writes the flipped rows over the whole buffer
            // from the start.
            pixels.clear();
            pixels.put(lines);
        } else {
            pixels.clear();
            pixels.get(lines);
        }

        return pixmap;
    }

    /**
     * These are shared mutable statics, and the listeners read them each time a touch event
     * arrives. Changing one changes the tint of every button built afterwards, and of existing
     * buttons on their next press or release.
     */
    public static Color BTN_PRESS_COLOR = new Color(0.7f, 0.7f, 0.7f, 0.8f);
    public static Color BTN_COLOR = new Color(1f, 1f, 1f, 0.8f);

    public static Group createButton(String texName, String text) {
        Group btnGrp = new Group();

        final Image btnImg = new Image(Assets.getIns().getTexture(texName));
        btnImg.setPosition(0, 0);
        btnImg.setName("img");
        btnGrp.addActor(btnImg);
        btnImg.setColor(BTN_COLOR);

        final Label btnLbl = new Label(text, new Label.LabelStyle(GenderGame.getFont("defaultFont"), Color.BLACK));
        btnLbl.setName("lbl");
        // Centres the label on the image's preferred size; a 400x120 image and a 200x40 label give
        // the position (100, 40).
        btnLbl.setPosition(btnImg.getPrefWidth() / 2 - btnLbl.getPrefWidth() / 2,
                btnImg.getPrefHeight() / 2 - btnLbl.getPrefHeight() / 2);
        btnGrp.addActor(btnLbl);

        // The group is 20 units smaller than the image in each direction. The image height is then
        // cut to the group height, so only the image width stays 20 larger than the group.
        btnGrp.setSize(btnImg.getPrefWidth() - 20, btnImg.getPrefHeight() - 20);
        btnGrp.setTouchable(Touchable.enabled);
        btnImg.setHeight(btnGrp.getHeight());
        btnGrp.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                btnImg.setColor(BTN_PRESS_COLOR);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                btnImg.setColor(BTN_COLOR);
            }
        });

        return btnGrp;
    }
    /**
     * Narrower variant: the image is resized to width / 1.6 and height - 20 before the group is
     * sized, and the group is 10 units wider than the image. The label is centred on the resized
     * image, so a 480x140 image becomes 300x120 and the group 310x120.
     */
    public static Group createButtonMini(String texName, String text) {
        Group btnGrp = new Group();

        final Image btnImg = new Image(Assets.getIns().getTexture(texName));
        btnImg.setPosition(0, 0);
        btnImg.setName("img");
        btnGrp.addActor(btnImg);
        btnImg.setColor(BTN_COLOR);

        final Label btnLbl = new Label(text, new Label.LabelStyle(GenderGame.getFont("defaultFont"), Color.BLACK));
        btnLbl.setName("lbl");
        btnGrp.addActor(btnLbl);

        btnImg.setSize(btnImg.getWidth()/1.6f, btnImg.getHeight() - 20);
        btnGrp.setSize(btnImg.getWidth() + 10, btnImg.getHeight());
        btnGrp.setTouchable(Touchable.enabled);
        btnLbl.setPosition(btnImg.getWidth() / 2 - btnLbl.getPrefWidth() / 2,
                btnImg.getHeight() / 2 - btnLbl.getPrefHeight() / 2);

        btnGrp.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                btnImg.setColor(BTN_PRESS_COLOR);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                btnImg.setColor(BTN_COLOR);
            }
        });

        return btnGrp;
    }

    /**
     * The background image is centred horizontally in a world of width w and anchored at the
     * bottom edge.
     */
    public static Group createBack(float w, float h){
        Group grp = new Group();
        Image back = new Image(Assets.getIns().getTexture("back.png"));
        back.setPosition(w/2 - back.getPrefWidth()/2, 0);
        grp.addActor(back);
        return grp;
    }

}

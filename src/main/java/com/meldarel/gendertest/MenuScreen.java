/*
 * Start menu: builds a stage with the background, a title label and two buttons at fixed heights,
 * and sends input to it. The start button resets GameProcessor and switches to GameScreen, and the
 * more button opens an external page; both log the click first. The stage is updated and drawn
 * each frame and disposed on hide, so each visit builds a new MenuScreen.
 */
package com.meldarel.gendertest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class MenuScreen extends ScreenAdapter {
    GenderGame game;
    Stage stage;
    float w, h;

    public MenuScreen(GenderGame game) {
        this.game = game;

        stage = new Stage(new ExtendViewport(800, 800, 800, 1480));
        w = stage.getViewport().getWorldWidth();
        h = stage.getViewport().getWorldHeight();
        Gdx.input.setInputProcessor(stage);
        stage.addActor(AUtils.createBack(w, h));

        final Group startBtn = AUtils.createButton("button_big.png", Localizaton.get("StartBtn"));
        final Group moreBtn = AUtils.createButton("button_big.png", Localizaton.get("MoreBtn"));

        // Buttons are centred horizontally by their group width, which is the image width minus
        // 20. They are placed at fixed heights of 700 and 550 above the bottom of the world.
        startBtn.setPosition(w / 2 - startBtn.getWidth() / 2, 700);
        moreBtn.setPosition(w / 2 - moreBtn.getWidth() / 2, 550);

        stage.addActor(startBtn);
        stage.addActor(moreBtn);

        Label titleLbl = new Label(Localizaton.get("TestName"), new Label.LabelStyle(GenderGame.getFont("defaultFont"), Color.BLACK));
        titleLbl.setFontScale(1.5f);
        // The horizontal centring uses the preferred width after the 1.5 font scale. The vertical
        // offset uses the label's current height and leaves a 20-unit gap below the top of the
        // world.
        titleLbl.setPosition(w / 2 - titleLbl.getPrefWidth() / 2, h - titleLbl.getHeight() - 20);
        stage.addActor(titleLbl);

        startBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AUtils.print("startBtn");
                GenderGame.logEvent("startBtn");
                // The reset must come before GameScreen is built, so that the new run starts at
                // task 0 with a score of 0.
                GameProcessor.getInstance().reset();
                game.setScreen(new GameScreen(game));
            }
        });

        moreBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AUtils.print("moreBtn");
                GenderGame.logEvent("moreBtn");
                Gdx.net.openURI("https://play.google.com/store/apps/developer?id=example.dev");
            }
        });
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float dt) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.act(dt);
        stage.draw();
    }

    @Override
    public void hide() {
        dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}

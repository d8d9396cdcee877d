/*
 * Shows the questions of the GameProcessor singleton one at a time: a tinted panel with a wrapped
 * question label above a row of answer buttons, on a stage that takes all input. showTask writes
 * the current question and rebuilds the buttons. A click records the button's index, then shows
 * the next task or switches to a FinalScreen.
 */
package com.meldarel.gendertest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.List;

/**
 * Question screen that shows the current task with one button per answer, until the last answer
 * leads to the result screen.
 */
public class GameScreen extends ScreenAdapter {
    GenderGame game;
    Stage stage;
    float w, h;
    Image descBack;
    Label descLbl;
    HorizontalGroup answersGroup;

    public GameScreen(GenderGame game) {
        this.game = game;

        // The world stays 800 wide and grows in height up to 1480 to fill the window; the 450 by
        // 800 window gives about 800 by 1422.
        stage = new Stage(new ExtendViewport(800, 800, 800, 1480));
        w = stage.getViewport().getWorldWidth();
        h = stage.getViewport().getWorldHeight();
        Gdx.input.setInputProcessor(stage);
        // Added before the table so it is drawn beneath it.
        stage.addActor(AUtils.createBack(w, h));

        Table table = new Table();
        table.setFillParent(true);

        Group descGrp = new Group();
        descBack = new Image(Assets.getIns().getTexture("desc.png"));
        descBack.setColor(AUtils.BTN_COLOR);
        descGrp.addActor(descBack);
        // The group takes the image's size so its table cell can lay it out.
        descGrp.setSize(descBack.getWidth(), descBack.getHeight());

        descLbl = new Label("", new Label.LabelStyle(GenderGame.getFont("defaultFont"), Color.BLACK));
        // The label is 20 smaller each way, and its top-left corner sits 10 in from the image's,
        // leaving a 10 margin on every side.
        descLbl.setSize(descBack.getWidth() - 20, descBack.getHeight() - 20);
        descLbl.setPosition(10, descBack.getY(Align.top) - 10, Align.topLeft);
        descLbl.setAlignment(Align.center);
        descLbl.setWrap(true);
        descGrp.addActor(descLbl);

        answersGroup = new HorizontalGroup();
        answersGroup.space(40);

        int gap = 10;
        table.add(descGrp).pad(gap);
        table.row();
        table.add(answersGroup).pad(gap);

        stage.addActor(table);
        showTask();
    }

    /**
     * Shows the text and answer buttons of the current task.
     */
    void showTask() {
        GameTask task = GameProcessor.getInstance().getCurrentGameTask();
        descLbl.setText(task.getQuestion());
        // Drops the previous task's buttons so they do not pile up.
        answersGroup.clear();

        List<String> answers = task.getAnswers();
        for (int i = 0; i < answers.size(); i++) {
            // The answer id is the button's index, which is the index GameTask uses for that
            // answer's power.
            final int answerId = i;
            Group answerBtn = AUtils.createButton("button_small.png", answers.get(i));
            answerBtn.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GameProcessor.getInstance().setResultForCurrentGameTask(answerId);
                    // This is checked after recording, so the answer to the last task leads to the
                    // result.
                    if (GameProcessor.getInstance().hasGameTask()) {
                        showTask();
                    } else {
                        game.setScreen(new FinalScreen(game));
                    }
                }
            });
            answersGroup.addActor(answerBtn);
        }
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
        // setScreen calls hide on the old screen, so leaving frees the stage and this screen is
        // not shown again.
        dispose();
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}

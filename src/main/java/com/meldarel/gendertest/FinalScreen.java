/*
 * Results screen: its constructor reads the accumulated score from GameProcessor and turns it into
 * a localized text through ResultProcessor. It lays out a rate button, a repeat/more row, a cat
 * row and a description panel in a fill-parent Table. Button listeners log the event and either
 * open an external page or return to MenuScreen. The stage is created and given input in the
 * constructor, drawn each frame in render and disposed when the screen is hidden, so an instance
 * can't be shown again after hide.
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

public class FinalScreen extends ScreenAdapter {
    GenderGame game;
    Stage stage;
    float w,h;
    Image descBack;
    Label descLbl;

    public FinalScreen(GenderGame game) {
        this.game = game;

        // The world size is read once here and nothing updates w and h later, so layouts that use
        // them keep the size from construction.
        stage = new Stage(new ExtendViewport(800, 800, 800, 1480));
        w = stage.getViewport().getWorldWidth();
        h = stage.getViewport().getWorldHeight();
        // Sending input to this stage is what lets its listeners fire; the next screen's
        // constructor takes input over the same way.
        Gdx.input.setInputProcessor(stage);
        stage.addActor(AUtils.createBack(w, h));

        Table table = new Table();
        table.setFillParent(true);

        final Group repeatBtn = AUtils.createButtonMini("button_big.png", Localizaton.get("RepeatBtn"));
        final Group rateBtn = AUtils.createButton("button_big.png", Localizaton.get("RateBtn"));
        final Group moreBtn = AUtils.createButtonMini("button_big.png", Localizaton.get("MoreBtn"));
        Image catImg = new Image(Assets.getIns().getTexture("cat.png"));
        Group getCatBtn = AUtils.createButton("button_big.png", Localizaton.get("GetCat"));

        HorizontalGroup catGroup = new HorizontalGroup();
        // Each row is given the full world width and the repeat button's height for layout in the
        // table.
        catGroup.setSize(w, repeatBtn.getHeight());
        catGroup.addActor(catImg);
        catGroup.addActor(getCatBtn);

        HorizontalGroup repeatAndMoreGroup = new HorizontalGroup();
        repeatAndMoreGroup.setSize(w, repeatBtn.getHeight());
        repeatAndMoreGroup.addActor(repeatBtn);
        repeatAndMoreGroup.addActor(moreBtn);

        Group descGrp = new Group();
        descBack = new Image(Assets.getIns().getTexture("desc.png"));
        // The panel is stretched to 1.6 times the texture height, and the label box sits 10 units
        // inside each edge.
        descBack.setSize(descBack.getWidth(), descBack.getHeight() * 1.6f);
        descBack.setColor(AUtils.BTN_COLOR);
        descGrp.addActor(descBack);
        descGrp.setSize(descBack.getWidth(), descBack.getHeight());

        // The score must be read after every answer has been fed into GameProcessor. This screen
        // doesn't reset it; MenuScreen's start button does.
        int score = GameProcessor.getInstance().sumScore;
        String result = ResultProcessor.getInstance().getResultForScore(score);

        descLbl = new Label(result, new Label.LabelStyle(GenderGame.getFont("defaultFont"), Color.BLACK));
        descLbl.setFontScale(0.6f);
        descLbl.setSize(descBack.getWidth() - 20, descBack.getHeight() - 20);
        // Places the label's top-left corner 10 units below the panel's top edge; with wrap on,
        // the text breaks at the panel width minus 20.
        descLbl.setPosition(10, descBack.getY(Align.top) - 10, Align.topLeft);
        descLbl.setWrap(true);

        descGrp.addActor(descLbl);

        repeatBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AUtils.print("repeatBtn");
                GenderGame.logEvent("repeatBtn");
                game.setScreen(new MenuScreen(game));
            }
        });

        rateBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AUtils.print("rateBtn");
                GenderGame.logEvent("rateBtn");
                // The link opens through Gdx.net and this screen stays active.
                Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.talanttest");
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

        getCatBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.net.openURI("https://promo.example/cat");
            }
        });

        // Table cells stack from top to bottom in the order they are added, with row() starting
        // each new row; only the rate button and the description get 10 units of padding.
        int gap = 10;
        table.add(rateBtn).pad(gap);
        table.row();
        table.add(repeatAndMoreGroup);
        table.row();
        table.add(catGroup);
        table.row();
        table.add(descGrp).pad(gap);

        stage.addActor(table);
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
        // Hiding disposes the stage, the only resource this screen owns, which is why a new
        // FinalScreen is built for each visit.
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

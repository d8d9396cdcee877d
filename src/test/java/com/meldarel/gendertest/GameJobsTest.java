/*
 * Plays the real game end to end on the headless backend. GL calls go to a mock, the screen
 * reports the 450 by 800 launcher size, and the application logger is a mock that records logged
 * events. Buttons are found by walking the stage for a label with the wanted text, then clicked
 * with a touch down and a touch up at their centre. The game's asset, text and processor
 * singletons and the mocks stay shared across tests, so each test builds a new game and resets the
 * locale and the logged calls first.
 */
package com.meldarel.gendertest;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.Locale;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

/**
 * The jobs, played through the real game on the headless backend with OpenGL mocked.
 */
class GameJobsTest {
    /**
     * Receives every Gdx.app.log call, so the tests can verify which button events were logged.
     */
    static ApplicationLogger logger = mock(ApplicationLogger.class);

    @BeforeAll
    static void setUpGdx() {
        // The headless application fills the Gdx globals; graphics and GL are replaced with mocks
        // after it.
        new HeadlessApplication(new ApplicationAdapter() {});
        Gdx.app.setApplicationLogger(logger);
        Gdx.graphics = mock(Graphics.class);
        when(Gdx.graphics.getWidth()).thenReturn(450);
        when(Gdx.graphics.getHeight()).thenReturn(800);
        Gdx.gl = Gdx.gl20 = mock(GL20.class);
        // Shaders are made, compile and link; every other queried count is 0.
        when(Gdx.gl.glCreateShader(anyInt())).thenReturn(1);
        when(Gdx.gl.glCreateProgram()).thenReturn(1);
        // Writes the answer into the IntBuffer passed as the third argument, where the caller
        // reads the queried value.
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0,
                i.<Integer>getArgument(1) == GL20.GL_COMPILE_STATUS ? 1 : 0))
                .when(Gdx.gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0,
                i.<Integer>getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
                .when(Gdx.gl).glGetProgramiv(anyInt(), anyInt(), any());
    }

    @BeforeEach
    void english() {
        Locale.setDefault(Locale.ENGLISH);
        // Otherwise log calls from earlier tests would count in verify.
        clearInvocations(logger);
    }

    @Test
    void startShowsTheMenuInTheSystemLanguageAndFreesTheAssetsOnClose() {
        Locale.setDefault(new Locale("ru"));
        GenderGame game = new GenderGame();
        game.create();
        assertInstanceOf(MenuScreen.class, game.getScreen());
        for (String text : new String[]{"Тест на талант", "Начать", "Еще"}) {
            assertNotNull(label(stage(game).getRoot(), text), text);
        }
        Assets assets = Assets.getIns();
        game.dispose();
        // After dispose the asset manager holds none of the loaded assets.
        assertEquals(0, assets.manager.getLoadedAssets());

        Locale.setDefault(Locale.ENGLISH);
        game = new GenderGame();
        game.create();
        for (String text : new String[]{"Test for talant", "Start", "More"}) {
            assertNotNull(label(stage(game).getRoot(), text), text);
        }
        game.dispose();
    }

    @Test
    void takingTheTestShowsTheResultForTheScoreAndRepeatStartsAgain() {
        GenderGame game = new GenderGame();
        game.create();
        click(game, "Start");
        verify(logger).log("event", "startBtn");
        // Answers all 19 tasks with the first button, checking each time that the screen shows the
        // task at the processor's current index.
        for (int i = 0; i < 19; i++) {
            GameScreen screen = (GameScreen) game.getScreen();
            assertEquals(i, GameProcessor.getInstance().currentTaskIndex);
            assertTrue(screen.descLbl.textEquals(GameProcessor.getInstance().getCurrentGameTask().getQuestion()));
            click(screen.answersGroup.getChild(0));
        }
        // 11 tasks are added with 1, so all Yes scores 11.
        assertTrue(((FinalScreen) game.getScreen()).descLbl.textEquals(Localizaton.get("R11")));

        click(game, "Repeat");
        verify(logger).log("event", "repeatBtn");
        assertInstanceOf(MenuScreen.class, game.getScreen());
        click(game, "Start");
        assertInstanceOf(GameScreen.class, game.getScreen());
        // Starting again must show a question screen at task 0 with no score carried over.
        assertEquals(0, GameProcessor.getInstance().currentTaskIndex);
        assertEquals(0, GameProcessor.getInstance().sumScore);
        game.dispose();
    }

    @Test
    void linksOpenTheirPages() {
        // With Gdx.net mocked, opening a page is only recorded, so the test can check each
        // address.
        Gdx.net = mock(Net.class);
        GenderGame game = new GenderGame();
        game.create();
        click(game, "More");
        verify(Gdx.net).openURI("https://play.google.com/store/apps/developer?id=example.dev");
        verify(logger).log("event", "moreBtn");

        // Switches straight to the result screen, which also hides and frees the menu.
        game.setScreen(new FinalScreen(game));
        click(game, "Rate");
        verify(Gdx.net).openURI("https://play.google.com/store/apps/details?id=com.example.talanttest");
        verify(logger).log("event", "rateBtn");
        click(game, "More");
        verify(Gdx.net, times(2)).openURI("https://play.google.com/store/apps/developer?id=example.dev");
        verify(logger, times(2)).log("event", "moreBtn");
        click(game, "Play with cat");
        verify(Gdx.net).openURI("https://promo.example/cat");
        game.dispose();
    }

    @Test
    void screenshotFlipsTheRowsOnlyWithYUp() {
        // GL hands back the rows bottom first: row r is filled with the byte r.
        doAnswer(i -> {
            ByteBuffer pixels = i.getArgument(6);
            for (int b = 0; b < 2 * 3 * 4; b++) pixels.put(b, (byte) (b / (2 * 4)));
            return null;
        }).when(Gdx.gl).glReadPixels(anyInt(), anyInt(), anyInt(), anyInt(), anyInt(), anyInt(), any());

        // Each pixel's four bytes equal its GL row number, so the unflipped copy reads row r as r
        // times 0x01010101, while the flipped copy puts GL rows 2, 1, 0 in rows 0, 1, 2.
        Pixmap flipped = AUtils.getScreenshot(0, 0, 2, 3, true);
        Pixmap unchanged = AUtils.getScreenshot(0, 0, 2, 3, false);
        for (int row = 0; row < 3; row++) {
            assertEquals((2 - row) * 0x01010101, flipped.getPixel(1, row));
            assertEquals(row * 0x01010101, unchanged.getPixel(1, row));
        }
        flipped.dispose();
        unchanged.dispose();
    }

    /**
     * Depth-first search through the actor tree that returns the first label with the text, or
     * null if none has it.
     */
    static Label label(Group root, String text) {
        for (Actor child : root.getChildren()) {
            if (child instanceof Label && ((Label) child).textEquals(text)) return (Label) child;
            Label found = child instanceof Group ? label((Group) child, text) : null;
            if (found != null) return found;
        }
        return null;
    }

    static Stage stage(GenderGame game) {
        Screen screen = game.getScreen();
        if (screen instanceof MenuScreen) return ((MenuScreen) screen).stage;
        if (screen instanceof GameScreen) return ((GameScreen) screen).stage;
        // Any screen that is neither a menu nor a question screen is taken as the result screen.
        return ((FinalScreen) screen).stage;
    }

    /** Clicks the button whose label reads the text, as a user's touch arrives. */
    static void click(GenderGame game, String text) {
        // The button is the label's parent; when no label reads the text, label returns null and
        // this line throws a NullPointerException.
        click(label(stage(game).getRoot(), text).getParent());
    }

    static void click(Actor button) {
        // The centre is turned into stage coordinates because the events carry stage positions,
        // and a touch down then up inside the button is what a ClickListener counts as a click.
        Vector2 centre = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
        for (InputEvent.Type type : new InputEvent.Type[]{InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent event = new InputEvent();
            event.setType(type);
            event.setStage(button.getStage());
            event.setStageX(centre.x);
            event.setStageY(centre.y);
            button.fire(event);
        }
    }
}

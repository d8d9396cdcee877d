/*
 * Checks the rules under the jobs directly: GameProcessor scoring and its end, ResultProcessor
 * clamping of scores to the result texts, and how Localizaton chooses and keeps texts.
 */
package com.meldarel.gendertest;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The rules the jobs rest on: scoring, the result for a score and the texts.
 */
class GameRulesTest {

    @Test
    void scoringCountsTheAnswerThatTheTaskWasAddedWithAndStopsAfterTheLastTask() {
        GameProcessor processor = GameProcessor.getInstance();
        // The processor from getInstance is shared with other tests, so it is reset before
        // counting.
        processor.reset();
        processor.setResultForCurrentGameTask(0); // T0 added with 1: Yes scores
        processor.setResultForCurrentGameTask(0); // T1 added with 0: Yes does not
        processor.setResultForCurrentGameTask(1); // T2 added with 1: No does not
        processor.setResultForCurrentGameTask(1); // T3 added with 0: No scores
        assertEquals(2, processor.sumScore);
        assertEquals(4, processor.currentTaskIndex);

        while (processor.hasGameTask()) {
            processor.setResultForCurrentGameTask(0);
        }
        int score = processor.sumScore;
        // An answer past the last task changes neither the score nor the index, which stays at 19.
        processor.setResultForCurrentGameTask(0);
        assertEquals(score, processor.sumScore);
        assertEquals(19, processor.currentTaskIndex);

        processor.reset();
        assertEquals(0, processor.sumScore);
        assertEquals(0, processor.currentTaskIndex);
        assertEquals(19, processor.getTasksCount());
    }

    @Test
    void resultClampsTheScoreIntoTheResultTexts() {
        // Scores below 0 take the R0 text and scores above 11 take the R11 text.
        assertEquals(Localizaton.get("R0"), ResultProcessor.getInstance().getResultForScore(-2));
        assertEquals(Localizaton.get("R11"), ResultProcessor.getInstance().getResultForScore(15));
    }

    @Test
    void textsFollowTheLocaleAndTakeAddedEntries() {
        // Starts from no texts and no setup, so entries added before setRussian are kept: the
        // setup replaces StartBtn but keeps Extra.
        Localizaton.values.clear();
        Localizaton.isInit = false;
        Localizaton.addRu("StartBtn", "added before setup");
        Localizaton.addRu("Extra", "kept");
        Localizaton.setRussian();
        assertEquals("Начать", Localizaton.get("StartBtn"));
        assertEquals("kept", Localizaton.get("Extra"));
        Localizaton.setEnglish();
        assertEquals("Start", Localizaton.get("StartBtn"));
        // Switching to English leaves out the entry added only in Russian.
        assertNull(Localizaton.get("Extra"));

        Localizaton.addEn("Extra", "first");
        Localizaton.addEn("Extra", "second");
        assertEquals("second", Localizaton.get("Extra"));
    }
}
